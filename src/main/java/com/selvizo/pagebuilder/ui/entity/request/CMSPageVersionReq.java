/*
 * Request body that carries only the code of the CMS page to look up.
 */
package com.selvizo.pagebuilder.ui.entity.request;

public class CMSPageVersionReq {

    /**
     * 页面code
     */
    private String pageCode;

    public String getPageCode() {
        return pageCode;
    }

    public void setPageCode(String pageCode) {
        this.pageCode = pageCode;
    }

}
