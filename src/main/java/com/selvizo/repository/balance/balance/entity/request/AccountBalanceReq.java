/*
 * Request body shared by the balance query endpoints. It only stores identifiers and filters as
 * strings, and a field left unset stays null.
 */
package com.selvizo.repository.balance.balance.entity.request;

/**
 * Get the account balance parameters
 */
public class AccountBalanceReq {
    private String prodInstId;
    private String subsId;
    private String accNbr;
    /**
     * acctId is a String here but a Long in the auto-pay AcctDetailReq, so a value taken from one
     * needs conversion before it fits the other.
     */
    private String acctId;
    private String prefix;
    private String acctNbr;
    private String acctResCodes;
    public String getProdInstId() {
        return prodInstId;
    }

    public void setProdInstId(String prodInstId) {
        this.prodInstId = prodInstId;
    }

    public String getSubsId() {
        return subsId;
    }

    public void setSubsId(String subsId) {
        this.subsId = subsId;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getAccNbr() {
        return accNbr;
    }

    public void setAccNbr(String accNbr) {
        this.accNbr = accNbr;
    }

    public String getAcctId() {
        return acctId;
    }

    public void setAcctId(String acctId) {
        this.acctId = acctId;
    }

    public void setAcctNbr(String acctNbr){
        this.acctNbr = acctNbr;
    }

    public String getAcctNbr() {

        return acctNbr;
    }

    public String getAcctResCodes() {
        return acctResCodes;
    }

    public void setAcctResCodes(String acctResCodes) {
        this.acctResCodes = acctResCodes;
    }
}
