/*
 * Mutable pair of title and value strings with plain accessors; both stay null until set, and
 * neither is validated.
 */
package com.selvizo.mybillv2kit.uibean;

public class CreditDetailBean {

    private String title;
    private String value;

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
}
