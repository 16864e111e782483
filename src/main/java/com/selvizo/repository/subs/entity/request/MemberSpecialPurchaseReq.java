/*
 * Holds subsId, specialPurchaseFlag and principalSubsId for a request, each stored unchanged by
 * its setter.
 */
package com.selvizo.repository.subs.entity.request;

public class MemberSpecialPurchaseReq {

	/**
	 * subsId is a Long but principalSubsId is a String, so copying one into the other needs a
	 * conversion.
	 */
	private Long subsId;
	private String specialPurchaseFlag;
	private String principalSubsId;

	public Long getSubsId() {
		return subsId;
	}

	public void setSubsId(Long subsId) {
		this.subsId = subsId;
	}

	public String getSpecialPurchaseFlag() {
		return specialPurchaseFlag;
	}

	public void setSpecialPurchaseFlag(String specialPurchaseFlag) {
		this.specialPurchaseFlag = specialPurchaseFlag;
	}

	public String getPrincipalSubsId() {
		return principalSubsId;
	}

	public void setPrincipalSubsId(String principalSubsId) {
		this.principalSubsId = principalSubsId;
	}

}
