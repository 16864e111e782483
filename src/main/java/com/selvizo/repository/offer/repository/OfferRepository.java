/*
 * Runs the six ApiService requests asynchronously and lets clear() cancel any that are still
 * pending. Each query method builds a Call through BaseNetApiManager and stores it in that
 * endpoint's own field. It enqueues the call with an IWCallBack that forwards the BaseResp to the
 * caller's BaseResp.CallBack, then empties the field if it still holds that call. clear() cancels
 * each stored call that is not yet cancelled, then drops the shared instance so the next
 * getRepository() builds a fresh one.
 */
package com.selvizo.repository.offer.repository;

import com.selvizo.basemodule.mvvm.repository.IRepository;
import com.selvizo.basemodule.net.BaseNetApiManager;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.callback.IWCallBack;
import com.selvizo.repository.offer.api.ApiService;
import com.selvizo.repository.offer.entity.request.GcpRecommendReq;
import com.selvizo.repository.offer.entity.request.MCCMOrderReq;
import com.selvizo.repository.offer.entity.request.MCCMReq;
import com.selvizo.repository.offer.entity.request.OfferDetailReq;
import com.selvizo.repository.offer.entity.request.OfferDiyDetailReq;
import com.selvizo.repository.offer.entity.request.PrmExtAttrReq;
import com.selvizo.repository.offer.entity.response.MCCMOrderResp;
import com.selvizo.repository.offer.entity.response.MCCMResp;
import com.selvizo.repository.offer.entity.response.OfferDetailResp;
import com.selvizo.repository.offer.entity.response.OfferDiyDetailResp;
import com.selvizo.repository.offer.entity.response.PrmExtAttrResp;

import retrofit2.Call;

public class OfferRepository implements IRepository {

    /**
     * The shared instance: null before the first getRepository() and again after clear().
     */
    private static OfferRepository offerRepository;

    /**
     * Creates the instance lazily. The method is synchronized, so two threads arriving first
     * together receive the same object.
     */
    public static synchronized OfferRepository getRepository(){
        if (offerRepository == null){
            offerRepository = new OfferRepository();
        }
        return offerRepository;
    }
    /**
     * Each endpoint has one slot that holds its most recent call. A second request of the same
     * kind overwrites the slot, so clear() can cancel only the newer call while the older one
     * still delivers its callback.
     */
    private Call<BaseResp<OfferDetailResp>> queryCurrentPlanCall;
    private Call<BaseResp<MCCMResp>> qryGcpRecommendCall;
    private Call<BaseResp<MCCMResp>> qryMCCMCall;
    private Call<BaseResp<MCCMOrderResp>> qryMCCMOrderCall;
    private Call<BaseResp<OfferDiyDetailResp>> diyDetailCall;
    private Call<BaseResp<PrmExtAttrResp>> prmExtAttrRespCall;
    /**
     * 查询套餐详情
     */
    public void qryOfferDetail(OfferDetailReq req, final  BaseResp.CallBack<OfferDetailResp> result){
        // A service proxy is created for each request, and the returned Call does nothing until
        // enqueue runs it.
        final Call<BaseResp<OfferDetailResp>> planCall = BaseNetApiManager.getInstance().createService(ApiService.class).qryOfferDetail(req);
        queryCurrentPlanCall = planCall;
        // result must not be null, because both callback methods call it without a check.
        planCall.enqueue(new IWCallBack<BaseResp<OfferDetailResp>>() {
            @Override
            public void onSuccess(BaseResp<OfferDetailResp> resp) {
                // The caller's callback runs first. Then the slot is emptied, if it still holds
                // this call, so that clear() will not try to cancel a call that has already completed.
                result.onSuccess(resp);
                // If result.onSuccess throws, this line is never reached, so the finished call
                // stays stored and a later clear() calls cancel on it.
                if (queryCurrentPlanCall == planCall) queryCurrentPlanCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                // Errors reach the caller as a BaseResp with no payload type.
                result.onError(resp);
                // Example: qryOfferDetail is called twice, starting call A and then call B. When A
                // completes, the slot holds B, so this check leaves B in place for clear() to
                // cancel.
                if (queryCurrentPlanCall == planCall) queryCurrentPlanCall = null;
            }
        });
    }

    /**
     * 热销套餐推荐
     */
    public void qryGcpRecommend(GcpRecommendReq req, final BaseResp.CallBack<MCCMResp> result){
        // Same pattern as qryOfferDetail, but it uses its own slot even though it shares MCCMResp
        // with qryMCCM.
        final Call<BaseResp<MCCMResp>> gcpCall = BaseNetApiManager.getInstance().createService(ApiService.class).qryGcpRecommend(req);
        qryGcpRecommendCall = gcpCall;
        gcpCall.enqueue(new IWCallBack<BaseResp<MCCMResp>>() {
            @Override
            public void onSuccess(BaseResp<MCCMResp> resp) {
                result.onSuccess(resp);
                if (qryGcpRecommendCall == gcpCall) qryGcpRecommendCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                if (qryGcpRecommendCall == gcpCall) qryGcpRecommendCall = null;
            }
        });

    }

    /**
     * 营销中心，推荐为您办理
     */
    public void qryMCCM(MCCMReq req, final BaseResp.CallBack<MCCMResp> result){
        // Same store, enqueue and release pattern, using the qryMCCMCall slot.
        final Call<BaseResp<MCCMResp>> mccmCall = BaseNetApiManager.getInstance().createService(ApiService.class).qryMCCM(req);
        qryMCCMCall = mccmCall;
        mccmCall.enqueue(new IWCallBack<BaseResp<MCCMResp>>() {
            @Override
            public void onSuccess(BaseResp<MCCMResp> resp) {
                result.onSuccess(resp);
                if (qryMCCMCall == mccmCall) qryMCCMCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                if (qryMCCMCall == mccmCall) qryMCCMCall = null;
            }
        });
    }

    /**
     * 营销中心，推荐办理后的反馈
     */
    public void qryMCCMOrder(MCCMOrderReq req, final BaseResp.CallBack<MCCMOrderResp> result){
        // The body's contactResult is 1 unless the caller changed it before calling this.
        final Call<BaseResp<MCCMOrderResp>> mccmOrderCall = BaseNetApiManager.getInstance().createService(ApiService.class).qryMCCMOrder(req);
        qryMCCMOrderCall = mccmOrderCall;
        mccmOrderCall.enqueue(new IWCallBack<BaseResp<MCCMOrderResp>>() {
            @Override
            public void onSuccess(BaseResp<MCCMOrderResp> resp) {
                result.onSuccess(resp);
                if (qryMCCMOrderCall == mccmOrderCall) qryMCCMOrderCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                if (qryMCCMOrderCall == mccmOrderCall) qryMCCMOrderCall = null;
            }
        });
    }

    /**
     * 自定义套餐查询详情
     */
    public void diyDetail(OfferDiyDetailReq req, final BaseResp.CallBack<OfferDiyDetailResp> result){

        // Same pattern, with diyDetailCall as the slot.
        final Call<BaseResp<OfferDiyDetailResp>> diyCall = BaseNetApiManager.getInstance().createService(ApiService.class).diyDetail(req);
        diyDetailCall = diyCall;
        diyCall.enqueue(new IWCallBack<BaseResp<OfferDiyDetailResp>>() {
            @Override
            public void onSuccess(BaseResp<OfferDiyDetailResp> resp) {
                result.onSuccess(resp);
                if (diyDetailCall == diyCall) diyDetailCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                if (diyDetailCall == diyCall) diyDetailCall = null;
            }
        });
    }

    /**
     * 查询套餐扩展属性
     */
    public void queryPrmExtAttr(PrmExtAttrReq req, final BaseResp.CallBack<PrmExtAttrResp> result){
        // Same pattern, with prmExtAttrRespCall as the slot.
        final Call<BaseResp<PrmExtAttrResp>> prmCall = BaseNetApiManager.getInstance().createService(ApiService.class).queryPrmExtAttr(req);
        prmExtAttrRespCall = prmCall;
        prmCall.enqueue(new IWCallBack<BaseResp<PrmExtAttrResp>>() {
            @Override
            public void onSuccess(BaseResp<PrmExtAttrResp> resp) {
                result.onSuccess(resp);
                if (prmExtAttrRespCall == prmCall) prmExtAttrRespCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                if (prmExtAttrRespCall == prmCall) prmExtAttrRespCall = null;
            }
        });
    }

    @Override
    public void clear() {
        // The isCanceled check skips calls that are already cancelled. Completed calls have
        // normally been removed from their slots by their callbacks, so only pending ones are left
        // here.
        if (queryCurrentPlanCall != null && !queryCurrentPlanCall.isCanceled()) {
            queryCurrentPlanCall.cancel();
            // The slot is nulled only inside this branch, so a slot holding an already-cancelled
            // call keeps its reference.
            queryCurrentPlanCall = null;
        }
        if (qryGcpRecommendCall != null && !qryGcpRecommendCall.isCanceled()) {
            qryGcpRecommendCall.cancel();
            qryGcpRecommendCall = null;
        }
        if (qryMCCMCall != null && !qryMCCMCall.isCanceled()) {
            qryMCCMCall.cancel();
            qryMCCMCall = null;
        }
        if (qryMCCMOrderCall != null && !qryMCCMOrderCall.isCanceled()) {
            qryMCCMOrderCall.cancel();
            qryMCCMOrderCall = null;
        }
        if (diyDetailCall != null && !diyDetailCall.isCanceled()) {
            diyDetailCall.cancel();
            diyDetailCall = null;
        }
        if (prmExtAttrRespCall != null && !prmExtAttrRespCall.isCanceled()) {
            prmExtAttrRespCall.cancel();
            prmExtAttrRespCall = null;
        }
        // Runs after every cancel, so getRepository() next returns a new, empty repository, while
        // code still holding this object can keep using it.
        offerRepository = null;
    }
}
