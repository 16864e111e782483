/*
 * Identifies a customer order by up to three values: custId, the Long custOrderId and the string
 * custOrderNbr. The fields have no access modifier, so code in the same package can read or write
 * them without the accessors.
 */
package com.selvizo.repository.order.entity.request;

/**
 * @Description: 用户订单取消参数
 */
public class UserOrderCancelReq {
    Long custId;
    Long custOrderId;
    String custOrderNbr;

    public Long getCustOrderId() {
        return custOrderId;
    }

    public void setCustOrderId(Long custOrderId) {
        this.custOrderId = custOrderId;
    }

    public String getCustOrderNbr() {
        return custOrderNbr;
    }

    public void setCustOrderNbr(String custOrderNbr) {
        this.custOrderNbr = custOrderNbr;
    }

    public Long getCustId() {
        return custId;
    }

    public void setCustId(Long custId) {
        this.custId = custId;
    }
}
