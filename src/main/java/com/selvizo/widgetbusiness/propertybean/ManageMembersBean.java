/*
 * Holds promo and referral code options for managing members: two need flags, both false by
 * default, and two validation strings, both null until set. The fields mirror the same four in
 * ChangePlanBean, but the two classes share no code.
 */
package com.selvizo.widgetbusiness.propertybean;

public class ManageMembersBean {
    //是否具备输入优惠码
    private boolean needPromoCode;
    //优惠码校验
    private String promoCodeReg;
    private boolean needReferralCode;
    /**
     * Stored as given; nothing here checks it against needReferralCode.
     */
    private String referralCodeReg;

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
}
