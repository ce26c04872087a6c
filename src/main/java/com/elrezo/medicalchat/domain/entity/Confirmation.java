/*
 * Holds a confirmation status code as text in two separate fields and answers three yes/no
 * questions about it.
 */
package com.elrezo.medicalchat.domain.entity;

/**
 * 确认状态
 */
public class Confirmation {

	private String confirmation;
	private String confrim;

	public String getConfirmation() {
		return confirmation;
	}

	public void setConfirmation(String confirmation) {
		this.confirmation = confirmation;
	}

	public String getConfrim() {
		return confrim;
	}

	public void setConfrim(String confrim) {
		this.confrim = confrim;
	}

	/**
	 * 是否未确认（状态 0）
	 */
	public boolean isNoConfirmation() {
		// Each check is true if either field holds the code, so with confirmation null and confrim
		// "2" only isConfirmationing is true; equals on the literal means a null field never
		// throws, and two checks can both be true if the fields disagree.
		return "0".equals(confirmation) || "0".equals(confrim);
	}

	/**
	 * 是否正在确认（状态 2）
	 */
	public boolean isConfirmationing() {
		return "2".equals(confirmation) || "2".equals(confrim);
	}

	/**
	 * 是否已确认（状态 1）
	 */
	public boolean isConfirmationed() {
		return "1".equals(confirmation) || "1".equals(confrim);

	}

}
