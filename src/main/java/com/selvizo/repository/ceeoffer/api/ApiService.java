/*
 * Declares four Retrofit POST endpoints for offers and sales catalogs. Each takes its request
 * object as the HTTP body and returns an unstarted Call wrapping BaseResp. Nothing is sent until a
 * caller executes or enqueues that Call, as CeeOfferRepository does.
 */
package com.selvizo.repository.ceeoffer.api;

import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.ceeoffer.entity.request.CeeOfferDetailReq;
import com.selvizo.repository.ceeoffer.entity.request.CeeOfferListReq;
import com.selvizo.repository.ceeoffer.entity.request.Gift4OthersOfferListReq;
import com.selvizo.repository.ceeoffer.entity.request.SalesCatalogListReq;
import com.selvizo.repository.ceeoffer.entity.response.CeeOfferDetailResp;
import com.selvizo.repository.ceeoffer.entity.response.CeeOfferListResp;
import com.selvizo.repository.ceeoffer.entity.response.SalesCatalogListResp;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiService {

    /**
     * Paths begin with a slash, so Retrofit resolves them against the host root of the base URL
     * and drops any path segment the base URL carries.
     */
    @POST("/ecare/ceeOffer/list")
    Call<BaseResp<CeeOfferListResp>> ceeOffList(@Body CeeOfferListReq ceeOfferListReq);

    @POST("/ecare/ceeOffer/detail")
    Call<BaseResp<CeeOfferDetailResp>> ceeOfferDetail(@Body CeeOfferDetailReq ceeOfferDetailReq);

    @POST("/ecare/ceeOffer/salesCatalog/list")
    Call<BaseResp<SalesCatalogListResp>> salesCatalogList(@Body SalesCatalogListReq salesCatalogListReq);

    /**
     * Reuses CeeOfferListResp, so gift-for-others packages are parsed in the same shape as the
     * ordinary offer list, though this path lies outside the ceeOffer prefix.
     */
    @POST("/ecare/subs/gift-4-others/package/available")
    Call<BaseResp<CeeOfferListResp>> gift4othersOfferList(@Body Gift4OthersOfferListReq gift4OthersOfferListReq);

}
