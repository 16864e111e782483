/*
 * Lets a signed-in user change the password, with an optional old-password field and an optional
 * OTP step. initData applies the eye-icon property, fetches the OTP rule from config, and asks the
 * view model whether a password was ever set. The LiveData observers then hide the old-password
 * field when none was set, and handle the submit response. Every text change reruns
 * changeBtnSignIn, which enables submit only when all visible inputs pass, and confirmEqualPwd,
 * which sets the mismatch tip. modifyPassWordVm is assigned in initViewModel and used by initData
 * and the observers, so initViewModel must run first.
 */
package com.selvizo.passwordkit;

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
import com.selvizo.passwordkit.databinding.FragmentChangeUserPasswordBinding;
import com.selvizo.repository.user.password.entity.request.ModifyUserPasswordReq;
import com.selvizo.repository.user.password.entity.response.IfSettingResp;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.vm.myprofilevm.vm.ModifyPassWordVm;
import com.selvizo.widgetbase.commoninput.CommonInputView;
import com.selvizo.widgetbusiness.otpinput.OTPInput;
import com.selvizo.widgetbusiness.propertybean.ChangePwdBean;
import com.selvizo.widgetbusiness.util.WgtBusMaskingUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;

/**
 * 修改密码
 */
public class ChangeUserPassWordFragment
    extends PageBaseVmTitleBaseFragment<FragmentChangeUserPasswordBinding> {
    private ModifyPassWordVm modifyPassWordVm;
    /**
     * Set asynchronously by isNeedOtp; it controls the OTP check in changeBtnSignIn and whether
     * the OTP is sent.
     */
    private boolean needOtp = false;
    private boolean loginAgain = false;
    /**
     * Starts true and becomes false only when the server reports no password set; the old password
     * is then left out of the request.
     */
    private boolean isShowOldPwdInput = true;

    @Override
    public CharSequence bindTitle() {
        return IWI18n.getInstance().t("lb_change_password", "Change Password");
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_change_user_password;
    }

    /**
     * 加载数据
     */
    @Override
    public void initData() {
        modifyPwdProperty();
        isNeedOtp();
        // The answer arrives through getIfSettingResp, which initLiveDataObserve observes.
        modifyPassWordVm.queryIfSettingPassword();
    }

    @Override
    public void initListener() {
        // All three password fields use the inner TextWatcher, so each edit rechecks the button
        // and the confirm tip.
        mBinding.llCurrentPassword.getEditView().addTextChangedListener(new TextWatcher());
        mBinding.llNewPassword.getEditView().addTextChangedListener(new TextWatcher());
        mBinding.llConfirmPassword.getEditView().addTextChangedListener(new TextWatcher());
        mBinding.otpinputOtp.setEditListener(new CommonInputView.EditListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Clears any earlier OTP tip, such as the incorrect-OTP error, as soon as the user
                // edits the code.
                mBinding.otpinputOtp.showNormalTips("");
                changeBtnSignIn();
            }

            @Override
            public void onTipsIconClick() {

            }
        });

        mBinding.otpinputOtp.setOnGetOtpSuccessListener(new OTPInput.OnGetOtpSuccessListener() {
            @Override
            public void onGetSuccess(String data) {
                // A successful send counts toward enabling submit, because changeBtnSignIn checks
                // isGetSuccess.
                changeBtnSignIn();
            }

            @Override
            public void onFailed() {

            }
        });
        mBinding.btnSubmit.setOnClickListener(v -> {
            // Rapid repeat taps are dropped but still recorded for click tracking.
            if (FastDoubleClickUtil.isFastClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            ModifyUserPasswordReq userPasswordReq = new ModifyUserPasswordReq();
            if (needOtp) {
                // The OTP is attached only when the config rule requires it.
                userPasswordReq.setOtp(mBinding.otpinputOtp.getInputContent());
            }
            // The new password is encrypted with SecurityUtil before sending; the confirm field is
            // checked locally and never sent.
            userPasswordReq.setPassword(
                    SecurityUtil.aES256Encrypt(mBinding.llNewPassword.getInputContent()));
            // The old password is sent only while its field is in use, that is, until the set flag
            // reports "N".
            if (isShowOldPwdInput) {
                userPasswordReq.setOldPassword(SecurityUtil.aES256Encrypt(mBinding.llCurrentPassword.getInputContent()));
            }
            // The loading state stays until the modify-response observer calls dismissLoading.
            showLoading();
            modifyPassWordVm.modifyUserPassWord(userPasswordReq);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void initViewModel() {
        modifyPassWordVm = getFragmentScopeViewModel(ModifyPassWordVm.class);
    }

    @Override
    public void initView() {
        KeyboardUtils.fixAndroidBug5497(mActivity);
    }

    /**
     * 监听返回结果
     */
    @Override
    public void initLiveDataObserve() {
        modifyPassWordVm.getModifyPassWordResp().observe(getViewLifecycleOwner(), new IWObserver<BaseResp<Void>>() {
            @Override
            public void onIWChanged(BaseResp<Void> resp) {
                dismissLoading();
                if (resp.isSuccess()) {
                    // The route is the one ChangePasswordSuccessFragment is registered under.
                    RouterUtils.jumpToFragmentPage(getContext(), "/clp_change_pwd_prefix/success");
                } else if (TextUtils.equals(resp.getResultCode(), "40904106")) {
                    mBinding.otpinputOtp.showErrorTips(IWI18n.getInstance().t("lb_incorrect_otp", "Incorrect OTP"));
                } else {
                    IWToastUtils.showToast(resp.getResultMsg());
                }
            }
        });
        modifyPassWordVm.getIfSettingResp().observe(getViewLifecycleOwner(), new IWObserver<BaseResp<IfSettingResp>>() {
            @Override
            public void onIWChanged(BaseResp<IfSettingResp> resp) {
                // A failed or empty response leaves the old-password field in its layout-defined
                // state and isShowOldPwdInput true.
                if (!resp.isSuccess())
                    return;
                if (resp.getData() == null)
                    return;
                // 查询是否设置过密码，未设置（N）时隐藏原密码输入框，否则正常展示
                if (TextUtils.equals(resp.getData().getSetFlag(), "N")) {
                    // Hiding the field also makes changeBtnSignIn skip it, because that check
                    // tests visibility.
                    isShowOldPwdInput = false;
                    mBinding.llCurrentPassword.setVisibility(View.GONE);
                } else {
                    mBinding.llCurrentPassword.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 判断新密码和确认密码是否一致
     */
    public void confirmEqualPwd() {
        String newPes = mBinding.llNewPassword.getInputContent();
        String confirmPes = mBinding.llConfirmPassword.getInputContent();
        // An empty confirm field shows no error. For example, new "abc1" with confirm "ab" shows
        // the mismatch tip, and clearing confirm to "" removes it.
        if (TextUtils.isEmpty(confirmPes) || TextUtils.equals(newPes, confirmPes)) {
            mBinding.llConfirmPassword.showCorrectTips("");
        } else {
            mBinding.llConfirmPassword
                    .showErrorTips(IWI18n.getInstance().t("lb_the_confirm_pwd_does_not_match",
                            "The Confirm password does not match the new password."));
        }
    }

    /**
     * 初始化标题栏
     */
    @Override
    public String getNavTitle() {
        return IWI18n.getInstance().t("lb_change_password", "Change Password");
    }

    public void modifyPwdProperty() {
        ChangePwdBean property = IWProperty.t("changePwd", ChangePwdBean.class);
        // Eye icons stay visible when no changePwd property is configured.
        boolean canViewPwd = true;
        if (null != property) {
            canViewPwd = property.isCanViewPwd();
        }

        mBinding.llCurrentPassword.setEyesIconVisible(canViewPwd);
        mBinding.llNewPassword.setEyesIconVisible(canViewPwd);
        mBinding.llConfirmPassword.setEyesIconVisible(canViewPwd);
    }

    /**
     * 是否需要OTP
     */
    public void isNeedOtp() {
        // The result comes back in a callback; needOtp stays false until it runs.
        getConfigService().getConfigSimply(getActivity(), "ecare.otp.rule", HashMap.class, data -> {
            if (data instanceof HashMap) {
                String otpRule = (String) ((HashMap) data).get("modifyPassword");
                if (TextUtils.isEmpty(otpRule)) {
                    needOtp = false;
                }
                // Only the exact value "Y" enables OTP; null, empty or any other value gives
                // false. Data that is not a HashMap leaves needOtp unchanged.
                needOtp = TextUtils.equals(otpRule, "Y");
            }
            if (needOtp) {
                // The mobile number is preferred; the email is used when the mobile number is
                // empty.
                String otpAccount = CEEUserInfoManage.getInstance().getMobile();
                if (TextUtils.isEmpty(otpAccount)) {
                    otpAccount = CEEUserInfoManage.getInstance().getEmail();
                }
                // The masked account text is filled in asynchronously by queryMaskingRule.
                queryMaskingRule(otpAccount);
                mBinding.llOtp.setVisibility(View.VISIBLE);
                mBinding.otpinputOtp.setOtpAccount(otpAccount);
                mBinding.otpinputOtp.setBusinessType("modifyPassword");
            } else {
                mBinding.llOtp.setVisibility(View.GONE);
            }
        });
    }

    public void queryMaskingRule(String otpAccount) {
        PageBaseMaskingUtil.getInstance().getMaskingString(getActivity(), otpAccount, new WgtBusMaskingUtil.MaskingListener() {
            @Override
            public void maskingComplete(String maskedNumber) {
                mBinding.tvOtpSendToNbr.setVisibility(View.VISIBLE);
                // Inserts the masked account into the "tip_send_otp" format text.
                mBinding.tvOtpSendToNbr.setText(StringUtils.format(IWI18n.getInstance().t("tip_send_otp"), maskedNumber));
            }
        });
    }

    /**
     * 按钮置灰操作
     */
    private void changeBtnSignIn() {
        // The button is disabled first and each failing check returns early, so it is enabled only
        // when every check passes. For example, a visible but empty old-password field keeps it
        // disabled.
        mBinding.btnSubmit.setEnabled(false);
        // 原密码
        if (mBinding.llCurrentPassword.getVisibility() == View.VISIBLE && TextUtils.isEmpty(mBinding.llCurrentPassword.getInputContent())) {
            return;
        }
        // 新密码
        if (TextUtils.isEmpty(mBinding.llNewPassword.getInputContent())) {
            return;
        }
        // Uses the regex rule configured on the new-password input itself.
        if (!mBinding.llNewPassword.isContentRegexCorrect()) {
            return;
        }
        // 确认密码
        if (!TextUtils.equals(mBinding.llNewPassword.getInputContent(),
                mBinding.llConfirmPassword.getInputContent())) {
            return;
        }
        // otp
        if (needOtp && (TextUtils.isEmpty(mBinding.otpinputOtp.getInputContent()) || !mBinding.otpinputOtp.isGetSuccess())) {
            return;
        }
        mBinding.btnSubmit.setEnabled(true);
    }

    /**
     * Shares its simple name with android.text.TextWatcher, so that interface is named in full
     * here.
     */
    private class TextWatcher implements android.text.TextWatcher {

        public TextWatcher() {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Recomputes the button state first, then the confirm-mismatch tip.
            changeBtnSignIn();
            confirmEqualPwd();
        }

    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    public void initLocalData() {
    }
}
