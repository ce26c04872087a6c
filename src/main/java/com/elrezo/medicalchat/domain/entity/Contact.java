package com.elrezo.medicalchat.domain.entity;

/**
 * 联系人
 */
public class Contact {
	private String id;
	private String name;
	private String photo;
	private String telphone;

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
}
