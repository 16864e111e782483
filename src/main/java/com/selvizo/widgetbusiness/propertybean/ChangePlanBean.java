/*
 * Gathers the options for changing a plan: a pre-change check, promo and referral code entry with
 * their validation strings, account selection, OTC-only pricing for exclusive offers, and a grade
 * type plus category code. Fields are independent values with plain accessors; nothing here checks
 * that a validation string is set when its matching need flag is true.
 */
package com.selvizo.widgetbusiness.propertybean;

public class ChangePlanBean {
    //是否开启变更校验, 默认不开启
    private boolean changePlanCheck;
    //是否具备输入优惠码
    private boolean needPromoCode;
    //优惠码校验
    private String promoCodeReg;
    private boolean needReferralCode;
    /**
     * Null until set; as with promoCodeReg, the bean stores the text as given and does no
     * validation itself.
     */
    private String referralCodeReg;
    //Can the account be selected, the default is true
    private boolean canSelectAcct = true;
    //专属优惠只展示OTC
    private boolean showOtcListPrice;
    /**
     * This and catgCode are free-form strings with no default or allowed-value constants in this
     * class; both read null until set.
     */
    private String gradeType;

    private boolean salesCatgPaidFlagDiffer;
    private String catgCode;

    /**
     * Primitive boolean with no initializer, so the pre-check is off by default, like every flag
     * here except canSelectAcct.
     */
    private boolean subsEventPreCheck;
    public boolean isSubsEventPreCheck() {
        return subsEventPreCheck;
    }
    public void setSubsEventPreCheck(boolean subsEventPreCheck) {
        this.subsEventPreCheck = subsEventPreCheck;
    }


    public boolean isChangePlanCheck() {
        return changePlanCheck;
    }

    public void setChangePlanCheck(boolean changePlanCheck) {
        this.changePlanCheck = changePlanCheck;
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

    public boolean isCanSelectAcct() {
        return canSelectAcct;
    }

    public void setCanSelectAcct(boolean canSelectAcct) {
        this.canSelectAcct = canSelectAcct;
    }

    public boolean isShowOtcListPrice() {
        return showOtcListPrice;
    }

    public void setShowOtcListPrice(boolean showOtcListPrice) {
        this.showOtcListPrice = showOtcListPrice;
    }

    public String getGradeType() {
        return gradeType;
    }

    public void setGradeType(String gradeType) {
        this.gradeType = gradeType;
    }

    public boolean isSalesCatgPaidFlagDiffer() {
        return salesCatgPaidFlagDiffer;
    }

    public void setSalesCatgPaidFlagDiffer(boolean salesCatgPaidFlagDiffer) {
        this.salesCatgPaidFlagDiffer = salesCatgPaidFlagDiffer;
    }

    public String getCatgCode() {
        return catgCode;
    }

    public void setCatgCode(String catgCode) {
        this.catgCode = catgCode;
    }
}
