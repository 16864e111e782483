/*
 * Carries a plan fee trial request for ApiService.cacPlanFee. It holds the subscriber identity
 * (prefix, accNbr, subsId) and the target offer (offerCode, offerNbr), all as plain Strings that
 * stay null until set. Unlike CheckChangePlanReq, which uses a long, subsId here is a String.
 */
package com.selvizo.repository.order.entity.request;

public class CalcPlanFeeReq {

    /**
     * accNbr : string
     * offerCode : string
     * offerNbr : string
     * subsId : string
     */

    private String prefix;
    private String accNbr;
    private String subsId;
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

    public String getSubsId() {
        return subsId;
    }

    public void setSubsId(String subsId) {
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
