/*
 * Declares Retrofit endpoints for querying promotions by channel, ad slot, subscriber and count,
 * and for posting a participation request as a JSON body; each returns an RxJava Observable of the
 * typed response.
 */
package com.selvizo.promoparticipation.api;

import com.selvizo.promoparticipation.entity.req.PromotionParticipationRequest;
import com.selvizo.promoparticipation.entity.resp.PromotionParticipationResponse;
import com.selvizo.promoparticipation.entity.resp.QueryPromotionsResp;

import io.reactivex.Observable;

import java.math.BigDecimal;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PromotionManagementApi {

    /**
     * Null arguments drop their query parameter; subsId and count are sent in their BigDecimal
     * string form.
     */
    @GET("dxp/promotion-management/v1/promotions")
    Observable<QueryPromotionsResp> dxpPromotionManagementV1PromotionsGet(@Query("channel") String channel, @Query("adSlot") String adSlot, @Query("subsId") BigDecimal subsId, @Query("serviceNumber") String serviceNumber, @Query("count") BigDecimal count);

    @POST("dxp/promotion-management/v1/promotions/participation")
    @Headers({"Content-Type:application/json"})
    Observable<PromotionParticipationResponse> dxpPromotionManagementV1PromotionsParticipationPost(@Body PromotionParticipationRequest promotionParticipationRequest);
}
