/*
 * Sends a new-connection order through CeeOrderRepository and publishes the returned
 * NewConnectionResp in newConnectionResp. An unsuccessful reply, missing data or an error all post
 * null and show the reply's result message as a toast. Observers therefore treat null as a failed
 * order that the user has already been told about.
 */
package com.selvizo.vm.onboarding.vm;

import androidx.lifecycle.MutableLiveData;

import com.selvizo.basemodule.mvvm.vm.BaseViewModel;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.repository.ceeorder.entity.request.NewConnectionReq;
import com.selvizo.repository.ceeorder.entity.response.NewConnectionResp;
import com.selvizo.repository.ceeorder.repository.CeeOrderRepository;

public class CeeOrderVm extends BaseViewModel {
    /**
     * Holds the latest order reply. Null marks a failed attempt, and the value stays until the
     * next call overwrites it.
     */
    public MutableLiveData<NewConnectionResp> newConnectionResp = new MutableLiveData<>();

    public void newConnection(NewConnectionReq req) {
        CeeOrderRepository.getRepository().newConnection(req, new BaseResp.CallBack<NewConnectionResp>() {
            @Override
            public void onSuccess(BaseResp<NewConnectionResp> baseResp) {
                if (baseResp.isSuccess() && baseResp.getData() != null) {
                    newConnectionResp.postValue(baseResp.getData());
                } else {
                    newConnectionResp.postValue(null);
                    IWToastUtils.showToast(baseResp.getResultMsg());
                }
            }

            @Override
            public void onError(BaseResp<NewConnectionResp> baseResp) {
                newConnectionResp.postValue(null);
                IWToastUtils.showToast(baseResp.getResultMsg());
            }
        });
    }
}
