/*
 * Request body for an online top-up, holding the account number, prefix, amount as a Long and its
 * display text. All four fields start null and are set independently; the class does no validation
 * or conversion between amount and amountDisplay.
 */
package com.selvizo.repository.balance.recharge.entity.request;

public class OnlineTopUpReq {
	private String accNbr;
	private Long amount;
	private String prefix;
	private String amountDisplay;

	public void setAmount(Long amount) {
		this.amount = amount;
	}

	public Long getAmount() {
		return amount;
	}

	public String getAccNbr() {
		return accNbr;
	}

	public void setAccNbr(String accNbr) {
		this.accNbr = accNbr;
	}

	public String getPrefix() {
		return prefix;
	}

	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	public void setAmountDisplay(String amountDisplay) {
		this.amountDisplay = amountDisplay;
	}

	public String getAmountDisplay() {
		return amountDisplay;
	}
}
