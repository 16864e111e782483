/*
 * Carries the title text for the summary panel's header row.
 */
package com.selvizo.diykit.additionalservices;

public class DiyOrderDetailsInfo {
    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public String getOrderName() {
        return orderName;
    }

    private String orderName;
}
