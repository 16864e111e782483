/*
 * Request body for the account detail query, holding the account id, number and a scopes string;
 * every field is boxed or String, so an unset one stays null.
 */
package com.selvizo.repository.autopay.entity.request;

public class AcctDetailReq {
    private Long   acctId;
    private String acctNbr;
    private String scopes;

    public Long getAcctId() {
        return acctId;
    }

    public void setAcctId(Long acctId) {
        this.acctId = acctId;
    }

    public String getAcctNbr() {
        return acctNbr;
    }

    public void setAcctNbr(String acctNbr) {
        this.acctNbr = acctNbr;
    }

    public String getScopes() {
        return scopes;
    }

    public void setScopes(String scopes) {
        this.scopes = scopes;
    }
}
