package com.selvizo.clp.retrofit.dxpapi;

import com.selvizo.clp.retrofit.dxpentity.PromotionOrderingRequest;
import com.selvizo.clp.retrofit.dxpentity.PromotionOrderingResponse;
import com.selvizo.clp.retrofit.dxpentity.QueryPromotionsResp;

import io.reactivex.Observable;

import java.math.BigDecimal;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * PromotionManagementApi
 *
 */
public interface PromotionManagementApi {

    /**
     * 促销办理
     * 促销办理
     * @param promotionOrderingRequest  (required)
     * @return Observable&lt;PromotionOrderingResponse&gt;
     */
    @Headers({
        "Content-Type:application/json"
    })
    @POST("dxp/promotion-management/v1/ordering")
    Observable<PromotionOrderingResponse> dxpPromotionManagementV1OrderingPost(
        @retrofit2.http.Body PromotionOrderingRequest promotionOrderingRequest
    );

    /**
     * 查询可办理促销
     * 查询可办理促销
     * @param subsId 查询号码用户ID (required)
     * @param channel 促销场景标识 (required)
     * @param adSlot 投放位置 (optional)
     * @param serviceNumber 查询号码 (required)
     * @return Observable&lt;QueryPromotionsResp&gt;
     */
    @GET("dxp/promotion-management/v1/promotions")
    Observable<QueryPromotionsResp> dxpPromotionManagementV1PromotionsGet(
        @retrofit2.http.Query("subsId") BigDecimal subsId,
            @retrofit2.http.Query("channel") String channel,
                @retrofit2.http.Query("adSlot") String adSlot,
                    @retrofit2.http.Query("serviceNumber") String serviceNumber
    );

}
