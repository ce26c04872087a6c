/*
 * Carries one Confirmation as the data payload of an Entity response.
 */
package com.elrezo.medicalchat.domain.entity;

/**
 * 确认状态数据实体
 */
public class ConfirmationEntity extends Entity {
    private Confirmation data;

	public Confirmation getData() {
		return data;
	}

	public void setData(Confirmation data) {
		this.data = data;
	}

}
