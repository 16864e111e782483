/*
 * Issues six requests, each through its own repository call, and publishes each reply on a
 * dedicated MutableLiveData: an OAuth bind and an OAuth login via LoginRepository, a subscriber
 * detail lookup, an email-registered check, and SMS or email one-time codes. Every call posts its
 * BaseResp on both success and error, and only read-only LiveData views leave the class. The two
 * code-sending calls also raise the inherited isShowLoading flag before the request and lower it
 * in either callback. onDestroy clears every repository used here after the base teardown.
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
import com.selvizo.repository.subs.entity.request.SubsReq;
import com.selvizo.repository.subs.entity.response.SubsDetail;
import com.selvizo.repository.subs.repository.SubsRepository;
import com.selvizo.repository.user.login.entity.request.OauthBindReq;
import com.selvizo.repository.user.login.entity.request.OauthLoginReq;
import com.selvizo.repository.user.login.entity.response.LoginInfoResp;
import com.selvizo.repository.user.login.repository.LoginRepository;
import com.selvizo.repository.user.register.entity.request.EmailRegisteredReq;
import com.selvizo.repository.user.register.entity.response.UserRegisteredResp;
import com.selvizo.repository.user.register.repository.RegisterRepository;

import retrofit2.http.Body;

public class AccountBindPageVm extends BaseViewModel {

    /**
     * bindLoginInfoResp and loginInfoResp carry the same type but are separate streams, so a bind
     * reply never reaches login observers and vice versa.
     */
    private MutableLiveData<BaseResp<LoginInfoResp>> bindLoginInfoResp = new MutableLiveData<>();

    private MutableLiveData<BaseResp<LoginInfoResp>> loginInfoResp = new MutableLiveData<>();

    private MutableLiveData<BaseResp<SubsDetail>> subsDetail = new MutableLiveData<>();

    private MutableLiveData<BaseResp<UserRegisteredResp>> emailRegisteredResp = new MutableLiveData<>();

    private MutableLiveData<BaseResp<CommonResultResp>> sendOtpResp = new MutableLiveData<>();

    private MutableLiveData<BaseResp<CommonResultResp>> sendEmailOtpResp = new MutableLiveData<>();

    public LiveData<BaseResp<LoginInfoResp>> getBindLoginInfoResp() {
        return bindLoginInfoResp;
    }

    public LiveData<BaseResp<LoginInfoResp>> getLoginInfoResp() {
        return loginInfoResp;
    }

    public LiveData<BaseResp<SubsDetail>> getSubsDetail() {
        return subsDetail;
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

    /**
     * 账号绑定
     *
     * @param oauthBindReq 账号绑定参数
     */
    public void oauthBindUser(OauthBindReq oauthBindReq) {
        LoginRepository.getRepository().oauthBindUser(oauthBindReq, new BaseResp.CallBack<LoginInfoResp>() {
            @Override
            public void onSuccess(BaseResp<LoginInfoResp> resp) {
                bindLoginInfoResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<LoginInfoResp> resp) {
                bindLoginInfoResp.postValue(resp);

            }
        });
    }


    /**
     * 登录
     *
     * @param oauthLoginReq 登录参数
     */
    public void oauthLogin(OauthLoginReq oauthLoginReq) {
        LoginRepository.getRepository().oauthLogin(oauthLoginReq, new BaseResp.CallBack<LoginInfoResp>() {
            @Override
            public void onSuccess(BaseResp<LoginInfoResp> resp) {
                loginInfoResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<LoginInfoResp> resp) {
                loginInfoResp.postValue(resp);
            }
        });
    }

    /**
     * 获取用户号码详情
     */
    public void querySubsDetail(SubsReq subsReq) {
        // Subscriber lookup via SubsRepository; like the other calls, it reports errors through
        // the same holder as successes.
        SubsRepository.getRepository().querySubsDetail(subsReq, new BaseResp.CallBack<SubsDetail>() {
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
     * 查询邮箱是否已存在
     */
    public void checkEmailRegistered(EmailRegisteredReq emailRegisteredReq) {
        // Posts the registration-check reply unchanged; deciding what the result means is left to
        // observers of getEmailRegisteredResp.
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
     * 获取短信验证码
     */
    public void sendOtp(SendOtpReq sendOtpReq) {
        // Raised before the request starts and lowered in both callbacks, so the indicator clears
        // whether the call succeeds or fails. postValue delivers on the main thread and keeps only
        // the latest pending value, so a very fast reply can collapse true and false into a single
        // false for observers.
        isShowLoading.postValue(true);
        NotificationRepository.getRepository().sendOtp(sendOtpReq, new BaseResp.CallBack<CommonResultResp>() {
            @Override
            public void onSuccess(BaseResp<CommonResultResp> resp) {
                // The flag is posted before the result, so observers see loading end just before
                // the code reply arrives; both posts run on the main thread in that order.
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
        // Follows the same loading pattern as sendOtp but feeds sendEmailOtpResp. The SMS and
        // email requests share one isShowLoading flag, so whichever reply arrives first lowers it
        // for both.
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

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the four repositories behind the requests are
        // cleared.
        super.onDestroy();
        RegisterRepository.getRepository().clear();
        NotificationRepository.getRepository().clear();
        RegisterRepository.getRepository().clear();
        SubsRepository.getRepository().clear();
        LoginRepository.getRepository().clear();
    }
}
