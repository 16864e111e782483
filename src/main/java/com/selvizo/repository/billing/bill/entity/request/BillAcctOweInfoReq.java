/*
 * Carries the four String values of the arrears query; each is set on its own through its setter
 * and stays null until set.
 */
package com.selvizo.repository.billing.bill.entity.request;

/**
 * Body of the account arrears query for one subscription and its default account.
 */
public class BillAcctOweInfoReq {
    private String acctNbr;
    private String prefix;
    private String acctId;
    /**
     * accNbr is a separate field from acctNbr above, so filling one never fills the other.
     */
    private String accNbr;

    public String getAcctNbr() {
        return acctNbr;
    }

    public void setAcctNbr(String acctNbr) {
        this.acctNbr = acctNbr;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getAcctId() {
        return acctId;
    }

    public void setAcctId(String acctId) {
        this.acctId = acctId;
    }

    public String getAccNbr() {
        return accNbr;
    }

    public void setAccNbr(String accNbr) {
        this.accNbr = accNbr;
    }
}
