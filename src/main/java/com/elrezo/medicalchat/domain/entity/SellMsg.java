/*
 * Adds nothing to Order except its own serialVersionUID for serialization.
 */
package com.elrezo.medicalchat.domain.entity;

/**
 * 销售消息: 一笔销售订单
 */
public class SellMsg extends Order {
	private static final long serialVersionUID = 1L;
}
