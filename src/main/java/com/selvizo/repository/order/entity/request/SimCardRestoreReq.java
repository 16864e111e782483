/*
 * Request bean carrying only subsId and accNbr. It matches SimCardLostReq without orderReasonId,
 * and its subsId is again a boxed Long.
 */
package com.selvizo.repository.order.entity.request;

/**
 * Request body of /ecare/order/custOrder/simCardRestore.
 */
public class SimCardRestoreReq {
    private Long subsId;
    private String accNbr;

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
}
