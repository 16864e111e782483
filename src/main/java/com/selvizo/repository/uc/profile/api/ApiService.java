package com.selvizo.repository.uc.profile.api;

import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.uc.profile.entity.request.AcquireIndividualReq;
import com.selvizo.repository.uc.profile.entity.request.CheckCompletenessReq;
import com.selvizo.repository.uc.profile.entity.request.ImAuthCodeReq;
import com.selvizo.repository.uc.profile.entity.request.QrySpecialListReq;
import com.selvizo.repository.uc.profile.entity.request.QueryIdentifyUserReq;
import com.selvizo.repository.uc.profile.entity.request.RuleCompletenessReq;
import com.selvizo.repository.uc.profile.entity.request.UpdateCorporateFullDoseReq;
import com.selvizo.repository.uc.profile.entity.request.UpdateCorporateReq;
import com.selvizo.repository.uc.profile.entity.request.UpdateIndividualFullDoseReq;
import com.selvizo.repository.uc.profile.entity.response.AcquireCorporateResp;
import com.selvizo.repository.uc.profile.entity.response.AcquireIndividualResp;
import com.selvizo.repository.uc.profile.entity.response.CheckCompletenessResp;
import com.selvizo.repository.uc.profile.entity.response.ImAuthCodeResp;
import com.selvizo.repository.uc.profile.entity.response.LineCountResp;
import com.selvizo.repository.uc.profile.entity.response.QrySpecialListResp;
import com.selvizo.repository.uc.profile.entity.response.QueryIdentifyUserBlurResp;
import com.selvizo.repository.uc.profile.entity.response.QueryIdentifyUserResp;
import com.selvizo.repository.uc.profile.entity.response.RuleCompletenessResp;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 *@描述： uc profile 下 的api
 *
 */
public interface ApiService {

    //证件/手机号/SIM卡三员信息核验查询
    @POST("/uc/profile/query/identifyUser")
    Call<BaseResp<QueryIdentifyUserResp>> queryIdentifyUser(@Body QueryIdentifyUserReq req);

    //证件/手机号/SIM卡三员信息核验查询
    @POST("/uc/profile/query/identifyUser/blur")
    Call<BaseResp<QueryIdentifyUserBlurResp>> queryIdentifyUserBlur(@Body QueryIdentifyUserReq req);

    //查询用户线程数
    @GET("/uc/profile/lineCount/{userId}")
    Call<BaseResp<LineCountResp>> queryLineCount(@Path(value = "userId") String userId);

    //获取实名制登记资料
    @POST("/uc/profile/acquire/individual")
    Call<BaseResp<AcquireIndividualResp>> acquireIndividual(@Body AcquireIndividualReq req);

    //更新实名制登记资料
    @POST("/uc/profile/update/individual")
    Call<BaseResp<AcquireIndividualResp>> updateIndividual(@Body UpdateIndividualFullDoseReq req);

    //更新实名制登记资料
    @POST("/uc/profile/update/corporate")
    Call<BaseResp<Void>> updateCorporate(@Body UpdateCorporateReq req);

    //更新实名制登记资料
    @POST("/uc/profile/update/corporate")
    Call<BaseResp<AcquireCorporateResp>> updateCorporate(@Body UpdateCorporateFullDoseReq req);

    //获取实名制登记资料
    @POST("/uc/profile/acquire/corporate")
    Call<BaseResp<AcquireCorporateResp>> acquireCorporate(@Body AcquireIndividualReq req);

    //获取用户IM的authCode
    @POST("/uc/profile/im/authCode")
    Call<BaseResp<ImAuthCodeResp>> imAuthCode(@Body ImAuthCodeReq req);

    //检查信息完整性
    @POST("/uc/profile/check/completeness")
    Call<BaseResp<CheckCompletenessResp>> checkCompleteness(@Body CheckCompletenessReq req);

    //规则信息完整性
    @POST("/uc/profile/rule/completeness")
    Call<BaseResp<RuleCompletenessResp>> ruleCompleteness(@Body RuleCompletenessReq req);

    //全量查询特服名单列表
    @POST("/uc/profile/specialList/list")
    Call<BaseResp<List<QrySpecialListResp>>> qrySpecialList(@Body QrySpecialListReq req);
}
