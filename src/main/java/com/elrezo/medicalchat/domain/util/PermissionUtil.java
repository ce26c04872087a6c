/*
 * Checks runtime permissions for location, camera, external-storage writes and phone calls, and
 * starts a system permission request whenever one is missing. Each public check method returns
 * true only when its permission is already granted; otherwise it calls the matching request helper
 * and returns false at once. The user's answer arrives later through the activity's
 * permission-result callback, tagged with one of the request-code constants below, so callers must
 * match those codes there and retry their action once access is granted.
 */
package com.elrezo.medicalchat.domain.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;

/**
 * 类描述：权限工具类
 */

public class PermissionUtil {

	// 定位 无精确定位
	public static final int REQUEST_COARSE_LOCATION = 0;

	// 精确定位
	public static final int REQUEST_FINE_LOCATION = 1;

	// 写入文件权限
	public static final int REQUEST_WRITE_EXTERNAL_STORAGE = 2;

	// 拨打电话
	public static final int REQUEST_CALL_PHONE = 3;

	// 启动相机拍照
	public static final int REQUEST_CAMERA = 4;

	/**
	 * 定位权限检查，检查是否允许精确定位和大概定位权限
	 * 
	 * @param activityContext
	 *            使用权限调用的activity的context
	 * @return 两项权限都已授予时返回true
	 */
	public static boolean checkLocationPermission(Activity activityContext) {

		// Starts true and is cleared only by a branch that fires a request, so true means both
		// coarse and fine location were already granted.
		boolean isPermissionAllowed = true;

		// The coarse check runs before the fine one, and only one request is started at a time: with
		// neither granted the coarse one (code 0) is asked, and the fine one on a later call.
		if (ActivityCompat.checkSelfPermission(activityContext, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
			isPermissionAllowed = false;
			// When coarse is missing, fine is not checked on this call, so a false return does not
			// say which of the two permissions is absent.
			requestCoarseLocationPermission(activityContext);
		} else if (ActivityCompat.checkSelfPermission(activityContext, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
			isPermissionAllowed = false;
			requestFineLocationPermission(activityContext);

		}

		// False comes back at once because requestPermissions does not wait for the user; a grant
		// made in the dialog shows only in the result callback or on a later check.
		return isPermissionAllowed;
	}

	/**
	 * 检查是否允许启用相机权限
	 * 
	 * @param activityContext
	 *            使用权限调用的activity的context
	 * @return 已授予时返回true
	 */
	public static boolean checkCameraPermission(Activity activityContext) {
		boolean isPermissionAllowed = true;
		// Same pattern for a single permission: code 4 is sent when the camera is not granted, and
		// the caller gets false without waiting for the answer.
		if (ActivityCompat.checkSelfPermission(activityContext, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
			isPermissionAllowed = false;
			requestCameraPermission(activityContext);
		}
		return isPermissionAllowed;
	}

	/**
	 * 检查是否允许写入文件
	 * 
	 * @param activityContext
	 *            使用权限调用的activity的context
	 * @return 已授予时返回true
	 */
	public static boolean checkWriteExternalStoragePermission(Activity activityContext) {
		boolean isPermissionAllowed = true;

		if (ActivityCompat.checkSelfPermission(activityContext, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
			// The request is started before the flag is cleared; this order has no effect, because
			// requestPermissions returns without waiting.
			requestWriteExternalStoragePermission(activityContext);
			isPermissionAllowed = false;
		}
		return isPermissionAllowed;
	}

	/**
	 * 检查是否允许拨打电话
	 * 
	 * @param activityContext
	 *            使用权限调用的activity的context
	 * @return 已授予时返回true
	 */
	public static boolean checkCallPhonePermission(Activity activityContext) {
		boolean isPermissionAllowed = true;

		if (ActivityCompat.checkSelfPermission(activityContext, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
			requestCallPhonePermission(activityContext);
			isPermissionAllowed = false;
		}
		return isPermissionAllowed;
	}

	/**
	 * 弹出定位权限申请对话框
	 * 
	 * @param activityContext
	 */
	private static void requestCoarseLocationPermission(Activity activityContext) {

		/*
		 * Request permission No Permission
		 */
		if (ActivityCompat.shouldShowRequestPermissionRationale(activityContext, Manifest.permission.ACCESS_COARSE_LOCATION)) {

			// Both branches of the rationale check make the same single-permission request with
			// code 0, so the result of shouldShowRequestPermissionRationale does not change what
			// is asked.
			ActivityCompat.requestPermissions(activityContext, new String[] { Manifest.permission.ACCESS_COARSE_LOCATION }, REQUEST_COARSE_LOCATION);

		} else {
			ActivityCompat.requestPermissions(activityContext, new String[] { Manifest.permission.ACCESS_COARSE_LOCATION }, REQUEST_COARSE_LOCATION);
		}
	}

	/**
	 * 弹出精确定位权限申请对话框
	 * 
	 * @param activityContext
	 */
	private static void requestFineLocationPermission(Activity activityContext) {

		/*
		 * Request permission No Permission
		 */
		if (ActivityCompat.shouldShowRequestPermissionRationale(activityContext, Manifest.permission.ACCESS_FINE_LOCATION)) {

			// As with coarse location, either branch requests only fine location, tagged with code
			// 1.
			ActivityCompat.requestPermissions(activityContext, new String[] { Manifest.permission.ACCESS_FINE_LOCATION }, REQUEST_FINE_LOCATION);

		} else {
			ActivityCompat.requestPermissions(activityContext, new String[] { Manifest.permission.ACCESS_FINE_LOCATION }, REQUEST_FINE_LOCATION);
		}
	}

	/**
	 * 弹出写入文件权限申请对话框
	 * 
	 * @param activityContext
	 */
	private static void requestWriteExternalStoragePermission(Activity activityContext) {

		/*
		 * Request permission No Permission
		 */
		if (ActivityCompat.shouldShowRequestPermissionRationale(activityContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

			ActivityCompat.requestPermissions(activityContext, new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, REQUEST_WRITE_EXTERNAL_STORAGE);

		} else {
			ActivityCompat.requestPermissions(activityContext, new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, REQUEST_WRITE_EXTERNAL_STORAGE);
		}
	}

	/**
	 * 弹出拨打电话权限申请对话框
	 * 
	 * @param activityContext
	 */
	private static void requestCallPhonePermission(Activity activityContext) {

		/*
		 * Request permission No Permission
		 */
		if (ActivityCompat.shouldShowRequestPermissionRationale(activityContext, Manifest.permission.CALL_PHONE)) {

			ActivityCompat.requestPermissions(activityContext, new String[] { Manifest.permission.CALL_PHONE }, REQUEST_CALL_PHONE);

		} else {
			ActivityCompat.requestPermissions(activityContext, new String[] { Manifest.permission.CALL_PHONE }, REQUEST_CALL_PHONE);
		}
	}

	/**
	 * 请求使用摄像头权限
	 * 
	 * @param activityContext
	 */
	public static void requestCameraPermission(Activity activityContext) {

		/*
		 * Request permission No Permission
		 */
		if (ActivityCompat.shouldShowRequestPermissionRationale(activityContext, Manifest.permission.CAMERA)) {

			// This helper is public, so a caller can request the camera (code 4) directly without
			// calling checkCameraPermission first.
			ActivityCompat.requestPermissions(activityContext, new String[] { Manifest.permission.CAMERA }, REQUEST_CAMERA);

		} else {
			ActivityCompat.requestPermissions(activityContext, new String[] { Manifest.permission.CAMERA }, REQUEST_CAMERA);
		}
	}

}
