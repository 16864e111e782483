/*
 * Holds the result of an eligibility check as four independent Strings, read and written through
 * plain accessors.
 */
package com.selvizo.repository.order.entity.response;

/**
 * 校验接口响应
 */
public class EligibilityCheckResp {


    /**
     * crossType and the crossed offer fields are set separately; nothing here requires the offer
     * fields to be present when crossType is.
     */
    private String crossType;

    //互斥的服务编号
    private String crossedOfferNbr;

    //互斥的服务名称
    private String crossedOfferName;

    /**
     * ctosCheck is an opaque String that this class neither parses nor validates.
     */
    private String ctosCheck;

    public String getCtosCheck() {
        return ctosCheck;
    }

    public void setCtosCheck(String ctosCheck) {
        this.ctosCheck = ctosCheck;
    }

    public String getCrossType() {
        return crossType;
    }

    public void setCrossType(String crossType) {
        this.crossType = crossType;
    }

    public String getCrossedOfferNbr() {
        return crossedOfferNbr;
    }

    public void setCrossedOfferNbr(String crossedOfferNbr) {
        this.crossedOfferNbr = crossedOfferNbr;
    }

    public String getCrossedOfferName() {
        return crossedOfferName;
    }

    public void setCrossedOfferName(String crossedOfferName) {
        this.crossedOfferName = crossedOfferName;
    }
}
