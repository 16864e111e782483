/*
 * Carries the preset amount choices and the minimum and maximum amounts for online payment, all as
 * strings; the class only stores them and does no parsing or range check.
 */
package com.selvizo.rechargekit;

import java.util.List;

public class RechargeOnLinePaymentConfig {

    private List<String> amountList;
    private String minAmount;
    private String maxAmount;

    public List<String> getAmountList() {
        return amountList;
    }

    public void setAmountList(List<String> amountList) {
        this.amountList = amountList;
    }

    public String getMinAmount() {
        return minAmount;
    }

    public void setMinAmount(String minAmount) {
        this.minAmount = minAmount;
    }

    public String getMaxAmount() {
        return maxAmount;
    }

    public void setMaxAmount(String maxAmount) {
        this.maxAmount = maxAmount;
    }
}
