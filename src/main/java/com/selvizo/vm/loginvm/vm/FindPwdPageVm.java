/*
 * Serves the password-reset screen: it checks whether an email is registered, requests one-time
 * codes by SMS, by email or through sendOtpByCertNbr, and submits the reset query through three
 * repositories. Each request method hands an anonymous callback to a repository, and that callback
 * posts the BaseResp to one of five private MutableLiveData fields, which the page reads through
 * read-only LiveData getters. sendOtp, sendEmailOtp and qryResetPwd also raise and lower the
 * inherited isShowLoading flag around their request.
 */
package com.selvizo.vm.loginvm.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selvizo.basemodule.mvvm.vm.BaseViewModel;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.common.entity.response.CommonResultResp;
import com.selvizo.repository.notification.entity.request.SendCertNbrOtpReq;
import com.selvizo.repository.notification.entity.request.SendEmailOtpReq;
import com.selvizo.repository.notification.entity.request.SendOtpReq;
import com.selvizo.repository.notification.repository.NotificationRepository;
import com.selvizo.repository.user.password.entity.request.PwdResetReq;
import com.selvizo.repository.user.password.entity.response.PwdResetResp;
import com.selvizo.repository.user.password.repository.PasswordRepository;
import com.selvizo.repository.user.register.entity.request.EmailRegisteredReq;
import com.selvizo.repository.user.register.entity.response.UserRegisteredResp;
import com.selvizo.repository.user.register.repository.RegisterRepository;

import retrofit2.http.Body;

public class FindPwdPageVm extends BaseViewModel {
    /**
     * Each of these five fields gets the same BaseResp on success and on error, so observers must
     * read the response itself to tell the two apart.
     */
    private MutableLiveData<BaseResp<UserRegisteredResp>> emailRegisteredResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<CommonResultResp>> sendOtpResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<CommonResultResp>> sendEmailOtpResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<PwdResetResp>> pwdResetResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<CommonResultResp>> sendCertOtpResp = new MutableLiveData<>();



    public LiveData<BaseResp<CommonResultResp>> getSendCertOtpResp() {
        return sendCertOtpResp;
    }

    public LiveData<BaseResp<UserRegisteredResp>> getEmailRegisteredResp() {
        return emailRegisteredResp;
    }

    public LiveData<BaseResp<CommonResultResp>> getSendOtpResp() {
        return sendOtpResp;
    }

    public LiveData<BaseResp<CommonResultResp>> getSendEmailOtpResp() {
        return sendEmailOtpResp;
    }

    public LiveData<BaseResp<PwdResetResp>> getPwdResetResp() {
        return pwdResetResp;
    }

    /**
     * Leaves isShowLoading untouched, so the answer arrives only through emailRegisteredResp.
     */
    public void checkEmailRegistered(EmailRegisteredReq emailRegisteredReq) {
        RegisterRepository.getRepository().checkEmailRegistered(emailRegisteredReq, new BaseResp.CallBack<UserRegisteredResp>() {
            @Override
            public void onSuccess(BaseResp<UserRegisteredResp> response) {
                emailRegisteredResp.postValue(response);
            }

            @Override
            public void onError(BaseResp<UserRegisteredResp> response) {
                emailRegisteredResp.postValue(response);
            }
        });
    }

    /**
     * Raises isShowLoading before the request and lowers it in both callbacks, so the flag ends
     * false however the call ends; postValue allows these updates from any thread.
     */
    public void sendOtp(SendOtpReq sendOtpReq) {
        isShowLoading.postValue(true);
        NotificationRepository.getRepository().sendOtp(sendOtpReq, new BaseResp.CallBack<CommonResultResp>() {
            @Override
            public void onSuccess(BaseResp<CommonResultResp> response) {
                isShowLoading.postValue(false);
                // LiveData delivers only the latest posted value if several arrive before the main
                // thread runs, so two quick sendOtp calls can reach observers as a single result.
                sendOtpResp.postValue(response);
            }

            @Override
            public void onError(BaseResp<CommonResultResp> response) {
                isShowLoading.postValue(false);
                sendOtpResp.postValue(response);
            }
        });
    }

    /**
     * Same loading pattern as sendOtp, but results go to sendEmailOtpResp, so email and SMS
     * outcomes are observed separately.
     */
    public void sendEmailOtp(@Body SendEmailOtpReq sendEmailOtpReq) {
        isShowLoading.postValue(true);
        NotificationRepository.getRepository().sendEmailOtp(sendEmailOtpReq, new BaseResp.CallBack<CommonResultResp>() {
            @Override
            public void onSuccess(BaseResp<CommonResultResp> response) {
                isShowLoading.postValue(false);
                sendEmailOtpResp.postValue(response);
            }

            @Override
            public void onError(BaseResp<CommonResultResp> response) {
                isShowLoading.postValue(false);
                sendEmailOtpResp.postValue(response);
        }
        });
    }

    /**
     * pwdResetResp carries the PwdResetResp on success or the error BaseResp on failure, with the
     * loading flag cleared before either is posted.
     */
    public void qryResetPwd(PwdResetReq pwdResetReq) {
        isShowLoading.postValue(true);
        PasswordRepository.getRepository().qryResetPwd(pwdResetReq, new BaseResp.CallBack<PwdResetResp>() {
            @Override
            public void onSuccess(BaseResp<PwdResetResp> response) {
                isShowLoading.postValue(false);
                pwdResetResp.postValue(response);
            }

            @Override
            public void onError(BaseResp<PwdResetResp> response) {
                isShowLoading.postValue(false);
                pwdResetResp.postValue(response);
            }
        });
    }

    /**
     * 获取短信验证码(根据 证书号码)
     *
     * */
    public void sendOtpByCertNbr(SendCertNbrOtpReq sendCertNbrOtpReq) {
        // Like checkEmailRegistered, this skips the loading flag; its result goes to
        // sendCertOtpResp, which is kept apart from sendOtpResp.
        NotificationRepository.getRepository().sendOtpByCertNbr(sendCertNbrOtpReq, new BaseResp.CallBack<CommonResultResp>() {
            @Override
            public void onSuccess(BaseResp<CommonResultResp> response) {
                sendCertOtpResp.postValue(response);
            }

            @Override
            public void onError(BaseResp<CommonResultResp> response) {
                sendCertOtpResp.postValue(response);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Calls super first, then clear() on each of the three repositories this class uses; a
        // request to another repository needs its own clear() line here.
        super.onDestroy();
        NotificationRepository.getRepository().clear();
        PasswordRepository.getRepository().clear();
        RegisterRepository.getRepository().clear();
    }
}
