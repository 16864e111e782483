/*
 * Request body for the offer list call, carrying filters as plain fields; any field never set
 * stays null in the request.
 */
package com.selvizo.repository.ceeoffer.entity.request;

import java.util.List;

public class CeeOfferListReq {
    private String salesCatgCode;

    private String offerType;
    /**
     * The setter stores the caller's list by reference and the getter returns it as is. Changes
     * the caller makes after setting it therefore appear in the request.
     */
    private List<String> offerCodeList;
    private String paidFlag;

    public void setPaidFlag(String paidFlag) {
        this.paidFlag = paidFlag;
    }

    public String getPaidFlag() {
        return paidFlag;
    }

    public void setOfferCodeList(List<String> offerCodeList) {
        this.offerCodeList = offerCodeList;
    }

    public List<String> getOfferCodeList() {
        return offerCodeList;
    }

    public String getOfferType() {
        return offerType;
    }

    public void setOfferType(String offerType) {
        this.offerType = offerType;
    }

    public String getSalesCatgCode() {
        return salesCatgCode;
    }

    public void setSalesCatgCode(String salesCatgCode) {
        this.salesCatgCode = salesCatgCode;
    }
}
