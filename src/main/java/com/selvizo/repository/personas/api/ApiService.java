/*
 * Declares one Retrofit endpoint that posts a CurrentInfoReq as the request body to the user
 * current-info path and returns the reply wrapped in BaseResp, which PersonasRepository consumes.
 */
package com.selvizo.repository.personas.api;

import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.personas.entity.request.CurrentInfoReq;
import com.selvizo.repository.personas.entity.response.CurrentInfoResp;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiService {

    @POST("/ecare/user/currentInfo")
    Call<BaseResp<CurrentInfoResp>> currentInfo(@Body CurrentInfoReq req);

}
