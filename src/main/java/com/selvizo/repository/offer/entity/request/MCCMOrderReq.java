/*
 * Request body for ApiService.qryMCCMOrder: a mutable holder with plain getters and setters.
 * contactResult starts at 1. The other four fields start as null until their setters run.
 */
package com.selvizo.repository.offer.entity.request;

/**
 * 营销中心接口请求
 */
public class MCCMOrderReq {
    /**
     * Boxed Long with a starting value, so a request built without setContactResult still carries
     * 1; setContactResult(null) replaces it with null.
     */
    private Long contactResult = 1L; // 默认值 1
    private Long contactId;
    private Long offerId; // 套餐相关
    private String offerCode; // 套餐相关
    private String accNbr;

    public String getAccNbr() {
        return accNbr;
    }

    public void setAccNbr(String accNbr) {
        this.accNbr = accNbr;
    }

    public Long getContactId() {
        return contactId;
    }

    public void setContactId(Long contactId) {
        this.contactId = contactId;
    }

    public Long getContactResult() {
        return contactResult;
    }

    public void setContactResult(Long contactResult) {
        this.contactResult = contactResult;
    }

    public Long getOfferId() {
        return offerId;
    }

    public void setOfferId(Long offerId) {
        this.offerId = offerId;
    }

    public String getOfferCode() {
        return offerCode;
    }

    public void setOfferCode(String offerCode) {
        this.offerCode = offerCode;
    }
}
