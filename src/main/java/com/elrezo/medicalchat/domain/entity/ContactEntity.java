/*
 * Response wrapper whose data field carries a list of Contact records.
 */
package com.elrezo.medicalchat.domain.entity;

import java.util.List;

/**
 * 联系人列表数据实体
 */
public class ContactEntity extends Entity {
	private List<Contact> data;

	public List<Contact> getData() {
		return data;
	}
}
