/*
 * Declares a GET that puts the given transaction id into the path and returns the order detail
 * wrapped in BaseResp.
 */
package com.selvizo.repository.transaction.api;

import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.transaction.entity.response.TransactionResp;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface ApiService {

    /**
     * 获取订单详情
     */
    @GET("/ecare/transaction/{transactionId}")
    Call<BaseResp<TransactionResp>> getTransaction(@Path("transactionId") String transactionId);


}
