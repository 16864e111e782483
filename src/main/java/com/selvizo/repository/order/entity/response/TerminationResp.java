/*
 * Holds an external order id and code, a customer order id and number, and payment info. All are
 * strings, each set independently.
 */
package com.selvizo.repository.order.entity.response;

public class TerminationResp {
    /**
     * externalOrderId is a String here but a Long in UserOrderSubmitResp. Converting it with
     * Long.parseLong throws NumberFormatException on non-numeric text.
     */
    private String externalOrderId;
    private String externalOrderCode;
    private String custOrderId;
    private String custOrderNbr;
    /**
     * paymentInfo is a single string; this class parses no amounts or fields from it.
     */
    private String paymentInfo;

    public String getCustOrderNbr() {
        return custOrderNbr;
    }

    public void setCustOrderNbr(String custOrderNbr) {
        this.custOrderNbr = custOrderNbr;
    }

    public void setCustOrderId(String custOrderId) {
        this.custOrderId = custOrderId;
    }

    public void setExternalOrderId(String externalOrderId) {
        this.externalOrderId = externalOrderId;
    }

    public String getCustOrderId() {
        return custOrderId;
    }

    public String getExternalOrderId() {
        return externalOrderId;
    }

    public String getExternalOrderCode() {
        return externalOrderCode;
    }

    public void setExternalOrderCode(String externalOrderCode) {
        this.externalOrderCode = externalOrderCode;
    }

    public String getPaymentInfo() {
        return paymentInfo;
    }

    public void setPaymentInfo(String paymentInfo) {
        this.paymentInfo = paymentInfo;
    }
}
