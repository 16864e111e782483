/*
 * Runs the login requests asynchronously and hands each BaseResp to the caller's CallBack:
 * password, one-time code, face and third-party login, third-party binding, profile completion and
 * digitalme authorization. As in the family repository, each operation keeps its Call in its own
 * field from the start of the request until its callback returns, which lets clear() cancel only
 * calls still pending. Here clear() also drops the shared instance, so the next getRepository()
 * builds a new repository.
 */
package com.selvizo.repository.user.login.repository;

import com.selvizo.basemodule.mvvm.repository.IRepository;
import com.selvizo.basemodule.net.BaseNetApiManager;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.callback.IWCallBack;
import com.selvizo.repository.user.login.api.ApiService;
import com.selvizo.repository.user.login.entity.request.CompleteUserReq;
import com.selvizo.repository.user.login.entity.request.FaceLoginReq;
import com.selvizo.repository.user.login.entity.request.OauthBindReq;
import com.selvizo.repository.user.login.entity.request.OauthLoginReq;
import com.selvizo.repository.user.login.entity.request.OtpLoginReq;
import com.selvizo.repository.user.login.entity.request.PwdLoginReq;
import com.selvizo.repository.user.login.entity.response.DigitameAuthorizeResp;
import com.selvizo.repository.user.login.entity.response.LoginInfoResp;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;

public class LoginRepository implements IRepository {
    /**
     * Public static and reset to null by clear(), which is what makes getRepository() create a
     * fresh instance afterwards.
     */
    public static LoginRepository loginRepository;
    private Call<BaseResp<LoginInfoResp>> pwdLoginCall;

    private Call<BaseResp<LoginInfoResp>> otpLoginCall;

    private Call<BaseResp<Void>> completeUserCall;

    private Call<BaseResp<LoginInfoResp>> oauthLoginCall;

    private Call<BaseResp<LoginInfoResp>> oauthBindUserCall;

    private Call<BaseResp<LoginInfoResp>> faceLoginCall;

    private Call<BaseResp<DigitameAuthorizeResp>> digitameAuthorizeCall;

    /**
     * Synchronized so concurrent first callers receive the same instance; after clear() the next
     * caller creates a new one.
     */
    public static synchronized LoginRepository getRepository() {
        if (loginRepository == null) {
            loginRepository = new LoginRepository();
        }
        return loginRepository;
    }

    /**
     * 动态密码登录
     */
    public void otpLogin(@Body OtpLoginReq req, final BaseResp.CallBack<LoginInfoResp> result) {
        // A new Call is built for every request, since a Retrofit Call runs only once. The request
        // goes out as given, so a caller wanting a trimmed account calls req.trim() first.
        otpLoginCall = BaseNetApiManager.getInstance().createService(ApiService.class).otpLogin(req);
        otpLoginCall.enqueue(new IWCallBack<BaseResp<LoginInfoResp>>() {
            @Override
            public void onSuccess(BaseResp<LoginInfoResp> resp) {
                // The caller hears the result before the field is nulled, and from then on clear()
                // no longer sees this call.
                result.onSuccess(resp);
                otpLoginCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                // Failures reach the caller as a raw BaseResp without a typed payload.
                result.onError(resp);
                otpLoginCall = null;
            }
        });

    }

    /**
     * 密码登录
     */
    public void pwdLogin(@Body PwdLoginReq req, BaseResp.CallBack<LoginInfoResp> result) {
        // result is not declared final but is effectively final, which is enough for the anonymous
        // callback to use it.
        pwdLoginCall = BaseNetApiManager.getInstance().createService(ApiService.class).pwdLogin(req);
        pwdLoginCall.enqueue(new IWCallBack<BaseResp<LoginInfoResp>>() {
            @Override
            public void onSuccess(BaseResp<LoginInfoResp> resp) {
                result.onSuccess(resp);
                pwdLoginCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                pwdLoginCall = null;
            }
        });
    }

    /**
     * 完善用户信息
     */
    public void completeUser(CompleteUserReq req, BaseResp.CallBack<Void> result) {
        // The payload type is Void, so a successful response brings no data beyond what BaseResp
        // itself carries.
        completeUserCall = BaseNetApiManager.getInstance().createService(ApiService.class).completeUser(req);
        completeUserCall.enqueue(new IWCallBack<BaseResp<Void>>() {
            @Override
            public void onSuccess(BaseResp<Void> resp) {
                result.onSuccess(resp);
                completeUserCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                completeUserCall = null;
            }
        });
    }


    /**
     * Sends the platform, token and platform user id from OauthLoginReq and, like the other
     * logins, yields a LoginInfoResp.
     */
    public void oauthLogin(OauthLoginReq req, BaseResp.CallBack<LoginInfoResp> result) {
        oauthLoginCall = BaseNetApiManager.getInstance().createService(ApiService.class).oauthLogin(req);
        oauthLoginCall.enqueue(new IWCallBack<BaseResp<LoginInfoResp>>() {
            @Override
            public void onSuccess(BaseResp<LoginInfoResp> resp) {
                result.onSuccess(resp);
                oauthLoginCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                oauthLoginCall = null;
            }
        });
    }


    /**
     * Uses its own field, so a binding request and an OAuth login can be pending together and
     * clear() cancels both.
     */
    public void oauthBindUser(OauthBindReq req, BaseResp.CallBack<LoginInfoResp> result) {
        oauthBindUserCall = BaseNetApiManager.getInstance().createService(ApiService.class).oauthBindUser(req);
        oauthBindUserCall.enqueue(new IWCallBack<BaseResp<LoginInfoResp>>() {
            @Override
            public void onSuccess(BaseResp<LoginInfoResp> resp) {
                result.onSuccess(resp);
                oauthBindUserCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                oauthBindUserCall = null;
            }
        });
    }


    /**
     * FaceLoginReq carries charcFilePath as a plain string beside the account; trim() is not
     * called here.
     */
    public void faceLogin(FaceLoginReq req, BaseResp.CallBack<LoginInfoResp> result) {
        faceLoginCall = BaseNetApiManager.getInstance().createService(ApiService.class).faceLogin(req);
        faceLoginCall.enqueue(new IWCallBack<BaseResp<LoginInfoResp>>() {
            @Override
            public void onSuccess(BaseResp<LoginInfoResp> resp) {
                result.onSuccess(resp);
                faceLoginCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                faceLoginCall = null;
            }
        });
    }

    /**
     * Takes no input from the caller: the request body is always a new, empty HashMap.
     */
    public void queryDigitalmeAuthorize(BaseResp.CallBack<DigitameAuthorizeResp> result) {
        digitameAuthorizeCall = BaseNetApiManager.getInstance().createService(ApiService.class).digitalmeAuthorize(new HashMap());
        digitameAuthorizeCall.enqueue(new IWCallBack<BaseResp<DigitameAuthorizeResp>>() {
            @Override
            public void onSuccess(BaseResp<DigitameAuthorizeResp> resp) {
                result.onSuccess(resp);
                digitameAuthorizeCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                digitameAuthorizeCall = null;
            }
        });

    }


    @Override
    public void clear() {
        // Each field is checked for null and prior cancellation before cancel(); a call already
        // cancelled elsewhere keeps its reference.
        if (pwdLoginCall != null && !pwdLoginCall.isCanceled()) {
            pwdLoginCall.cancel();
            pwdLoginCall = null;
        }
        if (otpLoginCall != null && !otpLoginCall.isCanceled()) {
            otpLoginCall.cancel();
            otpLoginCall = null;
        }
        if (completeUserCall != null && !completeUserCall.isCanceled()) {
            completeUserCall.cancel();
            completeUserCall = null;
        }
        if (oauthLoginCall != null && !oauthLoginCall.isCanceled()) {
            oauthLoginCall.cancel();
            oauthLoginCall = null;
        }
        if (oauthBindUserCall != null && !oauthBindUserCall.isCanceled()) {
            oauthBindUserCall.cancel();
            oauthBindUserCall = null;
        }
        if (faceLoginCall != null && !faceLoginCall.isCanceled()) {
            faceLoginCall.cancel();
            faceLoginCall = null;
        }

        // The digitalme call is cleared like the login calls, so every request this class can
        // start is covered.
        if (digitameAuthorizeCall != null && !digitameAuthorizeCall.isCanceled()) {
            digitameAuthorizeCall.cancel();
            digitameAuthorizeCall = null;
        }
        // The singleton is dropped last. Callers still holding the old reference keep an instance
        // whose pending calls were cancelled, while getRepository() hands out a new one.
        loginRepository = null;
    }
}
