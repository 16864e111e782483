package com.selvizo.clp.retrofit.dxpapi;

import com.selvizo.clp.retrofit.dxpentity.ObtainOTPForCDRQueryResp;
import com.selvizo.clp.retrofit.dxpentity.QueryCdrsReq;
import com.selvizo.clp.retrofit.dxpentity.QueryCdrsResp;

import io.reactivex.Observable;

import java.math.BigDecimal;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * UsageConsumptionManagementApi
 *
 */
public interface UsageConsumptionManagementApi {

    /**
     * 查询通话详单
     * 查询通话详单
     * @param queryCdrsReq (required)
     * @return Observable&lt;QueryCdrsResp&gt;
     */
    @Headers({
        "Content-Type:application/json"
    })
    @POST("dxp/usage-consumption/v1/cdrs/list")
    Observable<QueryCdrsResp> dxpUsageConsumptionV1CdrsListPost(
        @retrofit2.http.Body QueryCdrsReq queryCdrsReq
    );

    /**
     * 获取短信验证码
     * 获取短信验证码
     * @param subsId 查询号码用户ID (required)
     * @param prefix 查询号码国家码 (optional)
     * @param serviceNumber 查询号码 (optional)
     * @return Observable&lt;ObtainOTPForCDRQueryResp&gt;
     */
    @GET("dxp/usage-consumption/v1/obtain-otp")
    Observable<ObtainOTPForCDRQueryResp> dxpUsageConsumptionV1ObtainOtpGet(
        @retrofit2.http.Query("subsId") BigDecimal subsId,
            @retrofit2.http.Query("prefix") String prefix,
                @retrofit2.http.Query("serviceNumber") String serviceNumber
    );

}
