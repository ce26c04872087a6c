/*
 * Carries a list of PharmacyOrder items as an Entity response's data payload; null until set.
 */
package com.elrezo.medicalchat.domain.entity;

import java.util.List;

/**
 * 药房订单列表数据实体
 */
public class PharmacyOrderEntity extends Entity {
    private List<PharmacyOrder> data;

	public List<PharmacyOrder> getData() {
		return data;
	}

	public void setData(List<PharmacyOrder> data) {
		this.data = data;
	}
    
}
