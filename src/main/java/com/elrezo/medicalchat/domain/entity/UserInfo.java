/*
 * Read-only login result of user id, phone number and token, with no setters.
 */
package com.elrezo.medicalchat.domain.entity;

/**
 * 登录用户信息
 */
public class UserInfo {
	private String id;
	private String telphone;
	private String token;

	public String getId() {
		return id;
	}

	public String getTelphone() {
		return telphone;
	}

	public String getToken() {
		return token;
	}
}
