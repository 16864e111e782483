/*
 * Holds one order number string; the field is public, so code can read or set it without the
 * accessors.
 */
package com.selvizo.repository.order.entity.response;

/**
 * 营销
 */
public class MaketResultResp {
    public String orderNbr;

    public String getOrderNbr() {
        return orderNbr;
    }

    public void setOrderNbr(String orderNbr) {
        this.orderNbr = orderNbr;
    }
}
