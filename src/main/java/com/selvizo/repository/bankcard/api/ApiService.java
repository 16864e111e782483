/*
 * Declares the Retrofit endpoint for deleting saved payment tokens: a POST whose body is a
 * BankCardDeleteReq, returning a Call that wraps BankCardDeleteResp.
 */
package com.selvizo.repository.bankcard.api;

import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.bankcard.entity.request.BankCardDeleteReq;
import com.selvizo.repository.bankcard.entity.response.BankCardDeleteResp;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiService {

    @POST("/ecare/payment/payment-token/delete")
    Call<BaseResp<BankCardDeleteResp>> deleteBankCard(@Body BankCardDeleteReq req);

}
