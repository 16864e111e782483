/*
 * Declares the Retrofit endpoints for app upgrade checks: two POST calls that send a request body
 * and one GET call keyed only by an os query parameter. Each method returns an unexecuted Call
 * wrapping BaseResp, so the caller decides whether to run it synchronously or asynchronously and
 * must unwrap the envelope.
 */
package com.selvizo.service.upgradeapi;

import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.service.upgradeapi.req.AppUpgradeRsp;
import com.selvizo.service.upgradeapi.req.AppVersionResp;
import com.selvizo.service.upgradeapi.req.AppVersionV2Resp;
import com.selvizo.service.upgradeapi.rsp.AppUpgradeReq;
import com.selvizo.service.upgradeapi.rsp.AppVersionReq;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {

    /**
     * 检查APP升级最新版本
     */
    @POST("/ecare/app/latestVersion")
    Call<BaseResp<AppUpgradeRsp>> checkAppUpgrade(@Body AppUpgradeReq reqData);


    /**
     * 检查APP升级版本信息(旧)
     */
    @POST("/ecare/app/version")
    Call<BaseResp<AppVersionResp>> checkAppVersionInfo(@Body AppVersionReq reqData);


    /**
     * 检查APP升级版本信息(新，支持强更和版本弹框)
     */
    @GET("/ecare/app/v2/latestVersion")
    Call<BaseResp<AppVersionV2Resp>> checkAppUpgradeV2(@Query("os") String os);

}
