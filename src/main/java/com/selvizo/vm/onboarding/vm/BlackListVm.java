/*
 * Checks whether an ID number has blacklist records and publishes a three-state answer. It posts
 * true when the response carries a non-empty list, false when the data is null or empty, and null
 * when the request fails.
 */
package com.selvizo.vm.onboarding.vm;

import androidx.lifecycle.MutableLiveData;

import com.selvizo.basemodule.mvvm.vm.BaseViewModel;
import com.selvizo.basemodule.net.callback.IWAutoDisposeCallBack;
import com.selvizo.repository.uc.blacklist.entity.request.BlackListReq;
import com.selvizo.repository.uc.blacklist.entity.response.BlackListResp;
import com.selvizo.repository.uc.blacklist.repository.BlackListRepository;

public class BlackListVm extends BaseViewModel {

    public MutableLiveData<Boolean> isBlackAccount = new MutableLiveData<>();

    /**
     * Builds the request from the ID number alone. The callback receives the response type
     * directly rather than wrapped in a BaseResp.
     */
    public void queryIsBlackAccount(String idNbr) {
        BlackListReq req = new BlackListReq();
        req.setIdNbr(idNbr);
        BlackListRepository.getRepository().queryBlackList(req, new IWAutoDisposeCallBack<BlackListResp>() {
            @Override
            public void onSuccess(BlackListResp baseResp) {
                if (baseResp.getData() == null || baseResp.getData().isEmpty()) {
                    isBlackAccount.postValue(false);
                } else {
                    isBlackAccount.postValue(true);
                }
            }

            @Override
            public void onError(String errorMsg) {
                // Posts null rather than false, so observers can tell a failed check from a clean
                // result. The error message is not passed on.
                isBlackAccount.postValue(null);
            }
        });
    }
}
