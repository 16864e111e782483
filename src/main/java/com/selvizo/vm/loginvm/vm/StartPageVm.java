/*
 * Backs the start (splash) page. It fetches custom ads for an ad code and a currency config for a
 * currency code, posting each BaseResp, success or error, into its own LiveData. The two requests
 * are independent and raise no loading indicator. On destroy, the view model logs its class name
 * and clears the two repositories it used.
 */
package com.selvizo.vm.loginvm.vm;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selvizo.basemodule.mvvm.vm.BaseViewModel;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.ads.entity.response.AdBean;
import com.selvizo.repository.ads.repository.AdsRepository;
import com.selvizo.repository.common.entity.response.CurrencyConfig;
import com.selvizo.repository.common.repository.CommonRepository;

import java.util.List;

/**
 * 开屏页VM类
 */
public class StartPageVm extends BaseViewModel {
    private MutableLiveData<BaseResp<List<AdBean>>> customAdLiveData = new MutableLiveData<>();
    private MutableLiveData<BaseResp<CurrencyConfig>> currencyConfigResp = new MutableLiveData<>();

    public LiveData<BaseResp<List<AdBean>>> getCustomAdLiveData() {
        return customAdLiveData;
    }

    public LiveData<BaseResp<CurrencyConfig>> getCurrencyConfigResp() {
        return currencyConfigResp;
    }

    /**
     * The ad code is passed to AdsRepository unchanged. Both outcomes post the response wrapping a
     * list of AdBean to customAdLiveData.
     */
    public void getCustomAD(String adCode) {
        AdsRepository.getRepository().getCustomAD(adCode, new BaseResp.CallBack<List<AdBean>>() {
            @Override
            public void onSuccess(BaseResp<List<AdBean>> resp) {
                customAdLiveData.postValue(resp);
            }

            @Override
            public void onError(BaseResp<List<AdBean>> resp) {
                customAdLiveData.postValue(resp);
            }
        });
    }

    /**
     * The currency code goes unchanged to CommonRepository. Success and error both land in
     * currencyConfigResp.
     */
    public void getCurrencyConfig(String currencyCode) {
        CommonRepository.getRepository().getCurrencyConfig(currencyCode, new BaseResp.CallBack<CurrencyConfig>() {
            @Override
            public void onSuccess(BaseResp<CurrencyConfig> resp) {
                currencyConfigResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<CurrencyConfig> resp) {
                currencyConfigResp.postValue(resp);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // getSimpleName gives the runtime class name, so for this class the message reads
        // "StartPageVm: onDestroy" under the tag "VmBaseActivity".
        Log.d("VmBaseActivity", this.getClass().getSimpleName() + ": onDestroy");

        // Both repositories are cleared after the base teardown and the log line, matching the two
        // request methods above.
        CommonRepository.getRepository().clear();
        AdsRepository.getRepository().clear();
    }
}
