package com.selvizo.clp.retrofit.dxpapi;

import com.selvizo.clp.retrofit.dxpentity.AddDraftOrderReq;
import com.selvizo.clp.retrofit.dxpentity.AddDraftOrderResp;
import com.selvizo.clp.retrofit.dxpentity.DxpProductOrderingV1DraftsGet200Response;
import com.selvizo.clp.retrofit.dxpentity.DxpResponseFinal;
import com.selvizo.clp.retrofit.dxpentity.UpdateDraftOrderReq;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;

/**
 * ProductOrderingDraftApi
 *
 */
public interface ProductOrderingDraftApi {

    /**
     * 创建草稿订单
     * 创建草稿订单
     * @param addDraftOrderReq  (required)
     * @return Observable&lt;AddDraftOrderResp&gt;
     */
    @Headers({
        "Content-Type:application/json"
    })
    @POST("dxp/product-ordering/v1/drafts")
    Observable<AddDraftOrderResp> dxpProductOrderingV1DraftsPost(
        @retrofit2.http.Body AddDraftOrderReq addDraftOrderReq
    );

    /**
     * 更新草稿订单
     * 更新草稿订单
     * @param draftId  (required)
     * @param updateDraftOrderReq  (required)
     * @return Observable&lt;DxpResponseFinal&gt;
     */
    @Headers({
        "Content-Type:application/json"
    })
    @PUT("dxp/product-ordering/v1/drafts/{draftId}")
    Observable<DxpResponseFinal> dxpProductOrderingV1DraftsDraftIdPut(
        @retrofit2.http.Path("draftId") String draftId, @retrofit2.http.Body UpdateDraftOrderReq updateDraftOrderReq
    );

    /**
     * 查询草稿订单
     * 查询草稿订单
     * @param objectType  (required)
     * @param objectCode  (required)
     * @param businessEvent  (optional)
     * @return Observable&lt;DxpProductOrderingV1DraftsGet200Response&gt;
     */
    @GET("dxp/product-ordering/v1/drafts")
    Observable<DxpProductOrderingV1DraftsGet200Response> dxpProductOrderingV1DraftsGet(
        @retrofit2.http.Query("objectType") String objectType,
            @retrofit2.http.Query("objectCode") String objectCode,
                @retrofit2.http.Query("businessEvent") String businessEvent
    );

}
