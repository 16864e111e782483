/*
 * Declares the Retrofit endpoints for a user's account: authentication, profile query and edit,
 * avatar upload, log-off and logout, binding and unbinding a customer, permission checks, binding
 * third-party open ids, device info, binding a subscription or email, and listing user relations.
 * Each method returns an unstarted Call that wraps the server's BaseResp envelope, and the caller
 * decides whether to run it synchronously or enqueue it. Every endpoint is a POST, including
 * queries that send no body. The paths start with a slash, so Retrofit resolves them against the
 * host of the base URL and drops any path that URL carries.
 */
package com.selvizo.repository.user.user.api;

import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.common.entity.response.CommonResultResp;
import com.selvizo.repository.user.user.entity.request.AuthenticationReq;
import com.selvizo.repository.user.user.entity.request.BindCustOverrideReq;
import com.selvizo.repository.user.user.entity.request.BindCustReq;
import com.selvizo.repository.user.user.entity.request.BindEmailPhoneReq;
import com.selvizo.repository.user.user.entity.request.BindOpenIdReq;
import com.selvizo.repository.user.user.entity.request.DeviceInfoReq;
import com.selvizo.repository.user.user.entity.request.LogOffReq;
import com.selvizo.repository.user.user.entity.request.ModCustProfileReq;
import com.selvizo.repository.user.user.entity.request.ModProfileReq;
import com.selvizo.repository.user.user.entity.request.UnbindCustOtpSendReq;
import com.selvizo.repository.user.user.entity.request.UnbindCustReq;
import com.selvizo.repository.user.user.entity.request.UserPermissionReq;
import com.selvizo.repository.user.user.entity.request.UserRelReq;
import com.selvizo.repository.user.user.entity.response.AuthenticationResp;
import com.selvizo.repository.user.user.entity.response.AvatarUploadResp;
import com.selvizo.repository.user.user.entity.response.DeviceInfoResp;
import com.selvizo.repository.user.user.entity.response.LogOffResp;
import com.selvizo.repository.user.user.entity.response.OpenIdResp;
import com.selvizo.repository.user.user.entity.response.ProfileQryResp;
import com.selvizo.repository.user.user.entity.response.UnBindResp;
import com.selvizo.repository.user.user.entity.response.UnbindCustOtpSendResp;
import com.selvizo.repository.user.user.entity.response.UserCustProfileResp;
import com.selvizo.repository.user.user.entity.response.UserPermissionResp;
import com.selvizo.repository.user.user.entity.response.UserRelListResp;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * ApiService
 *
 */
public interface ApiService {

    @POST("/ecare/user/authentication")
    Call<BaseResp<AuthenticationResp>> authentication(@Body AuthenticationReq req);

    /**
     * No body is sent, and the result has the same ProfileQryResp type that modProfile returns.
     */
    @POST("/ecare/user/profile")
    Call<BaseResp<ProfileQryResp>> qryUserProfile();

    /**
     * The v2 and unversioned custProfile paths both yield UserCustProfileResp, so a caller can
     * switch between them without changing how it reads the response.
     */
    @POST("/ecare/user/v2/custProfile")
    Call<BaseResp<UserCustProfileResp>> qryUserV2CustProfile();

    @POST("/ecare/user/custProfile")
    Call<BaseResp<UserCustProfileResp>> qryUserCustProfile();

    @POST("/ecare/user/modProfile")
    Call<BaseResp<ProfileQryResp>> modProfile(@Body ModProfileReq req);

    @POST("/ecare/user/custProfile/modify")
    Call<BaseResp<CommonResultResp>> modifyCustProfile(@Body ModCustProfileReq req);

    @Multipart
    @POST("/ecare/user/avatar/upload")
    Call<BaseResp<AvatarUploadResp>> avatarUpload(@Part MultipartBody.Part file);

    /**
     * A separate endpoint from logOut below: a different path, a LogOffReq body and a LogOffResp
     * result.
     */
    @POST("/ecare/user/logOff")
    Call<BaseResp<LogOffResp>> logOff(@Body LogOffReq logOffReq);

    @POST("/ecare/user/bindCust")
    Call<BaseResp<CommonResultResp>> bindCust(@Body BindCustReq bindCustReq);

    /**
     * Sends only a reference id, whereas bindCust sends a certificate type, a certificate number
     * and an OTP.
     */
    @POST("/ecare/user/bind-cust/override")
    Call<BaseResp<CommonResultResp>> bindCustOverride(@Body BindCustOverrideReq bindCustOverrideReq);

    @POST("/ecare/user/unbindCust")
    Call<BaseResp<CommonResultResp>> unbindCust(@Body UnbindCustReq unbindCustReq);

    /**
     * The request type declares no fields, and the reply carries back a contact number.
     */
    @POST("/ecare/user/unbindCust/otp/send")
    Call<BaseResp<UnbindCustOtpSendResp>> unbindCustOtpSend(@Body UnbindCustOtpSendReq unbindCustOtpSendReq);

    @POST("/ecare/user/permission")
    Call<BaseResp<UserPermissionResp>> queryUserPermission(@Body UserPermissionReq req);

    /**
     * BaseResp<Void> means only the envelope's status matters and no payload is parsed.
     */
    @POST("/ecare/user/openId/bind")
    Call<BaseResp<Void>> bindOpenId(@Body BindOpenIdReq req);

    /**
     * Binding and unbinding share BindOpenIdReq, but only the unbind returns a payload.
     */
    @POST("/ecare/user/openId/unbind")
    Call<BaseResp<UnBindResp>> unBindOpenId(@Body BindOpenIdReq req);

    @POST("/ecare/user/deviceInfo")
    Call<BaseResp<DeviceInfoResp>> deviceInfo(@Body DeviceInfoReq req);

    @POST("/ecare/user/openId/list")
    Call<BaseResp<OpenIdResp>> openIdList();

    /**
     * bindSubs and bindEmail share the same request and response types and differ only in path.
     */
    @POST("/ecare/user/subs/bind")
    Call<BaseResp<UnBindResp>> bindSubs(@Body BindEmailPhoneReq req);

    @POST("/ecare/user/email/bind")
    Call<BaseResp<UnBindResp>> bindEmail(@Body BindEmailPhoneReq req);

    @POST("/ecare/userRel/list")
    Call<BaseResp<UserRelListResp>> qryUserRelList(@Body UserRelReq req);

    @POST("/ecare/user/logout")
    Call<BaseResp<Void>> logOut();

}
