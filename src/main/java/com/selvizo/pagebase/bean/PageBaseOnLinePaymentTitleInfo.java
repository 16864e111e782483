package com.selvizo.pagebase.bean;

/**
 * Header of the online payment popup: the amount to pay and the number it is for.
 */
public class PageBaseOnLinePaymentTitleInfo {

    private String price;

    private String number;

    public String getPrice() {
        return price;
    }

    public String getNumber() {
        return number;
    }
}
