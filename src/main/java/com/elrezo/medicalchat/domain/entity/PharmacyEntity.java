/*
 * Carries a list of Pharmacy entries as an Entity response's data payload.
 */
package com.elrezo.medicalchat.domain.entity;

import java.util.List;

/**
 * 药房列表数据实体
 */
public class PharmacyEntity extends Entity {
    private List<Pharmacy> data;

	public List<Pharmacy> getData() {
		return data;
	}

	public void setData(List<Pharmacy> data) {
		this.data = data;
	}
    
}
