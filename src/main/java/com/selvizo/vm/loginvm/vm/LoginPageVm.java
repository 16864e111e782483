/*
 * Backs the login page: it forwards subscription lookups, one-time-code requests, OTP, password
 * and OAuth logins, email registration checks, captcha image fetches, user relation lists and a
 * Digitalme authorize query to six repositories. Each request method passes an anonymous callback
 * that posts the repository's answer to a dedicated MutableLiveData, which the page reads through
 * a getter or, for digitameAuthorizeResp, directly. Most callbacks post the same BaseResp on
 * success and on error, while queryCaptchaImg posts a raw ResponseBody or null. sendOtp,
 * sendEmailOtp, otpLogin and pwdLogin raise and lower the inherited isShowLoading flag around
 * their request, and onDestroy clears every repository the class calls.
 */
package com.selvizo.vm.loginvm.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selvizo.basemodule.mvvm.vm.BaseViewModel;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.callback.IWAutoDisposeCallBack;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.repository.common.entity.response.CommonResultResp;
import com.selvizo.repository.notification.entity.request.SendCertNbrOtpReq;
import com.selvizo.repository.notification.entity.request.SendEmailOtpReq;
import com.selvizo.repository.notification.entity.request.SendOtpReq;
import com.selvizo.repository.notification.repository.NotificationRepository;
import com.selvizo.repository.subs.entity.request.SubsListReq;
import com.selvizo.repository.subs.entity.request.SubsReq;
import com.selvizo.repository.subs.entity.response.SubsDetail;
import com.selvizo.repository.subs.entity.response.SubsListResp;
import com.selvizo.repository.subs.repository.SubsRepository;
import com.selvizo.repository.user.captcha.entity.request.QueryCaptchaReq;
import com.selvizo.repository.user.captcha.repository.CaptchaRepository;
import com.selvizo.repository.user.login.entity.request.OauthLoginReq;
import com.selvizo.repository.user.login.entity.request.OtpLoginReq;
import com.selvizo.repository.user.login.entity.request.PwdLoginReq;
import com.selvizo.repository.user.login.entity.response.DigitameAuthorizeResp;
import com.selvizo.repository.user.login.entity.response.LoginInfoResp;
import com.selvizo.repository.user.login.repository.LoginRepository;
import com.selvizo.repository.user.register.entity.request.EmailRegisteredReq;
import com.selvizo.repository.user.register.entity.response.UserRegisteredResp;
import com.selvizo.repository.user.register.repository.RegisterRepository;
import com.selvizo.repository.user.user.entity.request.UserRelReq;
import com.selvizo.repository.user.user.entity.response.UserRelListResp;
import com.selvizo.repository.user.user.repository.UserRepository;

import okhttp3.ResponseBody;

import retrofit2.http.Body;

public class LoginPageVm extends BaseViewModel {
    /**
     * subsDetail and subsListResp are filled by querySubsDetail and querySubsList, and neither
     * call uses the loading flag.
     */
    private MutableLiveData<BaseResp<SubsDetail>> subsDetail = new MutableLiveData<>();
    private MutableLiveData<BaseResp<SubsListResp>> subsListResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<UserRegisteredResp>> emailRegisteredResp = new MutableLiveData<>();
    /**
     * Holds the result of oauthLogin. It is kept apart from pwdLoginInfoResp and otpLoginInfoResp,
     * although all three carry LoginInfoResp, so each login path has its own observer.
     */
    private MutableLiveData<BaseResp<LoginInfoResp>> thirdPartLoginInfoResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<CommonResultResp>> sendOtpResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<CommonResultResp>> sendEmailOtpResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<LoginInfoResp>> pwdLoginInfoResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<LoginInfoResp>> otpLoginInfoResp = new MutableLiveData<>();
    /**
     * Holds the raw captcha response body, or null after a failed fetch; unlike the other results
     * it is not wrapped in BaseResp.
     */
    private MutableLiveData<ResponseBody> queryCaptchaResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<UserRelListResp>> userRelResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<CommonResultResp>> sendCertOtpResp = new MutableLiveData<>();
    /**
     * Public and mutable, with no getter, so the page observes it directly; within this class only
     * queryDigitalmeAuthorize posts to it.
     */
    public MutableLiveData<BaseResp<DigitameAuthorizeResp >> digitameAuthorizeResp =new MutableLiveData<>();
    public LiveData<BaseResp<CommonResultResp>> getSendCertOtpResp() {
        return sendCertOtpResp;
    }

    public LiveData<BaseResp<UserRelListResp>> getUserRelResp() {
        return userRelResp;
    }

    /**
     * Returns the MutableLiveData itself, unlike the other getters, so callers can also set this
     * value.
     */
    public MutableLiveData<ResponseBody> getQueryCaptchaResp() {
        return queryCaptchaResp;
    }

    public LiveData<BaseResp<SubsDetail>> getSubsDetail() {
        return subsDetail;
    }

    public LiveData<BaseResp<LoginInfoResp>> getPwdLoginInfoResp() {
        return pwdLoginInfoResp;
    }

    public LiveData<BaseResp<LoginInfoResp>> getOtpLoginInfoResp() {
        return otpLoginInfoResp;
    }

    public LiveData<BaseResp<UserRegisteredResp>> getEmailRegisteredResp() {
        return emailRegisteredResp;
    }

    public LiveData<BaseResp<LoginInfoResp>> getThirdPartLoginInfoResp() {
        return thirdPartLoginInfoResp;
    }

    public LiveData<BaseResp<CommonResultResp>> getSendOtpResp() {
        return sendOtpResp;
    }

    public LiveData<BaseResp<CommonResultResp>> getSendEmailOtpResp() {
        return sendEmailOtpResp;
    }

    public LiveData<BaseResp<SubsListResp>> getSubsListResp() {
        return subsListResp;
    }

    /**
     * Posts the BaseResp to subsDetail on both success and error; observers tell the cases apart
     * from the response contents.
     */
    public void querySubsDetail(SubsReq subsReq) {
        SubsRepository.getRepository().querySubsDetail(subsReq, new BaseResp.CallBack<SubsDetail>() {
            @Override
            public void onSuccess(BaseResp<SubsDetail> response) {
                subsDetail.postValue(response);
            }

            @Override
            public void onError(BaseResp<SubsDetail> response) {
                subsDetail.postValue(response);
            }
        });
    }

    public void querySubsList(SubsListReq subsReq) {
        SubsRepository.getRepository().querySubsList(subsReq, new BaseResp.CallBack<SubsListResp>() {
            @Override
            public void onSuccess(BaseResp<SubsListResp> response) {
                subsListResp.postValue(response);
            }

            @Override
            public void onError(BaseResp<SubsListResp> response) {
                subsListResp.postValue(response);
            }
        });
    }

    /**
     * Sets isShowLoading before the request and clears it in both callbacks, so the flag ends
     * false however the call ends.
     */
    public void sendOtp(SendOtpReq sendOtpReq) {
        isShowLoading.postValue(true);
        NotificationRepository.getRepository().sendOtp(sendOtpReq, new BaseResp.CallBack<CommonResultResp>() {
            @Override
            public void onSuccess(BaseResp<CommonResultResp> response) {
                isShowLoading.postValue(false);
                // If two results are posted before the main thread runs, LiveData delivers only
                // the last, so rapid repeat calls may reach observers once.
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
     * Same loading pattern as sendOtp, with results kept in sendEmailOtpResp.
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
     * otpLogin and pwdLogin follow the sendOtp loading pattern but write to separate LiveData, so
     * an observer of one login type never sees the other's result.
     */
    public void otpLogin(OtpLoginReq otpLoginReq) {
        isShowLoading.postValue(true);
        LoginRepository.getRepository().otpLogin(otpLoginReq, new BaseResp.CallBack<LoginInfoResp>() {
            @Override
            public void onSuccess(BaseResp<LoginInfoResp> response) {
                isShowLoading.postValue(false);
                otpLoginInfoResp.postValue(response);
            }

            @Override
            public void onError(BaseResp<LoginInfoResp> response) {
                isShowLoading.postValue(false);
                otpLoginInfoResp.postValue(response);
            }
        });
    }

    public void pwdLogin(PwdLoginReq pwdLoginReq) {
        isShowLoading.postValue(true);
        LoginRepository.getRepository().pwdLogin(pwdLoginReq, new BaseResp.CallBack<LoginInfoResp>() {
            @Override
            public void onSuccess(BaseResp<LoginInfoResp> response) {
                isShowLoading.postValue(false);
                pwdLoginInfoResp.postValue(response);
            }

            @Override
            public void onError(BaseResp<LoginInfoResp> response) {
                isShowLoading.postValue(false);
                pwdLoginInfoResp.postValue(response);
            }
        });
    }

    /**
     * Unlike pwdLogin and otpLogin, this raises no loading flag.
     */
    public void oauthLogin(OauthLoginReq oauthLoginReq) {
        LoginRepository.getRepository().oauthLogin(oauthLoginReq, new BaseResp.CallBack<LoginInfoResp>() {
            @Override
            public void onSuccess(BaseResp<LoginInfoResp> response) {
                thirdPartLoginInfoResp.postValue(response);
            }

            @Override
            public void onError(BaseResp<LoginInfoResp> response) {
                thirdPartLoginInfoResp.postValue(response);
            }
        });
    }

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
     * 查询图形验证码
     */
    public void queryCaptchaImg(QueryCaptchaReq queryCaptchaReq) {
        // Uses IWAutoDisposeCallBack rather than BaseResp.CallBack, so success yields the bare
        // ResponseBody and failure gives only a message string.
        CaptchaRepository.getRepository().queryCaptchaImg(queryCaptchaReq, new IWAutoDisposeCallBack<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody response) {
                // An OkHttp ResponseBody can be read only once, so only one observer should
                // consume its stream.
                queryCaptchaResp.postValue(response);
            }

            @Override
            public void onError(String errorMsg) {
                // The message is shown as a toast from here, and null is then posted so observers
                // can drop a stale image; they must check for null.
                IWToastUtils.showToast(errorMsg);
                queryCaptchaResp.postValue(null);
            }
        });
    }

    public void qryUserRelList(UserRelReq userRegistered) {

        // Never raises isShowLoading itself. On error it posts false to that flag after the
        // result, while the success path leaves the flag unchanged.
        UserRepository.getRepository().qryUserRelList(userRegistered, new BaseResp.CallBack<UserRelListResp>() {
            @Override
            public void onSuccess(BaseResp<UserRelListResp> response) {
                userRelResp.postValue(response);
            }

            @Override
            public void onError(BaseResp<UserRelListResp> response) {
                userRelResp.postValue(response);
                isShowLoading.postValue(false);
            }
        });
    }

    public void sendOtpByCertNbr(SendCertNbrOtpReq sendCertNbrOtpReq) {
        // Results go to sendCertOtpResp, separate from sendOtpResp, and no loading flag is set.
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




    /**
     * Takes no request; the repository receives only the callback, which posts to
     * digitameAuthorizeResp on both outcomes.
     */
    public void queryDigitalmeAuthorize() {
        LoginRepository.getRepository().queryDigitalmeAuthorize(new BaseResp.CallBack<DigitameAuthorizeResp>() {
            @Override
            public void onSuccess(BaseResp<DigitameAuthorizeResp> response) {
                digitameAuthorizeResp.postValue(response);
            }

            @Override
            public void onError(BaseResp<DigitameAuthorizeResp> response) {
                digitameAuthorizeResp.postValue(response);
            }
        });
    }


    @Override
    public void onDestroy() {
        // super.onDestroy() runs first, then clear() on each of the six repositories called above;
        // a call to a new repository needs a matching clear() here.
        super.onDestroy();
        LoginRepository.getRepository().clear();
        NotificationRepository.getRepository().clear();
        RegisterRepository.getRepository().clear();
        SubsRepository.getRepository().clear();
        CaptchaRepository.getRepository().clear();

        UserRepository.getRepository().clear();
    }
}
