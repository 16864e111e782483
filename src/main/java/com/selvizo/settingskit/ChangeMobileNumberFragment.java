/*
 * Lets the user replace the sign-in mobile number by entering a new number, requesting a one-time
 * code for it and submitting both as a profile change. It mirrors ChangeEmailFragment, but it is
 * keyed on viewModel.phone, sends the code in the generic OTP field and tags the success page with
 * "from" = "2". The LiveData observers and the OTP widget's success callback each rerun
 * checkButton, which decides whether the code button and Done are usable. A code request first
 * confirms the number is unregistered, then sends the code and starts an SMS receiver that fills
 * the OTP field.
 */
package com.selvizo.settingskit;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.Observer;

import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.sms.SmsManager;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.pagebase.base.fragment.PageBaseVmTitleBaseFragment;
import com.selvizo.repository.user.register.entity.response.UserRegisteredResp;
import com.selvizo.repository.user.user.entity.request.ModProfileReq;
import com.selvizo.repository.user.user.entity.response.ProfileQryResp;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.IWToken;
import com.selvizo.settingskit.databinding.SettingskitFragmentChangeMobileNumberBinding;
import com.selvizo.settingskit.viewmodel.ChangeViewModel;
import com.selvizo.widgetbase.CommonIWBusinessInterface;
import com.selvizo.widgetbase.titlebar.IWTitleBarOption;
import com.selvizo.widgetbase.titlebar.builder.IWTitleBarOptionBuilder;
import com.selvizo.widgetbase.titlebar.listener.OnRightLabelClickListener;
import com.selvizo.widgetbusiness.otpinput.OTPInput;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ChangeMobileNumberFragment extends PageBaseVmTitleBaseFragment<SettingskitFragmentChangeMobileNumberBinding> {

    /**
     * Created in initViewModel; the binding config, initView and the observers all read it, so
     * that call must come first.
     */
    private ChangeViewModel viewModel;
    /**
     * Stays null until a code request passes the registration check; smsRegister replaces it each
     * time.
     */
    private SmsManager smsManager;

    /**
     * The number the account has now, taken from the "mobile" param. It is compared with the typed
     * number, so an unchanged number can neither get a code nor be submitted.
     */
    private String mobile;
    /**
     * Forwarded as-is in the modProfile request.
     */
    private String referenceId;

    @Override
    public IWTitleBarOption getTitleBarOption() {
        return new IWTitleBarOptionBuilder()
                .setTitleBarLeftButtonImage(R.drawable.wgtres_icon_back_black)
                .setTitleBarMiddleTitle(IWI18n.getInstance().t("lb_sign_in_mobile_number", "Sign-in Mobile Number"))
                .setTitleBarRightTitle(IWI18n.getInstance().t("lb_done", "Done"))
                .build();
    }

    @Override
    public int bindLayout() {
        return R.layout.settingskit_fragment_change_mobile_number;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void initLocalData() {
        // Without params both mobile and referenceId remain null; TextUtils.equals then treats a
        // null typed value as equal to them.
        Map<String, String> localParams = params.getParams();
        if (localParams != null) {
            mobile = (String) localParams.get("mobile");
            referenceId = (String) localParams.get("referenceId");
        }
    }

    @Override
    public void initView() {
        // Seeds the phone LiveData with the current number. The post lands on the main thread, and
        // the observer receives it, setting the OTP target and disabling Done.
        viewModel.phone.postValue(mobile);
        mBinding.etPhone.setAccountType("mobile");
        mBinding.etOtp.setBusinessType("modProfile");
    }

    @Override
    public void initListener() {
        titleBar.setOnRightLabelClickListener(new OnRightLabelClickListener() {
            @Override
            public void onRightLabelClick(View v) {
                // dismissLoading is called by the modProfile observer for both success and
                // failure.
                showLoading();
                ModProfileReq req = new ModProfileReq();
                req.setMobile(mBinding.etPhone.getInputContent());
                // Unlike the email page, the code is sent through setOtp rather than the email OTP
                // setter.
                req.setOtp(viewModel.otp.getValue());
                req.setReferenceId(referenceId);
                viewModel.modProfile(req);
            }
        });

        mBinding.etOtp.setOnGetOtpSuccessListener(new OTPInput.OnGetOtpSuccessListener() {
            @Override
            public void onGetSuccess(String otp) {
                // A successful code request may now allow Done, so the gating is recomputed.
                checkButton();
            }

            @Override
            public void onFailed() {
            }
        });

        mBinding.etOtp.setCommonIWBusinessInterface(new CommonIWBusinessInterface() {
            @Override
            public void operateGet() {
                // The typed number is checked for an existing account before any code goes out.
                mBinding.etPhone.mobileRegistered(viewModel.phone.getValue(), new BaseResp.CallBack<UserRegisteredResp>() {
                    @Override
                    public void onSuccess(BaseResp<UserRegisteredResp> resp) {
                        // A failed or data-less response goes to onError, not here.
                        if (resp.isSuccess() && resp.getData() != null) {
                            if (!TextUtils.equals("Y", resp.getData().getUserRegistered())) { //没有注册
                                mBinding.etPhone.showNormalTips("");
                                // Sending and starting the SMS receiver happen together, so the
                                // message that carries this code can be captured.
                                mBinding.etOtp.sendOtp();
                                smsRegister();
                            } else {
                                // An already registered number shows an inline error and gets no
                                // code.
                                mBinding.etPhone.showErrorTips(IWI18n.getInstance()
                                        .t("lb_account_already_exist", "The account already exists."));
                            }
                        }
                    }

                    @Override
                    public void onError(BaseResp<UserRegisteredResp> resp) {
                        // A failed registration check shows the same message and sends no code.
                        mBinding.etPhone.showErrorTips(IWI18n.getInstance()
                                .t("lb_account_already_exist", "The account already exists."));
                    }
                });
            }

            @Override
            public void focus(boolean status) {

            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig().addBindingParam(BR.vm, viewModel);
    }

    @Override
    public void initViewModel() {
        viewModel = getFragmentScopeViewModel(ChangeViewModel.class);
    }

    @Override
    public void initLiveDataObserve() {
        viewModel.phone.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The OTP widget requests codes for whatever number is currently typed.
                mBinding.etOtp.setOtpAccount(s);
                checkButton();
            }
        });

        viewModel.otp.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                checkButton();
            }
        });

        viewModel.getModProfileLiveData().observe(this, new Observer<BaseResp<ProfileQryResp>>() {
            @Override
            public void onChanged(BaseResp<ProfileQryResp> resp) {
                dismissLoading();
                // Success posts the home-refresh event, marks the params "from" = "2" for a mobile
                // change, opens the success page and finishes this activity.
                if (resp.isSuccess()) {
                    EventBus.getDefault().post(new EventMessage("EVENT_REFRESH_HOME"));
                    ProfileQryResp data = resp.getData();
                    // Guards against a page opened with no params map before "from" is written.
                    if (params.getParams() == null) {
                        params.setParams(new HashMap<>());
                    }
                    params.getParams().put("from","2");
                    RouterUtils.jumpToFragmentPage(getActivity(), "/clp_setting/settings_success", params);
                    mActivity.finish();
                } else {
                    // On failure the page stays open with the entered number and code, so the user
                    // can retry after the toast.
                    IWToastUtils.showToast(resp.getResultMsg());
                }
            }
        });
    }

    @Override
    public boolean isNeedMarginTop() {
        return false;
    }

    private void checkButton() {
        // The code button needs a number that passes the widget's format check and differs from
        // the current one.
        mBinding.etOtp.setVerificationEnable(mBinding.etPhone.isContentRegexCorrect() && !TextUtils.equals(mobile,viewModel.phone.getValue()));

        // Done is disabled if any one of these holds. Example: current 5550100, typed 5550199 and
        // a code request that succeeded, but an empty OTP, keeps Done grey until a digit is
        // entered.
        if (TextUtils.equals(mobile,viewModel.phone.getValue()) || TextUtils.isEmpty(viewModel.phone.getValue())
                || !mBinding.etOtp.isGetSuccess() || TextUtils.isEmpty(viewModel.otp.getValue())) {
            titleBar.setRightLabelEnable(false);
            titleBar.setRightLabelTextColor(getResources().getColor(R.color.color_b5b5b5));
        } else {
            titleBar.setRightLabelEnable(true);
            // The active colour comes from the theme token, with the hex value as its default.
            titleBar.setRightLabelTextColor(IWToken.tColor("ref-textButton-textColor-active"
                                    , "#3868FF"));
        }
    }

    @Override
    public String getNavTitle() {
        return IWI18n.getInstance().t("lb_sign_in_mobile_number", "Sign-in Mobile Number");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // SMS results can only be processed once a receiver exists; before any code request,
        // results are ignored.
        if (smsManager != null) {
            String otp = smsManager.processSmsResult(requestCode, resultCode, data);
            fillOtp(otp);
        }
    }

    private void fillOtp(String otp) {
        // A null or empty code leaves the OTP field untouched.
        if (!TextUtils.isEmpty(otp)) {
            EditText edtText = mBinding.etOtp.getEditView();

            edtText.setText("");
            edtText.setText(otp);
            if (edtText.isFocused()) {
                // setSelection moves the cursor to the end of the inserted code, and only while
                // the field has focus.
                edtText.setSelection(otp.length());
            }
        }
    }

    private void smsRegister() {
        // Drops the previous receiver before creating a new one, so at most one listens.
        if (smsManager != null) {
            smsManager.unregisterReceiver();
        }
        smsManager = new SmsManager(getActivity(), new SmsManager.OnSmsRetrieverListener() {
            @Override
            public void OnSmsRetriever(String otp) {
                fillOtp(otp);
            }
        });

        smsManager.registerReceiver();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (smsManager != null) {
            // Unregisters the receiver started by smsRegister once the page is destroyed.
            smsManager.unregisterReceiver();
        }
    }
}
