/*
 * Request body for getPointPromotionSummary, carrying one customer type.
 */
package com.selvizo.repository.promotion.entity.request;

public class PointPromotionReq {
    /**
     * custType : ECARE_USER
     */

    private String custType = "ECARE_USER";

    public String getCustType() {
        return custType;
    }

    public void setCustType(String custType) {
        this.custType = custType;
    }
}
