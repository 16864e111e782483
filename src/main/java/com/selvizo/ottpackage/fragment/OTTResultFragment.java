/*
 * Shows the result page after an OTT action and gives two exits. initLocalData reads "SuccessType"
 * and "btnType" from the router params. initView then picks the message from them, and getNavTitle
 * reuses that message. OK posts a list-refresh event and closes the activity, while Home opens the
 * configured home page URL and closes it.
 */
package com.selvizo.ottpackage.fragment;

import android.text.TextUtils;
import android.view.View;

import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.manager.AppConfigManager;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.ottpackage.R;
import com.selvizo.ottpackage.databinding.FragmentOttResultBinding;
import com.selvizo.pagebase.base.fragment.PageBaseVmBaseFragment;
import com.selvizo.service.i18.IWI18n;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

public class OTTResultFragment extends PageBaseVmBaseFragment<FragmentOttResultBinding> {


    /**
     * Compared against the "SuccessType" router parameter in initView.
     */
    public static final String TYPE_SUCCESS = "SUCCESS";
    public static final String TYPE_CANCEL_SUCCESS = "CANCEL_SUCCESS";

    private String currentSuccessType;
    private int btnType;
    @Override
    public int bindLayout() {
        return R.layout.fragment_ott_result;
    }

    @Override
    public void initViewModel() {

    }

    @Override
    public void initLocalData() {
        if (getArguments() != null) {
            // Fills the inherited params field; this assumes a "params" entry is present whenever
            // arguments exist.
            params = (RouterParams) getArguments().getSerializable("params");
            if (params.getParams() != null) {
                currentSuccessType = params.getParams().get("SuccessType");
                // Only 1, 5, 6 and 7 have messages in initView; any other value leaves the
                // description empty.
                btnType = ParseNumberUtils.parseInt(params.getParams().get("btnType"),0);
            }
        }
    }

    @Override
    public void initView() {

        // 根据Type ，显示Description
        String desc = "";
        // btnType 1 means activate, 5 change number, 6 switch and 7 change plan; each has its own
        // translated message.
        if (btnType == 1){
            desc = IWI18n.getInstance().t("lb_ott_activate_successfully","Activate Successfully!");
        } else if (btnType == 5) {
            desc = IWI18n.getInstance().t("lb_ott_change_number_successfully","Change Number Successfully!");
        } else if (btnType == 6) {
            desc = IWI18n.getInstance().t("lb_ott_switch_successfully","Switch Successfully!");
        } else if (btnType == 7) {
            desc = IWI18n.getInstance().t("lb_ott_change_plan_successfully","Change Plan Successfully!");
        }

        // SUCCESS shows the btnType message, while CANCEL_SUCCESS shows the cancel message
        // whatever btnType is. Any other type leaves tvTip as laid out.
        if (TextUtils.equals(currentSuccessType, TYPE_SUCCESS)){
            // Activate,Change Number,Switch，Change Plan Description
            mBinding.tvTip.setText(desc);
        } else if (TextUtils.equals(currentSuccessType, TYPE_CANCEL_SUCCESS)){
            mBinding.tvTip.setText(IWI18n.getInstance().t("lb_ott_cancel_successfully","Cancel Successfully!"));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initData() {

    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    public void initListener() {
        mBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posted before finishing so that subscribers can reload the OTT list.
                EventBus.getDefault().post(new EventMessage("RefreshOTTList"));
                getActivity().finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mBinding.btnHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the configured home page first, then closes this activity.
                RouterUtils.jumpToActivity(getActivity(), AppConfigManager.getInstance().getClpHomePageUrl());
                getActivity().finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void initLiveDataObserve() {

    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean isStatusBarLightMode() {
        return true;
    }



    @Override
    public boolean isNeedMarginTop() {
        return true;
    }



    @Override
    public String getNavTitle() {
        // The navigation title mirrors the tip text, so it is empty when no message was chosen.
        return mBinding.tvTip.getText().toString();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
