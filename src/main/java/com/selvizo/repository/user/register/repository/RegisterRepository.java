/*
 * Sends registration requests and "already registered" checks to the server through Retrofit, and
 * hands each result to a caller-supplied BaseResp.CallBack. Each public method gets the ApiService
 * from BaseNetApiManager, builds a Call, stores it in a field and enqueues it. The callback
 * forwards the outcome and then resets that field to null. The fields exist so clear() can cancel
 * whatever is still pending. One shared instance comes from getRepository(), and clear() also
 * drops that instance, so the next getRepository() call builds a new one.
 */
package com.selvizo.repository.user.register.repository;

import com.blankj.utilcode.util.RegexUtils;
import com.selvizo.basemodule.mvvm.repository.IRepository;
import com.selvizo.basemodule.net.BaseNetApiManager;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.callback.IWCallBack;
import com.selvizo.repository.user.register.api.ApiService;
import com.selvizo.repository.user.register.entity.request.EmailRegisteredReq;
import com.selvizo.repository.user.register.entity.request.MobileRegisteredReq;
import com.selvizo.repository.user.register.entity.request.OauthNewUserReq;
import com.selvizo.repository.user.register.entity.request.OtpRegisterReq;
import com.selvizo.repository.user.register.entity.request.RegisterReq;
import com.selvizo.repository.user.register.entity.request.UserRegisteredReq;
import com.selvizo.repository.user.register.entity.response.UserRegisteredResp;

import retrofit2.Call;

/**
 * 注册相关仓库
 */
public class RegisterRepository implements IRepository {
    /**
     * Shared instance, created lazily by getRepository() and reset to null by clear().
     */
    public static RegisterRepository registerRepository;
    /**
     * Pending calls, one per operation; each is non-null from enqueue until its callback runs or
     * clear() cancels it, and mobileRegisteredCall is used by both checkAccountRegistered and
     * checkMobileRegistered.
     */
    private Call<BaseResp<Void>> registerCall;
    private Call<BaseResp<Void>> otpRegisterCall;
    private Call<BaseResp<Void>> completeUserCall;
    private Call<BaseResp<Void>> oauthNewUserCall;
    private Call<BaseResp<UserRegisteredResp>> mobileRegisteredCall;
    private Call<BaseResp<UserRegisteredResp>> qryEmailRegisteredCall;

    /**
     * Synchronized so that two threads calling at once cannot each build an instance; after
     * clear() has run, the next call returns a new object instead of the old one.
     */
    public static synchronized RegisterRepository getRepository() {
        if (registerRepository == null) {
            registerRepository = new RegisterRepository();
        }
        return registerRepository;
    }

    /**
     * 个人客户注册
     */
    public void register(RegisterReq req, BaseResp.CallBack<Void> result) {
        ApiService apiService = BaseNetApiManager.getInstance().
                createService(ApiService.class);
        // The call is kept in the field before enqueueing so that clear() can cancel it while it
        // is in flight.
        registerCall = apiService.register(req);
        registerCall.enqueue(new IWCallBack<BaseResp<Void>>() {
            @Override
            public void onSuccess(BaseResp<Void> resp) {
                // Both outcomes pass the response through unchanged and then release the stored
                // call.
                result.onSuccess(resp);
                registerCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                registerCall = null;
            }
        });
    }

    /**
     * 验证码方式个人客户注册
     */
    public void otpRegister(OtpRegisterReq req, BaseResp.CallBack<Void> result) {
        ApiService apiService = BaseNetApiManager.getInstance().
                createService(ApiService.class);
        // Uses the same build, store, enqueue and release pattern as register(), against the
        // one-time-code registration endpoint.
        otpRegisterCall = apiService.otpRegister(req);
        otpRegisterCall.enqueue(new IWCallBack<BaseResp<Void>>() {
            @Override
            public void onSuccess(BaseResp<Void> resp) {
                result.onSuccess(resp);
                otpRegisterCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                otpRegisterCall = null;
            }
        });
    }

    /**
     * oauth注册
     */
    public void oauthNewUser(OauthNewUserReq req, BaseResp.CallBack<Void> result) {
        ApiService apiService = BaseNetApiManager.getInstance().
                createService(ApiService.class);
        // Same pattern again, for registering a new user through OAuth.
        oauthNewUserCall = apiService.oauthNewUser(req);
        oauthNewUserCall.enqueue(new IWCallBack<BaseResp<Void>>() {
            @Override
            public void onSuccess(BaseResp<Void> resp) {
                result.onSuccess(resp);
                oauthNewUserCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                oauthNewUserCall = null;
            }
        });
    }

    /**
     * 用户账号是否已注册
     */
    public void checkAccountRegistered(UserRegisteredReq req, BaseResp.CallBack<UserRegisteredResp> result) {
        if (RegexUtils.isEmail(req.getAccount())) {
            EmailRegisteredReq req1 = new EmailRegisteredReq();
            req1.setEmail(req.getAccount());
            ApiService apiService = BaseNetApiManager.getInstance().
                    createService(ApiService.class);
            // Stored in mobileRegisteredCall even on this email path, so clear() cancels it
            // through that field whichever branch ran.
            mobileRegisteredCall = apiService.emailRegistered(req1);
            mobileRegisteredCall.enqueue(new IWCallBack<BaseResp<UserRegisteredResp>>() {
                @Override
                public void onSuccess(BaseResp<UserRegisteredResp> resp) {
                    // Marks the answer as an email lookup so callers can tell which kind of
                    // account was checked; getData() is dereferenced here, so a success response
                    // must carry data.
                    resp.getData().setMobile(false);
                    result.onSuccess(resp);
                    mobileRegisteredCall = null;
                }

                @Override
                public void onError(BaseResp resp) {
                    result.onError(resp);
                    mobileRegisteredCall = null;
                }
            });
        } else {
            MobileRegisteredReq req1 = new MobileRegisteredReq();
            req1.setMobile(req.getAccount());
            ApiService apiService = BaseNetApiManager.getInstance().
                    createService(ApiService.class);
            mobileRegisteredCall = apiService.mobileRegistered(req1);
            mobileRegisteredCall.enqueue(new IWCallBack<BaseResp<UserRegisteredResp>>() {
                @Override
                public void onSuccess(BaseResp<UserRegisteredResp> resp) {
                    // Marks the answer as a mobile lookup, the opposite of the email branch.
                    resp.getData().setMobile(true);
                    result.onSuccess(resp);
                    mobileRegisteredCall = null;
                }

                @Override
                public void onError(BaseResp resp) {
                    result.onError(resp);
                    mobileRegisteredCall = null;
                }
            });
        }
    }

    /**
     * 手机号是否已注册
     */
    public void checkMobileRegistered(UserRegisteredReq req, BaseResp.CallBack<UserRegisteredResp> result) {
        // Unlike checkAccountRegistered, this always queries the mobile endpoint and leaves the
        // response's mobile flag as the server sent it.
        MobileRegisteredReq req1 = new MobileRegisteredReq();
        req1.setMobile(req.getAccount());
        ApiService apiService = BaseNetApiManager.getInstance().
                createService(ApiService.class);
        mobileRegisteredCall = apiService.mobileRegistered(req1);
        mobileRegisteredCall.enqueue(new IWCallBack<BaseResp<UserRegisteredResp>>() {
            @Override
            public void onSuccess(BaseResp<UserRegisteredResp> resp) {
                result.onSuccess(resp);
                mobileRegisteredCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                mobileRegisteredCall = null;
            }
        });
    }

    /**
     * 邮箱是否已注册
     */
    public void checkEmailRegistered(EmailRegisteredReq req, BaseResp.CallBack<UserRegisteredResp> result) {
        ApiService apiService = BaseNetApiManager.getInstance().
                createService(ApiService.class);
        // Uses its own field, separate from the email path of checkAccountRegistered, and sends
        // the caller's request object as it is.
        qryEmailRegisteredCall = apiService.emailRegistered(req);
        qryEmailRegisteredCall.enqueue(new IWCallBack<BaseResp<UserRegisteredResp>>() {
            @Override
            public void onSuccess(BaseResp<UserRegisteredResp> resp) {
                result.onSuccess(resp);
                qryEmailRegisteredCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                qryEmailRegisteredCall = null;
            }
        });
    }


    @Override
    public void clear() {
        // A pending call is cancelled only if it exists and is not already cancelled, and its
        // field is then nulled; calls that already finished have null fields and are skipped.
        if (qryEmailRegisteredCall != null && !qryEmailRegisteredCall.isCanceled()) {
            qryEmailRegisteredCall.cancel();
            qryEmailRegisteredCall = null;
        }
        if (registerCall != null && !registerCall.isCanceled()) {
            registerCall.cancel();
            registerCall = null;
        }

        if (otpRegisterCall != null && !otpRegisterCall.isCanceled()) {
            otpRegisterCall.cancel();
            otpRegisterCall = null;
        }

        if (completeUserCall != null && !completeUserCall.isCanceled()) {
            completeUserCall.cancel();
            completeUserCall = null;
        }

        if (oauthNewUserCall != null && !oauthNewUserCall.isCanceled()) {
            oauthNewUserCall.cancel();
            oauthNewUserCall = null;
        }

        // Dropping the shared instance makes the next getRepository() create a new repository;
        // this object still works for any caller that holds it.
        if (registerRepository != null) {
            registerRepository = null;
        }
        if (mobileRegisteredCall != null && !mobileRegisteredCall.isCanceled()) {
            mobileRegisteredCall.cancel();
            mobileRegisteredCall = null;
        }
    }
}
