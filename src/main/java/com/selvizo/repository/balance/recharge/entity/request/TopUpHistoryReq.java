package com.selvizo.repository.balance.recharge.entity.request;

/**
 * Body of the top-up history queries. queryUnit ("W" week, "M" month) and queryOffset give the
 * period looked back over.
 */
public class TopUpHistoryReq {
    private String accNbr;
    private String acctId;
    private String acctNbr;
    private String queryUnit;
    private String queryOffset;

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

    public String getAcctNbr() {
        return acctNbr;
    }

    public void setAcctNbr(String acctNbr) {
        this.acctNbr = acctNbr;
    }

    public String getQueryUnit() {
        return queryUnit;
    }

    public void setQueryUnit(String queryUnit) {
        this.queryUnit = queryUnit;
    }

    public String getQueryOffset() {
        return queryOffset;
    }

    public void setQueryOffset(String queryOffset) {
        this.queryOffset = queryOffset;
    }
}
