/*
 * Holds two switches for the DIY flow, a pre-check before the event and whether DIY can be done
 * for others; both start false and are independent.
 */
package com.selvizo.widgetbusiness.propertybean;

public class DiyBean {

    //是否开启预校验
    private boolean subsEventPreCheck = false;
    // 是否可以DIY for others
    private boolean canForOthers = false;

    public boolean isSubsEventPreCheck() {
        return subsEventPreCheck;
    }

    public void setSubsEventPreCheck(boolean subsEventPreCheck) {
        this.subsEventPreCheck = subsEventPreCheck;
    }

    public void setCanForOthers(boolean canForOthers) {
        this.canForOthers = canForOthers;
    }

    public boolean isCanForOthers() {
        return canForOthers;
    }
}
