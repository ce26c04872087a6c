/*
 * Parses trimmed strings into int, long, double or float, logging an error and returning zero when
 * parsing fails.
 */
package com.elrezo.medicalchat.domain.util;

public class StringUtil {

	
	/**
	 * @Description:字符串转化成Int型
	 * @param:@param string
	 * @return:int
	 */

	public static int String2Int(String string){
		try {
			// A null input makes trim() throw, and the broad catch handles it, so null, "" and
			// "12a" all give 0; " 42 " gives 42. A returned 0 cannot be told apart from a parsed
			// "0".
			return Integer.parseInt(string.trim());
		}catch (Exception e){
			Logger.logE("Error to transform string to integer");
		}

		return 0;
	}

	
	/**
	 * @Description:字符串转化成Long型
	 * @param:@param string
	 * @return:long
	 */

	public static long String2Long(String string){
		try {
			return Long.parseLong(string.trim());
		}catch (Exception e){
			Logger.logE("Error to transform string to Long");
		}
		return 0L;
	}

	
	/**
	 * @Description:字符串转化成Double型
	 * @param:@param string
	 * @return:double
	 */

	public static double String2Double(String string){
		try {
			// Double.parseDouble also accepts exponent forms, so "1e3" gives 1000.0.
			return Double.parseDouble(string.trim());
		}catch (Exception e){
			Logger.logE("Error to transform string to double");
		}
		return 0.0D;
	}

	
	/**
	 * @Description:字符串转化成Float型
	 * @param:@param string
	 * @return:float
	 */

	public static float String2Float(String string){
		try {
			return Float.parseFloat(string.trim());
		}catch (Exception e){
			Logger.logE("Error to transform string to float");
		}
		return 0f;
	}
}
