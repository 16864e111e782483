/*
 * Carries the body for the change-plan pre-check, ApiService.checkChangePlan. It holds the
 * subscriber identity and the target offer.
 */
package com.selvizo.repository.order.entity.request;

public class CheckChangePlanReq {
    private String prefix;
    private String accNbr;
    /**
     * This is a primitive long, so an unset subsId is 0 rather than null, and the request always
     * carries a number for it.
     */
    private long subsId;
    private String offerCode;
    private String offerNbr;


    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getAccNbr() {
        return accNbr;
    }

    public void setAccNbr(String accNbr) {
        this.accNbr = accNbr;
    }

    public long getSubsId() {
        return subsId;
    }

    public void setSubsId(long subsId) {
        this.subsId = subsId;
    }

    public String getOfferCode() {
        return offerCode;
    }

    public void setOfferCode(String offerCode) {
        this.offerCode = offerCode;
    }

    public String getOfferNbr() {
        return offerNbr;
    }

    public void setOfferNbr(String offerNbr) {
        this.offerNbr = offerNbr;
    }
}
