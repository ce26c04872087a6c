/*
 * Holds a captcha code as an int, so any leading zeros are not kept.
 */
package com.elrezo.medicalchat.domain.entity;

/**
 * 验证码数据
 */
public class Verify {
	
	private int captchacode;
	
	public void setCaptchacode(int captchacode){
		this.captchacode = captchacode;
	}

	public int getCaptchacode() {
		return captchacode;
	}
	
}
