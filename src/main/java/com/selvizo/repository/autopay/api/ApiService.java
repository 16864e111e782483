/*
 * Declares two POST endpoints that Retrofit turns into calls. Each endpoint serializes its request
 * object as the body and returns a Call of BaseResp wrapping the typed response. AutoPayRepository
 * builds this service and enqueues both calls.
 */
package com.selvizo.repository.autopay.api;

import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.autopay.entity.request.AcctDetailReq;
import com.selvizo.repository.autopay.entity.request.AutoReloadInfoReq;
import com.selvizo.repository.autopay.entity.response.AcctDetailResp;
import com.selvizo.repository.autopay.entity.response.AutoReloadInfoResp;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiService {
    /**
     * 账户余额变更查询接口
     */
    @POST("/ecare/acct/detail")
    Call<BaseResp<AcctDetailResp>> queryAcctDetail(@Body AcctDetailReq acctDetailReq);

    /**
     * 查询AutoReload信息
     */
    @POST("/ecare/recharge/autoReload/info")
    Call<BaseResp<AutoReloadInfoResp>> queryAutoReloadInfo(@Body AutoReloadInfoReq autoReloadInfoReq);
}
