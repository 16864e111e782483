/*
 * Request bean with one String field, custId, which stays null until setCustId is called.
 */
package com.selvizo.repository.point.entity.request;

/**
 * Request body of /ecare/point/summary.
 */
public class PointReq {
    private String custId;

    public String getCustId() {
        return custId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }
}
