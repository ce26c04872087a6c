/*
 * Turns server contacts into EaseUser entries for the chat library, keyed by the chat username.
 */
package com.elrezo.medicalchat.domain.util;

import com.elrezo.medicalchat.domain.entity.Contact;
import com.hyphenate.easeui.domain.EaseUser;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类描述：环信联系人转换
 */
public class HuanXinHelper {
	/**
	 * 聊天用户名为前缀加联系人 id, 昵称为联系人姓名
	 */
	public static Map<String, EaseUser> getContacts(String prefix, List<Contact> contacts) {
		Map<String, EaseUser> users = new HashMap<String, EaseUser>();
		for (Contact contact : contacts) {
			// With prefix doctor_ and id d1 the username is doctor_d1.
			EaseUser user = new EaseUser(prefix + contact.getId());
			user.setNickname(contact.getName());
			// A repeated id gives the same key, so the later contact replaces the earlier one.
			users.put(user.getUsername(), user);
		}
		return users;
	}
}
