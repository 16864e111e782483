/*
 * Declares Retrofit endpoints for posting a plan change as a JSON body and for reading plan
 * details, each returning an RxJava Observable of the typed response.
 */
package com.selvizo.promoparticipation.api;

import com.selvizo.promoparticipation.entity.req.ChangePlanReq;
import com.selvizo.promoparticipation.entity.resp.ChangePlanResp;
import com.selvizo.promoparticipation.entity.resp.QueryPlanDetailResp;

import io.reactivex.Observable;

import java.math.BigDecimal;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface DxpPromoOfferChangeApi {


    @Headers({"Content-Type:application/json"})
    @POST("dxp/product-ordering/v1/change-plan")
    Observable<ChangePlanResp> dxpProductOrderingV1ChangePlanPost(@Body ChangePlanReq changePlanReq);
    /**
     * Retrofit leaves out any query parameter whose argument is null, and sends subsId as its
     * string form.
     */
    @GET("dxp/subscriber-management/v1/plans/detail")
    Observable<QueryPlanDetailResp> dxpSubscriberManagementV1PlansDetailGet(@Query("subsId") BigDecimal subsId, @Query("prefix") String prefix, @Query("serviceNumber") String serviceNumber);

}
