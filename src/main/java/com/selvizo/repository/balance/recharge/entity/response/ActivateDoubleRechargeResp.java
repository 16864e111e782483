package com.selvizo.repository.balance.recharge.entity.response;

/**
 * Result of the double recharge activation; 1 means activated.
 */
public class ActivateDoubleRechargeResp {
    private int result;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
