/*
 * Shows a two-item chooser for getting a photo. Item 0 launches the camera and any other item
 * launches the gallery picker, each through startActivityForResult with its own request code. The
 * chosen result returns to the passing activity's onActivityResult, not to this class.
 */
package com.elrezo.medicalchat.domain.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;

import com.elrezo.medicalchat.domain.R;

/**
 * 类描述：对话框工具类
 */
public class DialogUtil {
	// 拍照与相册选图的请求码, 由调用的 activity 在 onActivityResult 中处理
	public static final int REQUEST_TAKE_PHOTO = 101;
	public static final int REQUEST_PICK_PHOTO = 102;

	/**
	 * 选择头像: 拍照或从相册选取
	 */
	public static void showPhotoDialog(final Activity activity) {
		// The order of this array fixes the which index tested below: 0 is take photo and 1 is
		// pick photo.
		String[] items = { activity.getString(R.string.photo_take), activity.getString(R.string.photo_pick) };
		new AlertDialog.Builder(activity).setItems(items, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				if (which == 0) {
					// The camera starts only when PermissionUtil.checkCameraPermission returns
					// true; otherwise this click does nothing further.
					if (PermissionUtil.checkCameraPermission(activity)) {
						activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_TAKE_PHOTO);
					}
				} else {
					activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_PICK_PHOTO);
				}
			}
		}).show();
	}
}
