/*
 * This is the body of one page of the transfer history query. No field has a default, so each of
 * the six Strings and the PageInfo stays null until the caller sets it. Paging uses the nested
 * PageInfo, whose reply form also carries the total count.
 */
package com.selvizo.repository.balance.transfer.entity.request;

/**
 * Body of the balance transfer history query.
 */
public class TransferHistoryReq {
    private String accNbr;
    private String subsId;
    private String prefix;
    /**
     * resType is a free String, and no value is checked here.
     */
    private String resType;
    private String queryUnit;
    private String queryOffset;
    /**
     * This is the nested PageInfo, not com.selvizo.repository.common.entity.PageInfo. Its fields
     * are boxed Longs and can be null, unlike the int fields of the common one.
     */
    private PageInfo pageInfo;

    public String getAccNbr() {
        return accNbr;
    }

    public void setAccNbr(String accNbr) {
        this.accNbr = accNbr;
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

    public String getResType() {
        return resType;
    }

    public void setResType(String resType) {
        this.resType = resType;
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

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    /**
     * Paging of the transfer history; the reply uses the same type and fills total.
     */
    public static class PageInfo {
        /**
         * These are boxed Longs, so a field left unset stays null. Unboxing it into a long, for
         * example the total of a reply that omits it, throws NullPointerException.
         */
        private Long currentPage;
        private Long pageSize;
        private Long total;

        public Long getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(Long currentPage) {
            this.currentPage = currentPage;
        }

        public Long getPageSize() {
            return pageSize;
        }

        public void setPageSize(Long pageSize) {
            this.pageSize = pageSize;
        }

        public Long getTotal() {
            return total;
        }

        public void setTotal(Long total) {
            this.total = total;
        }
    }
}
