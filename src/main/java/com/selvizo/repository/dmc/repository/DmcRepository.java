/*
 * Sends marketing-campaign queries through Retrofit and passes each result to a BaseResp.CallBack
 * supplied by the caller. A shared instance, built on demand by getRepository, keeps the latest
 * Call for each of its four queries in a field so that clear() can cancel any that are still
 * outstanding. Each query method builds its Call from ApiService, stores it and enqueues it. On
 * completion it notifies the caller first and then releases the stored reference. After clear()
 * the shared instance is discarded, so the next getRepository call returns a new object with no
 * stored calls.
 */
package com.selvizo.repository.dmc.repository;

import android.text.TextUtils;

import com.selvizo.basemodule.mvvm.repository.IRepository;
import com.selvizo.basemodule.net.BaseNetApiManager;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.callback.IWCallBack;
import com.selvizo.repository.dmc.api.ApiService;
import com.selvizo.repository.dmc.entity.request.CampDetailReq;
import com.selvizo.repository.dmc.entity.request.CampaignInfoReq;
import com.selvizo.repository.dmc.entity.request.EventTriggerPromotionReq;
import com.selvizo.repository.dmc.entity.request.QryMrkContactsReq;
import com.selvizo.repository.dmc.entity.response.CampDetailResp;
import com.selvizo.repository.dmc.entity.response.CampaignInfoResp;
import com.selvizo.repository.dmc.entity.response.EventTriggerPromotionResp;
import com.selvizo.repository.dmc.entity.response.QryMrkContactsResp;

import retrofit2.Call;

/**
 * 营销服务
 */
public class DmcRepository implements IRepository {

    /**
     * Shared instance; null until the first getRepository call and null again after clear().
     */
    private static DmcRepository dmcRepository;
    /**
     * Each Call field holds only the most recent request of its kind. Starting a second request
     * before the first finishes replaces the reference, so clear() can reach only the newer one.
     */
    private Call<QryMrkContactsResp> marketQryCampInfoCall;
    private Call<CampDetailResp> qryCampDetailCall;
    private Call<CampaignInfoResp> qryCampaignInfoCall;
    private Call<EventTriggerPromotionResp> qryEventTriggerPromotionCall;

    /**
     * Synchronized so that concurrent first calls create one instance, not two.
     */
    public static synchronized DmcRepository getRepository() {
        if (dmcRepository == null) {
            dmcRepository = new DmcRepository();
        }
        return dmcRepository;
    }

    public void marketQryCampInfo(String url, QryMrkContactsReq req, BaseResp.CallBack<QryMrkContactsResp> result) {
        // An empty or null URL ends the method without sending a request, and the callback is
        // never invoked.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        //只处理http/https开头的url
        if (!url.startsWith("http")) {
            return;
        }

        marketQryCampInfoCall = BaseNetApiManager.getInstance().createService(ApiService.class).marketQryCampInfo(url, req);
        // Captured so the completion handlers can tell whether the field still refers to this
        // request.
        final Call<QryMrkContactsResp> campInfoCall = marketQryCampInfoCall;
        marketQryCampInfoCall.enqueue(new IWCallBack<QryMrkContactsResp>() {
            @Override
            public void onSuccess(QryMrkContactsResp qryMrkContactsResp) {
                // The Call yields the bare response type, so it is wrapped here in a BaseResp with
                // code "200" before it reaches the caller.
                result.onSuccess(new BaseResp<QryMrkContactsResp>("200", qryMrkContactsResp));
                // The field is cleared only if no later request has replaced it. Otherwise a newer
                // in-flight call would be forgotten and clear() could not cancel it.
                if (marketQryCampInfoCall == campInfoCall) {
                    marketQryCampInfoCall = null;
                }
            }

            @Override
            public void onError(BaseResp baseResp) {
                result.onError(baseResp);
                if (marketQryCampInfoCall == campInfoCall) {
                    marketQryCampInfoCall = null;
                }
            }
        });
    }

    public void qryCampDetail(String url, CampDetailReq req, BaseResp.CallBack<CampDetailResp> result) {
        // Unlike marketQryCampInfo, this method does not check the URL before building the
        // request.
        qryCampDetailCall = BaseNetApiManager.getInstance().createService(ApiService.class).qryMarketContactDetail(url,req);
        final Call<CampDetailResp> campDetailCall = qryCampDetailCall;
        qryCampDetailCall.enqueue(new IWCallBack<CampDetailResp>() {
            @Override
            public void onSuccess(CampDetailResp campDetailResp) {
                result.onSuccess(new BaseResp<CampDetailResp>("200", campDetailResp));
                if (qryCampDetailCall == campDetailCall) {
                    qryCampDetailCall = null;
                }
            }

            @Override
            public void onError(BaseResp baseResp) {
                result.onError(baseResp);
                if (qryCampDetailCall == campDetailCall) {
                    qryCampDetailCall = null;
                }
            }
        });
    }

    public void qryCampaignInfo(String url, CampaignInfoReq req, BaseResp.CallBack<CampaignInfoResp> result) {
        // Same flow as qryCampDetail: build, store and enqueue, then on completion report to the
        // caller and release the stored call.
        qryCampaignInfoCall = BaseNetApiManager.getInstance().createService(ApiService.class).qryCampaignInfo(url, req);
        qryCampaignInfoCall.enqueue(new IWCallBack<CampaignInfoResp>() {
            @Override
            public void onSuccess(CampaignInfoResp campaignInfoResp) {
                result.onSuccess(new BaseResp<CampaignInfoResp>("200", campaignInfoResp));
                qryCampaignInfoCall = null;
            }

            @Override
            public void onError(BaseResp baseResp) {
                result.onError(baseResp);
                qryCampaignInfoCall = null;
            }
        });
    }

    public void qryEventTriggerPromotion(String url, EventTriggerPromotionReq req, BaseResp.CallBack<EventTriggerPromotionResp> result) {
        qryEventTriggerPromotionCall = BaseNetApiManager.getInstance().createService(ApiService.class).qryEventTriggerPromotion(url, req);
        qryEventTriggerPromotionCall.enqueue(new IWCallBack<EventTriggerPromotionResp>() {
            @Override
            public void onSuccess(EventTriggerPromotionResp eventTriggerPromotionResp) {
                result.onSuccess(new BaseResp<EventTriggerPromotionResp>("200", eventTriggerPromotionResp));
                qryEventTriggerPromotionCall = null;
            }

            @Override
            public void onError(BaseResp baseResp) {
                result.onError(baseResp);
                qryEventTriggerPromotionCall = null;
            }
        });
    }

    @Override
    public void clear() {
        // Each check skips null fields and calls that are already canceled. Nulling the field
        // afterwards leaves nothing for a later clear() to cancel again.
        if (marketQryCampInfoCall != null && !marketQryCampInfoCall.isCanceled()) {
            marketQryCampInfoCall.cancel();
            marketQryCampInfoCall = null;
        }
        if (qryCampDetailCall != null && !qryCampDetailCall.isCanceled()) {
            qryCampDetailCall.cancel();
            qryCampDetailCall = null;
        }
        if (qryCampaignInfoCall != null && !qryCampaignInfoCall.isCanceled()) {
            qryCampaignInfoCall.cancel();
            qryCampaignInfoCall = null;
        }
        if (qryEventTriggerPromotionCall != null && !qryEventTriggerPromotionCall.isCanceled()) {
            qryEventTriggerPromotionCall.cancel();
            qryEventTriggerPromotionCall = null;
        }
        // Dropping the shared instance makes the next getRepository call build a fresh repository.
        dmcRepository = null;
    }
}
