/*
 * Holds offerType, msisdn and pricePlanOfferChannel as plain strings for a request; each setter
 * stores its value unchanged and each getter returns it, null until set.
 */
package com.selvizo.repository.subs.entity.request;

public class OfferWithGroupReq {

	private String offerType;

	private String msisdn;

	private String pricePlanOfferChannel;

	public String getOfferType() {
		return offerType;
	}

	public void setOfferType(String offerType) {
		this.offerType = offerType;
	}

	public String getMsisdn() {
		return msisdn;
	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}

	public String getPricePlanOfferChannel() {
		return pricePlanOfferChannel;
	}

	public void setPricePlanOfferChannel(String pricePlanOfferChannel) {
		this.pricePlanOfferChannel = pricePlanOfferChannel;
	}
}
