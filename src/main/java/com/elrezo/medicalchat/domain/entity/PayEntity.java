/*
 * Carries one Pay object as an Entity response's data payload.
 */
package com.elrezo.medicalchat.domain.entity;

/**
 * 支付数据实体
 */
public class PayEntity extends Entity {

    private Pay data;

	public Pay getData() {
		return data;
	}

	public void setData(Pay data) {
		this.data = data;
	}

}
