/*
 * Declares the Retrofit endpoints for the login flows, all sent as POST with a request body.
 * Password, one-time-code, third-party, third-party binding and face login each return a
 * LoginInfoResp payload. Completing the user returns a Void payload. The digitalme authorization
 * takes an untyped HashMap body and returns its own response type.
 */
package com.selvizo.repository.user.login.api;

import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.user.login.entity.request.CompleteUserReq;
import com.selvizo.repository.user.login.entity.request.FaceLoginReq;
import com.selvizo.repository.user.login.entity.request.OauthBindReq;
import com.selvizo.repository.user.login.entity.request.OauthLoginReq;
import com.selvizo.repository.user.login.entity.request.OtpLoginReq;
import com.selvizo.repository.user.login.entity.request.PwdLoginReq;
import com.selvizo.repository.user.login.entity.response.DigitameAuthorizeResp;
import com.selvizo.repository.user.login.entity.response.LoginInfoResp;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Has the same simple name as the family-member ApiService and differs only by package, so an
 * import decides which set of endpoints a class gets.
 */
public interface ApiService {
    /**
     * 密码登录
     */
    @POST("/ecare/user/pwdLogin")
    Call<BaseResp<LoginInfoResp>> pwdLogin(@Body PwdLoginReq req);

    /**
     * 动态密码登录
     */
    @POST("/ecare/user/otpLogin")
    Call<BaseResp<LoginInfoResp>> otpLogin(@Body OtpLoginReq req);

    /**
     * 完善用户
     */
    @POST("/ecare/user/completeUser")
    Call<BaseResp<Void>> completeUser(@Body CompleteUserReq req);

    /**
     * 第三方登录
     */
    @POST("/ecare/user/oauthLogin")
    Call<BaseResp<LoginInfoResp>> oauthLogin(@Body OauthLoginReq req);

    /**
     * 第三方账号绑定
     */
    @POST("/ecare/user/oauthBindUser")
    Call<BaseResp<LoginInfoResp>> oauthBindUser(@Body OauthBindReq req);

    /**
     * 人脸登录
     */
    @POST("/ecare/user/faceLogin")
    Call<BaseResp<LoginInfoResp>> faceLogin(@Body FaceLoginReq req);

    /**
     * digitalme 授权
     */
    @POST("/ecare/tm/digitalme/authorize")
    Call<BaseResp<DigitameAuthorizeResp>> digitalmeAuthorize(@Body HashMap req);

}
