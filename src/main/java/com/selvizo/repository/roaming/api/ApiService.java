/*
 * Declares two roaming endpoints as Retrofit calls. Each POSTs its request object as the body to a
 * path under /ecare/roaming and yields a Call whose BaseResp wraps the matching response type, for
 * the caller to execute or enqueue.
 */
package com.selvizo.repository.roaming.api;

import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.roaming.entity.request.RoamingCountriesReq;
import com.selvizo.repository.roaming.entity.request.RoamingServiceListReq;
import com.selvizo.repository.roaming.entity.response.RoamingCountriesResp;
import com.selvizo.repository.roaming.entity.response.RoamingServiceListResp;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiService {

    @POST("/ecare/roaming/country/list")
    Call<BaseResp<RoamingCountriesResp>> queryRoamingCountriesList(@Body RoamingCountriesReq request);

    @POST("/ecare/roaming/service/list")
    Call<BaseResp<RoamingServiceListResp>> queryRoamingServiceList(@Body RoamingServiceListReq request);
}
