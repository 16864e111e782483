/*
 * Response wrapper for the balance summary endpoints: it holds the BalanceDetail list, which stays
 * null until set, and both accessors pass the same list reference through.
 */
package com.selvizo.repository.balance.balance.entity.response;

import java.util.ArrayList;

public class SummaryBalanceList {
	private  ArrayList<BalanceDetail> balanceSummaryList;

	public ArrayList<BalanceDetail> getBalanceSummaryList() {
		return balanceSummaryList;
	}

	public void setBalanceSummaryList(ArrayList<BalanceDetail> balanceSummaryList) {
		this.balanceSummaryList = balanceSummaryList;
	}
}
