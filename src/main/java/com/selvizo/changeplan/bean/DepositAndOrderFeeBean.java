/*
 * Holds title and value strings plus an untyped object, all null until set. Readers of getObject
 * must cast it to whatever type the caller stored.
 */
package com.selvizo.changeplan.bean;

public class DepositAndOrderFeeBean {

    private String title;
    private String value;
    private Object object;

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

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
