/*
 * Holds configuration for buying value-added service packages: category codes, checks to run
 * before purchase, who may buy and whether OTP is needed, promo and referral code settings,
 * confirmation and receipt options, and tips to show. Fields without an initializer read false or
 * null until set; the package category code, the banner source, auto-renew (true) and the confirm
 * popup mode ("universal") start with values. The class implements Serializable, and every
 * instance field is a boolean or a String carried along when it is serialized.
 */
package com.selvizo.widgetbusiness.propertybean;

import java.io.Serializable;

public class VasPurchaseBean implements Serializable {

    /**
     * Starts at a fixed category code; setPackageCatgCode replaces it with any string, including
     * null.
     */
    private String packageCatgCode = "CX_VAS_PURCHASE";

    /**
     * 用于获取更上层级的基础套餐，用于展示vas省份等信息
     */
    private String serviceCatgCode;

    private boolean showMultiLevelCatg;

    private boolean subsEventPreCheck;

    /**
     * Separate from canDuplicate; the bean sets no relation between the two, so either can be true
     * alone.
     */
    private boolean canBuyMultiple;

    private boolean canDuplicate;

    /**
     * Refers to FLOOR_AD declared just below; this compiles because it is a constant String and
     * static fields are set before any instance exists, so each new bean starts with "floorAd".
     */
    private String bannerSource = FLOOR_AD;
    /**
     * Named values for bannerSource; setBannerSource does not limit its input to these two.
     */
    public static final String FLOOR_AD = "floorAd";
    public static final String PAGE_BUILDER = "pageBuilder";

    public String getBannerSource() {
        return bannerSource;
    }

    public void setBannerSource(String bannerSource) {
        this.bannerSource = bannerSource;
    }

    /**
     * Held apart from otpForOthers and otpForSelf; this bean does not tie them together, so one
     * can be true while the others are false.
     */
    private boolean canForOthers;

    private boolean otpForOthers;

    private boolean otpForSelf;

    private boolean needVasAttr;

    private boolean vasEligibilityCheck;

    private boolean showValidityPeriod;

    private boolean showPackageDetail;

    private boolean showServiceDetail;

    private boolean salesCatgPaidFlagDiffer;

    /*
     * Promo event: promo point trigger
     */
    private boolean showEventTriggerPromoPoint;

    /**
     * The only boolean here that starts true, so a caller must call setAutoRenewDefaultOn(false)
     * to turn it off.
     */
    private boolean autoRenewDefaultOn = true;

    private boolean needPromoCode;

    /**
     * Stored as a plain string and null until set; it is independent of needPromoCode, so setting
     * one does not change the other.
     */
    private String promoCodeReg;

    private boolean needReferralCode;

    /**
     * Like promoCodeReg, a plain string that is null until set and separate from needReferralCode.
     */
    private String referralCodeReg;

    /**
     * Starts as "universal"; any string is stored as given.
     */
    private String confirmPopupDisplayMode = "universal";

    private boolean receiptByEmail;

    /**
     * The field name begins with "set", so its accessors are isSetRoamingEffTypeEnable and
     * setSetRoamingEffTypeEnable.
     */
    private boolean setRoamingEffTypeEnable;

    /*
     * vas购买跳转的确认页面，展示credit limit的提示
     * default false
     */
    private boolean creditLimitNoTips = false;

    /**
     * Reads showRentFeeTips, declared further down; field order does not matter to Java here, and
     * the field starts false.
     */
    public boolean isShowRentFeeTips() {
        return showRentFeeTips;
    }

    public void setShowRentFeeTips(boolean showRentFeeTips) {
        this.showRentFeeTips = showRentFeeTips;
    }

    /*
     * 是否显示租赁费用提示
     * default false
     */
    private boolean showRentFeeTips;

    public boolean isCreditLimitNoTips() {
        return creditLimitNoTips;
    }

    public void setCreditLimitNoTips(boolean creditLimitNoTips) {
        this.creditLimitNoTips = creditLimitNoTips;
    }

    public boolean isAutoRenewDefaultOn() {
        return autoRenewDefaultOn;
    }

    public void setAutoRenewDefaultOn(boolean autoRenewDefaultOn) {
        this.autoRenewDefaultOn = autoRenewDefaultOn;
    }

    public boolean isNeedPromoCode() {
        return needPromoCode;
    }

    public void setNeedPromoCode(boolean needPromoCode) {
        this.needPromoCode = needPromoCode;
    }

    public String getPromoCodeReg() {
        return promoCodeReg;
    }

    public void setPromoCodeReg(String promoCodeReg) {
        this.promoCodeReg = promoCodeReg;
    }

    public boolean isNeedReferralCode() {
        return needReferralCode;
    }

    public void setNeedReferralCode(boolean needReferralCode) {
        this.needReferralCode = needReferralCode;
    }

    public String getReferralCodeReg() {
        return referralCodeReg;
    }

    public void setReferralCodeReg(String referralCodeReg) {
        this.referralCodeReg = referralCodeReg;
    }

    public boolean isReceiptByEmail() {
        return receiptByEmail;
    }

    public void setReceiptByEmail(boolean receiptByEmail) {
        this.receiptByEmail = receiptByEmail;
    }

    private boolean payAndSign;

    public boolean isPayAndSign() {
        return payAndSign;
    }

    public void setPayAndSign(boolean payAndSign) {
        this.payAndSign = payAndSign;
    }

    public String getConfirmPopupDisplayMode() {
        return confirmPopupDisplayMode;
    }

    public void setConfirmPopupDisplayMode(String confirmPopupDisplayMode) {
        this.confirmPopupDisplayMode = confirmPopupDisplayMode;
    }


    public boolean isCanDuplicate() {
        return canDuplicate;
    }

    public void setCanDuplicate(boolean canDuplicate) {
        this.canDuplicate = canDuplicate;
    }

    public boolean isSetRoamingEffTypeEnable() {
        return setRoamingEffTypeEnable;
    }

    public void setSetRoamingEffTypeEnable(boolean setRoamingEffTypeEnable) {
        this.setRoamingEffTypeEnable = setRoamingEffTypeEnable;
    }

    public boolean isShowEventTriggerPromoPoint() {
        return showEventTriggerPromoPoint;
    }

    public void setShowEventTriggerPromoPoint(boolean showEventTriggerPromoPoint) {
        this.showEventTriggerPromoPoint = showEventTriggerPromoPoint;
    }

    public boolean isShowMultiLevelCatg() {
        return showMultiLevelCatg;
    }

    public void setShowMultiLevelCatg(boolean showMultiLevelCatg) {
        this.showMultiLevelCatg = showMultiLevelCatg;
    }

    public boolean isVasEligibilityCheck() {
        return vasEligibilityCheck;
    }

    public void setVasEligibilityCheck(boolean vasEligibilityCheck) {
        this.vasEligibilityCheck = vasEligibilityCheck;
    }

    public boolean isShowValidityPeriod() {
        return showValidityPeriod;
    }

    public void setShowValidityPeriod(boolean showValidityPeriod) {
        this.showValidityPeriod = showValidityPeriod;
    }

    public boolean isShowPackageDetail() {
        return showPackageDetail;
    }

    public void setShowPackageDetail(boolean showPackageDetail) {
        this.showPackageDetail = showPackageDetail;
    }

    public boolean isShowServiceDetail() {
        return showServiceDetail;
    }

    public void setShowServiceDetail(boolean showServiceDetail) {
        this.showServiceDetail = showServiceDetail;
    }

    public boolean isOtpForOthers() {
        return otpForOthers;
    }

    public void setOtpForOthers(boolean otpForOthers) {
        this.otpForOthers = otpForOthers;
    }

    public boolean isNeedVasAttr() {
        return needVasAttr;
    }

    public void setNeedVasAttr(boolean needVasAttr) {
        this.needVasAttr = needVasAttr;
    }

    public String getPackageCatgCode() {
        return packageCatgCode;
    }

    public void setPackageCatgCode(String packageCatgCode) {
        this.packageCatgCode = packageCatgCode;
    }

    public boolean isSubsEventPreCheck() {
        return subsEventPreCheck;
    }

    public void setSubsEventPreCheck(boolean subsEventPreCheck) {
        this.subsEventPreCheck = subsEventPreCheck;
    }

    /**
     * Null until set; unlike packageCatgCode it has no initial value.
     */
    public String getServiceCatgCode() {
        return serviceCatgCode;
    }

    public void setServiceCatgCode(String serviceCatgCode) {
        this.serviceCatgCode = serviceCatgCode;
    }

    public boolean isCanBuyMultiple() {
        return canBuyMultiple;
    }

    public void setCanBuyMultiple(boolean canBuyMultiple) {
        this.canBuyMultiple = canBuyMultiple;
    }

    public boolean isCanForOthers() {
        return canForOthers;
    }

    public void setCanForOthers(boolean canForOthers) {
        this.canForOthers = canForOthers;
    }

    public boolean isOtpForSelf() {
        return otpForSelf;
    }

    public void setOtpForSelf(boolean otpForSelf) {
        this.otpForSelf = otpForSelf;
    }

    public boolean isSalesCatgPaidFlagDiffer() {
        return salesCatgPaidFlagDiffer;
    }

    public void setSalesCatgPaidFlagDiffer(boolean salesCatgPaidFlagDiffer) {
        this.salesCatgPaidFlagDiffer = salesCatgPaidFlagDiffer;
    }
}
