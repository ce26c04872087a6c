/*
 * Holds one order's patient details, follow-up and creation times, dosage frequency, total price
 * and drug list, all as strings except the list. It implements Serializable, so an instance can be
 * written out whole with Java serialization. The getters and setters only store and return fields,
 * with no checks, defaults or conversions, so price and age stay text.
 */
package com.elrezo.medicalchat.domain.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 订单详情(患者信息)
 */
public class Order implements Serializable {
	/**
	 * A fixed version id lets Java serialization keep reading saved or passed instances after
	 * compatible field changes.
	 */
	private static final long serialVersionUID = 1L;
	private String id;
	// 复诊时间
	private String revisit_time;
	// 创建时间
	private String create_time;
	// 用药频率
	private String usage;
	// 电话
	private String invalid_telphone;
	// 姓名
	private String invalid_name;
	// 性别
	private String invalid_sex;
	// 年龄
	private String invalid_age;
	// 诊断信息
	private String invalid_Diagnosis;
	// 总价格
	private String total_price;
	// 药物清单
	private List<Drug> drug_list;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getInvalid_telphone() {
		return invalid_telphone;
	}

	public void setInvalid_telphone(String invalid_telphone) {
		this.invalid_telphone = invalid_telphone;
	}

	public String getInvalid_name() {
		return invalid_name;
	}

	public void setInvalid_name(String invalid_name) {
		this.invalid_name = invalid_name;
	}

	public String getInvalid_sex() {
		return invalid_sex;
	}

	public void setInvalid_sex(String invalid_sex) {
		this.invalid_sex = invalid_sex;
	}

	public String getInvalid_age() {
		return invalid_age;
	}

	public void setInvalid_age(String invalid_age) {
		this.invalid_age = invalid_age;
	}

	public String getInvalid_Diagnosis() {
		return invalid_Diagnosis;
	}

	public void setInvalid_Diagnosis(String invalid_Diagnosis) {
		this.invalid_Diagnosis = invalid_Diagnosis;
	}

	public String getUsage() {
		return usage;
	}

	public void setUsage(String usage) {
		this.usage = usage;
	}

	public String getRevisit_time() {
		return revisit_time;
	}

	public void setRevisit_time(String revisit_time) {
		this.revisit_time = revisit_time;
	}

	public String getTotal_price() {
		return total_price;
	}

	public void setTotal_price(String total_price) {
		this.total_price = total_price;
	}

	public String getCreate_time() {
		return create_time;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	/**
	 * Returns the stored list itself, so edits made through it show in this order; serializing the
	 * order also serializes each Drug in the list, which must then be Serializable.
	 */
	public List<Drug> getDrug_list() {
		return drug_list;
	}

	public void setDrug_list(List<Drug> drug_list) {
		this.drug_list = drug_list;
	}

}
