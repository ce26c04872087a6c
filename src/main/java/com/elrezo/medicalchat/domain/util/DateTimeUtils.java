/*
 * Formats epoch milliseconds in the device's default locale and time zone. Each call builds its
 * own SimpleDateFormat, so the formatter, which is not thread-safe, is never shared between
 * threads.
 */
package com.elrezo.medicalchat.domain.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 类描述：日期时间工具类
 */
public class DateTimeUtils {
	/**
	 * 毫秒转为日期, 如 2017-07-14
	 */
	public static String getTimeForDay(long millis) {
		return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(millis));
	}

	/**
	 * 毫秒转为可作文件名的时间戳, 精确到秒, 如 20170714093005
	 */
	public static String formatDateToYear(long millis) {
		return new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date(millis));
	}
}
