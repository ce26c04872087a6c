/*
 * Carries one PharmacyOrderDetail as the data payload of an Entity response.
 */
package com.elrezo.medicalchat.domain.entity;

/**
 * 药房订单详情数据实体
 */
public class PharmacyOrderDetailEntity extends Entity {
    private PharmacyOrderDetail data;

	public PharmacyOrderDetail getData() {
		return data;
	}

	public void setData(PharmacyOrderDetail data) {
		this.data = data;
	}

}
