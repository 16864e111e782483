/*
 * Carries the filters of one usage record query: subscription, number, record and charge type,
 * sort rule, date range, a one-time code, a reference id and optional paging. Every field is set
 * on its own through a setter, and nothing is checked or defaulted here.
 */
package com.selvizo.repository.billing.cdr.entity.request;

/**
 * Body of the usage record list query. Dates are yyyyMMddHHmmss; pageInfo is left null when the
 * list is paged on the device.
 */
public class CdrListReq {
    /**
     * A primitive long, so an unset subscription id reads as 0 rather than null.
     */
    private long subsId;
    private String accNbr;
    private String cdrType;
    private String chargeType;
    private String sortRule;
    /**
     * beginDate and endDate are plain Strings, so a value of the wrong length or pattern is stored
     * the same as a well-formed one.
     */
    private String beginDate;
    private String endDate;
    private String otp;
    /**
     * Shares its name with CdrListResp.referenceId, the value a caller keeps from a reply to send
     * back on later requests.
     */
    private String referenceId;
    private PageInfoBean pageInfo;

    public long getSubsId() {
        return subsId;
    }

    public void setSubsId(long subsId) {
        this.subsId = subsId;
    }

    public String getAccNbr() {
        return accNbr;
    }

    public void setAccNbr(String accNbr) {
        this.accNbr = accNbr;
    }

    public String getCdrType() {
        return cdrType;
    }

    public void setCdrType(String cdrType) {
        this.cdrType = cdrType;
    }

    public String getChargeType() {
        return chargeType;
    }

    public void setChargeType(String chargeType) {
        this.chargeType = chargeType;
    }

    public String getSortRule() {
        return sortRule;
    }

    public void setSortRule(String sortRule) {
        this.sortRule = sortRule;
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

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public PageInfoBean getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfoBean pageInfo) {
        this.pageInfo = pageInfo;
    }

    /**
     * Page to fetch, 1-based, and its size.
     */
    public static class PageInfoBean {
        /**
         * Same two ints as the common PageInfo and BillPayForOtherHistoryReq.PageInfoBean, but a
         * distinct type; an unset page reads as 0, below the 1-based first page.
         */
        private int currentPage;
        private int pageSize;

        public int getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }
}
