/*
 * Holds registration settings: a pattern string and a boolean flag that starts false, each with a
 * plain getter and setter.
 */
package com.selvizo.widgetbusiness.propertybean;

public class RegisterBean {

    /**
     * Stored only as a string; it is not compiled or validated as a pattern here, so errors show
     * up only where it is used.
     */
    private String numberRegex;//注册号码正则提取参数

    public String getNumberRegex() {
        return numberRegex;
    }

    public void setNumberRegex(String numberRegex) {
        this.numberRegex = numberRegex;
    }

    private boolean canBindCust = false;

    public boolean isCanBindCust() {
        return canBindCust;
    }

    public void setCanBindCust(boolean canBindCust) {
        this.canBindCust = canBindCust;
    }


}
