/*
 * Validates login-form inputs. For the first rule an input fails, it shows a short toast with the
 * matching error string and returns false; true means the input passed and no toast was shown.
 */
package com.elrezo.medicalchat.domain.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.elrezo.medicalchat.domain.R;

/**
 * 类描述：登录信息验证类
 */

public class VerifyUtil {
	public static boolean isValidPassword(Context mContext, String password) {
		boolean isOk = false;
		if (TextUtils.isEmpty(password)) {
			Toast.makeText(mContext, R.string.error_empty_password, Toast.LENGTH_SHORT).show();
		} else if (password.length() < 6) {
			Toast.makeText(mContext, R.string.error_length_password, Toast.LENGTH_SHORT).show();
		} else {
			isOk = true;
		}
		return isOk;
	}

	public static boolean isValidVerifyCode(Context mContext, String verifyCode) {
		boolean isOk = false;
		if (TextUtils.isEmpty(verifyCode)) {
			Toast.makeText(mContext, R.string.error_empty_verify, Toast.LENGTH_SHORT).show();
		} else {
			isOk = true;
		}
		return isOk;
	}

	public static boolean isValidPhone(Context mContext, String phone) {
		boolean isOk = false;
		if (TextUtils.isEmpty(phone)) {
			Toast.makeText(mContext, R.string.error_empty_phone, Toast.LENGTH_SHORT).show();
		} else if (!TextUtil.isMobileNumber(phone)) {
			Toast.makeText(mContext, R.string.error_phone, Toast.LENGTH_SHORT).show();
		} else {
			isOk = true;
		}
		return isOk;
	}
}
