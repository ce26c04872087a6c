/*
 * Response wrapper whose data field carries a list of Drug records.
 */
package com.elrezo.medicalchat.domain.entity;

import java.util.List;

/**
 * 药品列表数据实体
 */
public class DrugEntity extends Entity {
	private List<Drug> data;

	public List<Drug> getData() {
		return data;
	}
}
