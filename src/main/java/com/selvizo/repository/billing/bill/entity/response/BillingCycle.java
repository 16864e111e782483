/*
 * Holds one cycle's id together with its begin and end date Strings as received.
 */
package com.selvizo.repository.billing.bill.entity.response;

/**
 * One billing cycle of BillCycleResp. The dates are in the server's date format.
 */
public class BillingCycle {
    /**
     * A Long, so a missing id reads as null; passing that to BillSummaryReq.setBillingCycleId,
     * which takes a long, unboxes it and throws NullPointerException.
     */
    private Long billingCycleId;
    private String beginDate;
    private String endDate;

    public Long getBillingCycleId() {
        return billingCycleId;
    }

    public void setBillingCycleId(Long billingCycleId) {
        this.billingCycleId = billingCycleId;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
