/*
 * Carries two strings, accNbr and orderReason, through setters and getters that store and return
 * them unchanged; neither has a default other than null.
 */
package com.selvizo.repository.order.entity.request;

/***
 * @Description: 号码停机请求参数
 */
public class TerminationReq {
    private String accNbr;
    private String orderReason;


    public void setAccNbr(String accNbr) {
        this.accNbr = accNbr;
    }

    public void setOrderReason(String orderReason) {
        this.orderReason = orderReason;
    }

    public String getAccNbr() {
        return accNbr;
    }

    public String getOrderReason() {
        return orderReason;
    }
}
