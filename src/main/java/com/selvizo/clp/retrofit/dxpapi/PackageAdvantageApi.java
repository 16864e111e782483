/*
 * Wraps the package-advantage endpoints. Activation and deactivation are JSON POSTs whose request
 * objects become the body, and the advantage lookup is a GET keyed by customer number in the query
 * string. Each call yields an RxJava 2 Observable that sends its request only when subscribed.
 */
package com.selvizo.clp.retrofit.dxpapi;

import com.selvizo.clp.retrofit.dxpentity.ActivatePackageAdvantageReq;
import com.selvizo.clp.retrofit.dxpentity.ActivatePackageAdvantageResp;
import com.selvizo.clp.retrofit.dxpentity.DeactivatePackageAdvantageReq;
import com.selvizo.clp.retrofit.dxpentity.DeactivatePackageAdvantageResp;
import com.selvizo.clp.retrofit.dxpentity.DxpProjPackageAdvantageV1AdvantagesGet200Response;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Here custNbr is a query parameter rather than a path segment, so a null value omits it and sends
 * a bare advantages request instead of failing. A null activate or deactivate body, by contrast,
 * fails the call before any request is made.
 */
public interface PackageAdvantageApi {
  /**
   * 开通加油包优惠接口
   * 
   * @param activatePackageAdvantageReq 开通加油包优惠
   * @return Observable&lt;ActivatePackageAdvantageResp&gt;
   */
  @Headers({
      "Content-Type:application/json"
  })
  @POST("dxp/proj/package-advantage/v1/activate")
  Observable<ActivatePackageAdvantageResp> dxpProjPackageAdvantageV1ActivatePost(@Body ActivatePackageAdvantageReq activatePackageAdvantageReq);

  /**
   * 加油包优惠查询接口
   * 
   * @param custNbr 客户编码
   * @return Observable&lt;DxpProjPackageAdvantageV1AdvantagesGet200Response&gt;
   */
  @GET("dxp/proj/package-advantage/v1/advantages")
  Observable<DxpProjPackageAdvantageV1AdvantagesGet200Response> dxpProjPackageAdvantageV1AdvantagesGet(@Query("custNbr") String custNbr);

  /**
   * 去激活加油包优惠项接口
   * 
   * @param deactivatePackageAdvantageReq 去激活加油包优惠项
   * @return Observable&lt;DeactivatePackageAdvantageResp&gt;
   */
  @Headers({
      "Content-Type:application/json"
  })
  @POST("dxp/proj/package-advantage/v1/deactivate")
  Observable<DeactivatePackageAdvantageResp> dxpProjPackageAdvantageV1DeactivatePost(@Body DeactivatePackageAdvantageReq deactivatePackageAdvantageReq);
}
