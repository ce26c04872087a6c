/*
 * Read-only id and name of one contact, with no setters or constructor.
 */
package com.elrezo.medicalchat.domain.entity;

/**
 * 联系人
 */
public class Contact {
	private String id;
	private String name;

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}
}
