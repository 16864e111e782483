/*
 * Describes the agreement on the main plan with a name, effective and expiry dates as plain
 * strings, and a Long period paired with a string unit. The fields match AddonAgreementListBean,
 * but the two share no type, so one cannot be passed where the other is expected.
 */
package com.selvizo.repository.subs.entity.response;

/**
 * Agreement bound to the main plan.
 */
public class PlanAgreementListBean {
    private String agreementName;
    private String effDate;
    private String expDate;
    private Long period;
    private String periodUnit;

    public String getAgreementName() {
        return agreementName;
    }

    public void setAgreementName(String agreementName) {
        this.agreementName = agreementName;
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

    public Long getPeriod() {
        return period;
    }

    public void setPeriod(Long period) {
        this.period = period;
    }

    public String getPeriodUnit() {
        return periodUnit;
    }

    public void setPeriodUnit(String periodUnit) {
        this.periodUnit = periodUnit;
    }
}
