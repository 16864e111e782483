package com.selvizo.repository.billing.bill.entity.request;

/**
 * Body of the bill summary query for one account and billing cycle.
 */
public class BillSummaryReq {
    private long acctId;
    private long billingCycleId;

    public long getAcctId() {
        return acctId;
    }

    public void setAcctId(long acctId) {
        this.acctId = acctId;
    }

    public long getBillingCycleId() {
        return billingCycleId;
    }

    public void setBillingCycleId(long billingCycleId) {
        this.billingCycleId = billingCycleId;
    }
}
