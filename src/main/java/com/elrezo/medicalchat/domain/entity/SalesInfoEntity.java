/*
 * Carries one Sales object as the data payload of an Entity response.
 */
package com.elrezo.medicalchat.domain.entity;

/**
 * 销售员基本数据实体
 */
public class SalesInfoEntity extends Entity {
    private Sales data;

	public Sales getData() {
		return data;
	}

	public void setData(Sales data) {
		this.data = data;
	}
    
}
