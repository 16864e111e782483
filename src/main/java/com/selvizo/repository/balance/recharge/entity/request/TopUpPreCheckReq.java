/*
 * Body of the top-up pre-check request, carrying only the account number and amount display text;
 * both stay null until set, and no numeric amount is sent.
 */
package com.selvizo.repository.balance.recharge.entity.request;

public class TopUpPreCheckReq {

	private String accNbr;
	private String amountDisplay;

	public String getAccNbr() {
		return accNbr;
	}

	public void setAccNbr(String accNbr) {
		this.accNbr = accNbr;
	}

	public String getAmountDisplay() {
		return amountDisplay;
	}

	public void setAmountDisplay(String amountDisplay) {
		this.amountDisplay = amountDisplay;
	}
}
