/*
 * Queries a system parameter through the common repository, passing defaultInterval straight
 * through as the query argument. It posts the BaseResp to bannerRollTimeResp whether the call
 * succeeds or fails. Observers must check the response to tell failure from success, and onDestroy
 * clears the common repository after base cleanup.
 */
package com.selvizo.vm.home.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selvizo.basemodule.mvvm.vm.BaseViewModel;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.common.entity.response.ConfigParamResp;
import com.selvizo.repository.common.repository.CommonRepository;

public class ConfigParamViewModel extends BaseViewModel {
    private MutableLiveData<BaseResp<ConfigParamResp>> bannerRollTimeResp = new MutableLiveData<>();

    public LiveData<BaseResp<ConfigParamResp>> getBannerRollTimeResp() {
        return bannerRollTimeResp;
    }

    /**
     * No value is parsed or defaulted here; the argument is only forwarded.
     */
    public void qryBannerRollTime(String defaultInterval) {
        CommonRepository.getRepository().qrySystemParamConfig(defaultInterval, new BaseResp.CallBack<ConfigParamResp>() {

            @Override
            public void onSuccess(BaseResp<ConfigParamResp> resp) {
                bannerRollTimeResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<ConfigParamResp> resp) {
                bannerRollTimeResp.postValue(resp);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CommonRepository.getRepository().clear();
    }
}
