/*
 * Declares the Retrofit interface for the notification endpoints that send, generate and verify
 * OTP codes. Each method is a POST whose request object is serialized as the JSON body. Each
 * returns an unstarted Call whose body is parsed as a BaseResp around a typed payload.
 * NotificationRepository builds this interface through BaseNetApiManager and enqueues the Calls.
 * Every path starts with a slash, so Retrofit resolves it from the host root of the base URL and
 * drops any path segment the base URL carries.
 */
package com.selvizo.repository.notification.api;

import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.common.entity.response.CommonResultResp;
import com.selvizo.repository.notification.entity.request.CertificateOtpReq;
import com.selvizo.repository.notification.entity.request.GenerateOtpReq;
import com.selvizo.repository.notification.entity.request.SendCertNbrOtpReq;
import com.selvizo.repository.notification.entity.request.SendEmailOtpReq;
import com.selvizo.repository.notification.entity.request.SendOtpReq;
import com.selvizo.repository.notification.entity.request.SwitchSubsSendOtpReq;
import com.selvizo.repository.notification.entity.request.VerifyOtpRefIdReq;
import com.selvizo.repository.notification.entity.request.VerifyOtpReq;
import com.selvizo.repository.notification.entity.response.SendOtpByCertResp;
import com.selvizo.repository.notification.entity.response.SwitchSubsSendOtpResp;
import com.selvizo.repository.notification.entity.response.VerifyOtpRefIdResp;
import com.selvizo.repository.notification.entity.response.VerifyOtpResp;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Calling a method here only builds a Call; nothing goes over the network until the caller
 * enqueues or executes it, and each Call can be run once. Most endpoints answer with a
 * CommonResultResp. sendOtpByCert and switchSubsSendOtp instead return a payload holding a contact
 * number. generateOtp and sendOtpByCert share a description but post different body types to
 * different paths.
 */
public interface ApiService {

    /**
     * 发送OTP
     */
    @POST("/ecare/notification/sendOtp")
    Call<BaseResp<CommonResultResp>> sendOtp(@Body SendOtpReq request);

    /**
     * 发送邮箱OTP
     */
    @POST("/ecare/notification/sendEmailOtp")
    Call<BaseResp<CommonResultResp>> sendEmailOtp(@Body SendEmailOtpReq request);

    /**
     * 校验OTP
     */
    @POST("/ecare/notification/verifyOtp")
    Call<BaseResp<VerifyOtpResp>> verifyOtp(@Body VerifyOtpReq request);

    /**
     * 校验OTP获取OTP流水号
     */
    @POST("/ecare/notification/otp/verify")
    Call<BaseResp<VerifyOtpRefIdResp>> verifyOtpGetRefId(@Body VerifyOtpRefIdReq request);

    /**
     * 向证件号码绑定的手机号发送 otp
     */
    @POST("/ecare/notification/sendOtpByCertNbr")
    Call<BaseResp<CommonResultResp>> sendOtpByCertNbr(@Body SendCertNbrOtpReq request);


    /**
     * 生成并发送OTP
     */
    @POST("/ecare/notification/otp/generate")
    Call<BaseResp<CommonResultResp>> generateOtp(@Body GenerateOtpReq request);

    /**
     * 生成并发送OTP
     */
    @POST("/ecare/notification/sendOtpByCert")
    Call<BaseResp<SendOtpByCertResp>> sendOtpByCert(@Body CertificateOtpReq request);

    /**
     * 前台新副卡业务，给被转移方发送otp
     */
    @POST("/ecare/notification/switch-subs/send-otp")
    Call<BaseResp<SwitchSubsSendOtpResp>> switchSubsSendOtp(@Body SwitchSubsSendOtpReq request);


}
