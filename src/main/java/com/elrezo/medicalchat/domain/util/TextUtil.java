/*
 * Checks mainland-style mobile numbers with a regex and masks digits four to seven.
 */
package com.elrezo.medicalchat.domain.util;

/**
 * 类描述：文本工具类
 */
public class TextUtil {
	/**
	 * 是否为大陆手机号: 11 位, 1 开头, 第二位 3-9
	 */
	public static boolean isMobileNumber(String mobile) {
		return mobile != null && mobile.matches("1[3-9]\\d{9}");
	}

	/**
	 * 隐藏手机号中间四位, 如 138****8000; 非手机号原样返回
	 */
	public static String getHiddenMobile(String mobile) {
		if (!isMobileNumber(mobile)) {
			return mobile;
		}
		// For example, 13912345678 keeps 139 and 5678, which gives 139****5678.
		return mobile.substring(0, 3) + "****" + mobile.substring(7);
	}
}
