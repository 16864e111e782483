/*
 * Holds settings for a balance-transfer screen: which resource types it covers, whether history
 * and a custom amount appear, where the custom entry sits relative to fixed options and whether it
 * starts as a button or an input. String constants name the accepted values for the two string
 * settings, and the nested ResTypePrecisionBean carries one precision string per resource type.
 * The setters store values as given with no check against those constants.
 */
package com.selvizo.widgetbusiness.propertybean;

import java.util.List;

public class BalanceTransferBean {


    /**
     * 展示类型有按钮和输入框
     */
    public static final String TRANSFER_BUTTON = "button";
    public static final String TRANSFER_INPUT = "input";

    /**
     * Resource-type names; they match two of the property names in ResTypePrecisionBean, but
     * nothing in this class reads them.
     */
    public static final String BALANCE = "BALANCE";
    public static final String DATA = "DATA";

    /**
     * 直接展示输入框字段
     */
    public static final String AFTER_FIXED = "afterFixed";
    public static final String BEFORE_FIXED = "beforeFixed";

    /**
     * No initializer, so the list is null until set; the getter returns the stored list itself, so
     * changes made through it alter this bean.
     */
    private List<String> resTypes;
    private boolean showHis = false;
    private boolean showCustom = true;

    //not be used
    @Deprecated
    private String paidFlags = "";

    private boolean subsEventPreCheck = false;

    //can be both beforeFixed and afterFixed.
    private String customPosition = AFTER_FIXED;

    /**
     * Defaults to TRANSFER_BUTTON; TRANSFER_INPUT is the other named value.
     */
    private String customInitialDisplayStyle = TRANSFER_BUTTON;

    private ResTypePrecisionBean resTypePrecision;

    public String getCustomInitialDisplayStyle() {
        return customInitialDisplayStyle;
    }

    public void setCustomInitialDisplayStyle(String customInitialDisplayStyle) {
        this.customInitialDisplayStyle = customInitialDisplayStyle;
    }

    public String getCustomPosition() {
        return customPosition;
    }

    public void setCustomPosition(String customPosition) {
        this.customPosition = customPosition;
    }

    public List<String> getResTypes() {
        return resTypes;
    }

    public void setResTypes(List<String> resTypes) {
        this.resTypes = resTypes;
    }

    public boolean isShowHis() {
        return showHis;
    }

    public void setShowHis(boolean showHis) {
        this.showHis = showHis;
    }

    public boolean isShowCustom() {
        return showCustom;
    }

    public void setShowCustom(boolean showCustom) {
        this.showCustom = showCustom;
    }

    public String getPaidFlags() {
        return paidFlags;
    }

    public void setPaidFlags(String paidFlags) {
        this.paidFlags = paidFlags;
    }

    public boolean isSubsEventPreCheck() {
        return subsEventPreCheck;
    }

    public void setSubsEventPreCheck(boolean subsEventPreCheck) {
        this.subsEventPreCheck = subsEventPreCheck;
    }

    public ResTypePrecisionBean getResTypePrecision() {
        return resTypePrecision;
    }

    public void setResTypePrecision(ResTypePrecisionBean resTypePrecision) {
        this.resTypePrecision = resTypePrecision;
    }

    /**
     * Static nested class, so it can be created without an outer bean. Its upper-case accessor
     * names give bean properties BALANCE, SMS, VOICE and DATA, because JavaBeans introspection
     * leaves a name unchanged when its first two letters are capitals.
     */
    public static class ResTypePrecisionBean {
        private String BALANCE;
        private String SMS;
        private String VOICE;
        private String DATA;

        public String getBALANCE() {
            return BALANCE;
        }

        public void setBALANCE(String BALANCE) {
            this.BALANCE = BALANCE;
        }

        public String getSMS() {
            return SMS;
        }

        public void setSMS(String SMS) {
            this.SMS = SMS;
        }

        public String getVOICE() {
            return VOICE;
        }

        public void setVOICE(String VOICE) {
            this.VOICE = VOICE;
        }

        public String getDATA() {
            return DATA;
        }

        public void setDATA(String DATA) {
            this.DATA = DATA;
        }
    }
}
