/*
 * Carries accNbr, acctId, prefix and subsId for the loan summary query, the same keys as
 * LoanHistoryReq but with no dates or paging.
 */
package com.selvizo.repository.loan.entity.request;

/**
 * Body of the loan summary query.
 */
public class LoanInfoReq {
    private String accNbr;
    /**
     * acctId and subsId are boxed Longs, so either stays null rather than 0 when left unset.
     */
    private Long acctId;
    private String prefix;
    private Long subsId;

    public String getAccNbr() {
        return accNbr;
    }

    public void setAccNbr(String accNbr) {
        this.accNbr = accNbr;
    }

    public Long getAcctId() {
        return acctId;
    }

    public void setAcctId(Long acctId) {
        this.acctId = acctId;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public Long getSubsId() {
        return subsId;
    }

    public void setSubsId(Long subsId) {
        this.subsId = subsId;
    }
}
