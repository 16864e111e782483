/*
 * Request body for queryBillCycle. It identifies an account by id or number, together with a count
 * and a current-cycle flag.
 */
package com.selvizo.repository.billing.bill.entity.request;

public class BillCycleReq {
    /**
     * Primitive int, so it cannot be null: if never set it holds 0, which a converter that skips
     * nulls still sends.
     */
    private int count;
    private String acctId;
    private String acctNbr;
    /**
     * A String rather than a boolean, so whatever text the caller sets passes through unchecked.
     */
    private String qryCurrentCycle;

    public String getAcctNbr() {
        return acctNbr;
    }

    public void setAcctNbr(String acctNbr) {
        this.acctNbr = acctNbr;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getQryCurrentCycle() {
        return qryCurrentCycle;
    }

    public void setQryCurrentCycle(String qryCurrentCycle) {
        this.qryCurrentCycle = qryCurrentCycle;
    }

    public String getAcctId() {
        return acctId;
    }

    public void setAcctId(String acctId) {
        this.acctId = acctId;
    }
}
