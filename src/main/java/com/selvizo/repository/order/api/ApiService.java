/*
 * Declares the order-related HTTP endpoints as a Retrofit interface. Retrofit builds the
 * implementation at runtime: each @Body request entity becomes the POST body, and each reply is
 * decoded into a BaseResp that wraps the named response type. Each method only returns a Call, so
 * nothing is sent until the caller runs execute or enqueue on it, and a single Call can be run
 * only once. Fee-trial calls and their submit calls are separate methods, and the interface does
 * not enforce any order between them. The request entities in this package are the bodies passed
 * in here.
 */
package com.selvizo.repository.order.api;

import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.common.entity.response.CommonResultResp;
import com.selvizo.repository.order.entity.request.AddFamilyPlanBundleMemberReq;
import com.selvizo.repository.order.entity.request.CalcAddBundleMemberFeeReq;
import com.selvizo.repository.order.entity.request.CalcDiyFeeReq;
import com.selvizo.repository.order.entity.request.CalcPlanFeeReq;
import com.selvizo.repository.order.entity.request.CalcVasFeeReq;
import com.selvizo.repository.order.entity.request.CancelVasReq;
import com.selvizo.repository.order.entity.request.ChangePlanReq;
import com.selvizo.repository.order.entity.request.CheckChangePlanReq;
import com.selvizo.repository.order.entity.request.EligibilityCheckReq;
import com.selvizo.repository.order.entity.request.MaketResultReq;
import com.selvizo.repository.order.entity.request.NeedCtosCheckReq;
import com.selvizo.repository.order.entity.request.OnWayOrderReq;
import com.selvizo.repository.order.entity.request.OrderDiyPackageReq;
import com.selvizo.repository.order.entity.request.OrderOttReq;
import com.selvizo.repository.order.entity.request.QryPayCListReq;
import com.selvizo.repository.order.entity.request.ReasonListReq;
import com.selvizo.repository.order.entity.request.RoamingOfferListByCountryReq;
import com.selvizo.repository.order.entity.request.SignConsentReq;
import com.selvizo.repository.order.entity.request.SimCardLostReq;
import com.selvizo.repository.order.entity.request.SimCardRestoreReq;
import com.selvizo.repository.order.entity.request.TerminationReq;
import com.selvizo.repository.order.entity.request.UserOrderCancelReq;
import com.selvizo.repository.order.entity.request.UserOrderCancelVasReq;
import com.selvizo.repository.order.entity.request.UserOrderChangePlanReq;
import com.selvizo.repository.order.entity.request.UserOrderDetailReq;
import com.selvizo.repository.order.entity.request.UserOrderListReq;
import com.selvizo.repository.order.entity.request.UserOrderSubmitReq;
import com.selvizo.repository.order.entity.request.VasAutoRenewReq;
import com.selvizo.repository.order.entity.request.VasReq;
import com.selvizo.repository.order.entity.response.AddFamilyPlanBundleMemberResp;
import com.selvizo.repository.order.entity.response.CalcDiyFeeResp;
import com.selvizo.repository.order.entity.response.CalcVasFeeResp;
import com.selvizo.repository.order.entity.response.CancelVasResp;
import com.selvizo.repository.order.entity.response.EligibilityCheckResp;
import com.selvizo.repository.order.entity.response.MaketResultResp;
import com.selvizo.repository.order.entity.response.NeedCtosCheckResp;
import com.selvizo.repository.order.entity.response.OnWayOrderResp;
import com.selvizo.repository.order.entity.response.OrderDiyPackageResp;
import com.selvizo.repository.order.entity.response.OrderOttResp;
import com.selvizo.repository.order.entity.response.QryPayCListResp;
import com.selvizo.repository.order.entity.response.ReasonListResp;
import com.selvizo.repository.order.entity.response.RoamingCountriesResp;
import com.selvizo.repository.order.entity.response.RoamingOfferListByCountryResp;
import com.selvizo.repository.order.entity.response.SignConsentResp;
import com.selvizo.repository.order.entity.response.SimCardLostResp;
import com.selvizo.repository.order.entity.response.SimCardRestoreResp;
import com.selvizo.repository.order.entity.response.TerminationResp;
import com.selvizo.repository.order.entity.response.UserOrderCancelVasResp;
import com.selvizo.repository.order.entity.response.UserOrderChangePlanResp;
import com.selvizo.repository.order.entity.response.UserOrderDetailResp;
import com.selvizo.repository.order.entity.response.UserOrderListResp;
import com.selvizo.repository.order.entity.response.UserOrderSubmitResp;
import com.selvizo.repository.order.entity.response.VasResp;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Every path begins with a slash, so Retrofit resolves it from the host root of the base URL and
 * drops any path segment the base URL carries. This also lets the /portal-web path sit beside the
 * /ecare ones. Note that cancelVas and userOrderCancelVas post to the same cancelVas path with
 * different body and reply types.
 */
public interface ApiService {

    /**
     * Records a consent signature. It uses the same SignConsentReq and SignConsentResp types as
     * qrySignConsent, so one object shape serves both the write and the read.
     */
    @POST("/ecare/cust/sign-consent")
    Call<BaseResp<SignConsentResp>> doSignConsent(@Body SignConsentReq signConsentReq);

    /**
     * Read counterpart of doSignConsent. It takes the same request type and returns the same reply
     * type, but posts to the query path.
     */
    @POST("/ecare/cust/qry-sign-consent")
    Call<BaseResp<SignConsentResp>> qrySignConsent(@Body SignConsentReq signConsentReq);

    /**
     * The data in the reply decodes to a List of QryPayCListResp rather than a single object. The
     * request's payChannelId, payMethodId and limitFlag travel in the body.
     */
    @POST("/ecare/payment/payment-token/list")
    Call<BaseResp<List<QryPayCListResp>>> qryPayCList(@Body QryPayCListReq reqCard);

    @POST("/ecare/roaming/country/list")
    Call<BaseResp<RoamingCountriesResp>> queryRoamingCountriesList();

    /**
     * Fetches offers for a single roaming country, which is chosen inside
     * RoamingOfferListByCountryReq.
     */
    @POST("/ecare/roaming/offer/list")
    Call<BaseResp<RoamingOfferListByCountryResp>> queryRoamingOfferListByCountry(@Body RoamingOfferListByCountryReq req);

    /**
     * The body carries offerNbrs as one string together with subsId. The reply tells the caller
     * whether this extra check applies before ordering.
     */
    @POST("/ecare/online/order/need-ctos-check")
    Call<BaseResp<NeedCtosCheckResp>> qryNeedCtosCheck(@Body NeedCtosCheckReq needCtosCheckReq);

    /**
     * Although the request is a plan fee request, the reply decodes into CalcVasFeeResp.
     * calcVasFee and calcAddBundleMemberFee use the same type, so all three fee trials share one
     * response shape.
     */
    @POST("/ecare/order/custOrder/calcPlanFee")
    Call<BaseResp<CalcVasFeeResp>> cacPlanFee(@Body CalcPlanFeeReq req);


    /**
     * 获取进行中的订单
     * @param req
     * @return
     */

        @POST("/ecare/order/custOrder/list")
    Call<BaseResp<OnWayOrderResp>> custOrder(@Body OnWayOrderReq req);
    /**
     * 执行开户
     * @param req
     * @return
     */
    @POST("/ecare/order/userOrder/submit")
    Call<BaseResp<UserOrderSubmitResp>> userOrderSubmit(@Body UserOrderSubmitReq req);

    /**
     * 自定义套餐资费试算
     */
    @POST("/ecare/order/userOrder/calcDiyFee")
    Call<BaseResp<CalcDiyFeeResp>> calcDiyFee(@Body CalcDiyFeeReq req);

    /**
     * 自定义套餐开户
     * @param req
     * @return
     */
    @POST("/ecare/order/custOrder/orderDiyPackage")
    Call<BaseResp<OrderDiyPackageResp>> orderDiyPackage(@Body OrderDiyPackageReq req);



    /**
     * 执行增值服务
     * @param req
     * @return
     */
    @POST("/ecare/order/userOrder/setVas")
    Call<BaseResp<VasResp>> setVasNew(@Body VasReq req);

    /**
     * 执行退订增值服务
     * @param req
     * @return
     */
    @POST("/ecare/order/userOrder/cancelVas")
    Call<BaseResp<CancelVasResp>> cancelVas(@Body CancelVasReq req);
    /**
     * 获取订单列表
     * @param req
     * @return
     */
    @POST("/ecare/order/userOrder/list")
    Call<BaseResp<UserOrderListResp>> userOrderList(@Body UserOrderListReq req);

    /**
     * Here the annotation sits above the Javadoc block rather than below it. Retrofit reads only
     * the annotation, so the method still maps to the detail path.
     */
    @POST("/ecare/order/userOrder/detail")
    /**
     * 获取订单详情
     * @param req
     * @return
     */
    Call<BaseResp<UserOrderDetailResp>> userOrderDetail(@Body UserOrderDetailReq req);

    /**
     * Submits the new bundle member. calcAddBundleMemberFee posts to this same path with /calcFee
     * appended and returns the fee trial for it.
     */
    @POST("/ecare/order/userOrder/addBundleMember")
        /**
         * 添加家庭计划成员
         * @param req
         * @return
         */
    Call<BaseResp<AddFamilyPlanBundleMemberResp>> addBundleMember(@Body AddFamilyPlanBundleMemberReq req);

    /**
     * Fee trial for adding a bundle member. The reply is CalcVasFeeResp rather than a type
     * specific to bundles.
     */
    @POST("/ecare/order/userOrder/addBundleMember/calcFee")
        /**
         * 添加附加sim卡试算
         * @param req
         * @return
         */
    Call<BaseResp<CalcVasFeeResp>> calcAddBundleMemberFee(@Body CalcAddBundleMemberFeeReq req);

    /**
     * Posts under custOrder. Each vasList entry in the CalcVasFeeReq carries its own actType
     * string, so a single trial can mix several actions.
     */
    @POST("/ecare/order/custOrder/calcVasFee")
        /**
         * 执行套餐计算
         * @param req
         * @return
         */
    Call<BaseResp<CalcVasFeeResp>> calcVasFee(@Body CalcVasFeeReq req);
    /**
     * APP购买记录查询获取订单状态
     * @param req
     * @return
     */
    @POST("/ecare/order/userOrder/order-ott")
    Call<BaseResp<OrderOttResp>> queryOrderOtt(@Body OrderOttReq req);


    /**
     * Uses the same VasReq and VasResp types as setVasNew; only the base differs, custOrder here
     * versus userOrder. Choosing between the two methods changes only which server path receives
     * the request.
     */
    @POST("/ecare/order/custOrder/setVas")
    /**
     * 执行套餐
     * @param req
     * @return
     */
    Call<BaseResp<VasResp>> setVas(@Body VasReq req);
    /**
     * 用户点击确定退订套餐时，进行的一些列验证。
     * @param req
     * @return
     */
    @POST("/ecare/order/custOrder/changePlan/preCheck")
    Call<BaseResp<Void>> checkChangePlan(@Body CheckChangePlanReq req);

    /**
     * ReasonListReq can be built only with a subsEventId passed to its constructor, so every call
     * carries that identifier.
     */
    @POST("/ecare/order/custOrder/reason/list")
    Call<BaseResp<ReasonListResp>> reasonList(@Body ReasonListReq req);
    /**
     * 执行变更套餐
     * @param req
     * @return
     */
    @POST("/ecare/order/custOrder/changePlan")
    Call<BaseResp<Void>> changePlan(@Body ChangePlanReq req);


    /**
     * 执行线上退订套餐接口。
     * @param req
     * @return
     */
    @POST("/ecare/order/userOrder/changePlan")
    Call<BaseResp<UserOrderChangePlanResp>> userOrderChangePlan(@Body UserOrderChangePlanReq req);
    /**
     *变更过程中状体提醒接口
     * @param req
     * @return
     */
    @POST("/portal-web/dmc/mccm-outer/market/MccMarketingController/marketResultReply")
    Call<BaseResp<MaketResultResp>> queryMarketResult(@Body MaketResultReq req);

    /**
     * SIM卡挂失
     */
    @POST("/ecare/order/custOrder/simCardLost")
    Call<BaseResp<SimCardLostResp>> simCardLost(@Body SimCardLostReq req);
    /**
     * SIM卡恢复
     */
    @POST("/ecare/order/custOrder/simCardRestore")
    Call<BaseResp<SimCardRestoreResp>> simCardRestore(@Body SimCardRestoreReq req);
    /**
     * 删除数据卡
     */
    @POST("/ecare/order/userOrder/termination")
    Call<BaseResp<TerminationResp>> termination(@Body TerminationReq req);
    /**
     * 自动续约
     */
    @POST("/ecare/order/userOrder/vas/autoRenew")
    Call<BaseResp<VasResp>> vasAutoRenew(@Body VasAutoRenewReq req);
    /**
     * 线上合约问逊检查
     * @param req
     * @return
     */
    @POST("/ecare/online/order/modify-offer/eligibility-check")
    Call<BaseResp<EligibilityCheckResp>> queryEligibilityCheck(@Body EligibilityCheckReq req);

    /**
     * 取消获取订单列表
     * @param req
     * @return
     */
    @POST("/ecare/ceeOrder/list")
    Call<BaseResp<UserOrderListResp>> userCeeOrderList(@Body UserOrderListReq req);

    /**
     * 触发cease订单流程
     * @param req
     * @return
     */
    @POST("/ecare/order/userOrder/cancel")
    Call<BaseResp<CommonResultResp>> userOrderCancel(@Body UserOrderCancelReq req);

    /**
     * 触发cease订单流程
     * @param req
     * @return
     */
    @POST("/ecare/order/userOrder/cancelVas")
    Call<BaseResp<UserOrderCancelVasResp>> userOrderCancelVas(@Body UserOrderCancelVasReq req);

}
