/*
 * Holds two boolean flags and one string for a bundle view, each with a plain getter and setter;
 * all take Java defaults, so both flags start false and the string is null until set.
 */
package com.selvizo.widgetbusiness.propertybean;

public class MyBundleBean {

    private boolean showContract;

    public boolean isShowContract() {
        return showContract;
    }

    public void setShowContract(boolean showContract) {
        this.showContract = showContract;
    }


    private boolean optionsShowLimit;

    public boolean isOptionsShowLimit() {
        return optionsShowLimit;
    }

    public void setOptionsShowLimit(boolean optionsShowLimit) {
        this.optionsShowLimit = optionsShowLimit;
    }

    private String showOptionServiceType;

    public String getShowOptionServiceType() {
        return showOptionServiceType;
    }

    public void setShowOptionServiceType(String showOptionServiceType) {
        this.showOptionServiceType = showOptionServiceType;
    }
}
