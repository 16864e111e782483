/*
 * Carries the body for ApiService.qryNeedCtosCheck. offerNbrs is one String rather than a list, so
 * how several numbers are grouped is up to the caller.
 */
package com.selvizo.repository.order.entity.request;

public class NeedCtosCheckReq {
    /**
     * offerNbrs : string
     * subsId : string
     */

    private String offerNbrs;
    private String subsId;

    public String getOfferNbrs() {
        return offerNbrs;
    }

    public void setOfferNbrs(String offerNbrs) {
        this.offerNbrs = offerNbrs;
    }

    public String getSubsId() {
        return subsId;
    }

    public void setSubsId(String subsId) {
        this.subsId = subsId;
    }
}
