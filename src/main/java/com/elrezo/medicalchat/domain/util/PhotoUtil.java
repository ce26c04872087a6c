/*
 * Stores photos from camera and gallery results as files in the app's picture directory. The
 * camera path writes the Bitmap carried in the result Intent's data extra to a given file as a
 * JPEG at quality 100. The gallery path copies the picked content URI byte for byte into a new
 * file named by the current time. Both paths log any exception and return null, and they also
 * return null when the Intent lacks the expected image.
 */
package com.elrezo.medicalchat.domain.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 类描述：照片工具类
 */
public class PhotoUtil {
	public static String getPhotoDirectory(Context context) {
		// Prefers app-specific external storage; getExternalFilesDir returns null when that
		// storage is unavailable, so a Pictures folder under internal files is used instead.
		File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
		if (dir == null) {
			dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
		}
		dir.mkdirs();
		return dir.getAbsolutePath();
	}

	/**
	 * 把相机返回的缩略图写入 file; 没有图片或写入失败时返回 null
	 */
	public static Bitmap saveCaptureFromCamera(Intent data, File file) {
		// Only a Bitmap under the data extra is accepted; anything else returns null without
		// creating the file.
		if (data == null || data.getExtras() == null || !(data.getExtras().get("data") instanceof Bitmap)) {
			return null;
		}
		Bitmap bitmap = (Bitmap) data.getExtras().get("data");
		try {
			OutputStream out = new FileOutputStream(file);
			try {
				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
			} finally {
				out.close();
			}
			return bitmap;
		} catch (Exception e) {
			Logger.logE("save capture failed: " + e);
			return null;
		}
	}

	/**
	 * 把相册选中的图片复制到照片目录, 返回文件路径; 读取失败时返回 null
	 */
	public static String saveCaptureFromPick(Context context, Intent data) {
		Uri uri = data == null ? null : data.getData();
		if (uri == null) {
			return null;
		}
		// The file is named with the yyyyMMddHHmmss pattern plus .jpg.
		File file = new File(getPhotoDirectory(context), DateTimeUtils.formatDateToYear(System.currentTimeMillis()) + ".jpg");
		try {
			InputStream in = context.getContentResolver().openInputStream(uri);
			OutputStream out = new FileOutputStream(file);
			try {
				// Copies in chunks of 8192 bytes until read returns -1, which marks the end of the
				// stream.
				byte[] buffer = new byte[8192];
				int length;
				while ((length = in.read(buffer)) != -1) {
					out.write(buffer, 0, length);
				}
			} finally {
				in.close();
				out.close();
			}
			return file.getAbsolutePath();
		} catch (Exception e) {
			Logger.logE("save pick failed: " + e);
			return null;
		}
	}
}
