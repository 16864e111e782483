package com.selvizo.clp.retrofit.dxpapi;

import com.selvizo.clp.retrofit.dxpentity.QueryPointHisResponse;
import com.selvizo.clp.retrofit.dxpentity.QueryPointInfoResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;

/**
 * Loyalty point queries. Both methods send their request values as a map of query values, as a
 * GET carries no body, and both declare the JSON content type. The order of the annotations on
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
  Observable<QueryPointHisResponse> dxpLoyaltyManagementV1PointHistoryGet(@QueryMap Map<String, Object> queryPointHisReq);

  /**
   * 查询可用积分
   * 
   * @return Observable&lt;QueryPointInfoResponse&gt;
   */
  @GET("dxp/loyalty-management/v1/point/info")
  @Headers({
      "Content-Type:application/json"
  })
  Observable<QueryPointInfoResponse> dxpLoyaltyManagementV1PointInfoGet(@QueryMap Map<String, Object> dxpLoyaltyManagementV1PointInfoGetRequest);
}
