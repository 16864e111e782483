package com.selvizo.repository.loan.entity.request;

/**
 * Paging shared by the loan history request and reply; the reply fills total.
 */
public class PageInfo {
    private int currentPage;
    private int pageSize;
    private int total;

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

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
