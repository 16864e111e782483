/*
 * Declares the Retrofit endpoints for ads. Two are GET lookups keyed by a single query parameter.
 * The other two are POSTs: one sends a request body and one sends none.
 */
package com.selvizo.repository.ads.api;

import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.ads.entity.request.ADReq;
import com.selvizo.repository.ads.entity.response.ADResp;
import com.selvizo.repository.ads.entity.response.AdBean;
import com.selvizo.repository.ads.entity.response.HomeAdListResp;
import com.selvizo.repository.ads.entity.response.MktAdListResp;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {

    /**
     * 开机图片
     * @return
     */
    @GET("/ecare/ads/list")
    Call<BaseResp<List<AdBean>>> getCustomAd(@Query("adPosCode")String adPosCode);

    /**
     * 首页广告条
     * @return
     */
    @GET("/ecare/ads/floorList")
    Call<BaseResp<List<HomeAdListResp>>> floorList(@Query("pageCode")String pageCode);

    /**
     * The ADReq object is written as the POST body by the converter configured on the Retrofit
     * instance.
     */
    @POST("/ecare/ads/adByType")
    Call<BaseResp<ADResp>> qryAD(@Body ADReq request);

    @POST("/ecare/mktAd/list")
    Call<BaseResp<MktAdListResp>> mktAdList();
}
