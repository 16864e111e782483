/*
 * Request body that names a CMS page by its code and a version ID. pageVerId is a boxed Long, so
 * it can be left null.
 */
package com.selvizo.pagebuilder.ui.entity.request;

public class CMSPageDetailReq {

    /**
     * 页面code
     */
    private String pageCode;
    /**
     * 页面版本ID
     */
    private Long pageVerId;

    public String getPageCode() {
        return pageCode;
    }

    public void setPageCode(String pageCode) {
        this.pageCode = pageCode;
    }

    public Long getPageVerId() {
        return pageVerId;
    }

    public void setPageVerId(Long pageVerId) {
        this.pageVerId = pageVerId;
    }
}
