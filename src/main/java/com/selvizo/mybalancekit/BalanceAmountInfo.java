/*
 * Plain mutable holder for one balance amount entry, read and written only through its getters and
 * setters. Every setter just stores its argument and every getter returns the stored value, with
 * no checks, conversion or copying. Fields not yet set read as null, 0 or false, and the two
 * response objects are shared with whoever passed them in.
 */
package com.selvizo.mybalancekit;

import com.selvizo.repository.balance.balance.entity.response.BalanceDetail;
import com.selvizo.repository.common.entity.response.SmsPerChargeResp;

public class BalanceAmountInfo {

    private String type;
    /**
     * Primitive int, so it reads 0 until setResId is called; unlike unitTypeId it has no null
     * state.
     */
    private int resId;
    private String title;
    private String value;
    private String unit;
    private String unLimitedFlag;
    /**
     * Boxed Long, so it may be null; unboxing getUnitTypeId() into a long without a null check
     * throws NullPointerException.
     */
    private Long unitTypeId;
    private boolean showLine;
    private BalanceDetail balanceDetail;
    private SmsPerChargeResp smsPerChargeResp;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUnLimitedFlag() {
        return unLimitedFlag;
    }

    public void setUnLimitedFlag(String unLimitedFlag) {
        this.unLimitedFlag = unLimitedFlag;
    }

    public Long getUnitTypeId() {
        return unitTypeId;
    }

    public void setUnitTypeId(Long unitTypeId) {
        this.unitTypeId = unitTypeId;
    }

    public boolean isShowLine() {
        return showLine;
    }

    public void setShowLine(boolean showLine) {
        this.showLine = showLine;
    }

    public BalanceDetail getBalanceDetail() {
        return balanceDetail;
    }

    public void setBalanceDetail(BalanceDetail balanceDetail) {
        this.balanceDetail = balanceDetail;
    }

    public SmsPerChargeResp getSmsPerChargeResp() {
        return smsPerChargeResp;
    }

    public void setSmsPerChargeResp(SmsPerChargeResp smsPerChargeResp) {
        this.smsPerChargeResp = smsPerChargeResp;
    }
}
