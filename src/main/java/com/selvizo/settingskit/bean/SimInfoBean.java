/*
 * One name and value row of SIM information, with a needCopy flag for the row; the two strings
 * start null.
 */
package com.selvizo.settingskit.bean;

public class SimInfoBean {

    private String name;
    private String value;
    /**
     * Primitive, so it stays false until setNeedCopy(true) is called.
     */
    private boolean needCopy;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isNeedCopy() {
        return needCopy;
    }

    public void setNeedCopy(boolean needCopy) {
        this.needCopy = needCopy;
    }
}
