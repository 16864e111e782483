/*
 * Holds the result of a batch owed-amount query: a list with one entry per account, each pairing
 * numeric opening and advance amounts with a display string for each. It has no logic of its own;
 * values go in through setters and come out through getters.
 */
package com.selvizo.repository.acct.entity.response;

import java.util.List;

public class AcctOweInfoBatchResp{

	private List<AcctOweListDTO> acctOweList;

	public List<AcctOweListDTO> getAcctOweList() {
		return acctOweList;
	}

	public void setAcctOweList(List<AcctOweListDTO> acctOweList) {
		this.acctOweList = acctOweList;
	}

	/**
	 * One account's entry. The fields are boxed types, so any field that was never set reads back
	 * as null rather than zero.
	 */
	public static class AcctOweListDTO{
		private Long acctId;
		private Long openingAmount;
		private String openingAmountDisplay;
		private Long advanceAmount;
		private String advanceAmountDisplay;

		public Long getAcctId() {
			return acctId;
		}

		public void setAcctId(Long acctId) {
			this.acctId = acctId;
		}

		public Long getOpeningAmount() {
			return openingAmount;
		}

		public void setOpeningAmount(Long openingAmount) {
			this.openingAmount = openingAmount;
		}

		public String getOpeningAmountDisplay() {
			return openingAmountDisplay;
		}

		public void setOpeningAmountDisplay(String openingAmountDisplay) {
			this.openingAmountDisplay = openingAmountDisplay;
		}

		public Long getAdvanceAmount() {
			return advanceAmount;
		}

		public void setAdvanceAmount(Long advanceAmount) {
			this.advanceAmount = advanceAmount;
		}

		public String getAdvanceAmountDisplay() {
			return advanceAmountDisplay;
		}

		public void setAdvanceAmountDisplay(String advanceAmountDisplay) {
			this.advanceAmountDisplay = advanceAmountDisplay;
		}
	}
}
