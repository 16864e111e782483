/*
 * Combines the keys subsId, accNbr, acctId and prefix with a date range and a PageInfo for paging;
 * the class only stores values and checks none of them.
 */
package com.selvizo.repository.loan.entity.request;

/**
 * Body of the loan and repay history queries. Dates are yyyyMMddHHmmss.
 */
public class LoanHistoryReq {
    /**
     * subsId and acctId are boxed Longs, so either can stay null rather than 0 when left unset.
     */
    private Long subsId;
    private String accNbr;
    private Long acctId;
    private String prefix;
    /**
     * Kept as strings, so nothing here checks their format or that beginDate comes before endDate.
     */
    private String beginDate;
    private String endDate;
    /**
     * Null until set; the reference is stored as given, not copied.
     */
    private PageInfo pageInfo;

    public Long getSubsId() {
        return subsId;
    }

    public void setSubsId(Long subsId) {
        this.subsId = subsId;
    }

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

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }
}
