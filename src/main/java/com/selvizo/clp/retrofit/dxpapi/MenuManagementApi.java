/*
 * Fetches menus from the menu-management service by channel and position, both sent as query
 * parameters.
 */
package com.selvizo.clp.retrofit.dxpapi;

import com.selvizo.clp.retrofit.dxpentity.QueryMenusResp;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * A null argument omits its parameter, so ("web", null) requests menus?channel=web.
 */
public interface MenuManagementApi {
  /**
   * 菜单查询
   * 
   * @param channel 渠道
   * @param position 菜单位置
   * @return Observable&lt;QueryMenusResp&gt;
   */
  @GET("dxp/menu-management/v1/menus")
  Observable<QueryMenusResp> dxpMenuManagementV1MenusGet(@Query("channel") String channel, @Query("position") String position);
}
