/*
 * Request body for the on-sale product list, filtered by category codes and paged with the
 * page-info type of the list response.
 */
package com.selvizo.repository.shop.enttity.request;

import com.selvizo.repository.shop.enttity.response.ShopProductListResp;

public class ShopProductListReq {

    /** 分类code。多个code采用英文逗号分割  */
    private String catgCodes;

    /** 页码信息  */
    private ShopProductListResp.PageInfoBean pageInfo;

    public String getCatgCodes() {
        return catgCodes;
    }

    public void setCatgCodes(String catgCodes) {
        this.catgCodes = catgCodes;
    }

    /**
     * Typed as the list response's page-info bean, so one object shape carries paging both ways.
     */
    public ShopProductListResp.PageInfoBean getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(ShopProductListResp.PageInfoBean pageInfo) {
        this.pageInfo = pageInfo;
    }
}
