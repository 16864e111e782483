/*
 * Holds gradeType, offerNbr and parentSubsId for a request, each stored as given by its setter
 * with no checks.
 */
package com.selvizo.repository.subs.entity.request;

public class BundleMemberAvailablePlanReq {

	private String gradeType;
	private String offerNbr;
	/**
	 * A boxed Long, so an unset parentSubsId reads back as null, not zero.
	 */
	private Long parentSubsId;

	public String getGradeType() {
		return gradeType;
	}

	public void setGradeType(String gradeType) {
		this.gradeType = gradeType;
	}

	public String getOfferNbr() {
		return offerNbr;
	}

	public void setOfferNbr(String offerNbr) {
		this.offerNbr = offerNbr;
	}

	public Long getParentSubsId() {
		return parentSubsId;
	}

	public void setParentSubsId(Long parentSubsId) {
		this.parentSubsId = parentSubsId;
	}
}
