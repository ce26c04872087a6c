/*
 * Stores the logged-in user's fields as strings in the app's default SharedPreferences and reads
 * them back as a Bundle that uses the same six keys. Login state is judged only from the id entry:
 * an empty id means logged out. setUserExit logs out by writing empty strings over every key
 * instead of removing them. isUserLogin also opens a login screen, found by class name through
 * reflection, when no id is stored.
 */
package com.elrezo.medicalchat.domain.util;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.elrezo.medicalchat.domain.entity.UserInfo;

/**
 * @描述:用户操作封装类
 */
public class UserUtil {
	/**
	 * Each of these six names serves both as the preference key and as the Bundle key; they are
	 * not final, and changing one would leave data stored under the old name unread.
	 */
	public static String USER_ID = "id";
	public static String USER_TELPHONE = "telphone";
	public static String USER_HEADIMG = "headimg";
	public static String USER_LASTLOGINTIME = "lastlogintime";
	public static String USER_LASTLOGINIP = "lastloginip";
	public static String USER_TOEKN = "token";

	/**
	 * @描述:获取用户信息
	 * @方法名:getUserData
	 * @param:@param mContext
	 * @return:Bundle
	 */

	public static Bundle getUserData(Context mContext) {
		Bundle mBundle = new Bundle();
		// A missing key reads as "", so on a fresh install this returns a Bundle of six empty
		// strings.
		mBundle.putString(USER_ID, getSharedPreferences(mContext).getString(USER_ID, ""));
		mBundle.putString(USER_TELPHONE, getSharedPreferences(mContext).getString(USER_TELPHONE, ""));
		mBundle.putString(USER_HEADIMG, getSharedPreferences(mContext).getString(USER_HEADIMG, ""));
		mBundle.putString(USER_LASTLOGINTIME, getSharedPreferences(mContext).getString(USER_LASTLOGINTIME, ""));
		mBundle.putString(USER_LASTLOGINIP, getSharedPreferences(mContext).getString(USER_LASTLOGINIP, ""));
		mBundle.putString(USER_TOEKN, getSharedPreferences(mContext).getString(USER_TOEKN, ""));

		return mBundle;
	}

	/**
	 * @描述:保存用户信息
	 * @方法名:setUserData
	 * @param:@param mContext
	 * @param:@param userBean
	 * @return:void
	 */

	public static void setUserData(Context mContext, UserInfo userBean) {

		SharedPreferences.Editor mEditor = getSharedPreferences(mContext).edit();
		mEditor.putString(USER_ID, userBean.getId());
		mEditor.putString(USER_TELPHONE, userBean.getTelphone());
		// Saving from a UserInfo blanks headimg, lastlogintime and lastloginip, wiping any values
		// stored for them earlier.
		mEditor.putString(USER_HEADIMG, "");
		mEditor.putString(USER_LASTLOGINTIME, "");
		mEditor.putString(USER_LASTLOGINIP, "");
		mEditor.putString(USER_TOEKN, userBean.getToken());
		// commit writes synchronously on the calling thread; its boolean success result is ignored
		// here.
		mEditor.commit();
	}

	/**
	 * @描述:保存用户信息
	 * @方法名:setUserData
	 * @param:@param mContext
	 * @param:@param userBean
	 * @return:void
	 */

	public static void setUserData(Context mContext, Bundle userBean) {

		SharedPreferences.Editor mEditor = getSharedPreferences(mContext).edit();
		// Bundle.getString gives null for an absent key, and putString with null removes that
		// preference, so it later reads back as "".
		mEditor.putString(USER_ID, userBean.getString(USER_ID));
		mEditor.putString(USER_TELPHONE, userBean.getString(USER_TELPHONE));
		mEditor.putString(USER_HEADIMG, userBean.getString(USER_HEADIMG));
		mEditor.putString(USER_LASTLOGINTIME, userBean.getString(USER_LASTLOGINTIME));
		mEditor.putString(USER_LASTLOGINIP, userBean.getString(USER_LASTLOGINIP));
		mEditor.putString(USER_TOEKN, userBean.getString(USER_TOEKN));
		mEditor.commit();
	}

	/**
	 * @描述:清空用户信息
	 * @方法名:setUserExit
	 * @param:@param mContext
	 * @return:void
	 */

	public static void setUserExit(Context mContext) {
		Bundle userData = new Bundle();
		userData.putString(USER_ID, "");
		userData.putString(USER_TELPHONE, "");
		userData.putString(USER_HEADIMG, "");
		userData.putString(USER_LASTLOGINTIME, "");
		userData.putString(USER_LASTLOGINIP, "");
		userData.putString(USER_TOEKN, "");
		// Goes through the Bundle overload so all six keys are overwritten with empty strings in
		// one commit.
		setUserData(mContext, userData);
	}

	/**
	 * @Description:判断用户是否已经登录，未登录则跳转至登录界面
	 * @param:@param mContext
	 * @return:boolean
	 */

	public static boolean isUserLogin(Context mContext) {
		boolean flag = false;
		Bundle userData = getUserData(mContext);
		// TextUtils.isEmpty treats null and "" alike, so a removed id and a blanked id both count
		// as logged out.
		if (TextUtils.isEmpty(userData.getString(USER_ID))) {
			Intent intent = new Intent();
			Class clazz = null;
			try {
				// The class name is built from the package name; if no class exists at that name,
				// the method returns false without opening any screen.
				clazz = Class.forName(mContext.getPackageName() + ".activity.LoginActivity");
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
				return flag;
			}
			intent.setClass(mContext, clazz);
			// The method still returns false after starting the login screen, so callers should
			// stop their own flow on false.
			mContext.startActivity(intent);
		} else {
			flag = true;
		}
		return flag;
	}

	/**
	 * @Description:获取UserId
	 * @param:@param mContext
	 * @return:String
	 */

	public static String getUserId(Context mContext) {
		Bundle userData = getUserData(mContext);
		// Returns "" when no user is stored, never null.
		return userData.getString(USER_ID);
	}

	/**
	 * @方法名:getSharedPreferences
	 * @param:@param mContext
	 * @return:SharedPreferences
	 */

	public static SharedPreferences getSharedPreferences(Context mContext) {
		// Uses the app-wide default preferences file, so these keys share a namespace with any
		// other code that uses the default preferences.
		return PreferenceManager.getDefaultSharedPreferences(mContext);
	}

}
