/*
 * Query body holding custId and custNbr as the caller set them, unchecked.
 */
package com.selvizo.repository.cust.entity.request;

/**
 * Body of the customer detail query.
 */
public class CustReq {
    /**
     * A boxed Long, so it stays null when unset instead of defaulting to 0.
     */
    private Long custId;
    private String custNbr;

    public Long getCustId() {
        return custId;
    }

    public void setCustId(Long custId) {
        this.custId = custId;
    }

    public String getCustNbr() {
        return custNbr;
    }

    public void setCustNbr(String custNbr) {
        this.custNbr = custNbr;
    }
}
