/*
 * Fetches the marketing ad list over Retrofit through one shared instance. getRepository lazily
 * creates the instance, mktAdList resolves a base URL and enqueues the request while holding it in
 * mktAdListCall, and clear cancels that pending request and drops the shared instance so the next
 * getRepository builds a new one.
 */
package com.selvizo.clp.ads.repository;

import android.util.Log;

import com.blankj.utilcode.util.StringUtils;
import com.selvizo.basemodule.manager.AppEnvConfigManager;
import com.selvizo.basemodule.mvvm.repository.IRepository;
import com.selvizo.basemodule.net.BaseNetApiManager;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.callback.IWCallBack;
import com.selvizo.clp.ads.api.ApiService;
import com.selvizo.clp.ads.entity.response.AdBean;
import com.selvizo.clp.ads.entity.response.MktAdListResp;
import com.selvizo.clp.ads.util.DxpAds;

import java.util.List;

import retrofit2.Call;

public class AdsRepository implements IRepository {

    /**
     * Holds only the latest in-flight list request; each callback nulls it so clear skips calls
     * that already finished.
     */
    private Call<BaseResp<MktAdListResp>> mktAdListCall;
    public static AdsRepository adsRepository;
    private Call<BaseResp<List<AdBean>>> getPackagesAdCall;

    public static synchronized AdsRepository getRepository() {
        if (adsRepository == null) {
            adsRepository = new AdsRepository();
        }
        return adsRepository;
    }

    public void mktAdList(final BaseResp.CallBack<MktAdListResp> result) {
        // The URL set through DxpAds.init wins over the environment's service URL; when both are
        // empty the method returns without a request and the callback is never invoked.
        String baseUrl = "";
        if (!StringUtils.isEmpty(DxpAds.getAdsBaseUrl())) {
            baseUrl = DxpAds.getAdsBaseUrl();
        } else {
            baseUrl = AppEnvConfigManager.getInstance().getEcareServiceBaseUrl();
        }
        if(StringUtils.isEmpty(baseUrl)){
            return;
        }
        mktAdListCall = BaseNetApiManager.getInstance().createService(ApiService.class).mktAdList(baseUrl + "/ecare/mktAd/list");
        mktAdListCall.enqueue(new IWCallBack<BaseResp<MktAdListResp>>() {
            @Override
            public void onSuccess(BaseResp<MktAdListResp> resp) {
                result.onSuccess(resp);
                mktAdListCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                mktAdListCall = null;
            }
        });
    }

    @Override
    public void clear() {
        if (mktAdListCall != null && !mktAdListCall.isCanceled()) {
            mktAdListCall.cancel();
            mktAdListCall = null;
        }
        // Dropping the static reference makes getRepository build a new instance on its next call.
        if (adsRepository != null) {
            adsRepository = null;
        }
        Log.d("VmBaseActivity", this.getClass().getSimpleName() + ": adsRepository clear");
    }
}
