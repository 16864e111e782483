/*
 * Carries the filters of the pay-for-others history query: payment type, scope, unit and offset,
 * all as Strings, plus an optional page. Values are stored as set and not checked.
 */
package com.selvizo.repository.billing.payment.entity.request;

/**
 * Body of the history of bills paid for other accounts.
 */
public class BillPayForOtherHistoryReq {
    private String paymentType;
    private String queryScope;
    private String queryUnit;
    /**
     * A String rather than a number, so it is held as text and no range is enforced here.
     */
    private String queryOffset;
    private PageInfoBean pageInfo;

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getQueryScope() {
        return queryScope;
    }

    public void setQueryScope(String queryScope) {
        this.queryScope = queryScope;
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
         * Same shape as CdrListReq.PageInfoBean and the common PageInfo but a distinct type, so
         * instances cannot be passed between them; unset ints read as 0.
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
