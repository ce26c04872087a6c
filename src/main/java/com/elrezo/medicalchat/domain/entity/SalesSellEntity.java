/*
 * Carries a list of SalesSell items as an Entity response's data payload.
 */
package com.elrezo.medicalchat.domain.entity;

import java.util.List;

/**
 * 商品列表数据实体
 */
public class SalesSellEntity extends Entity {
    private List<SalesSell> data;

	public List<SalesSell> getData() {
		return data;
	}

	public void setData(List<SalesSell> data) {
		this.data = data;
	}

}
