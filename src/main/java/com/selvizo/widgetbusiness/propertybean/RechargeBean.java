/*
 * Holds recharge settings as boolean flags and one string list, each with a plain getter and
 * setter. Most flags start false; showCustom starts true and receiptByEmail takes the Java
 * default. Some fields are declared after their accessors, which Java allows, so the order of
 * declaration has no effect.
 */
package com.selvizo.widgetbusiness.propertybean;

import java.util.List;

public class RechargeBean {

    /**
     * canRechargeForOthers and canForOthers are separate fields with their own accessors; setting
     * one leaves the other unchanged.
     */
    private boolean canRechargeForOthers = false;

    private boolean canForOthers = false; //是否可以给其他人充值
    /**
     * Defaults to false until set.
     */
    private boolean receiptByEmail;


    public boolean isReceiptByEmail() {
        return receiptByEmail;
    }

    public void setReceiptByEmail(boolean receiptByEmail) {
        this.receiptByEmail = receiptByEmail;
    }

    public boolean isVcPinRegexExtract() {
        return vcPinRegexExtract;
    }

    public void setVcPinRegexExtract(boolean vcPinRegexExtract) {
        this.vcPinRegexExtract = vcPinRegexExtract;
    }

    /**
     * Declared below the accessors that use it, which is legal for Java instance fields.
     */
    private boolean vcPinRegexExtract = false;

    public boolean isCanForOthers() {
        return canForOthers;
    }

    public boolean isCanScanVcPin() {
        return canScanVcPin;
    }

    public void setCanForOthers(boolean canForOthers) {
        this.canForOthers = canForOthers;
    }

    public void setCanScanVcPin(boolean canScanVcPin) {
        this.canScanVcPin = canScanVcPin;
    }

    /**
     * Explicitly false.
     */
    private boolean canScanVcPin = false;//是否可以扫描充值卡

    public boolean isCanRechargeForOthers() {
        return canRechargeForOthers;
    }

    public void setCanRechargeForOthers(boolean canRechargeForOthers) {
        this.canRechargeForOthers = canRechargeForOthers;
    }

    /**
     * Starts true, unlike the other flags in this class.
     */
    private boolean showCustom = true;            // 是否显示自定义充值

    public boolean isShowCustom() {
        return showCustom;
    }

    public void setShowCustom(boolean showCustom) {
        this.showCustom = showCustom;
    }

    /**
     * Null until set; the getter has no empty-list fallback.
     */
    private List<String> rechargeType;

    public List<String> getRechargeType() {
        return rechargeType;
    }

    public void setRechargeType(List<String> rechargeType) {
        this.rechargeType = rechargeType;
    }

    private boolean canAutoRecharge = false;         // 是否用户默认是否允许自动充值

    public boolean isCanAutoRecharge() {
        return canAutoRecharge;
    }

    public void setCanAutoRecharge(boolean canAutoRecharge) {
        this.canAutoRecharge = canAutoRecharge;
    }

    /**
     * Explicitly false, so a new bean skips this check until the setter enables it.
     */
    private boolean subsEventPreCheck = false;   // 充值是否判断Frozen 不允许充值

    public boolean isSubsEventPreCheck() {
        return subsEventPreCheck;
    }

    public void setSubsEventPreCheck(boolean subsEventPreCheck) {
        this.subsEventPreCheck = subsEventPreCheck;
    }

}
