/*
 * Mobile-number OTP sign-in screen. Text watchers on the number and OTP fields keep the OTP
 * widget's account current and re-run setLoginBtnEnable after every edit. The OTP widget's "get"
 * action either checks the number with the server first (checkRegistered) or sends the OTP at
 * once, depending on verifyUserExist, which initData reads from the "login" property. Sign-in
 * calls the user service's OTP login. On success it stores the number as lastLoginAccount, which
 * initData prefills next time, closes all activities and opens the home page URL. EventBus
 * registration in initView is paired with unregistration in onDestroy.
 */
package com.selvizo.login.ui.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.blankj.utilcode.util.ActivityUtils;
import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.manager.AppConfigManager;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.sp.IWSp;
import com.selvizo.basemodule.utils.FastDoubleClickUtil;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.login.ui.R;
import com.selvizo.login.ui.databinding.FragmentMobileNumberLayoutBinding;
import com.selvizo.pagebase.base.fragment.PageBaseVmBaseFragment;
import com.selvizo.repository.user.register.entity.request.UserRegisteredReq;
import com.selvizo.repository.user.register.entity.response.UserRegisteredResp;
import com.selvizo.repository.user.register.repository.RegisterRepository;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.service.user.LoginInterface;
import com.selvizo.widgetbase.CommonIWBusinessInterface;
import com.selvizo.widgetbusiness.propertybean.LoginBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MobileNumberFragment extends PageBaseVmBaseFragment<FragmentMobileNumberLayoutBinding> {
    /**
     * Defaults to true and changes only when initData finds a LoginBean, so without that property
     * the registration check runs before every OTP send.
     */
    private boolean verifyUserExist = true;

    @Override
    public int bindLayout() {
        return R.layout.fragment_mobile_number_layout;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBus(EventMessage message) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only if registered, matching the guarded register in initView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void initViewModel() {

    }


    @Override
    public void initLiveDataObserve() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    public void initLocalData() {
    }

    @Override
    public String getNavTitle() {
        return null;
    }

    @Override
    public boolean isNeedMarginTop() {
        return false;
    }

    @Override
    public void initView() {
        // Registering an already-registered subscriber throws in EventBus, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mBinding.mobileNumber.setAccountType("mobile");
        mBinding.mobileNumber.getEditView().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Copies the typed number into the OTP widget on each edit, so a later send goes
                // to the current number even on the path that skips the registration check.
                mBinding.otpinput.setOtpAccount(s.toString());
                setLoginBtnEnable();
            }
        });
        mBinding.otpinput.setCommonIWBusinessInterface(new CommonIWBusinessInterface() {
            @Override
            public void operateGet() {
                // With verification on, the OTP is sent only after checkRegistered confirms the
                // account. Otherwise the number tip is cleared, the current number is pushed to
                // the widget and the OTP is sent at once.
                if (verifyUserExist) {
                    checkRegistered();
                } else {
                    mBinding.mobileNumber.showNormalTips("");
                    mBinding.otpinput.setOtpAccount(mBinding.mobileNumber.getInputContent());
                    mBinding.otpinput.sendOtp();
                }
            }

            @Override
            public void focus(boolean hasFocus) {

            }
        });
        mBinding.otpinput.getEditView().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clears an earlier "Incorrect OTP" tip as soon as the user edits the code.
                mBinding.otpinput.showNormalTips("");
                setLoginBtnEnable();
            }
        });

        mBinding.signIn.setOnClickListener(v -> {
            // Rapid repeated taps return here, so only one login request and loading dialog start.
            if (FastDoubleClickUtil.isFastClick()) {
                return;
            }
            showLoading();
            getUserService().gotoOTPLogin(mBinding.mobileNumber.getInputContent(), mBinding.otpinput.getInputContent(), new LoginInterface() {
                @Override
                public void onSuccess() {
                    dismissLoading();
                    // Only a successful login saves the number, and initData prefills it on the
                    // next visit.
                    IWSp.with().put("lastLoginAccount", mBinding.mobileNumber.getInputContent());
                    ActivityUtils.finishAllActivities();
                    RouterUtils.jumpPageByUrl(getActivity(), 1, AppConfigManager.getInstance().getClpHomePageUrl());
                    getActivity().finish();
                }

                @Override
                public void onFailed(String errorCode, String errorMsg) {
                    dismissLoading();
                    // Only this error code is shown inline under the OTP field. Any other failure
                    // shows the server message as a 5000 ms toast, and sign-in stays disabled
                    // while the toast is visible.
                    if (TextUtils.equals(errorCode, "40904106")) {
                        mBinding.otpinput.showErrorTips(IWI18n.getInstance().t("lb_incorrect_otp", "Incorrect OTP"));
                    } else {
                        IWToastUtils.showCustomToast(getActivity(), errorMsg, 5000, new IWToastUtils.OnToastListener() {
                            @Override
                            public void onToastShow() {
                                mBinding.signIn.setEnabled(false);
                            }

                            @Override
                            public void onToastDismiss() {
                                // Re-enabled on dismiss without re-checking the fields through
                                // setLoginBtnEnable.
                                mBinding.signIn.setEnabled(true);
                            }
                        });
                    }
                }
            });
        });
    }

    @Override
    public void initData() {
        String lastLoginAccount = IWSp.with().getString("lastLoginAccount", "");
        // Prefills the last successful number; the empty default leaves the field blank.
        mBinding.mobileNumber.getEditView().setText(lastLoginAccount);
        LoginBean loginBean = IWProperty.t("login", LoginBean.class);
        // With no "login" property, verifyUserExist keeps its default of true.
        if (loginBean == null) {
            return;
        }
        verifyUserExist = loginBean.isVerifyUserExist();
    }

    /**
     * Sends the current number to the registration check. Only a success response with non-null
     * data whose flag equals "Y" sends the OTP. A non-success response, null data, any other flag
     * or a network error all show "account does not exist" on the number field.
     */
    private void checkRegistered() {
        showLoading();
        UserRegisteredReq userRegisteredReq = new UserRegisteredReq();
        userRegisteredReq.setAccount(mBinding.mobileNumber.getInputContent());
        RegisterRepository.getRepository().checkAccountRegistered(userRegisteredReq, new BaseResp.CallBack<UserRegisteredResp>() {
            @Override
            public void onSuccess(BaseResp<UserRegisteredResp> resp) {
                dismissLoading();
                if (resp.isSuccess() && resp.getData() != null) {
                    if (TextUtils.equals(resp.getData().getUserRegistered(), "Y")) {
                        mBinding.mobileNumber.showNormalTips("");
                        mBinding.otpinput.sendOtp();
                    } else {
                        mBinding.mobileNumber.showErrorTips(IWI18n.getInstance().t("lb_account_not_exist", "The account does not exist"));
                    }
                } else {
                    mBinding.mobileNumber.showErrorTips(IWI18n.getInstance().t("lb_account_not_exist", "The account does not exist"));
                }
            }

            @Override
            public void onError(BaseResp<UserRegisteredResp> resp) {
                dismissLoading();
                mBinding.mobileNumber.showErrorTips(IWI18n.getInstance().t("lb_account_not_exist", "The account does not exist"));
            }
        });
    }

    /**
     * 登录按钮是否可用
     */
    private void setLoginBtnEnable() {
        // Disables both controls first, then enables them in stages. The OTP "get" action turns on
        // once the number passes its regex, and sign-in turns on only when the OTP field is also
        // non-empty. For example, a valid number with an empty OTP leaves get enabled and sign-in
        // disabled.
        mBinding.signIn.setEnabled(false);
        mBinding.otpinput.setVerificationEnable(false);
        if (!mBinding.mobileNumber.isContentRegexCorrect()) {
            return;
        }
        mBinding.otpinput.setVerificationEnable(true);
        if (TextUtils.isEmpty(mBinding.otpinput.getInputContent())) {
            return;
        }
        mBinding.signIn.setEnabled(true);
    }
}
