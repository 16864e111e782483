/*
 * Request body for the account history call: a payForSelf value kept as text and a count.
 */
package com.selvizo.repository.recharge.entity.request;

public class RechargeAcctHistoryReq {

    private String payForSelf;

    /**
     * Ten unless setCount changes it.
     */
    private int count = 10;

    public String getPayForSelf() {
        return payForSelf;
    }

    public void setPayForSelf(String payForSelf) {
        this.payForSelf = payForSelf;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
