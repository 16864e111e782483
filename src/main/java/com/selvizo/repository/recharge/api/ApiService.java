/*
 * Declares the recharge auto-reload HTTP endpoints as a Retrofit interface. Each method returns an
 * unexecuted Call whose payload arrives wrapped in BaseResp. A Call runs once through execute or
 * enqueue, and clone gives a fresh one. Request beans are sent as POST bodies, and the response
 * types describe what BaseResp carries.
 */
package com.selvizo.repository.recharge.api;

import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.recharge.entity.request.RechargeAcctHistoryReq;
import com.selvizo.repository.recharge.entity.request.RechargeAutoReloadHistoryReq;
import com.selvizo.repository.recharge.entity.request.ReloadInfoReq;
import com.selvizo.repository.recharge.entity.request.ReloadOffReq;
import com.selvizo.repository.recharge.entity.request.ReloadOnReq;
import com.selvizo.repository.recharge.entity.response.RechargeAcctHistoryResp;
import com.selvizo.repository.recharge.entity.response.RechargeAutoReloadHistoryResp;
import com.selvizo.repository.recharge.entity.response.ReloadAmountConfigResp;
import com.selvizo.repository.recharge.entity.response.ReloadInfoResp;
import com.selvizo.repository.recharge.entity.response.ReloadModifyResp;
import com.selvizo.repository.recharge.entity.response.ReloadOffResp;
import com.selvizo.repository.recharge.entity.response.ReloadOnResp;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ApiService {
    /**
     * Paths begin with a slash, so Retrofit resolves them from the host root of the base URL and
     * drops any path the base URL holds.
     */
    @POST("/ecare/recharge/autoReload/on")
    Call<BaseResp<ReloadOnResp>> getAutoReloadOn(@Body ReloadOnReq req);

    @POST("/ecare/recharge/autoReload/off")
    Call<BaseResp<ReloadOffResp>> getAutoReloadOff(@Body ReloadOffReq req);

    @POST("/ecare/recharge/autoReload/info")
    Call<BaseResp<ReloadInfoResp>> getAutoReloadInfo(@Body ReloadInfoReq req);

    /**
     * The only GET here, and it sends neither a body nor parameters.
     */
    @GET("/ecare/recharge/autoReload/amount/config")
    Call<BaseResp<ReloadAmountConfigResp>> getAutoReloadAmountConfig();

    /**
     * Modify reuses the switch-on request type, so it sends the same fields as getAutoReloadOn.
     */
    @POST("/ecare/recharge/autoReload/modify")
    Call<BaseResp<ReloadModifyResp>> getAutoReloadModify(@Body ReloadOnReq req);

    /**
     * The payload is a bare list, unlike the account history call below, which wraps its list in
     * an object.
     */
    @POST("/ecare/recharge/autoReload/history")
    Call<BaseResp<List<RechargeAutoReloadHistoryResp>>> getRechargeAutoReloadHistory(@Body RechargeAutoReloadHistoryReq req);

    @POST("/ecare/recharge/acct/history")
    Call<BaseResp<RechargeAcctHistoryResp>> getRechargeAcctHistory(@Body RechargeAcctHistoryReq req);
}
