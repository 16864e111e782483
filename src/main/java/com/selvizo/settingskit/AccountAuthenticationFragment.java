/*
 * Lets the user prove their identity by password, SMS code or email code before changing the
 * account's email or mobile number. initLocalData pulls mobile, email and modType from the route
 * parameters. initView uses the first two to fill the single shared VerificationDialog and to hide
 * rows that have no contact value, so it must run after initLocalData. A tap reconfigures the
 * dialog, and its confirm button builds an AuthenticationReq and hands it to ProfileVm. The
 * ProfileVm LiveData observers drive the spinner and, on success, forward a reference id to the
 * change page chosen by modType before finishing the activity.
 */
package com.selvizo.settingskit;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.basemodule.utils.SecurityUtil;
import com.selvizo.pagebase.base.fragment.PageBaseVmTitleBaseFragment;
import com.selvizo.repository.user.user.entity.request.AuthenticationReq;
import com.selvizo.repository.user.user.entity.response.AuthenticationResp;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.settingskit.databinding.SettingskitFragmentAccountAuthenticationBinding;
import com.selvizo.settingskit.dialog.VerificationDialog;
import com.selvizo.vm.myprofilevm.vm.ProfileVm;
import com.selvizo.widgetbase.titlebar.IWTitleBarOption;
import com.selvizo.widgetbase.titlebar.builder.IWTitleBarOptionBuilder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class AccountAuthenticationFragment extends PageBaseVmTitleBaseFragment<SettingskitFragmentAccountAuthenticationBinding> {
    /**
     * Fragment-scoped view model created in initViewModel. The verify methods and both observers
     * go through it, so it must exist before any row is tapped.
     */
    private ProfileVm profileVm;
    /**
     * One dialog is reused by all three rows. Only its type and its button listener change between
     * taps.
     */
    private VerificationDialog verificationDialog;
    private String mobile;
    private String email;
    /**
     * Chooses the target page after authentication. The value "email" opens the change-email page;
     * any other value, including null, opens the change-mobile page.
     */
    private String modType;

    @Override
    public IWTitleBarOption getTitleBarOption() {
        IWTitleBarOption titleBarOption = new IWTitleBarOptionBuilder()
                .setTitleBarLeftButtonImage(R.drawable.wgtres_icon_back_black)
                .setTitleBarMiddleTitle(IWI18n.getInstance().t("lb_account_authentication", "Account Authentication"))
                .build();
        return titleBarOption;
    }

    @Override
    public int bindLayout() {
        return R.layout.settingskit_fragment_account_authentication;
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    public void initLocalData() {
        // A null map leaves all three fields null. That hides the SMS and email rows and sends a
        // successful check to the mobile page.
        Map<String, String> paramsMap = params.getParams();
        if (paramsMap != null) {
            mobile = paramsMap.get("mobile");
            email = paramsMap.get("email");
            modType = paramsMap.get("modType");
        }
    }

    @Override
    public void initView() {
        setItemHeight(AutoSizeUtils.dp2px(getContext(), 56));

        mBinding.llPassword.getIvLeftIcon().setImageResource(R.drawable.wgtres_icon_pwd);
        mBinding.llSms.getIvLeftIcon().setImageResource(R.drawable.wgtres_icon_mobile_number);
        mBinding.llEmail.getIvLeftIcon().setImageResource(R.drawable.wgtres_icon_email);
        verificationDialog = new VerificationDialog(getContext());
        // The dialog is given both contacts up front, because the same instance serves both the
        // SMS mode and the email mode.
        verificationDialog.setEmail(email);
        verificationDialog.setMobile(mobile);
        // An empty or missing number hides the SMS row, and the email row follows the same rule.
        // The password row is always shown.
        mBinding.llSms.setVisibility(TextUtils.isEmpty(mobile) ? View.GONE : View.VISIBLE);
        mBinding.llEmail.setVisibility(TextUtils.isEmpty(email) ? View.GONE : View.VISIBLE);


    }

    private void setItemHeight(int height) {
        mBinding.llPassword.setHeight(height);
        mBinding.llSms.setHeight(height);
        mBinding.llEmail.setHeight(height);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        mBinding.llPassword.setOnClickListener(view -> {
            // The type picks the dialog mode. The listener is replaced on every tap, so the
            // confirm button always runs the verifier of the row tapped last.
            verificationDialog.setType(VerificationDialog.TYPE_PWD);
            verificationDialog.setBtnListener(new VerificationDialog.BtnListener() {
                @Override
                public void onLeftClick() {
                    verificationDialog.dismiss();
                }

                @Override
                public void onRightClick(String currentPassword) {
                    // The dialog closes before the request is sent. Progress is shown afterwards
                    // by the isShowLoading observer, not by the dialog.
                    verificationDialog.dismiss();
                    verifyPwd(currentPassword);
                }
            });
            verificationDialog.show();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.llSms.setOnClickListener(view -> {
            verificationDialog.setType(VerificationDialog.TYPE_SMS);
            verificationDialog.setBtnListener(new VerificationDialog.BtnListener() {
                @Override
                public void onLeftClick() {
                    verificationDialog.dismiss();
                }

                @Override
                public void onRightClick(String smsCode) {
                    verificationDialog.dismiss();
                    verifySMS(smsCode);
                }
            });
            verificationDialog.show();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.llEmail.setOnClickListener(view -> {
            verificationDialog.setType(VerificationDialog.TYPE_EMAIL);
            verificationDialog.setBtnListener(new VerificationDialog.BtnListener() {
                @Override
                public void onLeftClick() {
                    verificationDialog.dismiss();
                }

                @Override
                public void onRightClick(String emailCode) {
                    verificationDialog.dismiss();
                    verifyEmail(emailCode);
                }
            });
            verificationDialog.show();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    private void verifyPwd(String pwd) {
        AuthenticationReq authenticationReq = new AuthenticationReq();
        authenticationReq.setAuthType("P");
        // Type P marks a password check. The password is AES-256 encrypted by SecurityUtil before
        // it goes into the request, whereas the OTP variants below send their codes as typed.
        authenticationReq.setPassword(SecurityUtil.aES256Encrypt(pwd));
        profileVm.authentication(authenticationReq);
    }

    private void verifySMS(String smsCode) {
        AuthenticationReq authenticationReq = new AuthenticationReq();
        // Type M sends the SMS code as the OTP. verifyEmail differs only in using type E.
        authenticationReq.setAuthType("M");
        authenticationReq.setOtp(smsCode);
        profileVm.authentication(authenticationReq);
    }

    private void verifyEmail(String emailCode) {
        AuthenticationReq authenticationReq = new AuthenticationReq();
        authenticationReq.setAuthType("E");
        authenticationReq.setOtp(emailCode);
        profileVm.authentication(authenticationReq);
    }

    @Override
    public void initViewModel() {
        profileVm = getFragmentScopeViewModel(ProfileVm.class);
    }

    @Override
    public void initLiveDataObserve() {
        profileVm.isShowLoading.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isShow) {
                if (isShow) {
                    showLoading();
                } else {
                    dismissLoading();
                }
            }
        });
        profileVm.getAuthenticationLiveData().observe(this, new Observer<BaseResp<AuthenticationResp>>() {
            @Override
            public void onChanged(BaseResp<AuthenticationResp> authenticationRespBaseResp) {
                if (authenticationRespBaseResp.isSuccess()) {
                    AuthenticationResp authenticationResp = authenticationRespBaseResp.getData();
                    // A successful reply with no data, or with an empty reference id, ends
                    // silently and leaves the user on this page with no message.
                    if (authenticationResp == null) {
                        return;
                    }
                    if (TextUtils.isEmpty(authenticationResp.getReferenceId())) {
                        return;
                    }
                    // The same params that carried mobile, email and modType are reused. The
                    // change page therefore receives those values plus referenceId, and a new map
                    // is created when the route carried none.
                    if (params.getParams() == null) {
                        params.setParams(new HashMap<>());
                    }
                    params.getParams().put("referenceId", authenticationResp.getReferenceId());
                    if (TextUtils.equals(modType, "email")) {
                        RouterUtils.jumpToFragmentPage(getActivity(), "/clp_setting/change_email", params);
                    } else {
                        RouterUtils.jumpToFragmentPage(getActivity(), "/clp_setting/change_mobile_number", params);
                    }
                    // Finishing the host activity closes this screen once the change page has been
                    // opened.
                    getActivity().finish();
                } else {
                    // A failed reply shows the server's result message as a toast. The user can
                    // then tap a row to try again.
                    IWToastUtils.showToast(authenticationRespBaseResp.getResultMsg());
                }
            }
        });
    }

    @Override
    public boolean isNeedMarginTop() {
        // No top margin on this screen, unlike the About screen.
        return false;
    }

    @Override
    public String getNavTitle() {
        return IWI18n.getInstance().t("lb_account_authentication", "Account Authentication");
    }
}
