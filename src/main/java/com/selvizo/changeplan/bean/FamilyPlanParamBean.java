/*
 * Mutable holder for four strings: primarySubsId, primaryAccNbr, bundleOfferNbr and planType. Each
 * is null until its setter runs.
 */
package com.selvizo.changeplan.bean;

public class FamilyPlanParamBean {

    /**
     * Each field is set on its own. Nothing here checks that all four are filled before the bean
     * is used, and the setters keep the reference as passed, with no trimming or validation.
     */
    private String primarySubsId;
    private String primaryAccNbr;
    private String bundleOfferNbr;
    private String planType;

    public String getPrimarySubsId() {
        return primarySubsId;
    }

    public void setPrimarySubsId(String primarySubsId) {
        this.primarySubsId = primarySubsId;
    }

    public String getPrimaryAccNbr() {
        return primaryAccNbr;
    }

    public void setPrimaryAccNbr(String primaryAccNbr) {
        this.primaryAccNbr = primaryAccNbr;
    }

    public String getBundleOfferNbr() {
        return bundleOfferNbr;
    }

    public void setBundleOfferNbr(String bundleOfferNbr) {
        this.bundleOfferNbr = bundleOfferNbr;
    }

    public String getPlanType() {
        return planType;
    }

    public void setPlanType(String planType) {
        this.planType = planType;
    }
}
