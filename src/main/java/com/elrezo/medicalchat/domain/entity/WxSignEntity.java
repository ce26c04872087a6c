/*
 * Carries one WxSign object as the data payload of an Entity response.
 */
package com.elrezo.medicalchat.domain.entity;

/**
 * 微信签名数据实体
 */
public class WxSignEntity extends Entity {
    private WxSign data;

	public WxSign getData() {
		return data;
	}

	public void setData(WxSign data) {
		this.data = data;
	}

}
