/*
 * Deletes the user's account after checking an SMS code. The continue button opens a
 * DeleteVerificationDialog, whose confirm button sends the code through ProfileVm.logOff. The
 * log-off LiveData observer then reacts to the reply. On a result of 1 it posts a logout event on
 * the default EventBus, opens the success page and finishes the activity. A failed reply shows the
 * server's message instead.
 */
package com.selvizo.settingskit;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.pagebase.base.fragment.PageBaseVmTitleBaseFragment;
import com.selvizo.repository.user.user.entity.request.LogOffReq;
import com.selvizo.repository.user.user.entity.response.LogOffResp;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.settingskit.databinding.SettingskitFragmentAccountCancellationBinding;
import com.selvizo.settingskit.dialog.DeleteVerificationDialog;
import com.selvizo.vm.myprofilevm.vm.ProfileVm;
import com.selvizo.widgetbase.titlebar.IWTitleBarOption;
import com.selvizo.widgetbase.titlebar.builder.IWTitleBarOptionBuilder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class AccountCancellationFragment extends PageBaseVmTitleBaseFragment<SettingskitFragmentAccountCancellationBinding> {
    private ProfileVm profileVm;
    /**
     * Built in initView and given its button listener in initListener, so initView must run first
     * or setBtnListener would be called on null.
     */
    private DeleteVerificationDialog deleteVerificationDialog;

    @Override
    public IWTitleBarOption getTitleBarOption() {
        IWTitleBarOption titleBarOption = new IWTitleBarOptionBuilder()
                .setTitleBarLeftButtonImage(R.drawable.wgtres_icon_back_black)
                .setTitleBarMiddleTitle(IWI18n.getInstance().t("lb_account_cancellation", "Account Cancellation"))
                .build();
        return titleBarOption;
    }

    @Override
    public int bindLayout() {
        return R.layout.settingskit_fragment_account_cancellation;
    }

    @Override
    public void initView() {
        deleteVerificationDialog = new DeleteVerificationDialog(getContext());
        // The dialog is not cancelable, so back or an outside tap does not close it. Only its two
        // buttons do.
        deleteVerificationDialog.setCancelable(false);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        mBinding.btnContinueDel.setOnClickListener(view -> {
            deleteVerificationDialog.show();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // The listener is set once here, unlike on the authentication screen, because this dialog
        // serves a single purpose.
        deleteVerificationDialog.setBtnListener(new DeleteVerificationDialog.BtnListener() {
            @Override
            public void onLeftClick() {
                deleteVerificationDialog.dismiss();
            }

            @Override
            public void onRightClick(String smsCode) {
                deleteVerificationDialog.dismiss();
                logOff(smsCode);
            }
        });
    }

    private void logOff(String smsCode) {
        LogOffReq logOffReq = new LogOffReq();
        // The dialog's code is sent as the OTP. The reply arrives through getLogOffLiveData rather
        // than as a return value.
        logOffReq.setOtp(smsCode);
        profileVm.logOff(logOffReq);
    }

    @Override
    public void initViewModel() {
        profileVm = getFragmentScopeViewModel(ProfileVm.class);
    }

    @Override
    public void initLiveDataObserve() {
        profileVm.getLogOffLiveData().observe(this, new Observer<BaseResp<LogOffResp>>() {
            @Override
            public void onChanged(BaseResp<LogOffResp> logOffRespBaseResp) {
                if (logOffRespBaseResp.isSuccess()) {
                    LogOffResp logOffResp = logOffRespBaseResp.getData();
                    if (logOffResp == null) {
                        return;
                    }
                    // Concatenating with an empty string compares the result as text, so it
                    // matches whether getResult yields the number 1 or the string "1". Any other
                    // result, like a null body above, leaves the user on this page with no
                    // message.
                    if (TextUtils.equals("1", "" + logOffResp.getResult())) {
                        //登出
                        EventBus.getDefault().post(new EventMessage("EVENT_LOGIN_OUT"));
                        // The logout event is posted before navigating. The shared
                        // settings_success page then receives from set to 0.
                        RouterParams params = new RouterParams();
                        HashMap<String, String> map = new HashMap<>();
                        map.put("from", "0");
                        params.setParams(map);
                        RouterUtils.jumpToFragmentPage(getActivity(), "/clp_setting/settings_success", params);
                        // Finishing the activity closes this screen after the success page has
                        // been opened.
                        getActivity().finish();
                    }
                } else {
                    // On failure the dialog is already dismissed, so the toast is the only
                    // feedback. The user can tap continue to open the dialog again.
                    IWToastUtils.showToast(logOffRespBaseResp.getResultMsg());
                }
            }
        });
    }

    @Override
    public String getNavTitle() {
        return IWI18n.getInstance().t("lb_account_cancellation", "Account Cancellation");
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    public void initLocalData() {

    }

    @Override
    public boolean isNeedMarginTop() {
        return false;
    }
}
