package com.selvizo.repository.uc.common.api;

import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.uc.common.entity.request.CheckIdValidityReq;
import com.selvizo.repository.uc.common.entity.request.CheckIdValiditySecurityReq;
import com.selvizo.repository.uc.common.entity.response.CheckIdValidityResp;
import com.selvizo.repository.uc.common.entity.response.CheckIdValiditySecurityResp;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 *@描述： ApiService  所有原有公共接口
 *
 */
public interface ApiService {
    //检查身份证件有效性
    @POST("/uc/common/check/idValidity")
    Call<BaseResp<CheckIdValidityResp>> checkIdValidity(@Body CheckIdValidityReq req);

    //证件有效性及可接入性校验
    @POST("/uc/common/check/idValidity/security")
    Call<BaseResp<CheckIdValiditySecurityResp>> checkIdValiditySecurity(@Body CheckIdValiditySecurityReq req);
}
