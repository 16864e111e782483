/*
 * Shows the result screen after a settings action, choosing the message text and the OK button's
 * behaviour from a "from" code passed in the page params. initLocalData copies the params into
 * fields, and initView branches on those fields, so it relies on initLocalData having run first;
 * otherwise from is null and only the close-only handler is set. getNavTitle then reuses whatever
 * text the result label holds.
 */
package com.selvizo.settingskit;

import android.text.TextUtils;

import com.selvizo.basemodule.manager.AppConfigManager;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.pagebase.base.fragment.PageBaseVmBaseFragment;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.settingskit.databinding.SettingskitFragmentSuccessBinding;

import java.util.Map;

public class SettingsSuccessFragment extends PageBaseVmBaseFragment<SettingskitFragmentSuccessBinding> {

    /**
     * Codes compared against the "from" param. Any other non-empty value gets the same close-only
     * handling as a missing code.
     */
    public static final String FROM_LOGOFF = "0";
    public static final String FROM_EMAIL = "1";
    public static final String FROM_MOBILE = "2";

    private String from;
    private String email;
    private String mobile;

    @Override
    public int bindLayout() {
        return R.layout.settingskit_fragment_success;
    }

    @Override
    public void initViewModel() {

    }

    @Override
    public void initLocalData() {
        // The raw Map means each cast below fails with ClassCastException if a value is present
        // but not a String. A missing key leaves its field null.
        Map paramsBean = params.getParams();
        if (paramsBean != null) {
            from = (String) paramsBean.get("from");
            email = (String) paramsBean.get("email");
            mobile = (String) paramsBean.get("mobile");
        }
    }

    @Override
    public void initView() {
        // With no code, the layout's default label and button text stay as they are, and OK only
        // closes the host activity.
        if (TextUtils.isEmpty(from)) {
            mBinding.btnOk.setOnClickListener(v -> {
                getActivity().finish();
            });
        } else if (TextUtils.equals(FROM_LOGOFF, from)) {
            mBinding.tvResultState.setText(IWI18n.getInstance().t("lb_delete_account_success"));
            mBinding.btnOk.setText(IWI18n.getInstance().t("btn_back_home"));
            mBinding.btnOk.setOnClickListener(v -> {
                // Opens the home page URL from app config, then finishes this activity so the
                // result screen is not left on the back stack under the home page.
                RouterUtils.jumpToActivity(getActivity(), AppConfigManager.getInstance().getClpHomePageUrl());
                getActivity().finish();
            });
        } else if (TextUtils.equals(FROM_EMAIL, from)) {
            // An empty email is shown as a first fill-in rather than a change: from="1" with no
            // email shows the fill-in message, and with an email shows the set message.
            if (TextUtils.isEmpty(email)) {
                mBinding.tvResultState.setText(IWI18n.getInstance().t("lb_fill_in_success", "Fill in successfully!"));
            } else {
                mBinding.tvResultState.setText(IWI18n.getInstance().t("lb_set_success", "Set Successfully!"));
            }
            mBinding.btnOk.setOnClickListener(v -> {
                getActivity().finish();
            });
        } else if (TextUtils.equals(FROM_MOBILE, from)) {
            // Same rule as the email branch, keyed on the mobile value instead.
            if (TextUtils.isEmpty(mobile)) {
                mBinding.tvResultState.setText(IWI18n.getInstance().t("lb_fill_in_success", "Fill in successfully!"));
            } else {
                mBinding.tvResultState.setText(IWI18n.getInstance().t("lb_set_success", "Set Successfully!"));
            }
            mBinding.btnOk.setOnClickListener(v -> {
                getActivity().finish();
            });
        } else {
            mBinding.btnOk.setOnClickListener(v -> {
                getActivity().finish();
            });
        }
    }

    @Override
    public void onActivityFinish() {
        super.onActivityFinish();
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
    }

    @Override
    public void initLiveDataObserve() {

    }

    @Override
    public boolean isNeedMarginTop() {
        return false;
    }

    @Override
    public String getNavTitle() {
        // The title mirrors the result label, so it shows initView's text only when it is read
        // after initView has run.
        return mBinding.tvResultState.getText().toString();
    }
}
