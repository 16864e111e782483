package com.selvizo.service.api;

import com.selvizo.basemodule.net.BaseResp;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 服务接口
 */
public interface ApiService {
    /**
     * 皮肤列表
     */
    @POST("/ecare/theme/pack/list")
    Call<BaseResp<ThemeDataResp>> getThemeList();

    /**
     * 皮肤详情
     * @param req
     */
    @POST("/ecare/theme/pack/detail")
    Call<BaseResp<ThemeDetailResp>> getThemeDetail(@Body ThemeDetailReq req);

    /**
     * 皮肤下载
     * @param url
     */
    @GET
    @Streaming
    Call<ResponseBody> downloadSkin(@Url String url);

    /**
     * 动态参数
     * @param url
     */
    @Headers("Cache-Control: max-age=640000")
    @GET
    Call<HashMap> getPropertyJson(@Url String url);

}
