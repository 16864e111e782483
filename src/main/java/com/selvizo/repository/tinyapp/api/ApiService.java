/*
 * Declares the mini-program endpoints: a list query sent to a caller-given full URL with appId,
 * appType and latest as query parameters, and two parameterless posts that fetch an authorization
 * code and password-free user info.
 */
package com.selvizo.repository.tinyapp.api;

import com.selvizo.repository.tinyapp.entity.response.GetAuthCodeRep;
import com.selvizo.repository.tinyapp.entity.response.GetUserInfoRep;
import com.selvizo.repository.tinyapp.entity.response.TinyAppListRep;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * 小程序
 */
public interface ApiService {


    @GET
    Call<TinyAppListRep> getTinyAppList(@Url String url, @Query("appId") String appId, @Query("appType") String appType, @Query("latest") boolean latest);

    /**
     * 获取授权码
     */
    @POST("/ecare/openapi/basic/getAuthCode")
    Call<GetAuthCodeRep> getAuthCode();

    /**
     * 获取免密用户信息
     */
    @POST("/ecare/openapi/user/getUserInfo")
    Call<GetUserInfoRep> getUserInfo();
}
