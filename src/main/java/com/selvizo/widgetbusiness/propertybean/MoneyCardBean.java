/*
 * Configures a money card: preset amounts, whether a unit and custom entry are shown, and custom
 * amount limits.
 */
package com.selvizo.widgetbusiness.propertybean;

public class MoneyCardBean {
    /**
     * Arrays are stored and returned by reference, so editing a returned array changes this bean;
     * both arrays are null until set.
     */
    private String[] amountList ;
    /**
     * Unit and custom entry both start shown.
     */
    private boolean showUnit = true;
    private boolean showCustom = true;
    private String[] customAmountLimit;

    public String[] getAmountList() {
        return amountList;
    }

    public void setAmountList(String[] amountList) {
        this.amountList = amountList;
    }

    public boolean isShowUnit() {
        return showUnit;
    }

    public void setShowUnit(boolean showUnit) {
        this.showUnit = showUnit;
    }

    public boolean isShowCustom() {
        return showCustom;
    }

    public void setShowCustom(boolean showCustom) {
        this.showCustom = showCustom;
    }

    public String[] getCustomAmountLimit() {
        return customAmountLimit;
    }

    public void setCustomAmountLimit(String[] customAmountLimit) {
        this.customAmountLimit = customAmountLimit;
    }
}
