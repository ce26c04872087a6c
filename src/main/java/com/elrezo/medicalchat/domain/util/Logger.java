/*
 * Sends error messages to Android's log under one fixed tag.
 */
package com.elrezo.medicalchat.domain.util;

import android.util.Log;

/**
 * 类描述：日志工具类
 */
public class Logger {
	private static final String TAG = "medicalchat";

	public static void logE(String msg) {
		Log.e(TAG, msg);
	}
}
