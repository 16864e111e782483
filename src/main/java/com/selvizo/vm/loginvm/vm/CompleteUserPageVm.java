/*
 * Sends SMS or email one-time codes, checks whether an email is already registered, registers with
 * a code and submits a completed user profile, using NotificationRepository, RegisterRepository
 * and LoginRepository. Every request posts its BaseResp into its own MutableLiveData on both
 * success and error, and only read-only LiveData views are exposed. Code sending also toggles the
 * inherited isShowLoading flag around the request, while the other calls leave it untouched.
 * Nothing in the class enforces an order between sending a code, registering and completing.
 */
package com.selvizo.vm.loginvm.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selvizo.basemodule.mvvm.vm.BaseViewModel;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.common.entity.response.CommonResultResp;
import com.selvizo.repository.notification.entity.request.SendEmailOtpReq;
import com.selvizo.repository.notification.entity.request.SendOtpReq;
import com.selvizo.repository.notification.repository.NotificationRepository;
import com.selvizo.repository.user.login.entity.request.CompleteUserReq;
import com.selvizo.repository.user.login.repository.LoginRepository;
import com.selvizo.repository.user.register.entity.request.EmailRegisteredReq;
import com.selvizo.repository.user.register.entity.request.OtpRegisterReq;
import com.selvizo.repository.user.register.entity.response.UserRegisteredResp;
import com.selvizo.repository.user.register.repository.RegisterRepository;

import retrofit2.http.Body;

public class CompleteUserPageVm extends BaseViewModel {

    private MutableLiveData<BaseResp<CommonResultResp>> sendOtpResp = new MutableLiveData<>();

    private MutableLiveData<BaseResp<CommonResultResp>> sendEmailOtpResp = new MutableLiveData<>();

    /**
     * Only the reply is stored, not the email that was checked, so observers must match the reply
     * to their own input.
     */
    private MutableLiveData<BaseResp<UserRegisteredResp>> emailRegisteredResp = new MutableLiveData<>();

    /**
     * The payload is Void, so for otpRegister and completeUser the BaseResp itself, not its data,
     * tells observers the outcome.
     */
    private MutableLiveData<BaseResp<Void>> otpRegisterResp = new MutableLiveData<>();

    private MutableLiveData<BaseResp<Void>> completeUserResp = new MutableLiveData<>();


    public LiveData<BaseResp<CommonResultResp>> getSendOtpResp() {
        return sendOtpResp;
    }

    public LiveData<BaseResp<CommonResultResp>> getSendEmailOtpResp() {
        return sendEmailOtpResp;
    }

    public LiveData<BaseResp<UserRegisteredResp>> getEmailRegisteredResp() {
        return emailRegisteredResp;
    }

    public LiveData<BaseResp<Void>> getOtpRegisterResp() {
        return otpRegisterResp;
    }

    public LiveData<BaseResp<Void>> getCompleteUserResp() {
        return completeUserResp;
    }


    /**
     * 获取短信验证码
     */
    public void sendOtp(SendOtpReq sendOtpReq) {
        // Shown before the request and hidden in both callbacks, so a failed send never leaves the
        // indicator on. Because postValue keeps only the latest pending value, a fast reply may
        // reach observers as a single false.
        isShowLoading.postValue(true);
        NotificationRepository.getRepository().sendOtp(sendOtpReq, new BaseResp.CallBack<CommonResultResp>() {
            @Override
            public void onSuccess(BaseResp<CommonResultResp> resp) {
                isShowLoading.postValue(false);
                sendOtpResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<CommonResultResp> resp) {
                isShowLoading.postValue(false);
                sendOtpResp.postValue(resp);
            }
        });
    }

    /**
     * 获取邮箱验证码
     */
    public void sendEmailOtp(@Body SendEmailOtpReq sendEmailOtpReq) {
        // The email path mirrors sendOtp and shares its loading flag, so the first of two
        // overlapping replies lowers it for both.
        isShowLoading.postValue(true);
        NotificationRepository.getRepository().sendEmailOtp(sendEmailOtpReq, new BaseResp.CallBack<CommonResultResp>() {
            @Override
            public void onSuccess(BaseResp<CommonResultResp> resp) {
                isShowLoading.postValue(false);
                sendEmailOtpResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<CommonResultResp> resp) {
                isShowLoading.postValue(false);
                sendEmailOtpResp.postValue(resp);
            }
        });
    }


    /**
     * 查询邮箱是否已存在
     */
    public void checkEmailRegistered(EmailRegisteredReq emailRegisteredReq) {
        RegisterRepository.getRepository().checkEmailRegistered(emailRegisteredReq, new BaseResp.CallBack<UserRegisteredResp>() {
            @Override
            public void onSuccess(BaseResp<UserRegisteredResp> resp) {
                emailRegisteredResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<UserRegisteredResp> resp) {
                emailRegisteredResp.postValue(resp);
            }
        });
    }

    /**
     * 使用验证码注册用户
     */
    public void otpRegister(OtpRegisterReq otpRegisterReq) {
        // Registration reports no loading state, unlike the code-sending calls; any progress shown
        // for it must come from observing otpRegisterResp.
        RegisterRepository.getRepository().otpRegister(otpRegisterReq, new BaseResp.CallBack<Void>() {
            @Override
            public void onSuccess(BaseResp<Void> resp) {
                otpRegisterResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<Void> resp) {
                otpRegisterResp.postValue(resp);
            }
        });
    }

    /**
     * 完善用户资料
     */
    public void completeUser(CompleteUserReq completeUserReq) {
        // Profile completion goes through LoginRepository rather than RegisterRepository, and its
        // reply is posted unchanged whether the call succeeded or not.
        LoginRepository.getRepository().completeUser(completeUserReq, new BaseResp.CallBack<Void>() {
            @Override
            public void onSuccess(BaseResp<Void> resp) {
                completeUserResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<Void> resp) {
                completeUserResp.postValue(resp);
            }
        });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the three repositories used here are cleared.
        super.onDestroy();
        NotificationRepository.getRepository().clear();
        RegisterRepository.getRepository().clear();
        LoginRepository.getRepository().clear();
    }
}
