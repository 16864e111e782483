package com.selvizo.clp.retrofit.dxpapi;

import com.selvizo.clp.retrofit.dxpentity.LockServiceNumberReq;
import com.selvizo.clp.retrofit.dxpentity.LockServiceNumberResp;
import com.selvizo.clp.retrofit.dxpentity.QueryServiceNumberListResp;
import com.selvizo.clp.retrofit.dxpentity.QueryServiceNumberReq;
import com.selvizo.clp.retrofit.dxpentity.QuerySimCardDetailReq;
import com.selvizo.clp.retrofit.dxpentity.QuerySimCardDetailResp;
import com.selvizo.clp.retrofit.dxpentity.QuerySimCardPinInfoReq;
import com.selvizo.clp.retrofit.dxpentity.QuerySimCardPinInfoResp;
import com.selvizo.clp.retrofit.dxpentity.UnLockServiceNumberReq;
import com.selvizo.clp.retrofit.dxpentity.UnLockServiceNumberResp;

import io.reactivex.Observable;

import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * ResourceInventoryManagementApi
 *
 */
public interface ResourceInventoryManagementApi {

    /**
     * 查询号码
     * 查询号码
     * @param queryServiceNumberReq (required)
     * @return Observable&lt;QueryServiceNumberListResp&gt;
     */
    @Headers({
        "Content-Type:application/json"
    })
    @POST("dxp/resource-inventory/v1/service-numbers/list")
    Observable<QueryServiceNumberListResp> dxpResourceInventoryV1ServiceNumbersListPost(
        @retrofit2.http.Body QueryServiceNumberReq queryServiceNumberReq
    );

    /**
     * 锁定号码
     * @param lockServiceNumberReq (required)
     * @return Observable&lt;LockServiceNumberResp&gt;
     */
    @Headers({
        "Content-Type:application/json"
    })
    @POST("dxp/resource-inventory/v1/service-numbers/lock")
    Observable<LockServiceNumberResp> dxpResourceInventoryV1ServiceNumbersLockPost(
        @retrofit2.http.Body LockServiceNumberReq lockServiceNumberReq
    );

    /**
     * 解锁号码
     * @param unLockServiceNumberReq (required)
     * @return Observable&lt;UnLockServiceNumberResp&gt;
     */
    @Headers({
        "Content-Type:application/json"
    })
    @POST("dxp/resource-inventory/v1/service-numbers/unlock")
    Observable<UnLockServiceNumberResp> dxpResourceInventoryV1ServiceNumbersUnlockPost(
        @retrofit2.http.Body UnLockServiceNumberReq unLockServiceNumberReq
    );

    /**
     * 查询卡详情
     * 查询卡详情
     * @param querySimCardDetailReq (required)
     * @return Observable&lt;QuerySimCardDetailResp&gt;
     */
    @Headers({
        "Content-Type:application/json"
    })
    @POST("dxp/resource-inventory/v1/sim-cards/detail")
    Observable<QuerySimCardDetailResp> dxpResourceInventoryV1SimCardsDetailPost(
        @retrofit2.http.Body QuerySimCardDetailReq querySimCardDetailReq
    );

    /**
     * 查询卡PIN信息
     * 查询卡PIN信息
     * @param querySimCardPinInfoReq (required)
     * @return Observable&lt;QuerySimCardPinInfoResp&gt;
     */
    @Headers({
        "Content-Type:application/json"
    })
    @POST("dxp/resource-inventory/v1/sim-cards/pin-info")
    Observable<QuerySimCardPinInfoResp> dxpResourceInventoryV1SimCardsPinInfoPost(
        @retrofit2.http.Body QuerySimCardPinInfoReq querySimCardPinInfoReq
    );

}
