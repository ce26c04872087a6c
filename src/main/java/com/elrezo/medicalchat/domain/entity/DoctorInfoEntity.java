/*
 * Response wrapper whose data field carries one DoctorInfo object.
 */
package com.elrezo.medicalchat.domain.entity;

/**
 * 医生信息数据实体
 */
public class DoctorInfoEntity extends Entity {
	private DoctorInfo data;

	public DoctorInfo getData() {
		return data;
	}
}
