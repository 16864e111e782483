/*
 * Request body for the bank card delete endpoint, carrying the payment token ids as a single
 * string.
 */
package com.selvizo.repository.bankcard.entity.request;

public class BankCardDeleteReq {

    private String paymentTokenIds;

    public String getPaymentTokenIds() {
        return paymentTokenIds;
    }

    public void setPaymentTokenIds(String paymentTokenIds) {
        this.paymentTokenIds = paymentTokenIds;
    }
}
