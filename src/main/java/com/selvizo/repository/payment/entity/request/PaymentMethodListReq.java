/*
 * Request body for the payment method list calls in ApiService: three string properties that the
 * Retrofit converter writes into the body.
 */
package com.selvizo.repository.payment.entity.request;

public class PaymentMethodListReq {

    private String payEvent;
    private String paidFlag;
    /**
     * custOrderId is a String here although VasResp keeps it as a Long, so callers convert it,
     * e.g. String.valueOf(42L) gives "42".
     */
    private String custOrderId;

    public String getPayEvent() {
        return payEvent;
    }

    public void setPayEvent(String payEvent) {
        this.payEvent = payEvent;
    }

    public String getPaidFlag() {
        return paidFlag;
    }

    public void setPaidFlag(String paidFlag) {
        this.paidFlag = paidFlag;
    }

    public String getCustOrderId() {
        return custOrderId;
    }

    public void setCustOrderId(String custOrderId) {
        this.custOrderId = custOrderId;
    }
}
