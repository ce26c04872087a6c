/*
 * Carries one Sign object as the data payload of an Entity response.
 */
package com.elrezo.medicalchat.domain.entity;

/**
 * Sign 数据实体
 */
public class SignEntity extends Entity {
    private Sign data;

	public Sign getData() {
		return data;
	}

	public void setData(Sign data) {
		this.data = data;
	}
    
}
