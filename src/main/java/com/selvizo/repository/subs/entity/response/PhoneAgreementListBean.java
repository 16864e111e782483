/*
 * Describes one device agreement: its instance id, names, image, validity dates and period,
 * installment and rebate details, and a list of OfferAttrListBean name/value entries. The flags
 * are strings and the counts are boxed Integers, so each can be null independently of its flag. No
 * code in this class ties a flag to its matching count.
 */
package com.selvizo.repository.subs.entity.response;

import java.util.List;

/**
 * Device (phone) agreement: installments and rebates bound to a handset.
 */
public class PhoneAgreementListBean {
    /**
     * agreementInstId has no counterpart in PlanAgreementListBean or AddonAgreementListBean, so
     * among the agreement types shown only this one carries an instance id.
     */
    private Long agreementInstId;
    private String agreementName;
    private String offerName;
    private String thumbImageUrl;
    private String effDate;
    private String expDate;
    /**
     * A boxed Long read together with the periodUnit string; both stay null when unset.
     */
    private Long period;
    private String periodUnit;
    private String installmentFlag;
    /**
     * An Integer rather than an int, so a missing count is null instead of 0, and it must be
     * checked before arithmetic or unboxing.
     */
    private Integer installmentCount;
    private String rebateFlag;
    /**
     * Like installmentCount, this is a nullable Integer that is never derived from rebateFlag.
     */
    private Integer rebateCount;
    /**
     * Null until set, and handed back by reference from getOfferAttrList.
     */
    private List<OfferAttrListBean> offerAttrList;

    public Long getAgreementInstId() {
        return agreementInstId;
    }

    public void setAgreementInstId(Long agreementInstId) {
        this.agreementInstId = agreementInstId;
    }

    public String getAgreementName() {
        return agreementName;
    }

    public void setAgreementName(String agreementName) {
        this.agreementName = agreementName;
    }

    public String getOfferName() {
        return offerName;
    }

    public void setOfferName(String offerName) {
        this.offerName = offerName;
    }

    public String getThumbImageUrl() {
        return thumbImageUrl;
    }

    public void setThumbImageUrl(String thumbImageUrl) {
        this.thumbImageUrl = thumbImageUrl;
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

    public String getInstallmentFlag() {
        return installmentFlag;
    }

    public void setInstallmentFlag(String installmentFlag) {
        this.installmentFlag = installmentFlag;
    }

    public Integer getInstallmentCount() {
        return installmentCount;
    }

    public void setInstallmentCount(Integer installmentCount) {
        this.installmentCount = installmentCount;
    }

    public String getRebateFlag() {
        return rebateFlag;
    }

    public void setRebateFlag(String rebateFlag) {
        this.rebateFlag = rebateFlag;
    }

    public Integer getRebateCount() {
        return rebateCount;
    }

    public void setRebateCount(Integer rebateCount) {
        this.rebateCount = rebateCount;
    }

    public List<OfferAttrListBean> getOfferAttrList() {
        return offerAttrList;
    }

    public void setOfferAttrList(List<OfferAttrListBean> offerAttrList) {
        this.offerAttrList = offerAttrList;
    }

    /**
     * Each entry holds an attrName and a valueName string; unlike the TagListDTO entries
     * elsewhere, this class is not Serializable.
     */
    public static class OfferAttrListBean {
        private String attrName;
        private String valueName;

        public String getAttrName() {
            return attrName;
        }

        public void setAttrName(String attrName) {
            this.attrName = attrName;
        }

        public String getValueName() {
            return valueName;
        }

        public void setValueName(String valueName) {
            this.valueName = valueName;
        }
    }
}
