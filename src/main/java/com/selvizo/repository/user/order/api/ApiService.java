/*
 * Retrofit endpoints for the roaming service: a fee quote and a setting change. Each returns a
 * Call that sends nothing until it is executed or enqueued.
 */
package com.selvizo.repository.user.order.api;

import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.user.order.entity.request.RoamingCalcFeeReq;
import com.selvizo.repository.user.order.entity.request.RoamingSetReq;
import com.selvizo.repository.user.order.entity.response.RoamingCalcFeeResp;
import com.selvizo.repository.user.order.entity.response.RoamingSetResp;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiService {

    /**
     * The leading slash resolves this path from the host root, ignoring any path segments in the
     * base URL.
     */
    @POST("/ecare/user-order/roaming-service/calc-fee")
    Call<BaseResp<RoamingCalcFeeResp>> queryRoamingCalcFee(@Body RoamingCalcFeeReq body);

    @POST("/ecare/user-order/roaming-service/set")
    Call<BaseResp<RoamingSetResp>> setRoamingService(@Body RoamingSetReq body);

}
