/*
 * Retrofit interface with one POST call that sends a DigitameAuthorizeReq as the request body.
 */
package com.selvizo.login.ui.repository;

import com.selvizo.basemodule.net.BaseResp;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiService {
    @POST("/ecare/tm/digitalme/authorize")
    Call<BaseResp<DigitameAuthorizeResp>> digitalmeAuthorize(@Body DigitameAuthorizeReq crmOrderSubmitReq);

}
