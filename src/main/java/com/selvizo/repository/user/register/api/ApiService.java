/*
 * Declares the registration endpoints as a Retrofit interface. Two lookups report whether an email
 * address or a mobile number is already registered. Three calls create an account: plain
 * registration, registration through a third-party OAuth login, and registration after OTP
 * verification. Every method is a POST that sends its request object as the body.
 */
package com.selvizo.repository.user.register.api;

import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.user.register.entity.request.EmailRegisteredReq;
import com.selvizo.repository.user.register.entity.request.MobileRegisteredReq;
import com.selvizo.repository.user.register.entity.request.OauthNewUserReq;
import com.selvizo.repository.user.register.entity.request.OtpRegisterReq;
import com.selvizo.repository.user.register.entity.request.RegisterReq;
import com.selvizo.repository.user.register.entity.response.UserRegisteredResp;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Both lookups return UserRegisteredResp, so one handler can process either. The three
 * registration calls have a Void payload, so on success they deliver only the BaseResp wrapper.
 */
public interface ApiService {
    /**
     * [Email]邮箱地址是否已注册  接口address: /ecare/user/emailRegistered
     */
    @POST("/ecare/user/emailRegistered")
    Call<BaseResp<UserRegisteredResp>> emailRegistered(@Body EmailRegisteredReq emailRegisteredReq);

    /**
     * [Mobile]手机号是否已注册  接口address: /ecare/user/mobileRegistered
     */
    @POST("/ecare/user/mobileRegistered")
    Call<BaseResp<UserRegisteredResp>> mobileRegistered(@Body MobileRegisteredReq mobileRegisteredReq);

    /**
     * 新用户注册 接口address: /ecare/user/register
     */
    @POST("/ecare/user/register")
    Call<BaseResp<Void>> register(@Body RegisterReq registerReq);

    /**
     * 第三方Oauth登录方式注册接口 接口address: /ecare/user/oauthRegister
     */
    @POST("/ecare/user/oauthRegister")
    Call<BaseResp<Void>> oauthNewUser(@Body OauthNewUserReq oauthNewUserReq);

    /**
     * OTP验证并注册 接口address: /ecare/user/otpRegister
     */
    @POST("/ecare/user/otpRegister")
    Call<BaseResp<Void>> otpRegister(@Body OtpRegisterReq otpRegisterReq);
}
