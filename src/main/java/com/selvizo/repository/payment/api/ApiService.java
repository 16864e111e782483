/*
 * Declares the payment calls as a Retrofit interface: each method maps to one HTTP request and
 * returns a Call wrapping BaseResp, and nothing is sent until the Call is executed or enqueued.
 * The paths begin with a slash, so Retrofit resolves them against the host of the base URL and
 * drops any path the base URL has.
 */
package com.selvizo.repository.payment.api;

import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.payment.entity.request.PaymentMethodListReq;
import com.selvizo.repository.payment.entity.request.PrePayReq;
import com.selvizo.repository.payment.entity.response.BatchPrepayResp;
import com.selvizo.repository.payment.entity.response.PaymentMethodListResp;
import com.selvizo.repository.payment.entity.response.PrePayResp;
import com.selvizo.repository.payment.entity.response.TransactionResp;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Api服务
 *
 */
public interface ApiService {

    @POST("/ecare/payment/method/list")
    Call<BaseResp<PaymentMethodListResp>> getPaymentMethodList(@Body PaymentMethodListReq req);

    /**
     * Same request and response types as getPaymentMethodList; only the path differs.
     */
    @POST("/ecare/payment/method/v2/list")
    Call<BaseResp<PaymentMethodListResp>> getV2PaymentMethodList(@Body PaymentMethodListReq req);

    @POST("/ecare/recharge/prePay")
    Call<BaseResp<PrePayResp>> prePay(@Body PrePayReq req);

    /**
     * Takes the same PrePayReq as prePay but returns BatchPrepayResp.
     */
    @POST("/ecare/recharge/batch/prepay")
    Call<BaseResp<BatchPrepayResp>> batchPrepay(@Body PrePayReq req);

    /**
     * Retrofit puts transactionSn into the {transactionSn} segment and URL-encodes it by default.
     */
    @GET("/ecare/transaction/{transactionSn}")
    Call<BaseResp<TransactionResp>> getTransaction(@Path("transactionSn") String transactionSn);

}
