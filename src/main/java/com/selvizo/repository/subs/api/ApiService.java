package com.selvizo.repository.subs.api;

import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.subs.entity.request.AgreementDetailReq;
import com.selvizo.repository.subs.entity.request.AvailableChangePlanReq;
import com.selvizo.repository.subs.entity.request.AvailableLanguagesReq;
import com.selvizo.repository.subs.entity.request.AvailablePackagesReq;
import com.selvizo.repository.subs.entity.request.AvailableServiceReq;
import com.selvizo.repository.subs.entity.request.BundleAgreementInfoActiveReq;
import com.selvizo.repository.subs.entity.request.BundleInfoReq;
import com.selvizo.repository.subs.entity.request.BundleListReq;
import com.selvizo.repository.subs.entity.request.BundleMemberAvailablePlanReq;
import com.selvizo.repository.subs.entity.request.ChangeLimitReq;
import com.selvizo.repository.subs.entity.request.FamilyPlanMemberListReq;
import com.selvizo.repository.subs.entity.request.LifecycleStateReq;
import com.selvizo.repository.subs.entity.request.MemberSpecialPurchaseReq;
import com.selvizo.repository.subs.entity.request.ModifyServePassWordReq;
import com.selvizo.repository.subs.entity.request.ModifySubsLanguageReq;
import com.selvizo.repository.subs.entity.request.OfferAvailableForGroupReq;
import com.selvizo.repository.subs.entity.request.OfferWithGroupReq;
import com.selvizo.repository.subs.entity.request.PackageOrderedReq;
import com.selvizo.repository.subs.entity.request.PhoneNumberBean;
import com.selvizo.repository.subs.entity.request.PreCheckReq;
import com.selvizo.repository.subs.entity.request.RoamingServiceOrderReq;
import com.selvizo.repository.subs.entity.request.ServiceOrderedReq;
import com.selvizo.repository.subs.entity.request.SubsAgreementInfoReq;
import com.selvizo.repository.subs.entity.request.SubsListReq;
import com.selvizo.repository.subs.entity.request.SubsPlanDetailReq;
import com.selvizo.repository.subs.entity.request.SubsReq;
import com.selvizo.repository.subs.entity.request.SubsServiceListReq;
import com.selvizo.repository.subs.entity.response.AddMemberListResp;
import com.selvizo.repository.subs.entity.response.AgreementDetailResp;
import com.selvizo.repository.subs.entity.response.AvailableChangePlanResp;
import com.selvizo.repository.subs.entity.response.AvailableLanguagesResp;
import com.selvizo.repository.subs.entity.response.AvailablePackagesResp;
import com.selvizo.repository.subs.entity.response.AvailableServiceResp;
import com.selvizo.repository.subs.entity.response.BundleAgreementInfoActiveResp;
import com.selvizo.repository.subs.entity.response.BundleInfoResp;
import com.selvizo.repository.subs.entity.response.BundleListResp;
import com.selvizo.repository.subs.entity.response.FamilyPlanMemberListResp;
import com.selvizo.repository.subs.entity.response.LifecycleStateResp;
import com.selvizo.repository.subs.entity.response.MemberSpecialPurchaseResp;
import com.selvizo.repository.subs.entity.response.ModifySubsLanguageResp;
import com.selvizo.repository.subs.entity.response.OfferAvailableForGroupResp;
import com.selvizo.repository.subs.entity.response.PackageOrderedResp;
import com.selvizo.repository.subs.entity.response.PackageServiceGroupResp;
import com.selvizo.repository.subs.entity.response.PhoneNumberBeanResp;
import com.selvizo.repository.subs.entity.response.PreCheckResp;
import com.selvizo.repository.subs.entity.response.RoamingServiceOrderResp;
import com.selvizo.repository.subs.entity.response.SecondarySubsListResp;
import com.selvizo.repository.subs.entity.response.ServiceOrderedResp;
import com.selvizo.repository.subs.entity.response.SubsAgreementInfoResp;
import com.selvizo.repository.subs.entity.response.SubsDetail;
import com.selvizo.repository.subs.entity.response.SubsListResp;
import com.selvizo.repository.subs.entity.response.SubsOnlineListResp;
import com.selvizo.repository.subs.entity.response.SubsPlanDetailResp;
import com.selvizo.repository.subs.entity.response.SubsServiceListResp;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 号码相关请求service
 */

public interface ApiService {

    /**
     * 订户套餐变更/携手共联
     */
    @POST("/ecare/subs/plan/available")
    Call<BaseResp<AvailableChangePlanResp>> queryAvailablePlanList(@Body AvailableChangePlanReq availableChangePlanReq);

    /**
     * 订户套餐变更/携手共联 携手共联-添加系统副号码
     */
    @POST("/ecare/subs/secondarySubs/list")
    Call<BaseResp<SecondarySubsListResp>> getSecondarySubsList(@Body PreCheckReq PreCheckReq);

    /**
     * 订户套餐变更/携手共联-主号码修改套餐
     */
    @POST
    Call<BaseResp<AvailableChangePlanResp>> queryAvailablePlanList(@Url String url,@Body AvailableChangePlanReq availableChangePlanReq);

    /**
     * 订户套餐变更  携手共联-添加系统副号码 - 在线查询模式
     */
    @POST("/ecare/online/subs/secondarySubs/list")
    Call<BaseResp<SecondarySubsListResp>> getSecondarySubsListOnline(@Body PreCheckReq preCheckReq);

    /**
     * 订户套餐变更 携手共联 新增附属号码-获取共享价格计划列表
     */

    @POST("/ecare/subs/planDetail")
    Call<BaseResp<SubsPlanDetailResp>> subsPlanDetail(@Body SubsPlanDetailReq subsPlanDetailReq);

    /**
     * 查询订户套餐详情
     */
    @POST("/ecare/subs/planDetail")
    Call<BaseResp<SubsPlanDetailResp>> subsDetail(@Body SubsPlanDetailReq subsPlanDetailReq);

    /**
     * 查询订户Agreement-instance详情
     */
    @POST("/ecare/subs/agreement-inst/detail")
    Call<BaseResp<AgreementDetailResp>> qryAgreementDetail(@Body AgreementDetailReq agreementDetailReq);

    /**
     * 查询订户UBA可用套餐
     */
    @POST("/ecare/subs/package/available")
    Call<BaseResp<AvailablePackagesResp>> qryAvailable(@Body AvailablePackagesReq availablePackagesReq);

    /**
     * 查询订户UBA可用套餐
     */
    @POST
    Call<BaseResp<AvailablePackagesResp>> queryAvailable(@Url String url, @Body AvailablePackagesReq availablePackagesReq);

    /**
     * 查询bundle-agreement-info是否生效
     */
    @POST("/ecare/subs/bundle/agreement-info/active")
    Call<BaseResp<BundleAgreementInfoActiveResp>> qryBundleAgreementInfoActive(@Body BundleAgreementInfoActiveReq bundleAgreementInfoActiveReq);

    /**
     * 读取手机号码生命周期状态
     */
    @POST("/ecare/subs/lifecycle-state")
    Call<BaseResp<LifecycleStateResp>> qryLifecycleState(@Body LifecycleStateReq lifecycleStateReq);

    /**
     * 号码是否存在
     */
    @POST("/ecare/subs/exists")
    Call<BaseResp<PhoneNumberBeanResp>> qryNumberExist(@Body PhoneNumberBean phoneNumberBean);

    /**
     * 获取可用套餐服务组
     */
    @POST("/ecare/subs/offerwithgroup")
    Call<BaseResp<PackageServiceGroupResp>> queryOfferWithGroup(@Body OfferWithGroupReq offerWithGroupReq);

    /**
     * 查询订户详情
     */
    @POST("/ecare/subs/detail")
    Call<BaseResp<SubsDetail>> querySubsDetail(@Body SubsReq subsReq);

    /**
     * 查询订户详情-包含BundleAgreement
     */
    @POST("/ecare/subs/info")
    Call<BaseResp<SubsDetail>> querySubsInfo(@Body SubsReq subsReq);

    /**
     * 查询订户列表(分页)
     */
    @POST("/ecare/subs/list")
    Call<BaseResp<SubsListResp>> querySubsList(@Body SubsListReq subsListReq);

    /**
     * 查询订户列表-包含BundleAgreement
     */
    @POST("/ecare/subs/list-with-bundle")
    Call<BaseResp<SubsOnlineListResp>> querySubsOnLineList(@Body SubsListReq subsListReq);

    /**
     * 服务变更（申请/停用/删除）
     */
    @POST("/ecare/subs/service/ordered")
    Call<BaseResp<ServiceOrderedResp>> serviceOrdered(@Body ServiceOrderedReq serviceOrderedReq);

    /**
     * 查询服务列表
     */
    @POST("/ecare/subs/service/list")
    Call<BaseResp<SubsServiceListResp>> querySubsServiceList(@Body SubsServiceListReq subsServiceListReq);

    /**
     * 订购/退订套餐
     */
    @POST("/ecare/subs/package/ordered")
    Call<BaseResp<PackageOrderedResp>> packageOrdered(@Body PackageOrderedReq packageOrderedReq);

    /**
     * 查询可用语言列表
     */
    @POST("/ecare/subs/available-languages")
    Call<BaseResp<AvailableLanguagesResp>> queryAvailableLanguages(@Body AvailableLanguagesReq availableLanguagesReq);

    /**
     * 修改订户语言
     */
    @POST("/ecare/subs/language/modify")
    Call<BaseResp<ModifySubsLanguageResp>> modifySubsLanguage(@Body ModifySubsLanguageReq modifySubsLanguageReq);

    /**
     * 家庭套餐-判断号码资格
     */
    @POST("/ecare/subs/subsEvent/preCheck")
    Call<BaseResp<PreCheckResp>> preCheck(@Body PreCheckReq preCheckReq);

    /**
     * 家庭套餐-详情
     */
    @POST("/ecare/subs/familyPlan/memberList")
    Call<BaseResp<FamilyPlanMemberListResp>> queryFamilyPlanMemberList(@Body FamilyPlanMemberListReq familyPlanMemberListReq);

    /**
     * 家庭套餐-可添加成员
     */
    @POST("/ecare/subs/familyPlan/addMember/available")
    Call<BaseResp<AddMemberListResp>> queryFamilyPlanAddMemberList();

    /**
     * 设置会员特权
     */
    @POST("/ecare/online/subs/setMemberSpecialPurchasePriv")
    Call<BaseResp<MemberSpecialPurchaseResp>> queryMemberSpecialPurchase(@Body MemberSpecialPurchaseReq req);

    /**
     * Bundle 成员列表
     */
    @POST("/ecare/subs/bundle/memberList")
    Call<BaseResp<BundleListResp>> queryBundleList(@Body BundleListReq bundleListReq);

    /**
     * 查询生效的Agreement信息
     */
    @POST("/ecare/subs/agreement-info/active")
    Call<BaseResp<SubsAgreementInfoResp>> qryAgreementInfo(@Body SubsAgreementInfoReq req);

    /**
     * 订购漫游服务
     */
    @POST("/ecare/subs/roaming-service/ordered")
    Call<BaseResp<RoamingServiceOrderResp>> querySubsRoamingServiceOrdered(@Body RoamingServiceOrderReq req);


    /**
     * 在线方式查询Bundle中的Service列表
     */
    @POST("/ecare/online/subs/bundleInfo")
    Call<BaseResp<BundleInfoResp>> queryBundleInfo(@Body BundleInfoReq bundleInfoReq);

    /**
     * 获取当前主号码下可订购的服务
     */
    @POST("/ecare/subs/service/available")
    Call<BaseResp<AvailableServiceResp>> queryAvailableService(@Body AvailableServiceReq availableServiceReq);

    /**
     * 查询产品的可订购群组
     */
    @POST("/ecare/subs/offer/available-for-group")
    Call<BaseResp<List<OfferAvailableForGroupResp>>> queryOfferAvailableForGroup(@Body OfferAvailableForGroupReq offerAvailableForGroupReq);

    /**
     * 家庭套餐套餐变更
     */
    @POST("/ecare/subs/bundleMember/plan/available")
    Call<BaseResp<AvailableChangePlanResp>> queryBundleMemberAvailablePlanList(@Body BundleMemberAvailablePlanReq bundleMemberAvailablePlanReq);

    /**
     * 重置订户密码
     */
    @POST("/ecare/subs/password/resetSubsPwd")
    Call<BaseResp<Void>> restSubsPwd(@Body ModifyServePassWordReq modifyServePassWordReq);

    /**
     * 设置副号码限额
     */
    @POST("/ecare/subs/secondarySubs/setLimit")
    Call<BaseResp> setSecondarySubsLimit(@Body ChangeLimitReq changeLimitReq);

    /**
     * 设置副号码限额 - 在线模式
     */
    @POST("/ecare/online/subs/secondarySubs/setLimit")
    Call<BaseResp> setSecondarySubsLimitOnline(@Body ChangeLimitReq changeLimitReq);
}
