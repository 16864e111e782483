package com.selvizo.clp.retrofit.dxpapi;

import com.selvizo.clp.retrofit.dxpentity.AcquireOtpResp;
import com.selvizo.clp.retrofit.dxpentity.DxpResponseFinal;
import com.selvizo.clp.retrofit.dxpentity.ReusableVerifyOtpReq;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PUT;

/**
 * UserManagementContactApi
 *
 */
public interface UserManagementContactApi {

    /**
     * 获取身份校验OTP
     * 获取身份校验OTP
     * @param email email (required)
     * @return Observable&lt;AcquireOtpResp&gt;
     */
    @GET("dxp/user-management/v1/user/contact/email/otp")
    Observable<AcquireOtpResp> dxpUserManagementV1UserContactEmailOtpGet(
        @retrofit2.http.Query("email") String email
    );

    /**
     * 更换绑定email
     * 更换绑定email
     * @param reusableVerifyOtpReq 先调用 获取OTP接口 (required)
     * @return Observable&lt;DxpResponseFinal&gt;
     */
    @Headers({
        "Content-Type:application/json"
    })
    @PUT("dxp/user-management/v1/user/contact/email")
    Observable<DxpResponseFinal> dxpUserManagementV1UserContactEmailPut(
        @retrofit2.http.Body ReusableVerifyOtpReq reusableVerifyOtpReq
    );

    /**
     * 获取身份校验OTP
     * 获取身份校验OTP
     * @param mobile 手机号 (required)
     * @return Observable&lt;AcquireOtpResp&gt;
     */
    @GET("dxp/user-management/v1/user/contact/mobile/otp")
    Observable<AcquireOtpResp> dxpUserManagementV1UserContactMobileOtpGet(
        @retrofit2.http.Query("mobile") String mobile
    );

    /**
     * 更换绑定mobile
     * 更换绑定mobile
     * @param reusableVerifyOtpReq 先调用 获取OTP接口 (required)
     * @return Observable&lt;DxpResponseFinal&gt;
     */
    @Headers({
        "Content-Type:application/json"
    })
    @PUT("dxp/user-management/v1/user/contact/mobile")
    Observable<DxpResponseFinal> dxpUserManagementV1UserContactMobilePut(
        @retrofit2.http.Body ReusableVerifyOtpReq reusableVerifyOtpReq
    );

}
