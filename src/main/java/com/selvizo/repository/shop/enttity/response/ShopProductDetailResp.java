package com.selvizo.repository.shop.enttity.response;

/**
 * Result of /ecare/shop/product/detail.
 */
public class ShopProductDetailResp {
}
