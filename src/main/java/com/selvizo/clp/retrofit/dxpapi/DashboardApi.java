/*
 * Sends the dashboard overview request as a JSON POST body and returns the decoded overview
 * through an RxJava 2 Observable.
 */
package com.selvizo.clp.retrofit.dxpapi;

import com.selvizo.clp.retrofit.dxpentity.DashboardSubsListResp;
import com.selvizo.clp.retrofit.dxpentity.DxpDashboardV1OverviewPostRequest;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * A null request body makes the call fail with IllegalArgumentException once subscribed, and
 * nothing is sent.
 */
public interface DashboardApi {
  /**
   * Dashboard概览查询
   * 
   * @return Observable&lt;DashboardSubsListResp&gt;
   */
  @Headers({
      "Content-Type:application/json"
  })
  @POST("dxp/dashboard/v1/overview")
  Observable<DashboardSubsListResp> dxpDashboardV1OverviewPost(@Body DxpDashboardV1OverviewPostRequest dxpDashboardV1OverviewPostRequest);
}
