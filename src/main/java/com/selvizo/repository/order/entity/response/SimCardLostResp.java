/*
 * Holds a customer order id and number, both as strings. UserOrderSubmitResp keeps custOrderId as
 * a Long, so copying between the two needs a conversion.
 */
package com.selvizo.repository.order.entity.response;

public class SimCardLostResp {
    private String custOrderId;
    private String custOrderNbr;

    public String getCustOrderId() {
        return custOrderId;
    }

    public void setCustOrderId(String custOrderId) {
        this.custOrderId = custOrderId;
    }

    public String getCustOrderNbr() {
        return custOrderNbr;
    }

    public void setCustOrderNbr(String custOrderNbr) {
        this.custOrderNbr = custOrderNbr;
    }
}
