/*
 * Declares the Retrofit endpoints for theme data. Skin files and property JSON are fetched from
 * URLs the caller supplies, theme list and detail are posted to fixed paths, and the latest themes
 * come back as an RxJava Observable.
 */
package com.selvizo.servicev2.api;

import com.selvizo.basemodule.net.BaseResp;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;


public interface ApiService {

    /**
     * 下载skin
     */
    @GET
    @Streaming
    Call<ResponseBody> downloadSkin(@Url String skin);

    /**
     * 获取色值
     */
    @GET
    @Headers("Cache-Control: max-age=640000")
    Call<HashMap> getPropertyJson(@Url String colorUrl);

    /**
     * 获取ThemeList
     */
    @POST("/ecare/theme/pack/list")
    Call<BaseResp<ThemeDataResp>> getThemeList();


    /**
     * 获取ThemeDetail
     */
    @POST("/ecare/theme/pack/detail")
    Call<BaseResp<ThemeDetailResp>> getThemeDetail(@Body ThemeDetailReq themeDetailReq);

    /**
     * Unlike the other endpoints, this one returns an Observable, so the caller subscribes to it
     * instead of executing a Call.
     */
    @GET("/dxp/theme-management/v1/themes/latest")
    Observable<ThemesLatestResp> getThemeLatest();


}
