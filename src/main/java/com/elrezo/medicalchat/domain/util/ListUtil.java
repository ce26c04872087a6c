/*
 * Treats a null list the same as an empty one.
 */
package com.elrezo.medicalchat.domain.util;

import java.util.List;

/**
 * 类描述：列表工具类
 */
public class ListUtil {
	public static boolean isEmpty(List list) {
		return list == null || list.isEmpty();
	}
}
