/*
 * Backs the registration screen. It offers account and email checks, phone and email OTP send and
 * verify, plain, OTP and OAuth sign-up, profile completion, OAuth login and a subscription query.
 * Each request method hands its request object to a repository from getRepository() and posts the
 * repository's BaseResp into its own LiveData, which the screen observes through a getter. Success
 * and error post the same field, so observers must tell the outcomes apart from the response
 * itself. Only the four send and verify OTP methods also drive the inherited isShowLoading flag.
 * The other requests change nothing but their own result field.
 */
package com.selvizo.vm.loginvm.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selvizo.basemodule.mvvm.vm.BaseViewModel;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.common.entity.response.CommonResultResp;
import com.selvizo.repository.notification.entity.request.SendEmailOtpReq;
import com.selvizo.repository.notification.entity.request.SendOtpReq;
import com.selvizo.repository.notification.entity.request.VerifyOtpRefIdReq;
import com.selvizo.repository.notification.entity.request.VerifyOtpReq;
import com.selvizo.repository.notification.entity.response.VerifyOtpRefIdResp;
import com.selvizo.repository.notification.entity.response.VerifyOtpResp;
import com.selvizo.repository.notification.repository.NotificationRepository;
import com.selvizo.repository.subs.entity.request.SubsReq;
import com.selvizo.repository.subs.entity.response.SubsDetail;
import com.selvizo.repository.subs.repository.SubsRepository;
import com.selvizo.repository.user.login.entity.request.CompleteUserReq;
import com.selvizo.repository.user.login.entity.request.OauthLoginReq;
import com.selvizo.repository.user.login.entity.response.LoginInfoResp;
import com.selvizo.repository.user.login.repository.LoginRepository;
import com.selvizo.repository.user.register.entity.request.EmailRegisteredReq;
import com.selvizo.repository.user.register.entity.request.OauthNewUserReq;
import com.selvizo.repository.user.register.entity.request.OtpRegisterReq;
import com.selvizo.repository.user.register.entity.request.RegisterReq;
import com.selvizo.repository.user.register.entity.request.UserRegisteredReq;
import com.selvizo.repository.user.register.entity.response.UserRegisteredResp;
import com.selvizo.repository.user.register.repository.RegisterRepository;

import retrofit2.http.Body;

public class RegisterPageVm extends BaseViewModel {
    /**
     * Filled only by checkAccountRegistered. Both callbacks post the raw BaseResp, so an observer
     * reads the response to tell a registered account from a failed check.
     */
    private MutableLiveData<BaseResp<UserRegisteredResp>> userRegisteredResp = new MutableLiveData<>();
    /**
     * Same response type as userRegisteredResp but filled only by checkEmailRegistered, so account
     * or phone checks and email checks can be observed separately.
     */
    private MutableLiveData<BaseResp<UserRegisteredResp>> emailRegisteredResp = new MutableLiveData<>();
    /**
     * Void payload: it carries only what BaseResp itself holds. It is set by register, just as
     * otpRegisterResp and completeUserResp below are set by their own methods.
     */
    private MutableLiveData<BaseResp<Void>> registerResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<Void>> otpRegisterResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<Void>> completeUserResp = new MutableLiveData<>();

    /**
     * Phone OTP sends land here and email OTP sends land in sendEmailOtpResp, though both use
     * CommonResultResp.
     */
    private MutableLiveData<BaseResp<CommonResultResp>> sendOtpResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<CommonResultResp>> sendEmailOtpResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<VerifyOtpResp>> verifyOtpResp = new MutableLiveData<>();

    /**
     * Filled by oauthNewUser, not by oauthLogin, whose result goes to thirdPartLoginInfoResp.
     */
    private MutableLiveData<BaseResp<Void>> oauthRegisterResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<LoginInfoResp>> thirdPartLoginInfoResp = new MutableLiveData<>();

    private MutableLiveData<BaseResp<SubsDetail>> subsDetail = new MutableLiveData<>();
    // 获取REF ID
    private MutableLiveData<BaseResp<VerifyOtpRefIdResp>> verifyOtpRefIdResp = new MutableLiveData<>();

    /**
     * Returns the mutable field itself, so a caller can also set or post values into it.
     * getUserRegisteredResp does the same.
     */
    public MutableLiveData<BaseResp<VerifyOtpRefIdResp>> getVerifyOtpRefIdResp() {
        return verifyOtpRefIdResp;
    }

    public LiveData<BaseResp<CommonResultResp>> getSendOtpResp() {
        return sendOtpResp;
    }

    public LiveData<BaseResp<CommonResultResp>> getSendEmailOtpResp() {
        return sendEmailOtpResp;
    }

    public LiveData<BaseResp<VerifyOtpResp>> getVerifyOtpResp() {
        return verifyOtpResp;
    }

    public LiveData<BaseResp<SubsDetail>> getSubsDetail() {
        return subsDetail;
    }

    public LiveData<BaseResp<UserRegisteredResp>> getEmailRegisteredResp() {
        return emailRegisteredResp;
    }

    public LiveData<BaseResp<Void>> getRegisterResp() {
        return registerResp;
    }

    public LiveData<BaseResp<Void>> getOtpRegisterResp() {
        return otpRegisterResp;
    }

    public LiveData<BaseResp<Void>> getCompleteUserResp() {
        return completeUserResp;
    }

    public LiveData<BaseResp<Void>> getOauthRegisterResp() {
        return oauthRegisterResp;
    }

    public LiveData<BaseResp<LoginInfoResp>> getThirdPartLoginInfoResp() {
        return thirdPartLoginInfoResp;
    }

    public MutableLiveData<BaseResp<UserRegisteredResp>> getUserRegisteredResp() {
        return userRegisteredResp;
    }

    /**
     * 检测用户账号或手机号是否已注册
     *
     * @param req
     */
    public void checkAccountRegistered(UserRegisteredReq req) {
        // Both branches of the callback post into userRegisteredResp. No loading flag is raised
        // for this check.
        RegisterRepository.getRepository().checkAccountRegistered(req, new BaseResp.CallBack<UserRegisteredResp>() {
            @Override
            public void onSuccess(BaseResp<UserRegisteredResp> resp) {
                userRegisteredResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<UserRegisteredResp> resp) {
                userRegisteredResp.postValue(resp);
            }
        });
    }

    /**
     * 手机发送OTP
     *
     * @param req
     */
    public void sendOtp(SendOtpReq req) {
        // Loading is raised before the request starts and lowered only inside the two callbacks.
        // The indicator therefore stays up until the repository answers with either a success or
        // an error.
        isShowLoading.postValue(true);
        NotificationRepository.getRepository().sendOtp(req, new BaseResp.CallBack<CommonResultResp>() {
            @Override
            public void onSuccess(BaseResp<CommonResultResp> resp) {
                // postValue may be called from any thread and delivers on the main thread. If
                // several posts reach one LiveData before that thread runs, observers receive only
                // the latest.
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
     * 检测邮箱是否已注册
     *
     * @param req
     */
    public void checkEmailRegistered(EmailRegisteredReq req) {
        RegisterRepository.getRepository().checkEmailRegistered(req, new BaseResp.CallBack<UserRegisteredResp>() {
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
     * 注册
     *
     * @param req
     */
    public void register(RegisterReq req) {
        // Unlike the OTP methods, register leaves isShowLoading untouched. Only registerResp
        // changes.
        RegisterRepository.getRepository().register(req, new BaseResp.CallBack<Void>() {
            @Override
            public void onSuccess(BaseResp<Void> resp) {
                registerResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<Void> resp) {
                registerResp.postValue(resp);
            }
        });
    }

    /**
     * OTP注册
     *
     * @param req
     */
    public void otpRegister(OtpRegisterReq req) {
        // Same flow as register, but through otpRegister, with the result going to
        // otpRegisterResp.
        RegisterRepository.getRepository().otpRegister(req, new BaseResp.CallBack<Void>() {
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
     * Routed through LoginRepository rather than RegisterRepository. Both outcomes update
     * completeUserResp only.
     */
    public void completeUser(CompleteUserReq req) {
        LoginRepository.getRepository().completeUser(req, new BaseResp.CallBack<Void>() {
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

    /**
     * 发送邮件OTP
     *
     * @param req
     */
    public void sendEmailOtp(@Body SendEmailOtpReq req) {
        // Same loading pattern as sendOtp: the flag is set true here and false in each callback
        // before the result is posted.
        isShowLoading.postValue(true);
        NotificationRepository.getRepository().sendEmailOtp(req, new BaseResp.CallBack<CommonResultResp>() {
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
     * 校验OTP
     *
     * @param req
     */
    public void verifyOtp(@Body VerifyOtpReq req) {
        // Loading is raised here and cleared in both callbacks. The verification result is posted
        // whole, so the outcome is judged from the BaseResp.
        isShowLoading.postValue(true);
        NotificationRepository.getRepository().verifyOtp(req, new BaseResp.CallBack<VerifyOtpResp>() {
            @Override
            public void onSuccess(BaseResp<VerifyOtpResp> resp) {
                isShowLoading.postValue(false);
                verifyOtpResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<VerifyOtpResp> resp) {
                isShowLoading.postValue(false);
                verifyOtpResp.postValue(resp);
            }
        });
    }

    // 校验OTP获取ref ID
    public void verifyOtpGetRefId(@Body VerifyOtpRefIdReq req) {
        // Follows the sendOtp loading pattern. The whole response is posted, so observers of
        // getVerifyOtpRefIdResp read the reference id from its data.
        isShowLoading.postValue(true);
        NotificationRepository.getRepository().verifyOtpGetRefId(req, new BaseResp.CallBack<VerifyOtpRefIdResp>() {
            @Override
            public void onSuccess(BaseResp<VerifyOtpRefIdResp> resp) {
                isShowLoading.postValue(false);
                verifyOtpRefIdResp.postValue(resp);
                resp.getData().getReferenceId();
            }

            @Override
            public void onError(BaseResp<VerifyOtpRefIdResp> resp) {
                isShowLoading.postValue(false);
                verifyOtpRefIdResp.postValue(resp);
            }
        });
    }

    /**
     * 第三方登录
     *
     * @param req
     */
    public void oauthLogin(OauthLoginReq req) {
        // OAuth login posts a LoginInfoResp to thirdPartLoginInfoResp on both outcomes and sets no
        // loading flag.
        LoginRepository.getRepository().oauthLogin(req, new BaseResp.CallBack<LoginInfoResp>() {
            @Override
            public void onSuccess(BaseResp<LoginInfoResp> resp) {
                thirdPartLoginInfoResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<LoginInfoResp> resp) {
                thirdPartLoginInfoResp.postValue(resp);
            }
        });
    }

    /**
     * Subscription details are fetched through SubsRepository and posted unchanged to subsDetail,
     * success or error alike.
     */
    public void querySubsDetail(SubsReq req) {
        SubsRepository.getRepository().querySubsDetail(req, new BaseResp.CallBack<SubsDetail>() {

            @Override
            public void onSuccess(BaseResp<SubsDetail> resp) {
                subsDetail.postValue(resp);
            }

            @Override
            public void onError(BaseResp<SubsDetail> resp) {
                subsDetail.postValue(resp);
            }
        });
    }

    /**
     * 新用户预注册
     *
     * @param req
     */
    public void oauthNewUser(OauthNewUserReq req) {
        // The result of this OAuth new-user call is posted to oauthRegisterResp, which the screen
        // reads through getOauthRegisterResp.
        RegisterRepository.getRepository().oauthNewUser(req, new BaseResp.CallBack<Void>() {
            @Override
            public void onSuccess(BaseResp<Void> resp) {
                oauthRegisterResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<Void> resp) {
                oauthRegisterResp.postValue(resp);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Forwards to the base class only. Unlike the other two view models in this package, it
        // clears no repository.
        super.onDestroy();
    }

}
