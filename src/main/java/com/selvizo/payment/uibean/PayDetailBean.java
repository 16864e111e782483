/*
 * Holds one row of payment detail: a name, a value and a price, all strings with no parsing or
 * validation, each null until set.
 */
package com.selvizo.payment.uibean;

public class PayDetailBean {

    private String name;
    private String value;
    private String price;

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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
