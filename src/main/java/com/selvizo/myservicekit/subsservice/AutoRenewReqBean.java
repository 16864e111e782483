/*
 * Mutable holder for one offer's auto-renew request, carrying the offer id, number, instance id,
 * code and the chosen on/off state, and passed to AutoRenewListener.
 */
package com.selvizo.myservicekit.subsservice;

public class AutoRenewReqBean {

    /**
     * Boxed ids stay null until they are set.
     */
    private Long offerId;
    private String offerNbr;
    private Long offerInstId;
    private String offerCode;
    /**
     * Primitive, so it is false until set.
     */
    private boolean autoRenewCheck;


    public Long getOfferId() {
        return offerId;
    }

    public void setOfferId(Long offerId) {
        this.offerId = offerId;
    }

    public String getOfferNbr() {
        return offerNbr;
    }

    public void setOfferNbr(String offerNbr) {
        this.offerNbr = offerNbr;
    }

    public Long getOfferInstId() {
        return offerInstId;
    }

    public void setOfferInstId(Long offerInstId) {
        this.offerInstId = offerInstId;
    }

    public String getOfferCode() {
        return offerCode;
    }

    public void setOfferCode(String offerCode) {
        this.offerCode = offerCode;
    }

    public boolean isAutoRenewCheck() {
        return autoRenewCheck;
    }

    public void setAutoRenewCheck(boolean autoRenewCheck) {
        this.autoRenewCheck = autoRenewCheck;
    }
}
