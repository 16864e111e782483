/*
 * Carries the single offer code of the detail query.
 */
package com.selvizo.repository.ceeoffer.entity.request;

/**
 * Request body of /ecare/ceeOffer/detail.
 */
public class CeeOfferDetailReq {
    private String offerCode;

    /**
     * The no-argument form leaves offerCode null; the one-argument form sets it directly.
     */
    public CeeOfferDetailReq() {
    }

    public CeeOfferDetailReq(String offerCode) {
        this.offerCode = offerCode;
    }

    public String getOfferCode() {
        return offerCode;
    }

    public void setOfferCode(String offerCode) {
        this.offerCode = offerCode;
    }
}
