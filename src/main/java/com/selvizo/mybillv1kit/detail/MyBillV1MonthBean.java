/*
 * Mutable holder for one month label and whether it is the selected month; selected starts as
 * false.
 */
package com.selvizo.mybillv1kit.detail;

public class MyBillV1MonthBean {

    private String month;
    private boolean selected;

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
