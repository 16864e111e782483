/*
 * A lazily created shared repository that sends four kinds of point requests through the
 * ApiService built by BaseNetApiManager. Each method stores its in-flight Retrofit Call in a
 * field, enqueues it, and hands the result to the caller's BaseResp.CallBack before dropping the
 * field. clear() cancels any call still stored and drops the shared instance, so the next
 * getRepository() builds a new one. Only the latest call of each kind is kept, because a new
 * request overwrites the field.
 */
package com.selvizo.repository.point.repository;

import com.selvizo.basemodule.mvvm.repository.IRepository;
import com.selvizo.basemodule.net.BaseNetApiManager;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.callback.IWCallBack;
import com.selvizo.repository.point.api.ApiService;
import com.selvizo.repository.point.entity.request.PointExternalReq;
import com.selvizo.repository.point.entity.request.PointHisReq;
import com.selvizo.repository.point.entity.request.PointReq;
import com.selvizo.repository.point.entity.request.PromotionPointReq;
import com.selvizo.repository.point.entity.response.PointExternalResp;
import com.selvizo.repository.point.entity.response.PointHisResp;
import com.selvizo.repository.point.entity.response.PointResp;
import com.selvizo.repository.point.entity.response.PromotionPointResp;

import retrofit2.Call;

public class PointRepository implements IRepository {

    /**
     * Shared instance, created by getRepository() and reset to null by clear().
     */
    public static PointRepository pointRepository;
    /**
     * Each field holds the latest started call of its kind so that clear() can cancel it; an
     * earlier call of the same kind, once overwritten, can no longer be cancelled from here.
     */
    Call<BaseResp<PointResp>> getPointSummaryCall;
    Call<BaseResp<PointExternalResp>> getPointDetailCall;
    Call<BaseResp<PointHisResp>> getPointHisCall;
    Call<PromotionPointResp> getPromotionPointCall;

    /**
     * synchronized so that two threads calling at the same time cannot both see null and create
     * two instances.
     */
    public static synchronized PointRepository getRepository() {
        if (pointRepository == null) {
            pointRepository = new PointRepository();
        }
        return pointRepository;
    }

    public void getPointSummary(PointReq req, BaseResp.CallBack<PointResp> result) {
        // The call is kept in a final local so the callbacks can tell whether the field still
        // refers to this request.
        final Call<BaseResp<PointResp>> call = BaseNetApiManager.getInstance().createService(ApiService.class).getPointSummary(req);
        getPointSummaryCall = call;
        call.enqueue(new IWCallBack<BaseResp<PointResp>>() {
            @Override
            public void onSuccess(BaseResp<PointResp> resp) {
                result.onSuccess(resp);
                // The field is cleared only if it still holds this call. For example, if request A
                // and then request B are started and A finishes first, the field holds B and is
                // left alone, so clear() can still cancel B.
                if (getPointSummaryCall == call) {
                    getPointSummaryCall = null;
                }
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                if (getPointSummaryCall == call) {
                    getPointSummaryCall = null;
                }
            }
        });
    }

    public void getPointDetail(PointExternalReq req, BaseResp.CallBack<PointExternalResp> result) {
        // The callbacks here reset the field without checking which call it holds, so a finishing
        // earlier request also drops the reference to a newer one.
        getPointDetailCall = BaseNetApiManager.getInstance().createService(ApiService.class).getPointDetailExternal(req);
        getPointDetailCall.enqueue(new IWCallBack<BaseResp<PointExternalResp>>() {
            @Override
            public void onSuccess(BaseResp<PointExternalResp> resp) {
                // The caller's callback runs before the field is reset; result is not
                // null-checked, so a null result throws here and the reset is skipped.
                result.onSuccess(resp);
                getPointDetailCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                getPointDetailCall = null;
            }
        });
    }

    public void getPointHis(PointHisReq req, BaseResp.CallBack<PointHisResp> result) {
        getPointHisCall = BaseNetApiManager.getInstance().createService(ApiService.class).qryPointChangeHis(req);
        getPointHisCall.enqueue(new IWCallBack<BaseResp<PointHisResp>>() {
            @Override
            public void onSuccess(BaseResp<PointHisResp> resp) {
                result.onSuccess(resp);
                getPointHisCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                getPointHisCall = null;
            }
        });
    }

    /**
     * wCode is passed to the API call alongside req, unchanged.
     */
    public void getPromotionPoint(String wCode, PromotionPointReq req, BaseResp.CallBack<PromotionPointResp> result) {
        getPromotionPointCall = BaseNetApiManager.getInstance().createService(ApiService.class).getPromotionPoint(wCode, req);
        getPromotionPointCall.enqueue(new IWCallBack<PromotionPointResp>() {
            @Override
            public void onSuccess(PromotionPointResp resp) {
                // This endpoint returns PromotionPointResp unwrapped, so the success path wraps it
                // in a BaseResp with code "200" to fit the same CallBack type as the other
                // methods. The error path passes IWCallBack's BaseResp through unchanged.
                result.onSuccess(new BaseResp<>("200", resp));
                getPromotionPointCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                getPromotionPointCall = null;
            }
        });
    }

    @Override
    public void clear() {
        if (null != getPointSummaryCall) {
            getPointSummaryCall.cancel();
            getPointSummaryCall = null;
        }
        if (null != getPointDetailCall) {
            getPointDetailCall.cancel();
            getPointDetailCall = null;
        }
        if (null != getPointHisCall) {
            getPointHisCall.cancel();
            getPointHisCall = null;
        }
        if (null != getPromotionPointCall) {
            getPromotionPointCall.cancel();
            getPromotionPointCall = null;
        }
        // Dropping the shared instance makes the next getRepository() create a fresh repository.
        // Any code still holding this object can keep using it, with all call fields empty after
        // this clear.
        if (pointRepository != null) {
            pointRepository = null;
        }
    }
}
