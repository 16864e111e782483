/*
 * Holds a recharge's for-self flag, false until set, and the payment amount kept as a string.
 */
package com.selvizo.payment.uibean;

import java.io.Serializable;

public class PayRechargeBean implements Serializable {
    private boolean isForSelf;
    private String paymentAmount;

    /**
     * JavaBeans-style isForSelf and setForSelf pair for the boolean property forSelf.
     */
    public boolean isForSelf() {
        return isForSelf;
    }

    public void setForSelf(boolean forSelf) {
        isForSelf = forSelf;
    }

    public String getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }
}
