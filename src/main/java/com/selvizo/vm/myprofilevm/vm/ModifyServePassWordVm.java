/*
 * Backs a screen that asks the notification repository for an OTP and submits a subscription
 * password reset through the subscriptions repository. Each call forwards its request and posts
 * the response, success or error alike, to its own LiveData. Neither call touches the inherited
 * loading flag, so any progress display is left to the screen. Nothing here requires generateOtp
 * to run before restSubsPwd. onDestroy clears both repositories.
 */
package com.selvizo.vm.myprofilevm.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selvizo.basemodule.mvvm.vm.BaseViewModel;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.common.entity.response.CommonResultResp;
import com.selvizo.repository.notification.entity.request.GenerateOtpReq;
import com.selvizo.repository.notification.repository.NotificationRepository;
import com.selvizo.repository.subs.entity.request.ModifyServePassWordReq;
import com.selvizo.repository.subs.repository.SubsRepository;

public class ModifyServePassWordVm extends BaseViewModel {
    /**
     * Both streams carry failures as well as successes, so observers read the BaseResp to decide
     * which one they got.
     */
    private MutableLiveData<BaseResp<CommonResultResp>> generateOtpResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<Void>> restSubsPwdResp = new MutableLiveData<>();

    public LiveData<BaseResp<Void>> getRestSubsPwdResp() {
        return restSubsPwdResp;
    }

    public LiveData<BaseResp<CommonResultResp>> getGenerateOtpResp() {
        return generateOtpResp;
    }

    /**
     * The request is passed through as given. Repeated calls all post to generateOtpResp, and
     * later responses overwrite earlier ones.
     */
    public void generateOtp(GenerateOtpReq request) {
        NotificationRepository.getRepository().generateOtp(request, new BaseResp.CallBack<CommonResultResp>() {
            @Override
            public void onSuccess(BaseResp<CommonResultResp> resp) {
                generateOtpResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<CommonResultResp> resp) {
                generateOtpResp.postValue(resp);
            }
        });
    }

    /**
     * Independent of generateOtp. Any OTP value the reset needs must already be inside the request
     * the caller builds.
     */
    public void restSubsPwd(ModifyServePassWordReq request) {
        SubsRepository.getRepository().restSubsPwd(request, new BaseResp.CallBack<Void>() {
            @Override
            public void onSuccess(BaseResp<Void> resp) {
                restSubsPwdResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<Void> resp) {
                restSubsPwdResp.postValue(resp);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both repositories are cleared because this view model issues calls through each of them.
        NotificationRepository.getRepository().clear();
        SubsRepository.getRepository().clear();
    }
}
