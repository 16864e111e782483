/*
 * Sends promotion, voucher, member and lucky-draw requests through the ApiService built by
 * BaseNetApiManager, and hands each outcome to a caller-supplied BaseResp.CallBack. Each method
 * creates a Retrofit Call, keeps it in a field, enqueues it, and clears that field when the
 * IWCallBack reports success or error. clear() cancels whichever stored calls are still pending
 * and drops the shared instance that getRepository lazily creates. Most responses arrive as bare
 * models and are wrapped in a new BaseResp with code "200". voucherVerification is the exception:
 * it receives the server's BaseResp and forwards it unchanged.
 */
package com.selvizo.repository.promotion.repository;

import com.selvizo.basemodule.manager.AppEnvConfigManager;
import com.selvizo.basemodule.mvvm.repository.IRepository;
import com.selvizo.basemodule.net.BaseNetApiManager;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.callback.IWCallBack;
import com.selvizo.repository.balance.recharge.entity.request.TopUpFlashSaleReq;
import com.selvizo.repository.promotion.api.ApiService;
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

public class PromotionRepository implements IRepository {
    /**
     * Public and static, so code outside this class can read or overwrite it without going through
     * the synchronized getter; clear() also sets it to null.
     */
    public static PromotionRepository promotionRepository;

    /**
     * Synchronization makes the null check and the construction one step, so two threads calling
     * at once get the same instance; after clear() the next call builds a fresh one.
     */
    public static synchronized PromotionRepository getRepository() {
        if (promotionRepository == null) {
            promotionRepository = new PromotionRepository();
        }
        return promotionRepository;
    }

  /**
   * Both qryMCCMActivities overloads store their call here, so starting one replaces the reference
   * to the other's pending call, and clear() can cancel only the most recent.
   */
  private Call<HomeActivitiesResp> qryMCCMActivitiesCall;
    /**
     * The username string is passed to ApiService unchanged; the method returns at once, and the
     * result arrives later on the callback.
     */
    public void qryMCCMActivities(String username, MCCMActivitiesReq req, BaseResp.CallBack<HomeActivitiesResp> result) {
        qryMCCMActivitiesCall = BaseNetApiManager.getInstance().createService(ApiService.class).qryMCCMActivities(username, req);
        qryMCCMActivitiesCall.enqueue(new IWCallBack<HomeActivitiesResp>() {
            @Override
            public void onSuccess(HomeActivitiesResp model) {
                // The raw model is wrapped with the fixed code "200" so callers receive the same
                // BaseResp shape that voucherVerification forwards from the server.
                result.onSuccess(new BaseResp<HomeActivitiesResp>("200", model));
                // Clearing the field after notifying lets clear() skip finished calls; the
                // callback clears it whichever call the field currently holds, so a late-finishing
                // earlier request also drops the reference to a newer one.
                qryMCCMActivitiesCall = null;
            }

            @Override
            public void onError(BaseResp reason) {
                result.onError(reason);
                qryMCCMActivitiesCall = null;
            }
        });
    }

    /**
     * Same flow as the overload above, but the body is a PromotionListBean instead of the whole
     * MCCMActivitiesReq; it shares the same Call field.
     */
    public void qryMCCMActivities(String username, MCCMActivitiesReq.PromotionListBean req, BaseResp.CallBack<HomeActivitiesResp> result) {
        qryMCCMActivitiesCall = BaseNetApiManager.getInstance().createService(ApiService.class).qryMCCMActivities(username, req);
        qryMCCMActivitiesCall.enqueue(new IWCallBack<HomeActivitiesResp>() {
            @Override
            public void onSuccess(HomeActivitiesResp model) {
                result.onSuccess(new BaseResp<HomeActivitiesResp>("200", model));
                qryMCCMActivitiesCall = null;
            }

            @Override
            public void onError(BaseResp reason) {
                result.onError(reason);
                qryMCCMActivitiesCall = null;
            }
        });
    }

    /**
     * Shared by qryOfferActivities and qryOfferActivitiesList, so only the latest of the two can
     * be cancelled through clear().
     */
    private Call<HomeActivitiesResp> qryOfferActivitiesCall;
    public void qryOfferActivities(String username, RecommendActivitiesReq req, BaseResp.CallBack<HomeActivitiesResp> result) {
        qryOfferActivitiesCall = BaseNetApiManager.getInstance().createService(ApiService.class).qryOfferActivities(username, req);
        qryOfferActivitiesCall.enqueue(new IWCallBack<HomeActivitiesResp>() {
            @Override
            public void onSuccess(HomeActivitiesResp model) {
                result.onSuccess(new BaseResp<HomeActivitiesResp>("200", model));
                qryOfferActivitiesCall = null;
            }

            @Override
            public void onError(BaseResp reason) {
                result.onError(reason);
                qryOfferActivitiesCall = null;
            }
        });
    }

    /**
     * Uses the list endpoint of ApiService but stores its call in the same field as
     * qryOfferActivities, so both are cancelled together by clear().
     */
    public void qryOfferActivitiesList(String username, RecommendActivitiesListReq req, BaseResp.CallBack<HomeActivitiesResp> result) {
        qryOfferActivitiesCall = BaseNetApiManager.getInstance().createService(ApiService.class).qryOfferActivitiesList(username, req);
        qryOfferActivitiesCall.enqueue(new IWCallBack<HomeActivitiesResp>() {
            @Override
            public void onSuccess(HomeActivitiesResp model) {
                result.onSuccess(new BaseResp<HomeActivitiesResp>("200", model));
                qryOfferActivitiesCall = null;
            }

            @Override
            public void onError(BaseResp reason) {
                result.onError(reason);
                qryOfferActivitiesCall = null;
            }
        });
    }

    private Call<GetPlayTimeResp> getPlayChancesCall;
    public void getPlayChances(GetPlayChanceReq req, BaseResp.CallBack<GetPlayTimeResp> result) {
        // Unlike the other requests, the full URL is assembled here from the environment's
        // promotion base URL plus a fixed path. A change to that base URL therefore affects every
        // later call. No username is passed.
        getPlayChancesCall = BaseNetApiManager.getInstance().createService(ApiService.class).getPlayChances(AppEnvConfigManager.getInstance().getEcarePromotionBaseUrl() + "/promotion/luckydraw/getPlayChances", req);
        getPlayChancesCall.enqueue(new IWCallBack<GetPlayTimeResp>() {
            @Override
            public void onSuccess(GetPlayTimeResp model) {
                result.onSuccess(new BaseResp<GetPlayTimeResp>("200", model));
                getPlayChancesCall = null;
            }

            @Override
            public void onError(BaseResp reason) {
                result.onError(reason);
                getPlayChancesCall = null;
            }
        });
    }

    /**
     * Holds the pending QR invite request so clear() can cancel it.
     */
    private Call<QRInviteResp> qryQRInviteCall;
    public void qryQRInvite(String username, QRInviteReq req, BaseResp.CallBack<QRInviteResp> result) {
        qryQRInviteCall = BaseNetApiManager.getInstance().createService(ApiService.class).qryQRInvite(username, req);
        qryQRInviteCall.enqueue(new IWCallBack<QRInviteResp>() {
            @Override
            public void onSuccess(QRInviteResp model) {
                result.onSuccess(new BaseResp<QRInviteResp>("200", model));
                qryQRInviteCall = null;
            }

            @Override
            public void onError(BaseResp reason) {
                result.onError(reason);
                qryQRInviteCall = null;
            }
        });
    }
    /**
     * The request type comes from the balance recharge package, but the call is still tracked and
     * cancelled here like the other promotion calls.
     */
    private Call<TopUpFlashSaleResp> queryUserChallengeListCall;
    public void queryUserChallengeList(String username, TopUpFlashSaleReq req, BaseResp.CallBack<TopUpFlashSaleResp> result) {
        queryUserChallengeListCall = BaseNetApiManager.getInstance().createService(ApiService.class).queryUserChallengeList(username, req);
        queryUserChallengeListCall.enqueue(new IWCallBack<TopUpFlashSaleResp>() {
            @Override
            public void onSuccess(TopUpFlashSaleResp model) {
                result.onSuccess(new BaseResp<TopUpFlashSaleResp>("200", model));
                queryUserChallengeListCall = null;
            }

            @Override
            public void onError(BaseResp reason) {
                result.onError(reason);
                queryUserChallengeListCall = null;
            }
        });
    }
    private Call<UserMemberInfoResp> queryUserMemberInfoCall;
    /**
     * The first argument is an authorization string rather than a username; it is passed through
     * to ApiService untouched.
     */
    public void queryUserMemberInfo(String authorization, UserMemberInfoReq req, BaseResp.CallBack<UserMemberInfoResp> result) {
        queryUserMemberInfoCall = BaseNetApiManager.getInstance().createService(ApiService.class).queryUserMemberInfo(authorization,req);
        queryUserMemberInfoCall.enqueue(new IWCallBack<UserMemberInfoResp>() {
            @Override
            public void onSuccess(UserMemberInfoResp model) {
                result.onSuccess(new BaseResp<UserMemberInfoResp>("200", model));
                queryUserMemberInfoCall = null;
            }

            @Override
            public void onError(BaseResp reason) {
                result.onError(reason);
                queryUserMemberInfoCall = null;
            }
        });
    }

  /**
   * Package-private rather than private, so other classes in this package can reach it; clear()
   * still cancels it.
   */
  Call<PointPromotionResp> getPointSummaryCall;
    /**
     * Uses getPointSummaryCall as its tracking field, so clear() cancels this request through that
     * field.
     */
    public void getPointPromotionSummary(String username, PointPromotionReq req, BaseResp.CallBack<PointPromotionResp> result) {
        getPointSummaryCall = BaseNetApiManager.getInstance().createService(ApiService.class).getPointPromotionSummary(username, req);
        getPointSummaryCall.enqueue(new IWCallBack<PointPromotionResp>() {
            @Override
            public void onSuccess(PointPromotionResp model) {
                result.onSuccess(new BaseResp<PointPromotionResp>("200", model));
                getPointSummaryCall = null;
            }

            @Override
            public void onError(BaseResp reason) {
                result.onError(reason);
                getPointSummaryCall = null;
            }
        });
    }

    // 获取用户优惠券信息列表
    private Call<VoucherInfoResp> qryVoucherInfoListCall;
    /**
     * Tracked in its own field, so a second call before the first completes replaces the stored
     * reference.
     */
    public void qryVoucherInfoList(String username, VoucherInfoReq req, BaseResp.CallBack<VoucherInfoResp> result) {
        qryVoucherInfoListCall = BaseNetApiManager.getInstance().createService(ApiService.class).qryVoucherInfoList(username, req);
        qryVoucherInfoListCall.enqueue(new IWCallBack<VoucherInfoResp>() {
            @Override
            public void onSuccess(VoucherInfoResp model) {
                result.onSuccess(new BaseResp<VoucherInfoResp>("200", model));
                qryVoucherInfoListCall = null;
            }

            @Override
            public void onError(BaseResp reason) {
                result.onError(reason);
                qryVoucherInfoListCall = null;
            }
        });
    }

    // 令牌明细查询
    private Call<VoucherDetailResp> qryVoucherDetailCall;
    /**
     * Flow is the same as for the voucher list: enqueue, wrap the model with "200", then clear the
     * field.
     */
    public void qryVoucherDetail(String username, VoucherDetailReq req, BaseResp.CallBack<VoucherDetailResp> result) {
        qryVoucherDetailCall = BaseNetApiManager.getInstance().createService(ApiService.class).qryVoucherDetail(username, req);
        qryVoucherDetailCall.enqueue(new IWCallBack<VoucherDetailResp>() {
            @Override
            public void onSuccess(VoucherDetailResp model) {
                result.onSuccess(new BaseResp<VoucherDetailResp>("200", model));
                qryVoucherDetailCall = null;
            }

            @Override
            public void onError(BaseResp reason) {
                result.onError(reason);
                qryVoucherDetailCall = null;
            }
        });
    }

    // 电子券核销
    private Call<BaseResp<VoucherVerificationResp>> voucherVerificationCall;
    /**
     * The Call is typed as BaseResp of the result, so the server's own code and body reach the
     * caller without the "200" wrapping used elsewhere; no username is sent.
     */
    public void voucherVerification(VoucherVerificationReq req, BaseResp.CallBack<VoucherVerificationResp> result) {
        voucherVerificationCall = BaseNetApiManager.getInstance().createService(ApiService.class).voucherVerification(req);
        voucherVerificationCall.enqueue(new IWCallBack<BaseResp<VoucherVerificationResp>>() {
            @Override
            public void onSuccess(BaseResp<VoucherVerificationResp> baseResp) {
                // The server envelope is forwarded as is; its code, not a fixed one, is what the
                // caller sees.
                result.onSuccess(baseResp);
                voucherVerificationCall = null;
            }

            @Override
            public void onError(BaseResp reason) {
                result.onError(reason);
                voucherVerificationCall = null;
            }
        });
    }

    /**
     * Each pending call is cancelled only when it is non-null and not already cancelled. Calls
     * whose callback already ran are skipped because their fields were cleared.
     */
    @Override
    public void clear() {
        // Cancelling a Retrofit call that is still enqueued normally ends with an error callback,
        // which then clears the field a second time; nulling it here as well means a later clear()
        // finds nothing to cancel.
        if (getPlayChancesCall != null && !getPlayChancesCall.isCanceled()) {
            getPlayChancesCall.cancel();
            getPlayChancesCall = null;
        }

        if (qryQRInviteCall != null && !qryQRInviteCall.isCanceled()) {
            qryQRInviteCall.cancel();
            qryQRInviteCall = null;
        }

        if (qryMCCMActivitiesCall != null && !qryMCCMActivitiesCall.isCanceled()) {
            qryMCCMActivitiesCall.cancel();
            qryMCCMActivitiesCall = null;
        }

        if (qryOfferActivitiesCall != null && !qryOfferActivitiesCall.isCanceled()) {
            qryOfferActivitiesCall.cancel();
            qryOfferActivitiesCall = null;
        }

        if (queryUserChallengeListCall != null && !queryUserChallengeListCall.isCanceled()) {
            queryUserChallengeListCall.cancel();
            queryUserChallengeListCall = null;
        }

        if (queryUserMemberInfoCall != null && !queryUserMemberInfoCall.isCanceled()) {
            queryUserMemberInfoCall.cancel();
            queryUserMemberInfoCall = null;
        }

        if (qryVoucherInfoListCall != null && !qryVoucherInfoListCall.isCanceled()) {
            qryVoucherInfoListCall.cancel();
            qryVoucherInfoListCall = null;
        }

        if (qryVoucherDetailCall != null && !qryVoucherDetailCall.isCanceled()) {
            qryVoucherDetailCall.cancel();
            qryVoucherDetailCall = null;
        }

        if (getPointSummaryCall != null && !getPointSummaryCall.isCanceled()) {
            getPointSummaryCall.cancel();
            getPointSummaryCall = null;
        }

        // Dropping the static reference makes the next getRepository() build a new instance. This
        // instance keeps running, so the cancellation below still applies to its own field.
        if(promotionRepository!=null){
            promotionRepository = null;
        }

        // Runs after the singleton reference is cleared, but it acts on this instance's field, so
        // the verification request is still cancelled.
        if (voucherVerificationCall != null && !voucherVerificationCall.isCanceled()) {
            voucherVerificationCall.cancel();
            voucherVerificationCall = null;
        }
    }

}
