/*
 * Mutable holder for the three strings planType, offerNbr and addrSurveyReferenceId. Each starts
 * null, and the setters store the reference given without checking it, so null or empty values
 * pass through unchanged.
 */
package com.selvizo.changeplan.bean;

public class ChangeBundleOfferChooseH5DataBean {

    private String planType;
    private String offerNbr;
    private String addrSurveyReferenceId;

    public String getPlanType() {
        return planType;
    }

    public void setPlanType(String planType) {
        this.planType = planType;
    }

    public String getOfferNbr() {
        return offerNbr;
    }

    public void setOfferNbr(String offerNbr) {
        this.offerNbr = offerNbr;
    }

    public String getAddrSurveyReferenceId() {
        return addrSurveyReferenceId;
    }

    public void setAddrSurveyReferenceId(String addrSurveyReferenceId) {
        this.addrSurveyReferenceId = addrSurveyReferenceId;
    }
}
