/*
 * Holds an order item id and number plus a customer order id and number. The ids are boxed Longs
 * and the numbers are strings.
 */
package com.selvizo.repository.order.entity.response;

public class UserOrderCancelVasResp {
    /**
     * orderItemId and custOrderId stay null until set, and auto-unboxing a null one into a long
     * throws NullPointerException.
     */
    private Long orderItemId;
    private String orderItemNbr;
    private Long custOrderId;
    private String custOrderNbr;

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

    public Long getOrderItemId() {
        return orderItemId;
    }

    public void setOrderItemId(Long orderItemId) {
        this.orderItemId = orderItemId;
    }

    public String getOrderItemNbr() {
        return orderItemNbr;
    }

    public void setOrderItemNbr(String orderItemNbr) {
        this.orderItemNbr = orderItemNbr;
    }
}
