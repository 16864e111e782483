package com.selvizo.repository.payment.entity.response;

/**
 * State of a payment transaction. status is "C" when completed, "D" or "E" when it failed.
 */
public class TransactionResp {
    private String orderId;
    private String status;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
