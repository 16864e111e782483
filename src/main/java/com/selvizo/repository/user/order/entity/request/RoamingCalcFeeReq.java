/*
 * Holds the request body for the roaming fee quote: seven string fields filled through setters and
 * passed to queryRoamingCalcFee. No field is checked or defaulted, so anything left unset stays
 * null.
 */
package com.selvizo.repository.user.order.entity.request;

public class RoamingCalcFeeReq {

    private String accNbr;
    private String subsId;
    private String offerNbr;
    private String offerInstId;
    /**
     * Any string is accepted here; this class does not restrict which operation values can be set.
     */
    private String operationType;
    /**
     * Both dates are plain strings with no format or order check, so an expiry before the
     * effective date passes through unchanged.
     */
    private String effDate;
    private String expDate;

    public void setOfferInstId(String offerInstId) {
        this.offerInstId = offerInstId;
    }

    public String getOfferInstId() {
        return offerInstId;
    }

    public String getSubsId() {
        return subsId;
    }

    public void setSubsId(String subsId) {
        this.subsId = subsId;
    }

    public String getAccNbr() {
        return accNbr;
    }

    public void setAccNbr(String accNbr) {
        this.accNbr = accNbr;
    }

    public String getOfferNbr() {
        return offerNbr;
    }

    public void setOfferNbr(String offerNbr) {
        this.offerNbr = offerNbr;
    }

    public String getOperationType() {
        return operationType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public String getEffDate() {
        return effDate;
    }

    public void setEffDate(String effDate) {
        this.effDate = effDate;
    }

    public String getExpDate() {
        return expDate;
    }

    public void setExpDate(String expDate) {
        this.expDate = expDate;
    }
}
