package com.selvizo.repository.uc.sec.api;

import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.uc.sec.entity.req.ComparisonQasReq;
import com.selvizo.repository.uc.sec.entity.req.FaceAntiSpoofCheckReq;
import com.selvizo.repository.uc.sec.entity.resp.ComparisonQasResp;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * @Desc 安全网关
 */
public interface ApiService {


    /*
     * 密保问题比对
     * */

    @POST("/uc/sec/comparison/qas")
    Call<BaseResp<ComparisonQasResp>> comparisonQas(@Body ComparisonQasReq req);

    /*
     * 活体检测
     * */

    @POST("/uc/sec/comparison/faceAntiSpoofCheck")
    Call<BaseResp<Void>> comparisonFaceAntiSpoofCheck(@Body FaceAntiSpoofCheckReq req);

}
