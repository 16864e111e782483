/*
 * Retrofit endpoints for business halls and the region tree; each is a POST taking a prebuilt
 * request body and returning a Call of BaseResp around its response type.
 */
package com.selvizo.service.locationapi;

import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.service.locationapi.rsp.BusinessHallsRsp;
import com.selvizo.service.locationapi.rsp.RegionRsp;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiService {
    // 获取营业厅信息
    @POST("/ecare/busiHall/list")
    Call<BaseResp<BusinessHallsRsp>> getNearbyBusinessHalls(@Body RequestBody body);

    // 获取Region列表
    @POST("/ecare/common/stdAddr/tree/list")
    Call<BaseResp<RegionRsp>> getRegionList(@Body RequestBody body);
}
