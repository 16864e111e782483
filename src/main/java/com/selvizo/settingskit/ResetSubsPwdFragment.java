/*
 * Lets the signed-in account set a new network password after verifying an OTP. Listeners on the
 * three password fields and the OTP input each rerun changeBtnSubmit. It enables the submit button
 * only when the new password passes its regex and matches the confirmation, and an OTP has been
 * both fetched and typed. Submitting AES-256-encrypts the new password and sends it with the OTP
 * and account number through ModifyServePassWordVm. The observer set in initLiveDataObserve then
 * opens the success page or shows the server message; both that observer and resetPwd need the
 * view model that initViewModel assigns.
 */
package com.selvizo.settingskit;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.IWObserver;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.FastDoubleClickUtil;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.basemodule.utils.SecurityUtil;
import com.selvizo.pagebase.base.fragment.PageBaseVmTitleBaseFragment;
import com.selvizo.pagebase.utils.PageBaseMaskingUtil;
import com.selvizo.repository.notification.entity.request.SendOtpReq;
import com.selvizo.repository.subs.entity.request.ModifyServePassWordReq;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.settingskit.databinding.SettingskitFragmentResetSubsPwdBinding;
import com.selvizo.vm.myprofilevm.vm.ModifyServePassWordVm;
import com.selvizo.widgetbase.CommonIWBusinessInterface;
import com.selvizo.widgetbase.commoninput.CommonInputView;
import com.selvizo.widgetbusiness.otpinput.OTPInput;
import com.selvizo.widgetbusiness.propertybean.ChangeSubsPwdBean;
import com.selvizo.widgetbusiness.util.WgtBusMaskingUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Description:重置网络密码
 */
public class ResetSubsPwdFragment extends PageBaseVmTitleBaseFragment<SettingskitFragmentResetSubsPwdBinding> {
    /**
     * Assigned only in initViewModel; null before that, so the observer and resetPwd depend on it
     * having run.
     */
    private ModifyServePassWordVm modifyServePassWordVm;

    // 是否需要OTP
    private boolean needOtp = true;
    // 是否需要重新登录
    private boolean loginAgain = false;
    // 是否需要密码校验
    private boolean isShowOldPwdInput = false;

    /**
     * Filled from the "changeSubsPwd" theme property in changeSubsPwdProperty; may stay null,
     * which leaves the eye icons visible.
     */
    private ChangeSubsPwdBean changeSubsPwdBean;

    /**
     * Both titles use the same i18n key, with the English text as fallback.
     */
    @Override
    public CharSequence bindTitle() {
        return IWI18n.getInstance().t("lb_change_network_password", "Change Network Password");
    }

    @Override
    public String getNavTitle() {
        return IWI18n.getInstance().t("lb_change_network_password", "Change Network Password");
    }

    @Override
    public int bindLayout() {
        return R.layout.settingskit_fragment_reset_subs_pwd;
    }


    @Override
    public void initView() {
        KeyboardUtils.fixAndroidBug5497(mActivity);
        String tip = IWI18n.getInstance().t("tip_change_network_password", "After setting your password, you can use it to sign in your account %s");
        // The %s in the tip takes the account number; for account 12345 the text ends "sign in
        // your account 12345".
        mBinding.tvTip.setText(String.format(tip, CEEUserInfoManage.getInstance().getAccNbr()));
    }

    @Override
    public void initListener() {

        // Each field gets its own watcher, and every edit re-checks the button and the
        // confirm-match tip.
        mBinding.llCurrentPassword.getEditView().addTextChangedListener(new TextWatcher());
        mBinding.llNewPassword.getEditView().addTextChangedListener(new TextWatcher());
        mBinding.llConfirmPassword.getEditView().addTextChangedListener(new TextWatcher());


        mBinding.otpinputOtp.setEditListener(new CommonInputView.EditListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // Typing in the OTP box clears its tip text before the button is re-evaluated.
                mBinding.otpinputOtp.showNormalTips("");
                changeBtnSubmit();
            }

            @Override
            public void onTipsIconClick() {

            }
        });
        mBinding.otpinputOtp.setOnGetOtpSuccessListener(new OTPInput.OnGetOtpSuccessListener() {
            @Override
            public void onGetSuccess(String accNbr) {
                // Ends the loading started in operateGet; onFailed also ends it, so the spinner
                // never outlives the OTP request.
                dismissLoading();
                changeBtnSubmit();
                mBinding.tvOtpSendToNbr.setVisibility(View.VISIBLE);
                // The number shown under the OTP input is masked asynchronously and filled in by
                // queryMaskingRule's callback.
                queryMaskingRule(accNbr);
            }

            @Override
            public void onFailed() {
                dismissLoading();
            }
        });
        mBinding.otpinputOtp.setCommonIWBusinessInterface(new CommonIWBusinessInterface() {
            @Override
            public void operateGet() {
                showLoading();
                mBinding.otpinputOtp.sendOtp();
            }

            @Override
            public void focus(boolean b) {

            }
        });

        mBinding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A too-fast repeat click is still tracked but does not submit again.
                if (FastDoubleClickUtil.isFastClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                resetPwd();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * Only the new password is encrypted; the OTP goes as typed. Loading stays on until the
     * observer in initLiveDataObserve receives the response.
     */
    private void resetPwd() {
        showLoading();
        ModifyServePassWordReq req = new ModifyServePassWordReq();
        req.setOtp(mBinding.otpinputOtp.getInputContent());
        req.setPwd(SecurityUtil.aES256Encrypt(mBinding.llNewPassword.getInputContent()));
        req.setAccNbr(CEEUserInfoManage.getInstance().getAccNbr());
        modifyServePassWordVm.restSubsPwd(req);
    }

    /**
     * Flags a mismatch only once the confirm field has text: new "abc1" with confirm "abc" shows
     * the error, while an empty confirm shows an empty correct tip.
     */
    public void confirmEqualPwd() {
        String new_pwd = mBinding.llNewPassword.getInputContent();
        String confirm_pwd = mBinding.llConfirmPassword.getInputContent();
        if (!TextUtils.isEmpty(confirm_pwd) && !TextUtils.equals(new_pwd, confirm_pwd)) {
            mBinding.llConfirmPassword.showErrorTips(IWI18n.getInstance().t("lb_the_confirm_pwd_does_not_match", "The Confirm password does not match the new password."));
        } else {
            mBinding.llConfirmPassword.showCorrectTips("");
        }
    }

    @Override
    public void initData() {
        changeSubsPwdProperty();
        // The OTP section is always shown, matching needOtp, which is never reassigned here.
        mBinding.llOtp.setVisibility(View.VISIBLE);

        mBinding.otpinputOtp.setOtpAccount(CEEUserInfoManage.getInstance().getAccNbr());
        // The input and its send request carry the same business type, so the OTP is issued for
        // this password change.
        mBinding.otpinputOtp.setBusinessType("modSubsPwd");
        SendOtpReq req = new SendOtpReq();
        req.setBusinessType("modSubsPwd");
        req.setAccNbr(CEEUserInfoManage.getInstance().getAccNbr());
        mBinding.otpinputOtp.setReq(req);
        // Both password fields drop any preset regex and get the same config key and tip prefix.
        mBinding.llNewPassword.clearRegex();
        mBinding.llConfirmPassword.clearRegex();
        mBinding.llNewPassword.setConfigCode("ecare.subs.password.reg-rule-config", "tip_subs_password_rule_");
        mBinding.llConfirmPassword.setConfigCode("ecare.subs.password.reg-rule-config", "tip_subs_password_rule_");
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    public void initViewModel() {
        // Fragment-scoped, so requests and the observer share one instance for this fragment.
        modifyServePassWordVm = this.getFragmentScopeViewModel(ModifyServePassWordVm.class);
    }

    @Override
    public void initLiveDataObserve() {
        modifyServePassWordVm.getRestSubsPwdResp().observe(this, new IWObserver<BaseResp<Void>>() {
            @Override
            public void onIWChanged(BaseResp<Void> baseResp) {
                dismissLoading();
                // On success the host activity is finished after routing, so going back does not
                // return to this form.
                if (baseResp.isSuccess()) {
                    RouterUtils.jumpPageByUrl(getContext(), 1, "/clp_setting/reset_subs_pwd_success");
                    getActivity().finish();
                } else {
                    IWToastUtils.showToast(baseResp.getResultMsg());
                }
            }
        });
    }

    public void changeSubsPwdProperty() {
        // Theme property that decides whether password eye icons appear; a missing bean keeps them
        // visible.
        changeSubsPwdBean = IWProperty.t("changeSubsPwd", ChangeSubsPwdBean.class);
        boolean isCanViewPwd = true;
        if (null != changeSubsPwdBean) {
            isCanViewPwd = changeSubsPwdBean.isCanViewPwd();
        }
        mBinding.llCurrentPassword.setEyesIconVisible(isCanViewPwd);
        mBinding.llNewPassword.setEyesIconVisible(isCanViewPwd);
        mBinding.llConfirmPassword.setEyesIconVisible(isCanViewPwd);
    }

    /**
     * The masked string arrives through the listener, so the tip text updates after the call
     * returns.
     */
    public void queryMaskingRule(String si) {
        PageBaseMaskingUtil.getInstance().getMaskingString(getActivity(), si, new WgtBusMaskingUtil.MaskingListener() {
            @Override
            public void maskingComplete(String accNbr) {
                mBinding.tvOtpSendToNbr.setText(StringUtils.format(IWI18n.getInstance().t("tip_otp_send_success", "Verification code has been send to %s"), accNbr));
            }
        });
    }


    /**
     * Disables first, then returns early at the first unmet condition. For example, new and
     * confirm both "Pass1234" and passing the regex, but an empty OTP, leaves the button disabled.
     * The current password counts only when its field is visible.
     */
    private void changeBtnSubmit() {
        mBinding.btnSubmit.setEnabled(false);
        if (mBinding.llCurrentPassword.getVisibility() == View.VISIBLE && TextUtils.isEmpty(mBinding.llCurrentPassword.getInputContent())) {
            return;
        }
        if (TextUtils.isEmpty(mBinding.llNewPassword.getInputContent())) {
            return;
        }
        if (!mBinding.llNewPassword.isContentRegexCorrect()) {
            return;
        }
        if (!TextUtils.equals(mBinding.llNewPassword.getInputContent(), mBinding.llConfirmPassword.getInputContent())) {
            return;
        }

        // An OTP must be typed and the send must have succeeded; isGetSuccess blocks codes typed
        // before any request.
        if (needOtp && (TextUtils.isEmpty(mBinding.otpinputOtp.getInputContent()) || !mBinding.otpinputOtp.isGetSuccess())) {
            return;
        }
        mBinding.btnSubmit.setEnabled(true);
    }

    /**
     * Shares the simple name of android.text.TextWatcher; only afterTextChanged does any work.
     */
    private class TextWatcher implements android.text.TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The button is re-evaluated before the match tip is updated.
            changeBtnSubmit();
            confirmEqualPwd();
        }
    }


    /**
     * No local data to load for this screen.
     */
    @Override
    public void initLocalData() {

    }
}
