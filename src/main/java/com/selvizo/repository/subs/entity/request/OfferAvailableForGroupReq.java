/*
 * Holds a single offerNbr string for a request, null until set.
 */
package com.selvizo.repository.subs.entity.request;

public class OfferAvailableForGroupReq {

	private String offerNbr;

	public String getOfferNbr() {
		return offerNbr;
	}

	public void setOfferNbr(String offerNbr) {
		this.offerNbr = offerNbr;
	}
}
