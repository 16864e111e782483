/*
 * Request body for ApiService.qryAcctList. Its fields stay null until they are set.
 */
package com.selvizo.repository.acct.entity.request;

public class AcctListReq {
    /**
     * Boxed Long, so it can be null to mean not supplied, unlike a primitive, which would hold 0.
     */
    private Long custId;
    /**
     * custNbr is kept apart from custId, and nothing here requires either one or keeps the two
     * consistent.
     */
    private String custNbr;
    /**
     * postpaid and the flag fields below are free strings, and this class accepts any value for
     * them, including null.
     */
    private String postpaid;
    private String deliveryInfoFlag;
    private String subsListFlag;
    private String inactiveFlag;
    private String multiCustFlag;

    public String getMultiCustFlag() {
        return multiCustFlag;
    }

    public void setMultiCustFlag(String multiCustFlag) {
        this.multiCustFlag = multiCustFlag;
    }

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

    public String getPostpaid() {
        return postpaid;
    }

    public void setPostpaid(String postpaid) {
        this.postpaid = postpaid;
    }

    public String getDeliveryInfoFlag() {
        return deliveryInfoFlag;
    }

    public void setDeliveryInfoFlag(String deliveryInfoFlag) {
        this.deliveryInfoFlag = deliveryInfoFlag;
    }

    public String getSubsListFlag() {
        return subsListFlag;
    }

    public void setSubsListFlag(String subsListFlag) {
        this.subsListFlag = subsListFlag;
    }

    public String getInactiveFlag() {
        return inactiveFlag;
    }

    public void setInactiveFlag(String inactiveFlag) {
        this.inactiveFlag = inactiveFlag;
    }
}
