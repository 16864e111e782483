/*
 * Lets the user replace the sign-in email: they type a new address, request a one-time code for
 * it, and submit both as a profile change. The fragment-scoped ChangeViewModel holds the typed
 * email and OTP as LiveData. Each change to either, and each successful code request, reruns
 * checkButton, which gates both the code button and the Done label. A code is sent only after the
 * address is found unregistered, and an SMS listener then fills the OTP field. On success, home is
 * told to refresh through EventBus and the shared success page opens.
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
import com.selvizo.settingskit.databinding.SettingskitFragmentChangeEmailBinding;
import com.selvizo.settingskit.viewmodel.ChangeViewModel;
import com.selvizo.widgetbase.CommonIWBusinessInterface;
import com.selvizo.widgetbase.titlebar.IWTitleBarOption;
import com.selvizo.widgetbase.titlebar.builder.IWTitleBarOptionBuilder;
import com.selvizo.widgetbase.titlebar.listener.OnRightLabelClickListener;
import com.selvizo.widgetbusiness.otpinput.OTPInput;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ChangeEmailFragment extends PageBaseVmTitleBaseFragment<SettingskitFragmentChangeEmailBinding> {

    /**
     * Fragment-scoped; it must be assigned in initViewModel before initView, the binding config or
     * the observers use it.
     */
    private ChangeViewModel viewModel;
    /**
     * Null until the first accepted code request; it holds at most one registered SMS receiver at
     * a time.
     */
    private SmsManager smsManager;

    /**
     * The current address passed in by the caller. A new address must differ from it before a code
     * or a submission is allowed, and it stays null if no params were passed.
     */
    private String email;
    private String referenceId;

    @Override
    public IWTitleBarOption getTitleBarOption() {
        return new IWTitleBarOptionBuilder()
                .setTitleBarLeftButtonImage(R.drawable.wgtres_icon_back_black)
                .setTitleBarMiddleTitle(IWI18n.getInstance().t("lb_sign_in_email", "Sign-in Email"))
                .setTitleBarRightTitle(IWI18n.getInstance().t("lb_done", "Done"))
                .build();
    }

    @Override
    public int bindLayout() {
        return R.layout.settingskit_fragment_change_email;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void initLocalData() {
        // Params carry strings under "email" and "referenceId". With no params both stay null, and
        // TextUtils.equals(null, null) then counts an unset field as unchanged.
        Map<String, String> localParams = params.getParams();
        if (localParams != null) {
            email = (String) localParams.get("email");
            referenceId = (String) localParams.get("referenceId");
        }
    }

    @Override
    public void initView() {
        // postValue delivers on the main thread later, so the email observer still gets this value
        // and runs checkButton with the original address in place.
        viewModel.email.postValue(email);
        mBinding.etEmail.setAccountType("email");
        mBinding.etOtp.setBusinessType("modProfile");
    }

    @Override
    public void initListener() {
        titleBar.setOnRightLabelClickListener(new OnRightLabelClickListener() {
            @Override
            public void onRightLabelClick(View v) {
                showLoading();
                ModProfileReq req = new ModProfileReq();
                // The address is read from the input widget, and the code goes into the
                // email-specific OTP field of the request.
                req.setEmail(mBinding.etEmail.getInputContent());
                req.setEmailOtp(viewModel.otp.getValue());
                req.setReferenceId(referenceId);
                viewModel.modProfile(req);
            }
        });

        mBinding.etOtp.setOnGetOtpSuccessListener(new OTPInput.OnGetOtpSuccessListener() {
            @Override
            public void onGetSuccess(String otp) {
                checkButton();
            }

            @Override
            public void onFailed() {
            }
        });

        mBinding.etOtp.setCommonIWBusinessInterface(new CommonIWBusinessInterface() {
            @Override
            public void operateGet() {
                // Before any code is sent, the typed address is checked against existing accounts
                // through mobileRegistered; only an unregistered address gets a code.
                mBinding.etEmail.mobileRegistered(viewModel.email.getValue(), new BaseResp.CallBack<UserRegisteredResp>() {
                    @Override
                    public void onSuccess(BaseResp<UserRegisteredResp> resp) {
                        // A failed or data-less response goes to onError, not here.
                        if (resp.isSuccess() && resp.getData() != null) {
                            if (!TextUtils.equals("Y", resp.getData().getUserRegistered())) { //没有注册
                                mBinding.etEmail.showNormalTips("");
                                // The code is sent and the SMS listener started together, so the
                                // incoming message can fill the field.
                                mBinding.etOtp.sendOtp();
                                smsRegister();
                            } else {
                                // A registered address gets an inline error, and no code is sent.
                                mBinding.etEmail.showErrorTips(IWI18n.getInstance()
                                        .t("lb_account_already_exist", "The account already exists."));
                            }
                        }
                    }

                    @Override
                    public void onError(BaseResp<UserRegisteredResp> resp) {
                        mBinding.etEmail.showErrorTips(IWI18n.getInstance()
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
        // Each new address becomes the OTP widget's target account, and both buttons are
        // rechecked.
        viewModel.email.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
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
                // On success, the same params object goes to the success page with "from" set to
                // "1" for an email change, and then this activity closes.
                if (resp.isSuccess()) {
                    EventBus.getDefault().post(new EventMessage("EVENT_REFRESH_HOME"));
                    ProfileQryResp data = resp.getData();
                    // A page opened without params has a null map; creating one keeps the put
                    // below from failing.
                    if (params.getParams() == null) {
                        params.setParams(new HashMap<>());
                    }
                    params.getParams().put("from","1");
                    RouterUtils.jumpToFragmentPage(getActivity(), "/clp_setting/settings_success", params);
                    mActivity.finish();
                } else {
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
        // The code button needs a well-formed address that differs from the current one.
        mBinding.etOtp.setVerificationEnable(mBinding.etEmail.isContentRegexCorrect() && !TextUtils.equals(email,viewModel.email.getValue()));

        if (TextUtils.equals(email,viewModel.email.getValue()) || TextUtils.isEmpty(viewModel.email.getValue())
                || !mBinding.etOtp.isGetSuccess() || TextUtils.isEmpty(viewModel.otp.getValue())) {
            titleBar.setRightLabelEnable(false);
            titleBar.setRightLabelTextColor(getResources().getColor(R.color.color_b5b5b5));
        } else {
            titleBar.setRightLabelEnable(true);
            titleBar.setRightLabelTextColor(IWToken.tColor("ref-textButton-textColor-active"
                    , "#3868FF"));
        }
    }

    @Override
    public String getNavTitle() {
        return IWI18n.getInstance().t("lb_sign_in_email", "Sign-in Email");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (smsManager != null) {
            // smsManager exists only once a code has been requested; the code extracted from the
            // result is applied by fillOtp, which ignores a null or empty value.
            String otp = smsManager.processSmsResult(requestCode, resultCode, data);
            fillOtp(otp);
        }
    }

    private void fillOtp(String otp) {
        if (!TextUtils.isEmpty(otp)) {
            EditText edtText = mBinding.etOtp.getEditView();

            // Clearing first makes listeners on the field see an empty value before the whole code
            // arrives in one step.
            edtText.setText("");
            edtText.setText(otp);
            if (edtText.isFocused()) {
                edtText.setSelection(otp.length());
            }
        }
    }

    private void smsRegister() {
        // Unregisters any earlier receiver, so repeated code requests do not leave several
        // listening at once.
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
            smsManager.unregisterReceiver();
        }
    }
}
