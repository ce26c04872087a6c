/*
 * Holds one pharmacy order's details: order number, shipping address, delivery and invoice flags,
 * patient details, total price, its drug list, the prescribing doctor's profile and the payment
 * type, all as strings except the drug list. The getters and setters only store and return fields
 * with no checks or conversions. isDelivery is the one method that interprets a value, turning the
 * delivery flag text into a boolean. Unlike Order, this class does not implement Serializable.
 */
package com.elrezo.medicalchat.domain.entity;

import java.util.List;

/**
 * 订单详情(订单信息)
 */

public class PharmacyOrderDetail {


	private String id;
	// 订单号
	private String ordersn;
	// 收货地址
	private String shipping_address;
	// 是否快递
	private String is_delivery;
	// 是否要发票
	private String is_invoice;
	// 患者姓名
	private String invalid_name;
	// 患者年龄
	private String invalid_age;
	// 患者电话
	private String invalid_telphone;
	// 患者性别
	private String invalid_sex;
	// 总金额
	private String total_price;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getOrdersn() {
		return ordersn;
	}

	/**
	 * Returns the raw flag text; callers wanting a yes/no answer should use isDelivery, which
	 * applies the rule for which values mean delivery.
	 */
	public String getIs_delivery() {
		return is_delivery;
	}

	public void setIs_delivery(String is_delivery) {
		this.is_delivery = is_delivery;
	}

	public void setOrdersn(String ordersn) {
		this.ordersn = ordersn;
	}

	public String getShipping_address() {
		return shipping_address;
	}

	public void setShipping_address(String shipping_address) {
		this.shipping_address = shipping_address;
	}

	public String getInvalid_telphone() {
		return invalid_telphone;
	}

	public void setInvalid_telphone(String invalid_telphone) {
		this.invalid_telphone = invalid_telphone;
	}

	public String getInvalid_name() {
		return invalid_name;
	}

	public void setInvalid_name(String invalid_name) {
		this.invalid_name = invalid_name;
	}

	public String getInvalid_sex() {
		return invalid_sex;
	}

	public void setInvalid_sex(String invalid_sex) {
		this.invalid_sex = invalid_sex;
	}

	/**
	 * The invoice flag is only returned as raw text; no helper here turns it into a boolean the
	 * way isDelivery does for delivery.
	 */
	public String getIs_invoice() {
		return is_invoice;
	}

	public void setIs_invoice(String is_invoice) {
		this.is_invoice = is_invoice;
	}

	public String getInvalid_age() {
		return invalid_age;
	}

	public void setInvalid_age(String invalid_age) {
		this.invalid_age = invalid_age;
	}

	private List<PharmacyDrug> drug_list;

	/**
	 * Returns the stored list itself, not a copy, so changes made through it are seen by every
	 * holder of this object.
	 */
	public List<PharmacyDrug> getDrug_list() {
		return drug_list;
	}

	public void setDrug_list(List<PharmacyDrug> drug_list) {
		this.drug_list = drug_list;
	}

	/**
	 * The total is kept as text, so any arithmetic must parse it first; nothing in this class
	 * parses or checks it.
	 */
	public String getTotal_price() {
		return total_price;
	}

	public void setTotal_price(String total_price) {
		this.total_price = total_price;
	}

	// 医生姓名
	private String doctor_name;
	// 医生头像
	private String doctor_photo;
	// 医生职称
	private String doctor_honour;
	// 所属医院
	private String doctor_hospital_name;
	// 所属科室
	private String doctor_department;
	// 擅长方向
	private String doctor_treatment_direction;
	// 从医时间
	private String doctor_work_time;
	// 医生简介
	private String doctor_abstract;

	// 支付类型
	private String pay_type;

	public String getDoctor_name() {
		return doctor_name;
	}

	public void setDoctor_name(String doctor_name) {
		this.doctor_name = doctor_name;
	}

	public String getDoctor_photo() {
		return doctor_photo;
	}

	public void setDoctor_photo(String doctor_photo) {
		this.doctor_photo = doctor_photo;
	}

	public String getDoctor_honour() {
		return doctor_honour;
	}

	public void setDoctor_honour(String doctor_honour) {
		this.doctor_honour = doctor_honour;
	}

	public String getDoctor_hospital_name() {
		return doctor_hospital_name;
	}

	public void setDoctor_hospital_name(String doctor_hospital_name) {
		this.doctor_hospital_name = doctor_hospital_name;
	}

	public String getDoctor_department() {
		return doctor_department;
	}

	public void setDoctor_department(String doctor_department) {
		this.doctor_department = doctor_department;
	}

	public String getDoctor_treatment_direction() {
		return doctor_treatment_direction;
	}

	public void setDoctor_treatment_direction(String doctor_treatment_direction) {
		this.doctor_treatment_direction = doctor_treatment_direction;
	}

	public String getDoctor_work_time() {
		return doctor_work_time;
	}

	public void setDoctor_work_time(String doctor_work_time) {
		this.doctor_work_time = doctor_work_time;
	}

	public String getDoctor_abstract() {
		return doctor_abstract;
	}

	public void setDoctor_abstract(String doctor_abstract) {
		this.doctor_abstract = doctor_abstract;
	}

	public String getPay_type() {
		return pay_type;
	}

	public void setPay_type(String pay_type) {
		this.pay_type = pay_type;
	}

	// 除 "0" 以外的值都视为快递
	public boolean isDelivery() {
		// Because equals is called on the literal, a null flag does not throw but yields true, and
		// text such as " 0" with a space also yields true, since only the exact string "0" gives
		// false.
		return !"0".equals(is_delivery);
	}

}
