/*
 * Request bean asking for the plans a subscription can change to. It identifies the subscription
 * by prefix, accNbr and subsId, and narrows the answer by catgCode, salesCatgCode and gradeType.
 * It asks for one page through a nested PageInfo. Every field is an object type, so anything left
 * unset stays null.
 */
package com.selvizo.repository.subs.entity.request;

/**
 * Request body of /ecare/subs/plan/available.
 */
public class AvailableChangePlanReq {
    private String prefix;
    private String accNbr;
    /**
     * This is a Long here, while BundleInfoReq and others hold subsId as a String, so the value
     * has to be converted when copied between them.
     */
    private Long subsId;
    private String catgCode;
    private String salesCatgCode;
    private String gradeType;
    private PageInfo pageInfo;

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

    public Long getSubsId() {
        return subsId;
    }

    public void setSubsId(Long subsId) {
        this.subsId = subsId;
    }

    public String getCatgCode() {
        return catgCode;
    }

    public void setCatgCode(String catgCode) {
        this.catgCode = catgCode;
    }

    public String getSalesCatgCode() {
        return salesCatgCode;
    }

    public void setSalesCatgCode(String salesCatgCode) {
        this.salesCatgCode = salesCatgCode;
    }

    public String getGradeType() {
        return gradeType;
    }

    public void setGradeType(String gradeType) {
        this.gradeType = gradeType;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    public static class PageInfo {
        /**
         * These are Long rather than int, unlike the page beans of the voucher and shop lists, so
         * an unset page stays null instead of 0.
         */
        private Long currentPage;
        private Long pageSize;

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
    }
}
