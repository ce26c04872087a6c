/*
 * Shows short toasts, built either from a string resource id or from literal text.
 */
package com.elrezo.medicalchat.domain.util;

import android.content.Context;
import android.widget.Toast;

/**
 * 描述:吐司工具类
 */
public class ToastUtil {
	/**
	 * strId is looked up as a resource id, not shown as a number; an id that names no string
	 * resource makes makeText throw.
	 */
	public static void showToast(Context mContext, int strId){
		Toast.makeText(mContext, strId, Toast.LENGTH_SHORT).show();
	}
	
	public static void showToast(Context mContext, String content){
		Toast.makeText(mContext, content, Toast.LENGTH_SHORT).show();
	}
}
