/*
 * Declares the password endpoints as a Retrofit interface: checking whether a password is set,
 * requesting an OTP for a reset, submitting a reset and submitting a modified password. Each
 * method maps to a POST request whose response is parsed into a BaseResp around the named payload
 * type.
 */
package com.selvizo.repository.user.password.api;

import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.user.password.entity.request.ModifyUserPasswordReq;
import com.selvizo.repository.user.password.entity.request.PwdResetReq;
import com.selvizo.repository.user.password.entity.request.ResetOtpVerifyReq;
import com.selvizo.repository.user.password.entity.response.IfSettingResp;
import com.selvizo.repository.user.password.entity.response.PwdResetResp;
import com.selvizo.repository.user.password.entity.response.ResetOtpVerifyResp;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Each method returns an unstarted Call; nothing is sent until the caller executes or enqueues it,
 * which PasswordRepository does.
 */
public interface ApiService {
    /**
     * 核查用户是否已经设置过密码 接口address: /ecare/password/ifSetting
     */
    @POST("/ecare/password/ifSetting")
    Call<BaseResp<IfSettingResp>> passwordIfSetting();

    /**
     * 重置密码（获取OTP动态密码） 接口address: /ecare/password/reset/otpVerify
     */

    @POST("/ecare/password/reset/otpVerify")
    Call<BaseResp<ResetOtpVerifyResp>> resetOtpVerify(@Body ResetOtpVerifyReq resetOtpVerifyReq);

    /**
     * 重置密码 接口address: /ecare/password/reset
     */
    @POST("/ecare/password/reset")
    Call<BaseResp<PwdResetResp>> qryResetPwd(@Body PwdResetReq pwdResetReq);

    /**
     * 修改密码提交
     */
    @POST("/ecare/password/modify")
    Call<BaseResp<Void>> modifyUserPassword(@Body ModifyUserPasswordReq userPasswordReq);

}
