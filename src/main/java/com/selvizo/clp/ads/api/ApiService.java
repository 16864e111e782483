/*
 * Retrofit POST call that takes its full URL per call and returns the ad list inside BaseResp.
 */
package com.selvizo.clp.ads.api;

import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.clp.ads.entity.response.MktAdListResp;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ApiService {
    @POST
    Call<BaseResp<MktAdListResp>> mktAdList(@Url String url);
}
