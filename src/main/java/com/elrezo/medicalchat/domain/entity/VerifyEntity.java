/*
 * Carries one Verify captcha result as an Entity response's data payload.
 */
package com.elrezo.medicalchat.domain.entity;

/**
 * 获取验证码数据实体
 */
public class VerifyEntity extends Entity {
    private Verify data;

	public Verify getData() {
		return data;
	}

	public void setData(Verify data) {
		this.data = data;
	}
    
}
