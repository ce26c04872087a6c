/*
 * Read-only salesperson record of id, name, photo and phone, plus a check flag, which is the only
 * field with a setter.
 */
package com.elrezo.medicalchat.domain.entity;

/**
 * 销售员
 */
public class Sales {
	private String id;
	private String name;
	private String photo;
	private String telphone;
	// 是否已分配药品
	private boolean check;

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getPhoto() {
		return photo;
	}

	public String getTelphone() {
		return telphone;
	}

	public boolean isCheck() {
		return check;
	}

	public void setCheck(boolean check) {
		this.check = check;
	}
}
