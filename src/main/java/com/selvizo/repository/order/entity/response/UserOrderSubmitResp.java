/*
 * Holds a customer order id and number plus an external order code and id. Both ids are boxed
 * Longs, null until set.
 */
package com.selvizo.repository.order.entity.response;

public class UserOrderSubmitResp {
    private Long custOrderId;
    private String custOrderNbr;
    private String externalOrderCode;
    /**
     * externalOrderId is a Long here, while TerminationResp and OrderDiyPackageResp store it as a
     * String. If it is unset, unboxing it throws NullPointerException.
     */
    private Long externalOrderId;

    public String getExternalOrderCode() {
        return externalOrderCode;
    }

    public void setExternalOrderCode(String externalOrderCode) {
        this.externalOrderCode = externalOrderCode;
    }

    public Long getExternalOrderId() {
        return externalOrderId;
    }

    public void setExternalOrderId(Long externalOrderId) {
        this.externalOrderId = externalOrderId;
    }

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
}
