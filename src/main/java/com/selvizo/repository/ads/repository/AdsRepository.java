/*
 * Wraps the ad endpoints behind one shared instance. Each method builds a call from the ad
 * service, stores it in its own field, enqueues it, and forwards the success or error result to
 * the caller's callback. Completion handlers empty the stored field after notifying the caller, so
 * clear() finds only calls that may still be pending. clear() cancels those calls and drops the
 * shared instance, so getRepository() builds a new one next time.
 */
package com.selvizo.repository.ads.repository;

import android.util.Log;

import com.selvizo.basemodule.mvvm.repository.IRepository;
import com.selvizo.basemodule.net.BaseNetApiManager;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.callback.IWCallBack;
import com.selvizo.repository.ads.api.ApiService;
import com.selvizo.repository.ads.entity.request.ADReq;
import com.selvizo.repository.ads.entity.response.ADResp;
import com.selvizo.repository.ads.entity.response.AdBean;
import com.selvizo.repository.ads.entity.response.HomeAdListResp;
import com.selvizo.repository.ads.entity.response.MktAdListResp;

import java.util.List;

import retrofit2.Call;

public class AdsRepository implements IRepository{
    /**
     * Each field keeps only the latest call of its kind, because a newer request overwrites it.
     */
    private Call<BaseResp<List<HomeAdListResp>>> floorListCall;
    private Call<BaseResp<List<AdBean>>> getCustomAdApi;
    private Call<BaseResp<ADResp>> adCall;
    private Call<BaseResp<List<AdBean>>> getPackagesAdCall;
    private Call<BaseResp<MktAdListResp>> mktAdListCall;

    public static AdsRepository adsRepository;
    /**
     * Synchronized lazy creation: concurrent first callers share one instance. Once clear() nulls
     * the field, a new instance is made here.
     */
    public static synchronized AdsRepository getRepository(){
        if (adsRepository == null){
            adsRepository = new AdsRepository();
        }
        return adsRepository;
    }

    public void getCustomAD(String adPosCode, BaseResp.CallBack<List<AdBean>> result){
        // The chained assignment keeps a local reference to this call. The handlers below use it
        // to tell whether the field still holds this call or has been replaced by a later request.
        final Call<BaseResp<List<AdBean>>> call = this.getCustomAdApi = BaseNetApiManager.getInstance().createService(ApiService.class).getCustomAd(adPosCode);
        this.getCustomAdApi.enqueue(new IWCallBack<BaseResp<List<AdBean>>>(){
            @Override
            public void onSuccess(BaseResp<List<AdBean>> response) {
                result.onSuccess(response);
                // The field is cleared only for this same call. If a second request for another
                // position code started in the meantime, its call stays stored and can still be
                // cancelled.
                if (getCustomAdApi == call) getCustomAdApi = null;
            }

            @Override
            public void onError(BaseResp response) {
                result.onError(response);
                if (getCustomAdApi == call) getCustomAdApi = null;
            }
        });
    }

    /**
     * 首页广告条
     * @param result
     */
    public void floorList(String pageCode,BaseResp.CallBack<List<HomeAdListResp>> result){
        final Call<BaseResp<List<HomeAdListResp>>> call = this.floorListCall = BaseNetApiManager.getInstance().createService(ApiService.class).floorList(pageCode);
        this.floorListCall.enqueue(new IWCallBack<BaseResp<List<HomeAdListResp>>>(){

            @Override
            public void onSuccess(BaseResp<List<HomeAdListResp>> response) {
                result.onSuccess(response);
                // This is the same identity check as in getCustomAD: the field is emptied only
                // when no newer floor-list request has replaced it.
                if (floorListCall == call) floorListCall = null;
            }

            @Override
            public void onError(BaseResp response) {
                result.onError(response);
                if (floorListCall == call) floorListCall = null;
            }
        });
    }

    public void qryAD(ADReq request,BaseResp.CallBack<ADResp> result){
        this.adCall = BaseNetApiManager.getInstance().createService(ApiService.class).qryAD(request);
        this.adCall.enqueue(new IWCallBack<BaseResp<ADResp>>(){
            @Override
            public void onSuccess(BaseResp<ADResp> response) {
                result.onSuccess(response);
                adCall = null;
            }

            @Override
            public void onError(BaseResp response) {
                result.onError(response);
                adCall = null;
            }
        });
    }

    public void mktAdList(BaseResp.CallBack<MktAdListResp> result){
        this.mktAdListCall = BaseNetApiManager.getInstance().createService(ApiService.class).mktAdList();
        this.mktAdListCall.enqueue(new IWCallBack<BaseResp<MktAdListResp>>(){
            @Override
            public void onSuccess(BaseResp<MktAdListResp> response) {
                result.onSuccess(response);
                mktAdListCall = null;
            }

            @Override
            public void onError(BaseResp response) {
                result.onError(response);
                mktAdListCall = null;
            }
        });
    }

    /**
     * 清理回收网络操作资源
     */
    @Override
    public void clear() {
        // Each stored call is cancelled only when it is present and not already cancelled, and its
        // field is then nulled.
        if (floorListCall != null && !floorListCall.isCanceled()) {
            floorListCall.cancel();
            floorListCall = null;
        }
        if (null != getCustomAdApi && !getCustomAdApi.isCanceled()) {
            getCustomAdApi.cancel();
            getCustomAdApi = null;
        }
        if (null != adCall && !adCall.isCanceled()) {
            adCall.cancel();
            adCall = null;
        }
        if (null != mktAdListCall && !mktAdListCall.isCanceled()) {
            mktAdListCall.cancel();
            mktAdListCall = null;
        }

        // Dropping the shared instance makes the next getRepository() create a fresh repository
        // rather than reuse this cleared one.
        if (adsRepository != null) {
            adsRepository = null;
        }
        // The message uses the runtime class name, so a subclass would log its own name.
        Log.d("VmBaseActivity",this.getClass().getSimpleName() + ": adsRepository clear");
    }

}
