/*
 * Sends one-time codes for a business type and fetches captcha images through the repository
 * singletons, reporting results through CaptchaResult and CaptchaImgResult. Every code request
 * ends in the five-argument getCaptchaCode. That method sends an email OTP when the account looks
 * like an email address and the other OTP request otherwise. The Context and Fragment overloads
 * wrap the caller's callback and drop the result if the screen has gone by the time it arrives.
 * The class keeps no state, and its lifecycle and serve methods do nothing.
 */
package com.selvizo.service.captcha;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.RegexUtils;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.callback.IWAutoDisposeCallBack;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.repository.common.entity.response.CommonResultResp;
import com.selvizo.repository.notification.entity.request.SendEmailOtpReq;
import com.selvizo.repository.notification.entity.request.SendOtpReq;
import com.selvizo.repository.notification.repository.NotificationRepository;
import com.selvizo.repository.user.captcha.entity.request.QueryCaptchaReq;
import com.selvizo.repository.user.captcha.repository.CaptchaRepository;
import com.selvizo.service.base.IWhaleApplication;
import com.selvizo.service.base.IWhaleService;
import com.selvizo.service.base.ServeCallback;

import java.io.InputStream;

import okhttp3.ResponseBody;

/**
 * Description 处理短信,邮件验证码
 */
public class CaptchaService implements IWhaleService {

    public static final String LOGIN_OTC = "LoginOTC";

    /**
     * Calls the main overload with an empty prefix and certNbr, and forwards results without any
     * lifecycle check.
     */
    public void getCaptchaCode(String accNbr, @CaptchaType.captchaType String businessType, CaptchaResult captchaResult) {
        getCaptchaCode(accNbr, "", "", businessType, captchaResult);
    }

    public void getCaptchaCode(Context context, String accNbr, @CaptchaType.captchaType String businessType,
                               CaptchaResult captchaResult) {
        // The wrapper checks the Context when the result arrives, not when the request starts, so
        // a finishing Activity receives neither success nor failure.
        getCaptchaCode(accNbr, "", "", businessType, new CaptchaResult() {
            @Override
            public void onSuccess() {
                if (isContextFinish(context)) {
                    return;
                }


                captchaResult.onSuccess();
            }

            @Override
            public void onFailed(String msg) {
                if (isContextFinish(context)) {
                    return;
                }


                captchaResult.onFailed(msg);
            }
        });
    }


    public void getCaptchaCode(Fragment fragment, String accNbr,
                               @CaptchaType.captchaType String businessType, CaptchaResult captchaResult) {
        // Works like the Context version, but a null or detached Fragment suppresses the result.
        getCaptchaCode(accNbr, "", "", businessType, new CaptchaResult() {
            @Override
            public void onSuccess() {
                if (isFragmentFinish(fragment)) {
                    return;
                }


                captchaResult.onSuccess();
            }

            @Override
            public void onFailed(String msg) {
                if (isFragmentFinish(fragment)) {
                    return;
                }


                captchaResult.onFailed(msg);
            }
        });
    }


    public void getCaptchaCode(String accNbr, String prefix, String certNbr, @CaptchaType.captchaType String businessType,
                               CaptchaResult captchaResult) {

        // A null or empty account fails at once with an empty message, and no request is sent.
        if (TextUtils.isEmpty(accNbr)) {
            captchaResult.onFailed("");
            return;
        }

        //邮箱
        if (RegexUtils.isEmail(accNbr)) {
            getEmailCaptchaCode(accNbr, businessType, captchaResult);
        } else {
            getNormalCaptchaCode(accNbr, prefix, certNbr, businessType, captchaResult);
        }

    }


    /**
     * Builds a SendOtpReq from all four values; on error, the response's result message is passed
     * to onFailed.
     */
    protected void getNormalCaptchaCode(String accNbr, String prefix, String certNbr,
                                        @CaptchaType.captchaType String businessType, CaptchaResult captchaResult) {
        SendOtpReq sendOtpReq = new SendOtpReq();
        sendOtpReq.setAccNbr(accNbr);
        sendOtpReq.setBusinessType(businessType);
        sendOtpReq.setPrefix(prefix);
        sendOtpReq.setCertNbr(certNbr);
        NotificationRepository.getRepository().sendOtp(sendOtpReq, new BaseResp.CallBack<CommonResultResp>() {
            @Override
            public void onSuccess(BaseResp<CommonResultResp> baseResp) {
                captchaResult.onSuccess();

            }

            @Override
            public void onError(BaseResp<CommonResultResp> baseResp) {
                captchaResult.onFailed(baseResp.getResultMsg());
            }
        });
    }

    /**
     * Only the address and business type are sent; prefix and certNbr do not apply here.
     */
    protected void getEmailCaptchaCode(String accNbr, @CaptchaType.captchaType String businessType,
                                       CaptchaResult captchaResult) {
        SendEmailOtpReq sendEmailOtpReq = new SendEmailOtpReq();
        sendEmailOtpReq.setEmail(accNbr);
        sendEmailOtpReq.setBusinessType(businessType);
        NotificationRepository.getRepository().sendEmailOtp(sendEmailOtpReq, new BaseResp.CallBack<CommonResultResp>() {
            @Override
            public void onSuccess(BaseResp<CommonResultResp> baseResp) {
                captchaResult.onSuccess();

            }

            @Override
            public void onError(BaseResp<CommonResultResp> baseResp) {
                captchaResult.onFailed(baseResp.getResultMsg());
            }
        });
    }


    /**
     * The result is dropped when the Context is null or a finishing Activity, including the null
     * stream sent on failure.
     */
    public void queryCaptchaImg(Context context, String captchaSn, CaptchaImgResult captchaImgResult) {
        queryCaptchaImg(captchaSn, new CaptchaImgResult() {
            @Override
            public void onResult(InputStream inputStream) {
                if (isContextFinish(context)) {
                    return;
                }


                captchaImgResult.onResult(inputStream);
            }
        });
    }


    public void queryCaptchaImg(Fragment fragment, String captchaSn, CaptchaImgResult captchaImgResult) {
        queryCaptchaImg(captchaSn, new CaptchaImgResult() {
            @Override
            public void onResult(InputStream inputStream) {
                if (isFragmentFinish(fragment)) {
                    return;
                }


                captchaImgResult.onResult(inputStream);
            }
        });
    }

    /**
     * Lifecycle-unaware form; the other two overloads delegate here.
     */
    public void queryCaptchaImg(String captchaSn, CaptchaImgResult captchaImgResult) {
        QueryCaptchaReq req = new QueryCaptchaReq();
        req.setCaptchaSn(captchaSn);
        CaptchaRepository.getRepository().queryCaptchaImg(req, new IWAutoDisposeCallBack<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody responseBody) {
                // The body's stream is handed on unread, so the receiver is the one that consumes
                // it.
                captchaImgResult.onResult(responseBody.byteStream());
            }

            @Override
            public void onError(String errorMsg) {
                // On failure, shows the error as a toast and then delivers null, so receivers must
                // handle a null stream.
                IWToastUtils.showToast(errorMsg);
                captchaImgResult.onResult(null);
            }
        });
    }


    /**
     * Only an Activity can count as finished; an Application or other non-null Context always
     * passes.
     */
    private boolean isContextFinish(Context context) {
        if (context == null) {
            return true;
        }

        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return true;
        }


        return false;
    }


    /**
     * Checks only for null and isDetached; other fragment states let the result through.
     */
    private boolean isFragmentFinish(Fragment fragment) {
        if (fragment == null) {
            return true;
        }

        if (fragment.isDetached()) {
            return true;
        }


        return false;
    }

    /**
     * No setup is needed because the service holds no fields.
     */
    @Override
    public void onApplicationCreate(IWhaleApplication application) {

    }

    @Override
    public void onApplicationDestroy(IWhaleApplication application) {

    }

    @Override
    public void onApplicationOnForeground(Activity activity) {

    }

    @Override
    public void onApplicationOnBackground(Activity activity) {

    }

    /**
     * Handles no actions; both serve overloads return false.
     */
    @Override
    public boolean serve(Context context, String action, Bundle bundle) {
        return false;
    }

    @Override
    public boolean serve(Context context, String action, Bundle bundle, ServeCallback callback) {
        return false;
    }

    @Override
    public void onApplicationExit(IWhaleApplication application) {

    }

    @Override
    public void clearData() {

    }

    @Override
    public void logout() {

    }
}
