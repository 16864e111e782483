/*
 * Declares the Retrofit endpoints for promotion data: offer and campaign activity lists, play
 * chances, QR invites, member info, flash-sale challenges, voucher details and lists, point
 * summaries, and voucher write-off. Every method except the last takes its full target address at
 * call time through @Url. So the caller picks the endpoint, and the interface fixes only the POST
 * verb, the request body type and the response type. Each method returns an unexecuted Call, which
 * the caller must run with execute or enqueue, and a Call can run only once.
 */
package com.selvizo.repository.promotion.api;

import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.balance.recharge.entity.request.TopUpFlashSaleReq;
import com.selvizo.repository.promotion.entity.request.GetPlayChanceReq;
import com.selvizo.repository.promotion.entity.request.MCCMActivitiesReq;
import com.selvizo.repository.promotion.entity.request.PointPromotionReq;
import com.selvizo.repository.promotion.entity.request.QRInviteReq;
import com.selvizo.repository.promotion.entity.request.RecommendActivitiesListReq;
import com.selvizo.repository.promotion.entity.request.RecommendActivitiesReq;
import com.selvizo.repository.promotion.entity.request.UserMemberInfoReq;
import com.selvizo.repository.promotion.entity.request.VoucherDetailReq;
import com.selvizo.repository.promotion.entity.request.VoucherInfoReq;
import com.selvizo.repository.promotion.entity.request.VoucherVerificationReq;
import com.selvizo.repository.promotion.entity.response.GetPlayTimeResp;
import com.selvizo.repository.promotion.entity.response.HomeActivitiesResp;
import com.selvizo.repository.promotion.entity.response.PointPromotionResp;
import com.selvizo.repository.promotion.entity.response.QRInviteResp;
import com.selvizo.repository.promotion.entity.response.TopUpFlashSaleResp;
import com.selvizo.repository.promotion.entity.response.UserMemberInfoResp;
import com.selvizo.repository.promotion.entity.response.VoucherDetailResp;
import com.selvizo.repository.promotion.entity.response.VoucherInfoResp;
import com.selvizo.repository.promotion.entity.response.VoucherVerificationResp;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ApiService {

    @POST
    Call<HomeActivitiesResp> qryOfferActivities(@Url String url, @Body RecommendActivitiesReq params);

    @POST
    Call<HomeActivitiesResp> qryOfferActivitiesList(@Url String url, @Body RecommendActivitiesListReq params);

    @POST
    Call<HomeActivitiesResp> qryMCCMActivities(@Url String url, @Body MCCMActivitiesReq params);

    /**
     * Overload of the method above with the same response type, but the body is a single
     * PromotionListBean rather than the whole MCCMActivitiesReq, so the argument's static type
     * decides which overload runs.
     */
    @POST
    Call<HomeActivitiesResp> qryMCCMActivities(@Url String url, @Body MCCMActivitiesReq.PromotionListBean params);

    @POST
    Call<GetPlayTimeResp> getPlayChances(@Url String url, @Body GetPlayChanceReq params);

    @POST
    Call<QRInviteResp> qryQRInvite(@Url String url, @Body QRInviteReq params);

    @POST
    Call<UserMemberInfoResp> queryUserMemberInfo(@Url String url, @Body UserMemberInfoReq params);

    @POST
    Call<TopUpFlashSaleResp> queryUserChallengeList(@Url String url, @Body TopUpFlashSaleReq params);

    @POST
    Call<VoucherDetailResp> qryVoucherDetail(@Url String url, @Body VoucherDetailReq params);

    @POST
    Call<VoucherInfoResp> qryVoucherInfoList(@Url String url, @Body VoucherInfoReq params);

    @POST
    Call<PointPromotionResp> getPointPromotionSummary(@Url String url, @Body PointPromotionReq params);

    /**
     * The fixed path starts with a slash, so Retrofit resolves it against the host of the base URL
     * and drops any path the base URL carries; the reply is wrapped in BaseResp instead of a
     * dedicated response class.
     */
    @POST("/ecare/online/conference/voucher/writeoff")
    Call<BaseResp<VoucherVerificationResp>> voucherVerification(@Body VoucherVerificationReq params);
}
