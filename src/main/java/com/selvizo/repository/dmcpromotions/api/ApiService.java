/*
 * Declares the Retrofit POST that sends a DmcPromotionReq as its body and expects a reply already
 * wrapped in BaseResp around DmcPromotionResp.
 */
package com.selvizo.repository.dmcpromotions.api;

import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.dmcpromotions.entity.request.DmcPromotionReq;
import com.selvizo.repository.dmcpromotions.entity.response.DmcPromotionResp;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiService {
    @POST("/ecare/dmc/promotions")
    Call<BaseResp<DmcPromotionResp>> getDmcPromotions(@Body DmcPromotionReq req);
}
