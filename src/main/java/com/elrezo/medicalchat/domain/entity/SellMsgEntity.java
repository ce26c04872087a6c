/*
 * Carries a list of SellMsg items as an Entity response's data payload.
 */
package com.elrezo.medicalchat.domain.entity;

import java.util.List;

/**
 * 销售消息列表数据实体
 */
public class SellMsgEntity extends Entity {
    private List<SellMsg> data;

	public List<SellMsg> getData() {
		return data;
	}

	public void setData(List<SellMsg> data) {
		this.data = data;
	}
    
}
