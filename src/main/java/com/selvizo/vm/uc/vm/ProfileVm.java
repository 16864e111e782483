/*
 * Runs three profile lookups through the profile repository and publishes each result on its own
 * LiveData. Every callback follows one pattern: a successful response with non-null data posts
 * that data, while a failed, empty or errored response posts null and shows the server's result
 * message as a toast. Observers therefore see null for any failure and get no error detail beyond
 * the toast. The two identify-user lookups take the same request type but call different
 * repository methods and feed different LiveData.
 */
package com.selvizo.vm.uc.vm;

import androidx.lifecycle.MutableLiveData;

import com.selvizo.basemodule.mvvm.vm.BaseViewModel;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.repository.uc.profile.entity.request.ImAuthCodeReq;
import com.selvizo.repository.uc.profile.entity.request.QueryIdentifyUserReq;
import com.selvizo.repository.uc.profile.entity.response.ImAuthCodeResp;
import com.selvizo.repository.uc.profile.entity.response.QueryIdentifyUserBlurResp;
import com.selvizo.repository.uc.profile.entity.response.QueryIdentifyUserResp;
import com.selvizo.repository.uc.profile.repository.ProfileRepository;

public class ProfileVm extends BaseViewModel {

    /**
     * Each LiveData keeps only the latest posted value, so a later call of the same query replaces
     * the earlier result.
     */
    private MutableLiveData<QueryIdentifyUserResp> queryIdentifyUserResp = new MutableLiveData<>();
    private MutableLiveData<QueryIdentifyUserBlurResp> queryIdentifyUserBlurResp = new MutableLiveData<>();
    private MutableLiveData<ImAuthCodeResp> imAuthCodeResp = new MutableLiveData<>();

    public MutableLiveData<ImAuthCodeResp> getImAuthCodeResp() {
        return imAuthCodeResp;
    }

    public MutableLiveData<QueryIdentifyUserResp> getQueryIdentifyUserResp() {
        return queryIdentifyUserResp;
    }

    public MutableLiveData<QueryIdentifyUserBlurResp> getQueryIdentifyUserBlurResp() {
        return queryIdentifyUserBlurResp;
    }

    public void queryIdentifyUser(QueryIdentifyUserReq queryIdentifyUserReq) {
        ProfileRepository.getRepository().queryIdentifyUser(queryIdentifyUserReq, new BaseResp.CallBack<QueryIdentifyUserResp>() {
            @Override
            public void onSuccess(BaseResp<QueryIdentifyUserResp> response) {
                // Success alone is not enough: a success with null data counts as a failure and
                // toasts the result message.
                if (response.isSuccess() && response.getData() != null) {
                    queryIdentifyUserResp.postValue(response.getData());
                } else {
                    queryIdentifyUserResp.postValue(null);
                    IWToastUtils.showToast(response.getResultMsg());
                }
            }

            @Override
            public void onError(BaseResp<QueryIdentifyUserResp> response) {
                // Posts null here too, so an errored call looks the same to observers as a failed
                // one.
                queryIdentifyUserResp.postValue(null);
                IWToastUtils.showToast(response.getResultMsg());
            }
        });
    }

    /**
     * Takes the same request and handling as queryIdentifyUser, but calls the blur lookup and
     * publishes on its own LiveData.
     */
    public void queryIdentifyUserBlur(QueryIdentifyUserReq queryIdentifyUserReq) {
        ProfileRepository.getRepository().queryIdentifyUserBlur(queryIdentifyUserReq, new BaseResp.CallBack<QueryIdentifyUserBlurResp>() {
            @Override
            public void onSuccess(BaseResp<QueryIdentifyUserBlurResp> response) {
                if (response.isSuccess() && response.getData() != null) {
                    queryIdentifyUserBlurResp.postValue(response.getData());
                } else {
                    queryIdentifyUserBlurResp.postValue(null);
                    IWToastUtils.showToast(response.getResultMsg());
                }
            }

            @Override
            public void onError(BaseResp<QueryIdentifyUserBlurResp> response) {
                queryIdentifyUserBlurResp.postValue(null);
                IWToastUtils.showToast(response.getResultMsg());
            }
        });
    }

    /**
     * Fetches the auth code data. Because postValue is used, observers receive the result on the
     * main thread even when the callback runs on another thread.
     */
    public void queryImAuthCode(ImAuthCodeReq imAuthCodeReq) {
        ProfileRepository.getRepository().imAuthCode(imAuthCodeReq, new BaseResp.CallBack<ImAuthCodeResp>() {
            @Override
            public void onSuccess(BaseResp<ImAuthCodeResp> response) {
                if (response.isSuccess() && response.getData() != null) {
                    imAuthCodeResp.postValue(response.getData());
                } else {
                    imAuthCodeResp.postValue(null);
                    IWToastUtils.showToast(response.getResultMsg());
                }
            }

            @Override
            public void onError(BaseResp<ImAuthCodeResp> response) {
                imAuthCodeResp.postValue(null);
                IWToastUtils.showToast(response.getResultMsg());
            }
        });
    }

}
