/*
 * Holds the reply to a new-connection order request: a numeric customer order id and its order
 * number string, each read and written through a getter and setter pair.
 */
package com.selvizo.repository.ceeorder.entity.response;

public class NewConnectionResp {

    private long custOrderId;
    private String custOrderNbr;

    public long getCustOrderId() {
        return custOrderId;
    }

    public void setCustOrderId(long custOrderId) {
        this.custOrderId = custOrderId;
    }

    public String getCustOrderNbr() {
        return custOrderNbr;
    }

    public void setCustOrderNbr(String custOrderNbr) {
        this.custOrderNbr = custOrderNbr;
    }
}
