package com.selvizo.repository.billing.bill.entity.response;

/**
 * Lowest and highest amount a bill payment may have, as amount strings.
 */
public class PayAmountLimitResp {
    private String minAmount;
    private String maxAmount;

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
