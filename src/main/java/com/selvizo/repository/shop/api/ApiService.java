/*
 * Declares the Retrofit endpoints for the shop. Each method posts its request object as the body
 * to a fixed path and returns an unexecuted Call whose result is wrapped in BaseResp, which
 * ShopRepository then enqueues.
 */
package com.selvizo.repository.shop.api;

import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.shop.enttity.request.ShopProductDetailReq;
import com.selvizo.repository.shop.enttity.request.ShopProductListReq;
import com.selvizo.repository.shop.enttity.response.ShopProductDetailResp;
import com.selvizo.repository.shop.enttity.response.ShopProductListResp;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiService {

    /**
     * 查询在售商品列表
     */
    @POST("/ecare/shop/product/list")
    Call<BaseResp<ShopProductListResp>> queryShopProductList(@Body ShopProductListReq shopProductListReq);

    /**
     * 根据商品id获取商品详情
     */
    @POST("/ecare/shop/product/detail")
    Call<BaseResp<ShopProductDetailResp>> queryShopProductDetail(@Body ShopProductDetailReq shopProductDetailReq);

}
