/*
 * Holds one drug as strings, where list screens and order contents read different fields. It is
 * Serializable because SellMsgAdapter puts an order holding a list of Drug into an Intent extra.
 */
package com.elrezo.medicalchat.domain.entity;

import java.io.Serializable;

/**
 * 药品: 药品列表用 id, name, img, price; 订单药物清单用 drug_name, drug_num
 */
public class Drug implements Serializable {
	/**
	 * Fixed version id, so serialized drugs stay readable while the fields are unchanged.
	 */
	private static final long serialVersionUID = 1L;

	private String id;
	private String name;
	private String img;
	private String price;
	private String drug_name;
	private String drug_num;

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getImg() {
		return img;
	}

	public String getPrice() {
		return price;
	}

	public String getDrug_name() {
		return drug_name;
	}

	public String getDrug_num() {
		return drug_num;
	}
}
