/*
 * Request body for queryAcctCreditLimit, holding account identifiers as strings that stay null
 * until set.
 */
package com.selvizo.repository.billing.bill.entity.request;

public class AcctCreditLimitReq {
    private String acctId;
    /**
     * acctNbr and accNbr differ by one letter but are separate fields, so setting one leaves the
     * other null.
     */
    private String acctNbr;
    private String accNbr;

    public String getAcctId() {
        return acctId;
    }

    public void setAcctId(String acctId) {
        this.acctId = acctId;
    }

    public String getAcctNbr() {
        return acctNbr;
    }

    public void setAcctNbr(String acctNbr) {
        this.acctNbr = acctNbr;
    }

    public String getAccNbr() {
        return accNbr;
    }

    public void setAccNbr(String accNbr) {
        this.accNbr = accNbr;
    }
}
