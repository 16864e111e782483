/*
 * Request bean naming the subscriber line by subsId and accNbr, plus the chosen order reason id.
 * All three fields are set through plain accessors, with no checks.
 */
package com.selvizo.repository.order.entity.request;

/**
 * Request body of /ecare/order/custOrder/simCardLost.
 */
public class SimCardLostReq {
    private Long subsId;
    private String accNbr;
    /**
     * A boxed Long, so it can be left null.
     */
    private Long orderReasonId;

    public Long getSubsId() {
        return subsId;
    }

    public void setSubsId(Long subsId) {
        this.subsId = subsId;
    }

    public String getAccNbr() {
        return accNbr;
    }

    public void setAccNbr(String accNbr) {
        this.accNbr = accNbr;
    }

    public Long getOrderReasonId() {
        return orderReasonId;
    }

    public void setOrderReasonId(Long orderReasonId) {
        this.orderReasonId = orderReasonId;
    }
}
