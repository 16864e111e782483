/*
 * Declares the Retrofit endpoint that posts to the theme list path and returns the theme list
 * wrapped in BaseResp.
 */
package com.selvizo.repository.theme.api;

import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.theme.entity.response.ThemeListResp;

import retrofit2.Call;
import retrofit2.http.POST;

public interface ApiService {

    //查询主题皮肤列表
    @POST("/ecare/theme/list")
    Call<BaseResp<ThemeListResp>> queryThemes();


}
