/*
 * Groups four password requests: checking whether a password is set, requesting an OTP for a
 * reset, submitting the reset and submitting a modified password. Each method creates its call
 * through the shared API manager and stores it in a dedicated field. It then enqueues the call
 * asynchronously and passes the response to the caller's callback before clearing that field. The
 * instance is a lazily created singleton. clear() cancels every stored call that is not already
 * cancelled and discards the singleton, so the next getRepository() builds a new one.
 */
package com.selvizo.repository.user.password.repository;

import com.selvizo.basemodule.mvvm.repository.IRepository;
import com.selvizo.basemodule.net.BaseNetApiManager;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.callback.IWCallBack;
import com.selvizo.repository.user.password.api.ApiService;
import com.selvizo.repository.user.password.entity.request.ModifyUserPasswordReq;
import com.selvizo.repository.user.password.entity.request.PwdResetReq;
import com.selvizo.repository.user.password.entity.request.ResetOtpVerifyReq;
import com.selvizo.repository.user.password.entity.response.IfSettingResp;
import com.selvizo.repository.user.password.entity.response.PwdResetResp;
import com.selvizo.repository.user.password.entity.response.ResetOtpVerifyResp;

import retrofit2.Call;

public class PasswordRepository implements IRepository {
    /**
     * The shared instance is null until getRepository() first runs, and null again after clear().
     */
    public static PasswordRepository passwordRepository;
    /**
     * Each request type has its own field, so requests of different kinds can be pending at once
     * and are cancelled independently.
     */
    private Call<BaseResp<ResetOtpVerifyResp>> passwordResetOtpVerifyCall;
    private Call<BaseResp<PwdResetResp>> qryResetPwdCall;
    private Call<BaseResp<Void>> modifyUserPassWordCall;
    private Call<BaseResp<IfSettingResp>> passwordIfSettingCall;

    /**
     * Synchronized lazy creation, so concurrent first callers receive the same instance.
     */
    public synchronized static PasswordRepository getRepository() {
        if (passwordRepository == null) {
            passwordRepository = new PasswordRepository();
        }
        return passwordRepository;
    }

    /**
     * 提交重置密码
     * @param pwdResetReq 重置密码的数据
     * @param result      回调接口
     */
    public void qryResetPwd(PwdResetReq pwdResetReq, BaseResp.CallBack<PwdResetResp> result) {
        // Kept in a field so that clear() can still cancel the request while it is pending.
        qryResetPwdCall = BaseNetApiManager.getInstance().createService(ApiService.class).qryResetPwd(pwdResetReq);
        qryResetPwdCall.enqueue(new IWCallBack<BaseResp<PwdResetResp>>() {
            @Override
            public void onSuccess(BaseResp<PwdResetResp> resp) {
                result.onSuccess(resp);
                // Reset after the caller's callback has run, since a completed call has nothing
                // left to cancel.
                qryResetPwdCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                qryResetPwdCall = null;
            }
        });

    }

    /**
     * 将修改的新密码提交到后台
     * @param req    新密码和确认密码
     * @param result 回调接口
     */
    public void modifyUserPassWord(ModifyUserPasswordReq req, BaseResp.CallBack<Void> result) {
        // The payload type is Void, so on success the caller receives only the BaseResp wrapper,
        // with no data object.
        modifyUserPassWordCall = BaseNetApiManager.getInstance().createService(ApiService.class).modifyUserPassword(req);
        modifyUserPassWordCall.enqueue(new IWCallBack<BaseResp<Void>>() {
            @Override
            public void onSuccess(BaseResp<Void> resp) {
                result.onSuccess(resp);
                modifyUserPassWordCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                modifyUserPassWordCall = null;
            }
        });
    }

    /**
     * 核查用户是否已经设置过密码
     * @param ifSettingRespCallBack 回调接口
     */
    public void passwordIfSetting(BaseResp.CallBack<IfSettingResp> ifSettingRespCallBack) {
        // This request takes no argument, because the endpoint is declared without a body.
        passwordIfSettingCall = BaseNetApiManager.getInstance().createService(ApiService.class).passwordIfSetting();
        passwordIfSettingCall.enqueue(new IWCallBack<BaseResp<IfSettingResp>>() {
            @Override
            public void onSuccess(BaseResp<IfSettingResp> resp) {
                ifSettingRespCallBack.onSuccess(resp);
                passwordIfSettingCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                ifSettingRespCallBack.onError(resp);
                passwordIfSettingCall = null;
            }
        });
    }

    /**
     * 重置密码（获取OTP动态密码）
     * @param req          用户账号
     * @param respCallBack 回调接口
     */
    public void passwordResetOtpVerify(ResetOtpVerifyReq req, BaseResp.CallBack<ResetOtpVerifyResp> respCallBack) {
        // Stored like the other calls so that clear() can reach it until its callback resets the
        // field.
        passwordResetOtpVerifyCall = BaseNetApiManager.getInstance().createService(ApiService.class).resetOtpVerify(req);
        passwordResetOtpVerifyCall.enqueue(new IWCallBack<BaseResp<ResetOtpVerifyResp>>() {
            @Override
            public void onSuccess(BaseResp<ResetOtpVerifyResp> resp) {
                respCallBack.onSuccess(resp);
                passwordResetOtpVerifyCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                respCallBack.onError(resp);
                passwordResetOtpVerifyCall = null;
            }
        });
    }

    @Override
    public void clear() {
        // Calls already cancelled are skipped entirely, so their reference is not reset and stays
        // non-null.
        if (qryResetPwdCall != null && !qryResetPwdCall.isCanceled()) {
            qryResetPwdCall.cancel();
            qryResetPwdCall = null;
        }
        if (modifyUserPassWordCall != null && !modifyUserPassWordCall.isCanceled()) {
            modifyUserPassWordCall.cancel();
            modifyUserPassWordCall = null;
        }
        if (passwordIfSettingCall != null && !passwordIfSettingCall.isCanceled()) {
            passwordIfSettingCall.cancel();
            passwordIfSettingCall = null;
        }if (passwordResetOtpVerifyCall != null && !passwordResetOtpVerifyCall.isCanceled()) {
            passwordResetOtpVerifyCall.cancel();
            passwordResetOtpVerifyCall = null;
        }
        // Forgetting the singleton makes the next getRepository() return a new instance.
        passwordRepository = null;
    }
}
