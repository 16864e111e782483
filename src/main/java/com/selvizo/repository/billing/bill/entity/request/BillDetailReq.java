/*
 * Request body for queryBillDetail, naming a bill, its billing cycle and its account as strings.
 * Nothing here validates them, and unset fields stay null.
 */
package com.selvizo.repository.billing.bill.entity.request;

public class BillDetailReq {

    private String billId;
    private String billingCycleId;
    /**
     * acctId is a String here but a long in BillSummaryListReq.
     */
    private String acctId;

    public String getBillId() {
        return billId;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public String getBillingCycleId() {
        return billingCycleId;
    }

    public void setBillingCycleId(String billingCycleId) {
        this.billingCycleId = billingCycleId;
    }

    public String getAcctId() {
        return acctId;
    }

    public void setAcctId(String acctId) {
        this.acctId = acctId;
    }
}
