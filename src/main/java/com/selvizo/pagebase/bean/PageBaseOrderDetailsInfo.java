/*
 * Holds a single order name through a plain getter and setter.
 */
package com.selvizo.pagebase.bean;

public class PageBaseOrderDetailsInfo {
    private String orderName;
    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public String getOrderName() {
        return orderName;
    }
}
