/*
 * Loads advertising data through AdsRepository on two independent streams. qryAD builds an ADReq
 * from the given ad type and posts the reply to adResp, while mktAdList needs no arguments and
 * posts to mktAdListResp. Both deliver the BaseResp on success and on error alike, so observers
 * check the response rather than relying on which callback ran. onDestroy clears the repository
 * once the base teardown has run.
 */
package com.selvizo.vm.loginvm.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selvizo.basemodule.mvvm.vm.BaseViewModel;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.ads.entity.request.ADReq;
import com.selvizo.repository.ads.entity.response.ADResp;
import com.selvizo.repository.ads.entity.response.MktAdListResp;
import com.selvizo.repository.ads.repository.AdsRepository;

/**
 * description: 获取广告资源
 */
public class ADVm extends BaseViewModel {

    /**
     * 获取广告资源
     */
    private MutableLiveData<BaseResp<ADResp>> adResp = new MutableLiveData<>();

    /**
     * 获取MKT广告列表
     */
    private MutableLiveData<BaseResp<MktAdListResp>> mktAdListResp = new MutableLiveData<>();

    /**
     * Returns the mutable holder, unlike getMktAdListResp, so outside code can also post into it.
     */
    public MutableLiveData<BaseResp<ADResp>> getAdResp() {
        return adResp;
    }

    public LiveData<BaseResp<MktAdListResp>> getMktAdListResp() {
        return mktAdListResp;
    }

    /**
     * 获取广告资源
     */
    public void qryAD(String adType) {
        // A fresh request is built on each call with only the ad type set; other ADReq fields stay
        // at their defaults.
        ADReq adReq = new ADReq();
        adReq.setAdType(adType);
        AdsRepository.getRepository().qryAD(adReq, new BaseResp.CallBack<ADResp>() {
            @Override
            public void onSuccess(BaseResp<ADResp> resp) {
                adResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<ADResp> resp) {
                adResp.postValue(resp);
            }
        });
    }

    /**
     * 获取MKT资源
     */
    public void mktAdList() {
        AdsRepository.getRepository().mktAdList(new BaseResp.CallBack<MktAdListResp>() {
            @Override
            public void onSuccess(BaseResp<MktAdListResp> resp) {
                mktAdListResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<MktAdListResp> resp) {
                mktAdListResp.postValue(resp);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AdsRepository.getRepository().clear();
    }
}
