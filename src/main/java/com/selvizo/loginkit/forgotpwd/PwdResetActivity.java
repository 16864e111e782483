/*
 * Runs the second step of a password reset, using the account, code and referenceId routed from
 * the verification screen. The new-password field reports whether its regex matched. Edits to
 * either field check that the two entries match and then recompute the submit button. Submitting
 * sends the account, referenceId and the AES-256-encrypted new password through the reset view
 * model, and its LiveData reply leads to the success route or a toast.
 */
package com.selvizo.loginkit.forgotpwd;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.IWObserver;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.basemodule.utils.SecurityUtil;
import com.selvizo.loginkit.R;
import com.selvizo.loginkit.databinding.ActivityResetPasswordBinding;
import com.selvizo.pagebase.base.activity.PageBaseVmBaseActivity;
import com.selvizo.repository.user.password.entity.request.PwdResetReq;
import com.selvizo.repository.user.password.entity.response.PwdResetResp;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.vm.loginvm.vm.ResetPwdPageVm;
import com.selvizo.widgetbase.commoninput.CommonInputRegexListener;
import com.selvizo.widgetbase.commoninput.CommonInputView;
import com.selvizo.widgetbusiness.propertybean.ForgotPwdBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class PwdResetActivity extends PageBaseVmBaseActivity<ActivityResetPasswordBinding> {
    /**
     * Filled from the "params" extra. It stays null when the screen is opened without that extra.
     */
    RouterParams params;
    private ResetPwdPageVm passwordViewModel;
    /**
     * Holds the last result reported by the new-password field's regex listener. It stays false
     * until the field reports, and setButtonState requires it to be true.
     */
    private boolean regexNewPwd = false;
    private String account;
    private String otp;
    private String referenceId;

    @Override
    public void initLocalData() {
        // Injects here directly, before params is read, rather than relying on
        // isNeedARouterInject.
        ARouter.getInstance().inject(this);
        if (params != null && params.getParams() != null) {
            account = params.getParams().get("account");
            otp = params.getParams().get("otp");
            referenceId = params.getParams().get("referenceId");
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_reset_password;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void initView() {
        // Applies the utility's soft-keyboard layout workaround to this activity.
        KeyboardUtils.fixAndroidBug5497(this);
        mBinding.ivBack.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.btnSubmit.setOnClickListener(v -> {
            resetPwd();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.llNewPassword.setCommonInputRegexListener(new CommonInputRegexListener() {
            @Override
            public void onRegexResult(boolean result) {
                regexNewPwd = result;
            }
        });
        mBinding.llNewPassword.setEditListener(new CommonInputView.EditListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // Editing either field reruns the match check and the button state, so a change on
                // either side updates both.
                confirmEqualPwd();
                setButtonState();
            }

            @Override
            public void onTipsIconClick() {

            }
        });
        mBinding.llConfirmPassword.setEditListener(new CommonInputView.EditListener() {

            @Override
            public void afterTextChanged(Editable s) {
                confirmEqualPwd();
                setButtonState();
            }

            @Override
            public void onTipsIconClick() {

            }
        });
    }

    @Override
    public void initData() {
        queryProperty();
    }

    // 查询属性
    private void queryProperty() {
        ForgotPwdBean forgotPwdBean = IWProperty.t("forgotPwd", ForgotPwdBean.class);
        boolean pwdVisible = forgotPwdBean.isCanViewPwd();
        forgotPwdBean.isNeedRegVerify();

        mBinding.llNewPassword.setEyesIconVisible(pwdVisible);
        mBinding.llConfirmPassword.setEyesIconVisible(pwdVisible);
        mBinding.topTips.setVisibility(forgotPwdBean.isShowLoginAcctSampleTips() ? View.VISIBLE : View.GONE);
    }

    // 重置密码
    private void resetPwd() {
        // The loading view shown here is dismissed in both branches of the observer in
        // initLiveDataObserve.
        showLoading();
        PwdResetReq req = new PwdResetReq();
        // account and referenceId come from the routed params and are null if those params were
        // missing.
        req.setAccount(account);
        req.setReferenceId(referenceId);
        // Only the encrypted form of the new password is put on the request.
        String newPassword = SecurityUtil.aES256Encrypt(mBinding.llNewPassword.getInputContent());
        req.setPassword(newPassword);
        passwordViewModel.qryResetPwd(req);
    }

    public void confirmEqualPwd() {
        String newPwd = mBinding.llNewPassword.getInputContent();
        String confPwd = mBinding.llConfirmPassword.getInputContent();

        // An empty confirmation shows the neutral tip, so no mismatch error appears before the
        // user types. For example, new "abc12345" with confirm "abc1" shows the error, and with
        // confirm "" it does not.
        if (TextUtils.isEmpty(confPwd) || TextUtils.equals(newPwd, confPwd)) {
            mBinding.llConfirmPassword.showCorrectTips("");
        } else {
            mBinding.llConfirmPassword.showErrorTips(IWI18n.getInstance().t("tip_password_not_match", "Passwords don’t match"));
        }
    }

    public void setButtonState() {
        // The button is disabled first and enabled only when both fields are non-empty, the regex
        // has passed and the two values are equal. For example, "abc12345" in both fields with a
        // passing regex enables it.
        mBinding.btnSubmit.setEnabled(false);
        String pwd = mBinding.llNewPassword.getInputContent();
        String confirmPwd = mBinding.llConfirmPassword.getInputContent();

        if (TextUtils.isEmpty(pwd)) {
            return;
        }

        if (TextUtils.isEmpty(confirmPwd)) {
            return;
        }

        if (!regexNewPwd) {
            return;
        }

        if (!TextUtils.equals(pwd, confirmPwd)) {
            return;
        }
        mBinding.btnSubmit.setEnabled(true);
    }

    @Override
    public void initListener() {
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // No view-model variables are bound to the layout; the view model is used only through its
        // LiveData.
        return null;
    }

    @Override
    public void initViewModel() {
        passwordViewModel = getActivityScopeViewModel(ResetPwdPageVm.class);
    }

    @Override
    public void initLiveDataObserve() {
        passwordViewModel.getPwdResetResp().observe(this, new IWObserver<BaseResp<PwdResetResp>>() {
            @Override
            public void onIWChanged(BaseResp<PwdResetResp> baseResp) {
                // On success the app opens the success route and finishes this screen, so going
                // back does not return to the reset form.
                if (baseResp.isSuccess()) {
                    dismissLoading();
                    RouterParams routerParams = new RouterParams();
                    ARouter.getInstance().build("/clp_forget_pwd/success").navigation();
                    finish();
                } else {
                    dismissLoading();
                    IWToastUtils.showToast(baseResp.getResultMsg());
                }
            }
        });
    }
}
