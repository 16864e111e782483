/*
 * Checks with the register repository whether an email is already registered, and publishes the
 * reply through LiveData. Each call raises the inherited loading flag and stores the request. Both
 * the success and the error callbacks post the whole BaseResp to the same LiveData and then lower
 * the flag, so observers must read the response itself to tell the two outcomes apart.
 */
package com.selvizo.vm.myprofilevm.vm;

import androidx.lifecycle.MutableLiveData;

import com.selvizo.basemodule.mvvm.vm.BaseViewModel;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.user.register.entity.request.EmailRegisteredReq;
import com.selvizo.repository.user.register.entity.response.UserRegisteredResp;
import com.selvizo.repository.user.register.repository.RegisterRepository;

@Deprecated
public class RegisteredEmailVm extends BaseViewModel {
    private MutableLiveData<BaseResp<UserRegisteredResp>> emailRegisteredLiveData = new MutableLiveData<>();

    public MutableLiveData<BaseResp<UserRegisteredResp>> getEmailRegisteredLiveData() {
        return emailRegisteredLiveData;
    }

    public EmailRegisteredReq getRegisteredReq() {
        return registeredReq;
    }

    // The request of the last email registration check
    private EmailRegisteredReq registeredReq;

    public void checkEmailRegistered(EmailRegisteredReq req) {
        isShowLoading.postValue(true);
        // Stored before the request is sent, so after overlapping calls it holds the latest
        // request, not necessarily the one whose reply arrives next.
        registeredReq = req;
        RegisterRepository.getRepository().checkEmailRegistered(req,
                new BaseResp.CallBack<UserRegisteredResp>() {
                    @Override
                    public void onSuccess(BaseResp<UserRegisteredResp> emailRegisteredBaseResp) {
                        emailRegisteredLiveData.postValue(emailRegisteredBaseResp);
                        isShowLoading.postValue(false);
                    }

                    @Override
                    public void onError(BaseResp<UserRegisteredResp> emailRegisteredBaseResp) {
                        emailRegisteredLiveData.postValue(emailRegisteredBaseResp);
                        isShowLoading.postValue(false);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Calls clear() on the shared repository singleton rather than on a per-instance object.
        RegisterRepository.getRepository().clear();
    }
}
