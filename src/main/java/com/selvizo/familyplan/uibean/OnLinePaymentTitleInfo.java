/*
 * Carries a number and a price as two strings, both null until set; no parsing or checks are done.
 */
package com.selvizo.familyplan.uibean;

public class OnLinePaymentTitleInfo {

    private String number;
    private String price;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
