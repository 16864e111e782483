/*
 * Request body for the bill-list call, carrying only the customer number.
 */
package com.selvizo.mybillv1kit.repository.req;

public class QueryMyBillListReq {
    private String custNbr;

    public String getCustNbr() {
        return custNbr;
    }

    public void setCustNbr(String custNbr) {
        this.custNbr = custNbr;
    }
}
