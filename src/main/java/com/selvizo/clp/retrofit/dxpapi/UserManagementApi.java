package com.selvizo.clp.retrofit.dxpapi;

import com.selvizo.clp.retrofit.dxpentity.AcquireOtpResp;
import com.selvizo.clp.retrofit.dxpentity.DxpResponseFinal;
import com.selvizo.clp.retrofit.dxpentity.ModifyPwdReq;
import com.selvizo.clp.retrofit.dxpentity.ModifyUserAvatarResp;
import com.selvizo.clp.retrofit.dxpentity.OtpLoginReq;
import com.selvizo.clp.retrofit.dxpentity.PasswordRulesResp;
import com.selvizo.clp.retrofit.dxpentity.PrivacyResp;
import com.selvizo.clp.retrofit.dxpentity.PwdLoginReq;
import com.selvizo.clp.retrofit.dxpentity.QueryUserProfileResp;
import com.selvizo.clp.retrofit.dxpentity.RegistrationReq;
import com.selvizo.clp.retrofit.dxpentity.ResetPwdReq;
import com.selvizo.clp.retrofit.dxpentity.ResetUserPasswordWithReferenceIdReq;
import com.selvizo.clp.retrofit.dxpentity.ReusableUserLoginResp;
import com.selvizo.clp.retrofit.dxpentity.TermsResp;
import com.selvizo.clp.retrofit.dxpentity.UserExistingResp;
import com.selvizo.clp.retrofit.dxpentity.UserForMod;
import com.selvizo.clp.retrofit.dxpentity.VerifyOtpForResetUserPasswordReq;
import com.selvizo.clp.retrofit.dxpentity.VerifyOtpForResetUserPasswordResp;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;

/**
 * UserManagementApi
 *
 */
public interface UserManagementApi {

    /**
     * 查询密码规则
     * 查询密码规则
     * @return Observable&lt;PasswordRulesResp&gt;
     */
    @GET("dxp/user-management/v1/common/pwd-rules")
    Observable<PasswordRulesResp> dxpUserManagementV1CommonPwdRulesGet(
    );

    /**
     * 获取OTP
     * 获取OTP
     * @param loginAcct 用户输入，手机号/email (required)
     * @return Observable&lt;AcquireOtpResp&gt;
     */
    @GET("dxp/user-management/v1/login/otp")
    Observable<AcquireOtpResp> dxpUserManagementV1LoginOtpGet(
        @retrofit2.http.Query("loginAcct") String loginAcct
    );

    /**
     * OTP认证登录
     * OTP认证登录
     * @param otpLoginReq 先调用 获取OTP接口 (required)
     * @return Observable&lt;ReusableUserLoginResp&gt;
     */
    @Headers({
        "Content-Type:application/json"
    })
    @POST("dxp/user-management/v1/login/otp-login")
    Observable<ReusableUserLoginResp> dxpUserManagementV1LoginOtpLoginPost(
        @retrofit2.http.Body OtpLoginReq otpLoginReq
    );

    /**
     * 密码登录
     * 密码登录
     * @param pwdLoginReq  (required)
     * @return Observable&lt;ReusableUserLoginResp&gt;
     */
    @Headers({
        "Content-Type:application/json"
    })
    @POST("dxp/user-management/v1/login/pwd-login")
    Observable<ReusableUserLoginResp> dxpUserManagementV1LoginPwdLoginPost(
        @retrofit2.http.Body PwdLoginReq pwdLoginReq
    );

    /**
     * 退出登录
     * 退出登录
     * @return Observable&lt;DxpResponseFinal&gt;
     */
    @POST("dxp/user-management/v1/logout")
    Observable<DxpResponseFinal> dxpUserManagementV1LogoutPost(
    );

    /**
     * 获取OTP
     * 获取OTP
     * @param loginAcct 用户输入，手机号/email (required)
     * @return Observable&lt;AcquireOtpResp&gt;
     */
    @GET("dxp/user-management/v1/password-reset/otp")
    Observable<AcquireOtpResp> dxpUserManagementV1PasswordResetOtpGet(
        @retrofit2.http.Query("loginAcct") String loginAcct
    );

    /**
     * OTP认证
     * OTP认证
     * @param verifyOtpForResetUserPasswordReq 先调用 获取OTP接口 (required)
     * @return Observable&lt;VerifyOtpForResetUserPasswordResp&gt;
     */
    @Headers({
        "Content-Type:application/json"
    })
    @POST("dxp/user-management/v1/password-reset/otp")
    Observable<VerifyOtpForResetUserPasswordResp> dxpUserManagementV1PasswordResetOtpPost(
        @retrofit2.http.Body VerifyOtpForResetUserPasswordReq verifyOtpForResetUserPasswordReq
    );

    /**
     * 密码重置
     * 密码重置
     * @param resetPwdReq  (required)
     * @return Observable&lt;DxpResponseFinal&gt;
     */
    @Headers({
        "Content-Type:application/json"
    })
    @POST("dxp/user-management/v1/password-reset")
    Observable<DxpResponseFinal> dxpUserManagementV1PasswordResetPost(
        @retrofit2.http.Body ResetPwdReq resetPwdReq
    );

    /**
     * 密码重置
     * 重置密码
     * @param referenceId  (required)
     * @param resetUserPasswordWithReferenceIdReq  (required)
     * @return Observable&lt;DxpResponseFinal&gt;
     */
    @Headers({
        "Content-Type:application/json"
    })
    @POST("dxp/user-management/v1/password-reset/{referenceId}")
    Observable<DxpResponseFinal> dxpUserManagementV1PasswordResetReferenceIdPost(
        @retrofit2.http.Path("referenceId") String referenceId, @retrofit2.http.Body ResetUserPasswordWithReferenceIdReq resetUserPasswordWithReferenceIdReq
    );

    /**
     * 获取OTP
     * 获取OTP
     * @param loginAcct 用户输入，手机号/email (required)
     * @return Observable&lt;AcquireOtpResp&gt;
     */
    @GET("dxp/user-management/v1/registration/otp")
    Observable<AcquireOtpResp> dxpUserManagementV1RegistrationOtpGet(
        @retrofit2.http.Query("loginAcct") String loginAcct
    );

    /**
     * 注册
     * 注册
     * @param registrationReq  (required)
     * @return Observable&lt;ReusableUserLoginResp&gt;
     */
    @Headers({
        "Content-Type:application/json"
    })
    @POST("dxp/user-management/v1/registration")
    Observable<ReusableUserLoginResp> dxpUserManagementV1RegistrationPost(
        @retrofit2.http.Body RegistrationReq registrationReq
    );

    /**
     * 获取隐私政策
     * 获取隐私政策
     * @return Observable&lt;PrivacyResp&gt;
     */
    @GET("dxp/user-management/v1/registration/privacy")
    Observable<PrivacyResp> dxpUserManagementV1RegistrationPrivacyGet(
    );

    /**
     * 获取条款政策
     * 获取条款政策
     * @return Observable&lt;TermsResp&gt;
     */
    @GET("dxp/user-management/v1/registration/terms")
    Observable<TermsResp> dxpUserManagementV1RegistrationTermsGet(
    );

    /**
     * 检查用户信息是否存在
     * 检查用户信息是否存在
     * @param loginAcct 登录账号 (required)
     * @param loginAcctType 登录账号类型 (required)
     * @param identificationType 用户输入，证件类型 (optional)
     * @param nationality 用户输入，国籍 (optional)
     * @return Observable&lt;UserExistingResp&gt;
     */
    @GET("dxp/user-management/v1/registration/user-existing")
    Observable<UserExistingResp> dxpUserManagementV1RegistrationUserExistingGet(
        @retrofit2.http.Query("loginAcct") String loginAcct,
            @retrofit2.http.Query("loginAcctType") String loginAcctType,
                @retrofit2.http.Query("identificationType") String identificationType,
                    @retrofit2.http.Query("nationality") String nationality
    );

    /**
     * 修改用户头像
     * 修改用户头像
     * @param avatar 用户头像 (required)
     * @return Observable&lt;ModifyUserAvatarResp&gt;
     */
    @Multipart
    @PUT("dxp/user-management/v1/user/avatar")
    Observable<ModifyUserAvatarResp> dxpUserManagementV1UserAvatarPut(
        @retrofit2.http.Part MultipartBody.Part avatar
    );

    /**
     * 账号注销
     * 账号注销
     * @param token 登录token (required)
     * @return Observable&lt;DxpResponseFinal&gt;
     */
    @DELETE("dxp/user-management/v1/user")
    Observable<DxpResponseFinal> dxpUserManagementV1UserDelete(
        @retrofit2.http.Header("token") String token
    );

    /**
     * 修改密码
     * 修改密码
     * @param modifyPwdReq (required)
     * @return Observable&lt;DxpResponseFinal&gt;
     */
    @Headers({
        "Content-Type:application/json"
    })
    @POST("dxp/user-management/v1/user/password-modify")
    Observable<DxpResponseFinal> dxpUserManagementV1UserPasswordModifyPost(
        @retrofit2.http.Body ModifyPwdReq modifyPwdReq
    );

    /**
     * 获取用户信息
     * 获取用户信息
     * @return Observable&lt;QueryUserProfileResp&gt;
     */
    @GET("dxp/user-management/v1/user/profile")
    Observable<QueryUserProfileResp> dxpUserManagementV1UserProfileGet(
    );

    /**
     * 编辑用户信息
     * 编辑用户信息
     * @param userForMod (required)
     * @return Observable&lt;DxpResponseFinal&gt;
     */
    @Headers({
        "Content-Type:application/json"
    })
    @PATCH("dxp/user-management/v1/user/profile")
    Observable<DxpResponseFinal> dxpUserManagementV1UserProfilePatch(
        @retrofit2.http.Body UserForMod userForMod
    );

}
