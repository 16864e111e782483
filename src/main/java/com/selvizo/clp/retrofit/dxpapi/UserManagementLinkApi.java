package com.selvizo.clp.retrofit.dxpapi;

import com.selvizo.clp.retrofit.dxpentity.AcquireOtpResp;
import com.selvizo.clp.retrofit.dxpentity.DxpResponseFinal;
import com.selvizo.clp.retrofit.dxpentity.ReusableVerifyOtpReq;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * UserManagementLinkApi
 *
 */
public interface UserManagementLinkApi {

    /**
     * 绑定更多号码获取OTP
     * 绑定更多号码获取OTP
     * @param identificationType 用户输入，证件类型 (required)
     * @param identificationNbr 证件号 (required)
     * @param nationality 用户输入，国籍 (optional)
     * @return Observable&lt;AcquireOtpResp&gt;
     */
    @GET("dxp/user-management/v1/user/link/customer/otp")
    Observable<AcquireOtpResp> dxpUserManagementV1UserLinkCustomerOtpGet(
        @retrofit2.http.Query("identificationType") String identificationType,
            @retrofit2.http.Query("identificationNbr") String identificationNbr,
                @retrofit2.http.Query("nationality") String nationality
    );

    /**
     * 绑定更多号码
     * 绑定更多号码
     * @param reusableVerifyOtpReq (required)
     * @return Observable&lt;DxpResponseFinal&gt;
     */
    @Headers({
        "Content-Type:application/json"
    })
    @POST("dxp/user-management/v1/user/link/customer")
    Observable<DxpResponseFinal> dxpUserManagementV1UserLinkCustomerPost(
        @retrofit2.http.Body ReusableVerifyOtpReq reusableVerifyOtpReq
    );

    /**
     * 解绑号码获取OTP
     * 解绑号码获取OTP
     * @return Observable&lt;AcquireOtpResp&gt;
     */
    @GET("dxp/user-management/v1/user/unlink/customer/otp")
    Observable<AcquireOtpResp> dxpUserManagementV1UserUnlinkCustomerOtpGet(
    );

    /**
     * 解绑号码
     * 解绑号码
     * @param reusableVerifyOtpReq (required)
     * @return Observable&lt;DxpResponseFinal&gt;
     */
    @Headers({
        "Content-Type:application/json"
    })
    @POST("dxp/user-management/v1/user/unlink/customer")
    Observable<DxpResponseFinal> dxpUserManagementV1UserUnlinkCustomerPost(
        @retrofit2.http.Body ReusableVerifyOtpReq reusableVerifyOtpReq
    );

}
