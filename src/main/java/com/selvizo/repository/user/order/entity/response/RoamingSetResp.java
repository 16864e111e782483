/*
 * Carries the identifiers returned for a submitted order: a customer order number and id plus an
 * external order id and code, all Strings. No logic beyond accessors; each field stays null until
 * its setter runs, and setters accept null without checks.
 */
package com.selvizo.repository.user.order.entity.response;

public class RoamingSetResp {

    private String custOrderNbr;
    private String custOrderId;
    private String externalOrderId;
    private String externalOrderCode;

    public String getCustOrderNbr() {
        return custOrderNbr;
    }

    public void setCustOrderNbr(String custOrderNbr) {
        this.custOrderNbr = custOrderNbr;
    }

    public String getCustOrderId() {
        return custOrderId;
    }

    public void setCustOrderId(String custOrderId) {
        this.custOrderId = custOrderId;
    }

    public String getExternalOrderCode() {
        return externalOrderCode;
    }

    public void setExternalOrderCode(String externalOrderCode) {
        this.externalOrderCode = externalOrderCode;
    }

    public String getExternalOrderId() {
        return externalOrderId;
    }

    public void setExternalOrderId(String externalOrderId) {
        this.externalOrderId = externalOrderId;
    }
}
