/*
 * Declares one Retrofit POST endpoint that sends a new-connection order request as the body and
 * returns the result wrapped in BaseResp.
 */
package com.selvizo.repository.ceeorder.api;

import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.ceeorder.entity.request.NewConnectionReq;
import com.selvizo.repository.ceeorder.entity.response.NewConnectionResp;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiService {
    @POST("/ecare/ceeOrder/newConnection")
    Call<BaseResp<NewConnectionResp>> newConnection(@Body NewConnectionReq newConnectionReq);

}
