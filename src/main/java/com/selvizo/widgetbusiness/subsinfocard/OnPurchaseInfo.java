/*
 * A serializable holder for one subscriber's purchase-related data. It holds the balance value and
 * text, offer name, state and dates, ICCID, block reason and paid flag. It also holds customer,
 * subscriber and account identifiers, the offer and product instance lists, the source SubsDetail,
 * an input number and a regex rule. Setters store what they are given; only the two balance
 * getters change the stored values on the way out.
 */
package com.selvizo.widgetbusiness.subsinfocard;

import com.blankj.utilcode.util.StringUtils;
import com.selvizo.repository.subs.entity.response.SubsDetail;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance fails with NotSerializableException unless every non-null
 * field value, including SubsDetail and the DTO list contents, is itself serializable.
 */
public class OnPurchaseInfo implements Serializable {
    /**
     * 用户余额
     */
    private Double balanceNumber;
    /**
     * 用户余额
     */
    private String balanceText;
    /**
     * 生效日期
     */
    private String activeDate;
    /**
     * 套餐名称
     */
    private String offerName;
    /**
     * 状态
     */
    private String state;
    /**
     * 状态
     */
    private String stateName;
    /**
     * ICCID
     */
    private String iccid;
    private String blockReason;
    /**
     * 账户支付标记
     */
    private String paidFlag;
    /**
     * 客户ID
     */
    private Long mCustId;
    private String mSubsId;
    /**
     * 服务号码
     */
    private String inputNumber;

    public void setInputNumber(String inputNumber) {
        this.inputNumber = inputNumber;
    }

    public String getInputNumber() {
        return inputNumber;
    }

    /**
     * Only stored and returned here; nothing in this class applies it as a pattern.
     */
    private String regexRole;

    public void setRegexRole(String regexRole) {
        this.regexRole = regexRole;
    }

    public String getRegexRole() {
        return regexRole;
    }

    /**
     * Accepts null. A boxed Double argument picks this overload, while a primitive double picks
     * setBalanceNumber(double).
     */
    public void setBalanceNumber(Double balanceNumber) {
        this.balanceNumber = balanceNumber;
    }

    public Long getmCustId() {
        return mCustId;
    }

    public void setmCustId(Long mCustId) {
        this.mCustId = mCustId;
    }

    /**
     * The lists are stored by reference, so later changes to the passed list show through the
     * getter.
     */
    private List<SubsDetail.OfferInsListDTO> offerInsList;
    private List<SubsDetail.ProdInstsListDTO> prodInstsList;

    private String stateDate;
    public String getStateDate() {
        return stateDate;
    }

    public void setStateDate(String stateDate) {
        this.stateDate = stateDate;
    }
    private SubsDetail subsDetail;

    public String getIccid() {
        return iccid;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    public String getBlockReason() {
        return blockReason;
    }

    public void setBlockReason(String blockReason) {
        this.blockReason = blockReason;
    }

    public List<SubsDetail.OfferInsListDTO> getOfferInsList() {
        return offerInsList;
    }

    public void setOfferInsList(List<SubsDetail.OfferInsListDTO> offerInsList) {
        this.offerInsList = offerInsList;
    }

    public List<SubsDetail.ProdInstsListDTO> getProdInstsList() {
        return prodInstsList;
    }

    public void setProdInstsList(List<SubsDetail.ProdInstsListDTO> prodInstsList) {
        this.prodInstsList = prodInstsList;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public String getOfferName() {
        return offerName;
    }

    public void setOfferName(String offerName) {
        this.offerName = offerName;
    }

    public String getActiveDate() {
        return activeDate;
    }

    public void setActiveDate(String activeDate) {
        this.activeDate = activeDate;
    }

    /**
     * Never returns null. A missing balance comes back as 0.0, because the int 0 in the
     * conditional is promoted to double before boxing.
     */
    public Double getBalanceNumber() {
        return balanceNumber == null?0:balanceNumber;
    }

    /**
     * Primitive overload; the value is boxed into the Double field.
     */
    public void setBalanceNumber(double balanceNumber) {
        this.balanceNumber = balanceNumber;
    }

    /**
     * Returns "" in place of a null or empty text, so callers never receive null.
     */
    public String getBalanceText() {
        if(!StringUtils.isEmpty(balanceText)){
            return balanceText;
        }else{
            return "";
        }
    }

    public void setBalanceText(String balanceText) {
        this.balanceText = balanceText;
    }

    public void setPaidFlag(String paidFlag) {
        this.paidFlag = paidFlag;
    }

    public String getPaidFlag() {
        return paidFlag;
    }

    public String getmSubsId() {
        return mSubsId;
    }

    public void setmSubsId(String mSubsId) {
        this.mSubsId = mSubsId;
    }
    private String mAccNber;

    public String getmAccNber() {
        return mAccNber;
    }

    public void setmAccNber(String mAccNber) {
        this.mAccNber = mAccNber;
    }
    private String mPrefix;

    public String getmPrefix() {
        return mPrefix;
    }

    public void setmPrefix(String mPrefix) {
        this.mPrefix = mPrefix;
    }

    private Long mDefaultAcctId;

    public Long getmDefaultAcctId() {
        return mDefaultAcctId;
    }

    public void setmDefaultAcctId(Long mDefaultAcctId) {
        this.mDefaultAcctId = mDefaultAcctId;
    }

    public void setmDefaultAcctNbr(String mDefaultAcctNbr) {
        this.mDefaultAcctNbr = mDefaultAcctNbr;
    }

    public String getmDefaultAcctNbr() {
        return mDefaultAcctNbr;
    }

    /**
     * Declared after its accessors; field order does not affect Java access.
     */
    private String mDefaultAcctNbr;

    public SubsDetail getSubsDetail() {
        return subsDetail;
    }

    public void setSubsDetail(SubsDetail subsDetail) {
        this.subsDetail = subsDetail;
    }
}
