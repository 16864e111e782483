/*
 * Holds a single string field, offerNbrs, stored and returned unchanged; the class neither splits
 * nor validates it.
 */
package com.selvizo.repository.order.entity.request;

/**
 * @Description: client 端请求用户签约同意条款参数
 */
public class SignConsentReq {
    private String offerNbrs;


    public String getOfferNbrs() {
        return offerNbrs;
    }

    public void setOfferNbrs(String offerNbrs) {
        this.offerNbrs = offerNbrs;
    }
}
