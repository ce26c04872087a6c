/*
 * Declares the server API for Retrofit: each method is a POST to a path relative to the Retrofit
 * base URL. Every method except the upload sends its parameters as form-encoded string fields.
 * Each returns a Call of an Entity subtype, so its responses can be handled by Callback<T extends
 * Entity> and checked with ResponseValidator.
 */
package com.elrezo.medicalchatofsales.module.net;

import com.elrezo.medicalchat.domain.entity.ConfirmationEntity;
import com.elrezo.medicalchat.domain.entity.ContactEntity;
import com.elrezo.medicalchat.domain.entity.DoctorInfoEntity;
import com.elrezo.medicalchat.domain.entity.DrugEntity;
import com.elrezo.medicalchat.domain.entity.Entity;
import com.elrezo.medicalchat.domain.entity.SalesEntity;
import com.elrezo.medicalchat.domain.entity.SalesInfoEntity;
import com.elrezo.medicalchat.domain.entity.SellMsgEntity;
import com.elrezo.medicalchat.domain.entity.UploadEntity;
import com.elrezo.medicalchat.domain.entity.UserInfoEntity;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface NetService {

	/**
	 * These two constants are the only values supplied for the type field of getSavePwdCaptcha;
	 * they are strings because form fields are sent as text.
	 */
	String REQUEST_TYPE_CAPTCHA = "20"; // 重置密码验证码
	String REQUEST_TYPE_CAPTCHA_REGISTER = "21"; // 注册验证码

	/**
	 * login
	 */
	@FormUrlEncoded
	@POST("sales/login/login")
	Call<UserInfoEntity> getLoginDoctor(
			@Field("telphone") String telphone,
			@Field("password") String password
	);

	/**
	 * Sends the captcha request for whichever constant is passed; the response carries no data
	 * beyond the base Entity.
	 */
	@FormUrlEncoded
	@POST("pub/register/get_register_captcha")
	Call<Entity> getSavePwdCaptcha(
			@Field("type") String type,       // 20-重置密码验证码  21-注册验证码
			@Field("telphone") String telphone
	);

	@FormUrlEncoded
	@POST("agent/register/register_sales")
	Call<Entity> getRegisterSales(
			@Field("telphone") String telphone,
			@Field("password") String password,
			@Field("agent_id") String agent_id
	);

	/**
	 * Field keys are sent literally, so telphoneed and passworded must keep this spelling for the
	 * server to read them.
	 */
	@FormUrlEncoded
	@POST("agent/login/update_psw")
	Call<Entity> getUpdatePwd(
			@Field("telphoneed") String telphoneed,  // 手机号
			@Field("password") String password,    // 原密码
			@Field("passworded") String passworded,  // 新密码
			@Field("captcha") String captcha          //验证码
	);

	@FormUrlEncoded
	@POST("agent/user/get_sales")
	Call<SalesEntity> getSales(
			@Field("id") String id
	);

	@FormUrlEncoded
	@POST("agent/user/get_drugs")
	Call<DrugEntity> getDrugs(
			@Field("id") String id
	);

	@FormUrlEncoded
	@POST("agent/user/apply_confrim")
	Call<ConfirmationEntity> getApplyConfirm(
			@Field("id") String id
	);

	@FormUrlEncoded
	@POST("agent/user/allot_drug")
	Call<Entity> getAllotDrug(
			@Field("sales_id") String sales_id,
			@Field("drug_id") String drug_id
	);

	@FormUrlEncoded
	@POST("sales/friends/get_agent_friends")
	Call<ContactEntity> getAgentFriends(
			@Field("id") String id
	);

	/**
	 * page and time are plain strings, so paging and time filtering depend on how the caller
	 * formats them.
	 */
	@FormUrlEncoded
	@POST("sales/user/get_sell_list")
	Call<SellMsgEntity> getSellList(
			@Field("id") String id,
			@Field("page") String page,
			@Field("time") String time
	);

	@FormUrlEncoded
	@POST("sales/user/get_sales_info")
	Call<SalesInfoEntity> getSalesInfo(
			@Field("id") String id
	);

	/**
	 * photo is a single string field, not a file; image bytes go through getUpload instead.
	 */
	@FormUrlEncoded
	@POST("sales/user/update_user_info")
	Call<Entity> getUpdateSalesInfo(
			@Field("id") String id,
			@Field("name") String name,
			@Field("photo") String photo
	);

	@FormUrlEncoded
	@POST("sales/friends/get_doctor_friends_list")
	Call<ContactEntity> getDoctorFriendsList(
			@Field("id") String id
	);

	/**
	 * Looks a doctor up by phone number. Adding that doctor through getAddFriends then needs both
	 * the salesperson id and the doctor id.
	 */
	@FormUrlEncoded
	@POST("sales/friends/select_friends")
	Call<DoctorInfoEntity> getSelectFriends(
			@Field("telphone") String telphone
	);

	@FormUrlEncoded
	@POST("sales/friends/add_friends")
	Call<Entity> getAddFriends(
			@Field("sales_id") String sales_id,
			@Field("doctor_id") String doctor_id
	);

	@Multipart
	@POST("admin/upload/upload")
	Call<UploadEntity> getUpload(
			@Part MultipartBody.Part file
	);
}
