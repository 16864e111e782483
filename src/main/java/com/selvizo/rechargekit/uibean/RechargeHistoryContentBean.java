/*
 * Holds one title and value pair plus a copy flag as plain mutable state; nothing here checks or
 * derives values, and the flag starts false.
 */
package com.selvizo.rechargekit.uibean;

public class RechargeHistoryContentBean {

    private String title;
    private String value;
    private boolean copy;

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

    public boolean isCopy() {
        return copy;
    }

    public void setCopy(boolean copy) {
        this.copy = copy;
    }
}
