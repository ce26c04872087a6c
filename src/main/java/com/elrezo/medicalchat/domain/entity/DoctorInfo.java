/*
 * Read-only doctor profile made of strings: identity, photo, title, hospital, department,
 * specialty, practice time and a summary. Gson's @SerializedName maps the JSON key onto
 * abstractString, because abstract is a reserved Java word and cannot be a field name. The other
 * fields have no annotation, so their snake_case names must match the JSON keys exactly.
 */
package com.elrezo.medicalchat.domain.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 医生信息
 */
public class DoctorInfo {
	private String id;
	private String name;
	private String photo;
	// 职称
	private String honour;
	private String hospital_name;
	private String department;
	// 擅长方向
	private String treatment_direction;
	// 从医时间
	private String work_time;
	// 简介, JSON 键为 abstract
	@SerializedName("abstract")
	private String abstractString;

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getPhoto() {
		return photo;
	}

	public String getHonour() {
		return honour;
	}

	public String getHospital_name() {
		return hospital_name;
	}

	public String getDepartment() {
		return department;
	}

	public String getTreatment_direction() {
		return treatment_direction;
	}

	public String getWork_time() {
		return work_time;
	}

	public String getAbstractString() {
		return abstractString;
	}
}
