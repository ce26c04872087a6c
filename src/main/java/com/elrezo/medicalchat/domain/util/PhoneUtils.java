/*
 * Reports whether the running app is debuggable by testing the FLAG_DEBUGGABLE bit of its own
 * ApplicationInfo.
 */
package com.elrezo.medicalchat.domain.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

public class PhoneUtils {
	public static boolean isDebug(Context mContext) {
		PackageManager mgr = mContext.getPackageManager();
		boolean isDebug = false;
		try {
			ApplicationInfo appInfo = mgr.getApplicationInfo(mContext.getPackageName(), 0);
			isDebug = (appInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) == ApplicationInfo.FLAG_DEBUGGABLE;
		} catch (PackageManager.NameNotFoundException e) {

			// If the package lookup fails, the error is logged and the method falls back to false.
			Log.e(PhoneUtils.class.getSimpleName(), e.getMessage(), e);
		}
		return isDebug;
	}
}
