/*
 * Fetches the tiny-app list for a given app id and catalog code through TinyAppRepository and
 * exposes the reply as read-only LiveData. getTinyAppList starts the request, and both callback
 * paths post the whole BaseResp into one holder, so observers must inspect the response to tell
 * success from failure. onDestroy clears the repository after the base teardown.
 */
package com.selvizo.vm.home.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selvizo.basemodule.mvvm.vm.BaseViewModel;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.tinyapp.entity.response.TinyAppListRep;
import com.selvizo.repository.tinyapp.repository.TinyAppRepository;

public class TinyAppViewModel extends BaseViewModel {
    /**
     * Filled only from the repository callbacks via postValue, so updates reach observers on the
     * main thread.
     */
    private MutableLiveData<BaseResp<TinyAppListRep>> tinyAppListRep = new MutableLiveData<>();

    public LiveData<BaseResp<TinyAppListRep>> getTinyAppListRep() {
        return tinyAppListRep;
    }

    public void getTinyAppList(String tinyAppId, String appCatalogCode) {
        TinyAppRepository.getRepository().getTinyAppList(tinyAppId, appCatalogCode, new BaseResp.CallBack<TinyAppListRep>() {
            @Override
            public void onSuccess(BaseResp<TinyAppListRep> resp) {
                tinyAppListRep.postValue(resp);
            }

            @Override
            public void onError(BaseResp<TinyAppListRep> resp) {
                tinyAppListRep.postValue(resp);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        TinyAppRepository.getRepository().clear();
    }
}
