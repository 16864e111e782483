/*
 * Plain data holder for adding a new member to a bundle: the bundle and primary card identifiers,
 * display fields, the new member's offer codes, and member count limits.
 */
package com.selvizo.familyplan.uibean;

public class NewMemberJsonBean {
    private String bundleSubsId;//组合套餐id
    private String primaryAccNbr;//主卡绑定的手机号
    private String primaryMainOfferNbr;//主卡绑定的offerNbr
    private String primaryRelatedMainOfferCode;//主卡offer的relatedMainOfferCode
    private String bundleThumbImageUrl;//图片url
    private String bundleOfferName;//组合套餐名称
    private String offerNbr;//新增成员OfferNbr
    private String relatedMainOfferCode;//新增成员relatedMainOfferCode
    /**
     * The bean keeps minNum, maxNum and currentNum separate. Nothing here checks that currentNum
     * stays between them, so any limit on adding members has to be enforced by whoever reads these
     * values.
     */
    private int minNum;//最小可选成员数
    private int maxNum;//最大可选成员数
    /**
     * All three counts default to 0 until their setters run.
     */
    private int currentNum;//当前成员数

    /**
     * Getters and setters below store and return values unchanged, with no null defaults or
     * validation.
     */
    public String getBundleSubsId() {
        return bundleSubsId;
    }

    public void setBundleSubsId(String bundleSubsId) {
        this.bundleSubsId = bundleSubsId;
    }

    public String getPrimaryAccNbr() {
        return primaryAccNbr;
    }

    public void setPrimaryAccNbr(String primaryAccNbr) {
        this.primaryAccNbr = primaryAccNbr;
    }

    public String getPrimaryMainOfferNbr() {
        return primaryMainOfferNbr;
    }

    public void setPrimaryMainOfferNbr(String primaryMainOfferNbr) {
        this.primaryMainOfferNbr = primaryMainOfferNbr;
    }

    public String getPrimaryRelatedMainOfferCode() {
        return primaryRelatedMainOfferCode;
    }

    public void setPrimaryRelatedMainOfferCode(String primaryRelatedMainOfferCode) {
        this.primaryRelatedMainOfferCode = primaryRelatedMainOfferCode;
    }

    public String getOfferNbr() {
        return offerNbr;
    }

    public void setOfferNbr(String offerNbr) {
        this.offerNbr = offerNbr;
    }

    public String getRelatedMainOfferCode() {
        return relatedMainOfferCode;
    }

    public void setRelatedMainOfferCode(String relatedMainOfferCode) {
        this.relatedMainOfferCode = relatedMainOfferCode;
    }

    public String getBundleThumbImageUrl() {
        return bundleThumbImageUrl;
    }

    public void setBundleThumbImageUrl(String bundleThumbImageUrl) {
        this.bundleThumbImageUrl = bundleThumbImageUrl;
    }

    public String getBundleOfferName() {
        return bundleOfferName;
    }

    public void setBundleOfferName(String bundleOfferName) {
        this.bundleOfferName = bundleOfferName;
    }

    public int getMinNum() {
        return minNum;
    }

    public void setMinNum(int minNum) {
        this.minNum = minNum;
    }

    public int getMaxNum() {
        return maxNum;
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    public int getCurrentNum() {
        return currentNum;
    }

    public void setCurrentNum(int currentNum) {
        this.currentNum = currentNum;
    }
}
