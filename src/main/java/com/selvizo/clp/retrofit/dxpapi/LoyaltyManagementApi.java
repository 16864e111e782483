package com.selvizo.clp.retrofit.dxpapi;

import com.selvizo.clp.retrofit.dxpentity.DxpLoyaltyManagementV1PointInfoGetRequest;
import com.selvizo.clp.retrofit.dxpentity.QueryPointHisReq;
import com.selvizo.clp.retrofit.dxpentity.QueryPointHisResponse;
import com.selvizo.clp.retrofit.dxpentity.QueryPointInfoResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;

/**
 * Loyalty point queries. Both methods take a whole request object as their parameter rather than
 * separate query values, and both declare the JSON content type. The order of the annotations on
 * each method has no effect.
 */
public interface LoyaltyManagementApi {
  /**
   * 查询积分变更历史记录
   * 
   * @return Observable&lt;QueryPointHisResponse&gt;
   */
  @GET("dxp/loyalty-management/v1/point/history")
  @Headers({
      "Content-Type:application/json"
  })
  Observable<QueryPointHisResponse> dxpLoyaltyManagementV1PointHistoryGet(@Body QueryPointHisReq queryPointHisReq);

  /**
   * 查询可用积分
   * 
   * @return Observable&lt;QueryPointInfoResponse&gt;
   */
  @GET("dxp/loyalty-management/v1/point/info")
  @Headers({
      "Content-Type:application/json"
  })
  Observable<QueryPointInfoResponse> dxpLoyaltyManagementV1PointInfoGet(@Body DxpLoyaltyManagementV1PointInfoGetRequest dxpLoyaltyManagementV1PointInfoGetRequest);
}
