/*
 * Declares the six POST endpoints of the offer API as a Retrofit interface. Each method takes a
 * request object that Retrofit sends as the HTTP body through @Body. Each returns an unexecuted
 * Call whose result is a BaseResp envelope around that endpoint's response type. OfferRepository
 * gets an implementation from BaseNetApiManager.createService and enqueues these calls.
 */
package com.selvizo.repository.offer.api;

import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.offer.entity.request.GcpRecommendReq;
import com.selvizo.repository.offer.entity.request.MCCMOrderReq;
import com.selvizo.repository.offer.entity.request.MCCMReq;
import com.selvizo.repository.offer.entity.request.OfferDetailReq;
import com.selvizo.repository.offer.entity.request.OfferDiyDetailReq;
import com.selvizo.repository.offer.entity.request.PrmExtAttrReq;
import com.selvizo.repository.offer.entity.response.MCCMOrderResp;
import com.selvizo.repository.offer.entity.response.MCCMResp;
import com.selvizo.repository.offer.entity.response.OfferDetailResp;
import com.selvizo.repository.offer.entity.response.OfferDiyDetailResp;
import com.selvizo.repository.offer.entity.response.PrmExtAttrResp;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Every path starts with a slash, so Retrofit resolves it from the host root and drops any path
 * segment in the base URL. qryGcpRecommend and qryMCCM share MCCMResp as their payload type.
 */
public interface ApiService {
    /**
     * 查询套餐详情
     */
    @POST("/ecare/offer/detail")
    Call<BaseResp<OfferDetailResp>> qryOfferDetail(@Body OfferDetailReq req);

    /**
     * 热销套餐推荐
     */
    @POST("/ecare/offer/gcpRecommend")
    Call<BaseResp<MCCMResp>> qryGcpRecommend(@Body GcpRecommendReq req);

    /**
     * 营销中心，推荐为您办理
     */
    @POST("/ecare/offer/marketRecommend")
    Call<BaseResp<MCCMResp>> qryMCCM(@Body MCCMReq req);

    /**
     * 营销中心，推荐办理后的反馈
     */
    @POST("/ecare/offer/mktRecommendReply")
    Call<BaseResp<MCCMOrderResp>> qryMCCMOrder(@Body MCCMOrderReq req);


    /**
     * 自定义套餐查询详情
     */
    @POST("/ecare/offer/diy/detail")
    Call<BaseResp<OfferDiyDetailResp>> diyDetail(@Body OfferDiyDetailReq req);

    /**
     * 查询套餐扩展属性
     */
    @POST("/ecare/offer/prm-ext-attr")
    Call<BaseResp<PrmExtAttrResp>> queryPrmExtAttr(@Body PrmExtAttrReq req);
}
