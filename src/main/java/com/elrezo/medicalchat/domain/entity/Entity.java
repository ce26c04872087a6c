/*
 * Base of the response wrappers; isOk compares the parsed code with CODE_OK.
 */
package com.elrezo.medicalchat.domain.entity;

/**
 * 服务器响应基类: code 为 200 时表示成功
 */
public class Entity {
	public static final int CODE_OK = 200;

	private int code;
	private String msg;

	public boolean isOk() {
		return code == CODE_OK;
	}

	public String getMsg() {
		return msg;
	}
}
