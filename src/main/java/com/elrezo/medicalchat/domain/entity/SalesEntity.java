/*
 * Response wrapper whose data field carries a list of Sales records.
 */
package com.elrezo.medicalchat.domain.entity;

import java.util.List;

/**
 * 销售员列表数据实体
 */
public class SalesEntity extends Entity {
	private List<Sales> data;

	public List<Sales> getData() {
		return data;
	}
}
