/*
 * Drives a flow that sends codes and binds contacts. Two methods request one-time codes through
 * the notification repository, and two bind an email or a subscription through the user
 * repository. Each method raises the inherited loading flag and calls its repository with a
 * callback. On success or error, the callback posts the whole BaseResp to the method's own
 * LiveData and lowers the flag. Because every outcome lands in the same LiveData, the observer
 * decides success from the response. Destruction calls clear() on both repository singletons.
 */
package com.selvizo.vm.myprofilevm.vm;

import androidx.lifecycle.MutableLiveData;

import com.selvizo.basemodule.mvvm.vm.BaseViewModel;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.common.entity.response.CommonResultResp;
import com.selvizo.repository.notification.entity.request.SendEmailOtpReq;
import com.selvizo.repository.notification.entity.request.SendOtpReq;
import com.selvizo.repository.notification.repository.NotificationRepository;
import com.selvizo.repository.user.user.entity.request.BindEmailPhoneReq;
import com.selvizo.repository.user.user.entity.response.UnBindResp;
import com.selvizo.repository.user.user.repository.UserRepository;

public class SendCodeVm extends BaseViewModel {

    /**
     * Holds email code results; the other three fields pair one-to-one with sendOtp, bindEmail and
     * bindSubs.
     */
    private MutableLiveData<BaseResp<CommonResultResp>> emailOtpLiveData = new MutableLiveData<>();
    private MutableLiveData<BaseResp<UnBindResp>> bindEmailLiveData = new MutableLiveData<>();
    private MutableLiveData<BaseResp<CommonResultResp>> sendOTPLiveData = new MutableLiveData<>();
    private MutableLiveData<BaseResp<UnBindResp>> bindSubsLiveData = new MutableLiveData<>();

    public MutableLiveData<BaseResp<CommonResultResp>> getEmailOtpLiveData() {
        return emailOtpLiveData;
    }

    public MutableLiveData<BaseResp<UnBindResp>> getBindEmailLiveData() {
        return bindEmailLiveData;
    }

    public MutableLiveData<BaseResp<CommonResultResp>> getSendOTPLiveData() {
        return sendOTPLiveData;
    }

    public MutableLiveData<BaseResp<UnBindResp>> getBindSubsLiveData() {
        return bindSubsLiveData;
    }


    public void sendEmailOtp(SendEmailOtpReq sendEmailOtpReq) {
        // The flag goes up before the request and comes down only inside a callback, so it stays
        // shown if neither callback runs. With overlapping calls, the first reply lowers it while
        // other requests are still pending.
        isShowLoading.postValue(true);
        NotificationRepository.getRepository().sendEmailOtp(sendEmailOtpReq,
                new BaseResp.CallBack<CommonResultResp>() {
                    @Override
                    public void onSuccess(BaseResp<CommonResultResp> baseResp) {
                        // postValue may be called from any thread and delivers on the main thread;
                        // if two replies arrive before delivery, observers see only the later one.
                        emailOtpLiveData.postValue(baseResp);
                        isShowLoading.postValue(false);
                    }

                    @Override
                    public void onError(BaseResp<CommonResultResp> baseResp) {
                        emailOtpLiveData.postValue(baseResp);
                        isShowLoading.postValue(false);
                    }
                });
    }

    /**
     * Takes the same request type as bindSubs; only the repository method called and the LiveData
     * fed differ.
     */
    public void bindEmail(BindEmailPhoneReq bindEmailReq) {
        isShowLoading.postValue(true);
        UserRepository.getRepository().bindEmail(bindEmailReq,
                new BaseResp.CallBack<UnBindResp>() {
                    @Override
                    public void onSuccess(BaseResp<UnBindResp> baseResp) {
                        bindEmailLiveData.postValue(baseResp);
                        isShowLoading.postValue(false);
                    }

                    @Override
                    public void onError(BaseResp<UnBindResp> baseResp) {
                        bindEmailLiveData.postValue(baseResp);
                        isShowLoading.postValue(false);
                    }
                });
    }

    /**
     * Unlike sendEmailOtp, this takes a SendOtpReq and calls a different repository method, yet
     * both results carry CommonResultResp.
     */
    public void sendOtp(SendOtpReq sendOtpReq) {
        isShowLoading.postValue(true);
        NotificationRepository.getRepository().sendOtp(sendOtpReq,
                new BaseResp.CallBack<CommonResultResp>() {
                    @Override
                    public void onSuccess(BaseResp<CommonResultResp> baseResp) {
                        sendOTPLiveData.postValue(baseResp);
                        isShowLoading.postValue(false);
                    }

                    @Override
                    public void onError(BaseResp<CommonResultResp> baseResp) {
                        sendOTPLiveData.postValue(baseResp);
                        isShowLoading.postValue(false);
                    }
                });
    }

    public void bindSubs(BindEmailPhoneReq bindEmailReq) {
        isShowLoading.postValue(true);
        UserRepository.getRepository().bindSubs(bindEmailReq,
                new BaseResp.CallBack<UnBindResp>() {
                    @Override
                    public void onSuccess(BaseResp<UnBindResp> baseResp) {
                        bindSubsLiveData.postValue(baseResp);
                        isShowLoading.postValue(false);
                    }

                    @Override
                    public void onError(BaseResp<UnBindResp> baseResp) {
                        bindSubsLiveData.postValue(baseResp);
                        isShowLoading.postValue(false);
                    }
                });
    }


    @Override
    public void onDestroy() {
        // The base teardown runs first, then clear() on both repository singletons; the user
        // repository singleton is the same one UploadAvatarVm also clears.
        super.onDestroy();
        UserRepository.getRepository().clear();
        NotificationRepository.getRepository().clear();
    }
}
