/*
 * A mutable holder for one String value, with a plain getter and setter.
 */
package com.selvizo.loankit;

public class AirtimeAmountInfo {

    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
