/*
 * Shows the result of an autopay cancellation and decides where the user goes next. initLocalData
 * reads a success flag from the RouterParams passed in the "params" argument. initView then picks
 * the icon, title, message and main button label from that flag, so the flag has to be read first.
 * initListener sends the main button home and on to the bill page after a success, or just closes
 * the screen after a failure. The back-home button goes home whatever the result.
 */
package com.selvizo.autopaykit.fragment;

import com.selvizo.autopaykit.R;
import com.selvizo.autopaykit.databinding.AutopayFragmentResultBinding;
import com.selvizo.basemodule.manager.AppConfigManager;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.pagebase.base.fragment.PageBaseVmBaseFragment;
import com.selvizo.service.i18.IWI18n;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;

/**
 * @describe: Results Pages
 */
public class ReloadResultFragment extends PageBaseVmBaseFragment<AutopayFragmentResultBinding> {
    /**
     * Defaults to false and stays false when there are no arguments or no parameter map.
     */
    private boolean isSuccess;
    RouterParams params;

    @Override
    public void initViewModel() {

    }

    @Override
    public void initLocalData() {
        if (getArguments() != null) {
            // The route parameters arrive as a Serializable stored under the "params" key.
            params = (RouterParams) getArguments().getSerializable("params");

            HashMap<String, Object> data = params.getParamsObj();
            if (data != null) {
                // Only a Boolean true value counts as success; a missing or null value leaves it false.
                isSuccess = Boolean.TRUE.equals(data.get("isSuccess"));
            }
        }


    }

    @Override
    public void initLiveDataObserve() {

    }

    @Override
    public int bindLayout() {
        return R.layout.autopay_fragment_result;
    }

    @Override
    public void initView() {
        // For example, a map holding isSuccess = true gives the success icon, the "Autopay
        // Cancelled" title and an "OK" button; any other value gives "Unsuccessful!" and "Try
        // Again".
        if (isSuccess) {
            mBinding.img.setImageResource(R.drawable.icon_autopay_successfully);
            mBinding.tvTitle.setText(IWI18n.getInstance().t("lb_autopay_cancelled", "Autopay Cancelled"));
            mBinding.tvErrorMsg.setText(IWI18n.getInstance().t("tip_autopay_success", "Your Autopay payment have been cancelled. Your payments are no longer automatic."));
            mBinding.btnTryAgain.setText(IWI18n.getInstance().t("btn_ok", "OK"));
        } else {
            mBinding.img.setImageResource(R.drawable.icon_autopay_unsuccessfully);
            mBinding.tvTitle.setText(IWI18n.getInstance().t("lb_autopay_error", "Unsuccessful!"));
            mBinding.tvErrorMsg.setText(IWI18n.getInstance().t("tip_autopay_error", "Autopay cancellation encountered an issue. Please verify your settings and try again."));
            mBinding.btnTryAgain.setText(IWI18n.getInstance().t("btn_try_again", "Try Again"));
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        mBinding.btnTryAgain.setOnClickListener(view -> {
            if (isSuccess) {
                // After a success, the home page opens first, then the bill page, and then this
                // activity closes.
                RouterUtils.jumpToActivity(getActivity(), AppConfigManager.getInstance().getClpHomePageUrl());
                RouterUtils.jumpPageByUrl(getActivity(), 1, "/clp_mybillv2/index");
                getActivity().finish();
            } else {
                // After a failure, only this screen closes, which returns the user to the screen
                // before it.
                getActivity().finish();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.btnBackHome.setOnClickListener(view -> {
            RouterUtils.jumpToActivity(getActivity(), AppConfigManager.getInstance().getClpHomePageUrl());
            mActivity.finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    public String getNavTitle() {
        // Copies the title that initView set, so it reflects the success or failure wording.
        return mBinding.tvTitle.getText().toString();
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }
}
