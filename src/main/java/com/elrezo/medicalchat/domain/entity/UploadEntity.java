/*
 * Response wrapper carrying a single string in data rather than an object.
 */
package com.elrezo.medicalchat.domain.entity;

/**
 * 上传文件数据实体: data 为文件地址
 */
public class UploadEntity extends Entity {
	private String data;

	public String getData() {
		return data;
	}
}
