package com.selvizo.repository.user.captcha.api;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Streaming;

/**
 * Description: 获取验证码图片
 */
public interface ApiService {

    /**
     * 获取图片验证信息
     */
    @Streaming
    @GET("/ecare/captcha/generate/{captchaSn}")
    Call<ResponseBody> queryCaptchaImg(@Path("captchaSn")String captchaSn);

}
