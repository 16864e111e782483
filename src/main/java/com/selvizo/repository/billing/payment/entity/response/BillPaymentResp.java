/*
 * Holds the transaction id, payment date and amount text of a finished bill payment.
 */
package com.selvizo.repository.billing.payment.entity.response;

import java.io.Serializable;

/**
 * Reply of a bill payment. Serializable because the success page receives it inside RouterParams.
 */
public class BillPaymentResp implements Serializable {
    /**
     * All three fields are Strings, which are Serializable, so the whole object can be written by
     * Java serialization; any field added later must also be Serializable or transient.
     */
    private String transactionId;
    private String paymentDate;
    private String paymentAmountDisplay;

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public String getPaymentAmountDisplay() {
        return paymentAmountDisplay;
    }

    public void setPaymentAmountDisplay(String paymentAmountDisplay) {
        this.paymentAmountDisplay = paymentAmountDisplay;
    }
}
