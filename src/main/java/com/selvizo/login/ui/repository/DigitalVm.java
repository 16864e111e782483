/*
 * ViewModel that runs the authorize query through the shared LoginRepository and publishes each
 * response to one LiveData for the view to observe.
 */
package com.selvizo.login.ui.repository;

import androidx.lifecycle.MutableLiveData;

import com.selvizo.basemodule.mvvm.vm.BaseViewModel;
import com.selvizo.basemodule.net.BaseResp;

public class DigitalVm extends BaseViewModel {

    private MutableLiveData<BaseResp<DigitameAuthorizeResp>> digitameAuthorizeResp = new MutableLiveData<>();

    public MutableLiveData<BaseResp<DigitameAuthorizeResp>> getDigitameAuthorizeResp() {
        return digitameAuthorizeResp;
    }

    public void queryDigitalmeAuthorize(DigitameAuthorizeReq req) {
        LoginRepository.getRepository().queryDigitalmeAuthorize(req, new BaseResp.CallBack<DigitameAuthorizeResp>() {
            @Override
            public void onSuccess(BaseResp<DigitameAuthorizeResp> resp) {
                // postValue is used because the callback may not arrive on the main thread.
                // Success and error responses are both posted, so observers must inspect the
                // response itself.
                digitameAuthorizeResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<DigitameAuthorizeResp> resp) {
                digitameAuthorizeResp.postValue(resp);
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any pending request and drops the repository singleton, so the next
        // getRepository call builds a fresh one.
        LoginRepository.getRepository().clear();
    }
}
