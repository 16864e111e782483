/*
 * Carries the account id and the two dates of the unpaid bills query, all as Strings stored as
 * set, with no check of format or of the order of beginDate and endDate.
 */
package com.selvizo.repository.billing.bill.entity.request;

/**
 * Body of the unpaid bills query for an account between two dates.
 */
public class BillUnPayReq {
    /**
     * Held as a String, unlike the long acctId of BillSummaryReq.
     */
    private String acctId;
    private String beginDate;
    private String endDate;

    public String getAcctId() {
        return acctId;
    }

    public void setAcctId(String acctId) {
        this.acctId = acctId;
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
