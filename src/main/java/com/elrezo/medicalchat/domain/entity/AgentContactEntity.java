/*
 * Carries one AgentContact as the data payload of an Entity response.
 */
package com.elrezo.medicalchat.domain.entity;

/**
 * 助手联系人数据实体
 */
public class AgentContactEntity extends Entity {
    private AgentContact data;

	public AgentContact getData() {
		return data;
	}

	public void setData(AgentContact data) {
		this.data = data;
	}
    
}
