/*
 * Declares the Retrofit endpoints for the point summary, point detail and point change history,
 * plus a promotion-point lookup. The three fixed paths begin with a slash, so Retrofit resolves
 * them against the host root of the base URL rather than against its path.
 */
package com.selvizo.repository.point.api;

import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.point.entity.request.PointExternalReq;
import com.selvizo.repository.point.entity.request.PointHisReq;
import com.selvizo.repository.point.entity.request.PointReq;
import com.selvizo.repository.point.entity.request.PromotionPointReq;
import com.selvizo.repository.point.entity.response.PointExternalResp;
import com.selvizo.repository.point.entity.response.PointHisResp;
import com.selvizo.repository.point.entity.response.PointResp;
import com.selvizo.repository.point.entity.response.PromotionPointResp;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ApiService {

    @POST("/ecare/point/summary")
    Call<BaseResp<PointResp>> getPointSummary(@Body PointReq pointReq);

    @POST("/ecare/point/detail")
    Call<BaseResp<PointExternalResp>> getPointDetailExternal(@Body PointExternalReq pointExternalReq);

    @POST("/ecare/point/qryPointChangeHis")
    Call<BaseResp<PointHisResp>> qryPointChangeHis(@Body PointHisReq requestBody);

    @POST
    Call<PromotionPointResp> getPromotionPoint(@Url String url, @Body PromotionPointReq requestBody);

}
