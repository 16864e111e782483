/*
 * Request body for billSummaryList, selecting an account and a count and carrying two string
 * flags.
 */
package com.selvizo.repository.billing.bill.entity.request;

public class BillSummaryListReq {
    /**
     * count and acctId are primitive longs, so if never set they hold 0 instead of null, and a
     * converter that omits nulls still sends them.
     */
    private long count;
    private String acctNbr;
    /**
     * This acctId is numeric, unlike the String acctId in the other request classes, so a text id
     * must be parsed before setAcctId.
     */
    private long acctId;
    /**
     * 是否查询当前账期
     */
    private String includingCurrentCycle;

    /**
     * billFlag is free text that passes through unchecked.
     */
    private String billFlag;

    public String getIncludingCurrentCycle() {
        return includingCurrentCycle;
    }

    public void setIncludingCurrentCycle(String includingCurrentCycle) {
        this.includingCurrentCycle = includingCurrentCycle;
    }

    public long getAcctId() {
        return acctId;
    }

    public void setAcctId(long acctId) {
        this.acctId = acctId;
    }

    public String getAcctNbr() {
        return acctNbr;
    }

    public void setAcctNbr(String acctNbr) {
        this.acctNbr = acctNbr;
    }

    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public String getBillFlag() {
        return billFlag;
    }

    public void setBillFlag(String billFlag) {
        this.billFlag = billFlag;
    }
}
