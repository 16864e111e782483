/*
 * Request body naming the product whose details are fetched, by its spuNbr.
 */
package com.selvizo.repository.shop.enttity.request;

public class ShopProductDetailReq {

    /** 商品nbr  */
    private String spuNbr;


    public String getSpuNbr() {
        return spuNbr;
    }

    public void setSpuNbr(String spuNbr) {
        this.spuNbr = spuNbr;
    }
}
