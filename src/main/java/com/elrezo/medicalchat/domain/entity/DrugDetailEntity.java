/*
 * Carries one DrugDetail as the data payload of an Entity response.
 */
package com.elrezo.medicalchat.domain.entity;

/**
 * 药品详情数据实体
 */
public class DrugDetailEntity extends Entity {
    private DrugDetail data;

	public DrugDetail getData() {
		return data;
	}

	public void setData(DrugDetail data) {
		this.data = data;
	}
    
}
