/*
 * Request bean for a paged voucher list. It says who is asking through userId and userType,
 * carries a voucherFlag filter value, and nests a PageInfoDTO giving the page number and size.
 */
package com.selvizo.repository.promotion.entity.request;

/**
 * Body of the voucher list query, one page at a time.
 */
public class VoucherInfoReq {
    /**
     * This is a primitive long, so it reads 0, not null, when unset.
     */
    private long userId;
    /** "S" for a subscriber */
    private String userType;
    private String voucherFlag;
    /**
     * Stays null unless setPageInfo runs; a PageInfoDTO created without setters has both ints at
     * 0.
     */
    private PageInfoDTO pageInfo;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getVoucherFlag() {
        return voucherFlag;
    }

    public void setVoucherFlag(String voucherFlag) {
        this.voucherFlag = voucherFlag;
    }

    public PageInfoDTO getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfoDTO pageInfo) {
        this.pageInfo = pageInfo;
    }

    /**
     * The int fields here contrast with the Long page fields of AvailableChangePlanReq, so an
     * unset page reads 0 here.
     */
    public static class PageInfoDTO {
        private int pageNum;
        private int pageSize;

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }
}
