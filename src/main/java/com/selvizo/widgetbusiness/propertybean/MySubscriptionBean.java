/*
 * Holds the settings for a subscription view: boolean flags, three strings and a list, each with a
 * plain getter and setter that store and return the value unchanged. Flags without an initialiser,
 * and those set explicitly to false, start false; showAcctNbr, canUnsubscribePackage and
 * canUnsubscribeService start true. The string and list fields stay null until set, and no getter
 * here substitutes an empty value, so readers must check for null. Fields are declared beside
 * their accessors through the class, which has no effect on behaviour.
 */
package com.selvizo.widgetbusiness.propertybean;

import java.util.List;

public class MySubscriptionBean {

    /**
     * These four flags default to false; their accessors follow directly below.
     */
    private boolean canChangePackage;
    private boolean showEffExpTimeWithHMS;
    private boolean showNextStateDate;
    private boolean showAutoRenewSuccessPopup;
    public boolean isShowEffExpTimeWithHMS() {
        return showEffExpTimeWithHMS;
    }

    public void setShowEffExpTimeWithHMS(boolean showEffExpTimeWithHMS) {
        this.showEffExpTimeWithHMS = showEffExpTimeWithHMS;
    }

    public boolean isShowNextStateDate() {
        return showNextStateDate;
    }

    public void setShowNextStateDate(boolean showNextStateDate) {
        this.showNextStateDate = showNextStateDate;
    }

    public boolean isShowAutoRenewSuccessPopup() {
        return showAutoRenewSuccessPopup;
    }

    public void setShowAutoRenewSuccessPopup(boolean showAutoRenewSuccessPopup) {
        this.showAutoRenewSuccessPopup = showAutoRenewSuccessPopup;
    }

    public boolean isCanChangePackage() {
        return canChangePackage;
    }

    public void setCanChangePackage(boolean canChangePackage) {
        this.canChangePackage = canChangePackage;
    }

    /**
     * Explicitly false, which matches the Java default.
     */
    private boolean showPackageDetailNoDesc = false;

    public boolean isShowPackageDetailNoDesc() {
        return showPackageDetailNoDesc;
    }

    public void setShowPackageDetailNoDesc(boolean showPackageDetailNoDesc) {
        this.showPackageDetailNoDesc = showPackageDetailNoDesc;
    }

    /**
     * Null until set; any string is accepted.
     */
    private String unsubscribePackageMethod;

    public String getUnsubscribePackageMethod() {
        return unsubscribePackageMethod;
    }

    public void setUnsubscribePackageMethod(String unsubscribePackageMethod) {
        this.unsubscribePackageMethod = unsubscribePackageMethod;
    }

    /**
     * Defaults to false; kept separately from the field of the same name in the bill settings
     * bean.
     */
    private boolean payAndSign;

    public boolean isPayAndSign() {
        return payAndSign;
    }

    public void setPayAndSign(boolean payAndSign) {
        this.payAndSign = payAndSign;
    }

    private boolean showOtt;

    public boolean isShowOtt() {
        return showOtt;
    }

    public void setShowOtt(boolean showOtt) {
        this.showOtt = showOtt;
    }

    /**
     * Stored as a plain string; it is not parsed or checked as a URL here.
     */
    private String upcomingDeductionUrl;

    public String getUpcomingDeductionUrl() {
        return upcomingDeductionUrl;
    }

    public void setUpcomingDeductionUrl(String upcomingDeductionUrl) {
        this.upcomingDeductionUrl = upcomingDeductionUrl;
    }

    /**
     * showPackageDetail and showServiceDetail are independent flags, both starting false.
     */
    private boolean showPackageDetail = false;

    public boolean isShowPackageDetail() {
        return showPackageDetail;
    }

    public void setShowPackageDetail(boolean showPackageDetail) {
        this.showPackageDetail = showPackageDetail;
    }

    private boolean showServiceDetail = false;

    public boolean isShowServiceDetail() {
        return showServiceDetail;
    }

    public void setShowServiceDetail(boolean showServiceDetail) {
        this.showServiceDetail = showServiceDetail;
    }


    /**
     * Defaults to true, as does canUnsubscribeService; the two are set separately.
     */
    private boolean canUnsubscribePackage = true;

    public boolean isCanUnsubscribePackage() {
        return canUnsubscribePackage;
    }

    public void setCanUnsubscribePackage(boolean canUnsubscribePackage) {
        this.canUnsubscribePackage = canUnsubscribePackage;
    }

    private boolean canUnsubscribeService = true;

    public boolean isCanUnsubscribeService() {
        return canUnsubscribeService;
    }

    public void setCanUnsubscribeService(boolean canUnsubscribeService) {
        this.canUnsubscribeService = canUnsubscribeService;
    }

    /**
     * This flag and the three below it are explicitly false.
     */
    private boolean showSubsList = false;

    public boolean isShowSubsList() {
        return showSubsList;
    }

    public void setShowSubsList(boolean showSubsList) {
        this.showSubsList = showSubsList;
    }

    private boolean showPackagePrice = false;

    public boolean isShowPackagePrice() {
        return showPackagePrice;
    }

    public void setShowPackagePrice(boolean showPackagePrice) {
        this.showPackagePrice = showPackagePrice;
    }

    private boolean showServicePrice = false;

    public boolean isShowServicePrice() {
        return showServicePrice;
    }

    public void setShowServicePrice(boolean showServicePrice) {
        this.showServicePrice = showServicePrice;
    }

    private boolean showPackageAutoRenew = false;

    public boolean isShowPackageAutoRenew() {
        return showPackageAutoRenew;
    }

    public void setShowPackageAutoRenew(boolean showPackageAutoRenew) {
        this.showPackageAutoRenew = showPackageAutoRenew;
    }

    /**
     * Null until set; the getter returns the stored list itself, with no empty-list fallback.
     */
    private List<String> moduleType;

    public List<String> getModuleType() {
        return moduleType;
    }

    public void setModuleType(List<String> moduleType) {
        this.moduleType = moduleType;
    }

    /**
     * Defaults to true.
     */
    private boolean showAcctNbr = true;

    public boolean isShowAcctNbr() {
        return showAcctNbr;
    }

    public void setShowAcctNbr(boolean showAcctNbr) {
        this.showAcctNbr = showAcctNbr;
    }

    /**
     * Null until set and stored as given, with no URL check.
     */
    private String renewAgreementUrl;

    public String getRenewAgreementUrl() {
        return renewAgreementUrl;
    }

    public void setRenewAgreementUrl(String renewAgreementUrl) {
        this.renewAgreementUrl = renewAgreementUrl;
    }

    /**
     * Explicitly false; it has no link to canChangePackage.
     */
    private boolean canChangePlan = false;

    public boolean isCanChangePlan() {
        return canChangePlan;
    }

    public void setCanChangePlan(boolean canChangePlan) {
        this.canChangePlan = canChangePlan;
    }
}
