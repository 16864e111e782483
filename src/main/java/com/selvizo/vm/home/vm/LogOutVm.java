/*
 * Sends a logout request through the user repository singleton and posts the resulting
 * BaseResp<Void> to logOutResp on both success and error. Because there is no payload, observers
 * can read the outcome only from the response status. onDestroy clears the user repository after
 * base cleanup.
 */
package com.selvizo.vm.home.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selvizo.basemodule.mvvm.vm.BaseViewModel;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.user.user.repository.UserRepository;

/**
 * description:用户注销
 */
public class LogOutVm extends BaseViewModel {


    private MutableLiveData<BaseResp<Void>> logOutResp = new MutableLiveData<>();

    public LiveData<BaseResp<Void>> getLogOutResp() {
        return logOutResp;
    }

    public void logOut() {
        UserRepository.getRepository().logOut(new BaseResp.CallBack<Void>() {
            @Override
            public void onSuccess(BaseResp<Void> resp) {
                logOutResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<Void> resp) {
                logOutResp.postValue(resp);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UserRepository.getRepository().clear();
    }
}
