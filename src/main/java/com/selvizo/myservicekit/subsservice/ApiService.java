/*
 * Retrofit service whose single call posts a ServiceListReq and returns a wrapped ServiceListResp.
 */
package com.selvizo.myservicekit.subsservice;

import com.selvizo.basemodule.net.BaseResp;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiService {
    @POST("/ecare/tm/subs/service/list")
    Call<BaseResp<ServiceListResp>> tmSubsServiceList(@Body ServiceListReq serviceListReq);
}
