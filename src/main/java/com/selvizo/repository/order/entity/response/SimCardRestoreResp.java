/*
 * Same shape as SimCardLostResp: a customer order id and number, both strings. Moving the id to or
 * from a Long field needs Long.parseLong or String.valueOf.
 */
package com.selvizo.repository.order.entity.response;

public class SimCardRestoreResp {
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
