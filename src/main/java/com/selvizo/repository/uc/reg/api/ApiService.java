/*
 * Declares the registration endpoints as Retrofit methods; each one returns an unexecuted Call, so
 * nothing is sent until the caller runs execute or enqueue on it. Every reply is wrapped in
 * BaseResp, and sendOtp and upgradeIndividual use Void, so only the wrapper carries information.
 * qryUserInfo puts the id number into the URL through @Path, while every other method sends its
 * request object as the @Body of a POST. All paths begin with a slash, so Retrofit resolves them
 * against the host of the base URL and drops any path part of that URL.
 */
package com.selvizo.repository.uc.reg.api;

import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.uc.reg.entity.request.CheckIdEligibilitySecurityReq;
import com.selvizo.repository.uc.reg.entity.request.CheckUserExistingReq;
import com.selvizo.repository.uc.reg.entity.request.IdEligibilityReq;
import com.selvizo.repository.uc.reg.entity.request.RegOcrScanReq;
import com.selvizo.repository.uc.reg.entity.request.RegisterCorporateReq;
import com.selvizo.repository.uc.reg.entity.request.RegisterIndividualReq;
import com.selvizo.repository.uc.reg.entity.request.UcOtpSendReq;
import com.selvizo.repository.uc.reg.entity.request.UcOtpVerifyReq;
import com.selvizo.repository.uc.reg.entity.request.UpgradeIndividualReq;
import com.selvizo.repository.uc.reg.entity.response.CheckIdEligibilitySecurityResp;
import com.selvizo.repository.uc.reg.entity.response.IdEligibilityResp;
import com.selvizo.repository.uc.reg.entity.response.QryUserInfoResp;
import com.selvizo.repository.uc.reg.entity.response.RegOcrScanResp;
import com.selvizo.repository.uc.reg.entity.response.RegisterCorporateResp;
import com.selvizo.repository.uc.reg.entity.response.RegisterIndividualResp;
import com.selvizo.repository.uc.reg.entity.response.UcOtpVerifyResp;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Callers never implement this interface; Retrofit builds a proxy from it, as SecurityRepository
 * does for its own service through BaseNetApiManager.createService, and each annotated method
 * becomes one HTTP request.
 */
public interface ApiService {

    // 根据证件号查询用户信息
    @GET("/uc/reg/user/idNbr/{idNbr}")
    Call<BaseResp<QryUserInfoResp>> qryUserInfo(@Path("idNbr") String idNbr);

    //检测是否能够注册
    @POST("/uc/reg/check/idEligibility")
    Call<BaseResp<IdEligibilityResp>> checkIdEligibility(@Body IdEligibilityReq req);

    //检测是否能够注册(安全)
    @POST("/uc/reg/check/idEligibility/security")
    Call<BaseResp<CheckIdEligibilitySecurityResp>> checkIdEligibilitySecurity(@Body CheckIdEligibilitySecurityReq req);
    //检测登录账号是否可用
    @POST("/uc/reg/check/userExisting")
    Call<BaseResp<Boolean>> checkUserExisting(@Body CheckUserExistingReq req);
    /*
     * 发送otp
     * */
    @POST("/uc/reg/otp/send")
    Call<BaseResp<Void>> sendOtp(@Body UcOtpSendReq req);

    /*
     * 验证otp
     * */
    @POST("/uc/reg/otp/verify")
    Call<BaseResp<UcOtpVerifyResp>> checkOtpVerify(@Body UcOtpVerifyReq req);

    /*
     * 个人注册
     * */

    @POST("/uc/reg/register/individual")
    Call<BaseResp<RegisterIndividualResp>> registerIndividual(@Body RegisterIndividualReq req);

    /*
     * 企业注册
     * */
    @POST("/uc/reg/register/corporate")
    Call<BaseResp<RegisterCorporateResp>> registerCorporate(@Body RegisterCorporateReq req);

    /*
     * ocr 扫描证件
     * */
    @POST("/uc/reg/ocr/scan")
    Call<BaseResp<RegOcrScanResp>> regOcrScan(@Body RegOcrScanReq req);
    /*
     * 个人用户升级
     * */
    @POST("/uc/reg/user/upgrade/individual")
    Call<BaseResp<Void>> upgradeIndividual(@Body UpgradeIndividualReq req);

}
