/*
 * Request body for ApiService.queryPrmExtAttr, holding one offerNbr string, null until set.
 */
package com.selvizo.repository.offer.entity.request;

public class PrmExtAttrReq {
    private String offerNbr;
    public String getOfferNbr() {
        return offerNbr;
    }

    public void setOfferNbr(String offerNbr) {
        this.offerNbr = offerNbr;
    }
}
