/*
 * Retrofit interface declaring the OTT package endpoints. Each method POSTs its request bean as
 * the body through the configured converter and returns a Call of BaseResp wrapping the matching
 * response type. Nothing is sent until the caller runs execute or enqueue on the Call, and each
 * Call instance runs once; clone it to retry.
 */
package com.selvizo.ottpackage.api;

import com.selvizo.basemodule.net.BaseResp;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Each path starts with a slash, so Retrofit resolves it against the host of the base URL and
 * drops any path segment the base URL has.
 */
public interface ApiService {

    /**
     * OTT开通接口
     */
    @POST("/ecare/tm/ott/activate")
    Call<BaseResp<ActivateResp>> tmActivate(@Body ActivateReq req);

    /**
     * OTT开通URL查询
     */
    @POST("/ecare/tm/ott/activate-url")
    Call<BaseResp<ActivateUrlResp>> tmActivateUrl(@Body ActivateUrlReq req);

    /**
     * 账号回收
     */
    @POST("/ecare/tm/ott/account-recovery")
    Call<BaseResp<AccountRecoveryResp>> tmAccountRecovery(@Body AccountRecoveryReq req);

    /**
     * 取消关联接口
     */
    @POST("/ecare/tm/ott/cancel")
    Call<BaseResp<CancelResp>> tmCancel(@Body CancelReq req);

    /**
     * 变更登录帐号
     */
    @POST("/ecare/tm/ott/login-id/change")
    Call<BaseResp<ChangeResp>> tmChange(@Body ChangeReq req);

    /**
     * 实例查询
     */
    @POST("/ecare/tm/ott/ott-inst/list")
    Call<BaseResp<OttInstListResp>> tmOttInstList(@Body OttInstListReq req);

    /**
     * 登录账号校验
     */
    @POST("/ecare/tm/ott/login-id/verify")
    Call<BaseResp<VerifyLoginIdResp>> tmVerifyLoginId(@Body VerifyLoginIdReq req);

    /**
     * 销售品切换
     */
    @POST("/ecare/tm/ott/switch")
    Call<BaseResp<SwitchResp>> tmSwitch(@Body SwitchReq req);

    /**
     * 可切换销售品列表
     */
    @POST("/ecare/tm/ott/switchable-list")
    Call<BaseResp<SwitchableListResp>> tmSwitchableList(@Body SwitchableListReq req);
}
