/*
 * Holds a title string and a value string plus a number flag that defaults to false; the accessors
 * only store and return them.
 */
package com.selvizo.familyplan.uibean;

public class ResultBean {

    private String title;
    private String value;
    private boolean number;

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

    public boolean isNumber() {
        return number;
    }

    public void setNumber(boolean number) {
        this.number = number;
    }
}
