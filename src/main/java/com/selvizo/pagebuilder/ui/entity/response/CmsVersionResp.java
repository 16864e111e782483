/*
 * Response holding a page's latest version ID. Because it is a primitive long, it reads 0 when the
 * field is never set.
 */
package com.selvizo.pagebuilder.ui.entity.response;

/**
 * 获取页面最新的版本id
 */
public class CmsVersionResp {

    /**
     * 页面最新版本ID
     */
    private long latestPageVerId;

    public long getLatestPageVerId() {
        return latestPageVerId;
    }

    public void setLatestPageVerId(long latestPageVerId) {
        this.latestPageVerId = latestPageVerId;
    }
}
