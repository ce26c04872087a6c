/*
 * Response wrapper whose data field carries the logged-in user's UserInfo.
 */
package com.elrezo.medicalchat.domain.entity;

/**
 * 登录用户数据实体
 */
public class UserInfoEntity extends Entity {
	private UserInfo data;

	public UserInfo getData() {
		return data;
	}
}
