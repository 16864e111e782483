/*
 * Shows the outcome screen once a complaint is submitted. initLocalData copies the case code out
 * of the router parameters into caseCode, and initView later reads it to show or hide the case
 * line. initView also fills every label from IWI18n with an English fallback and wires the two
 * buttons. Both buttons and the back key finish the host activity, so no path on this page leads
 * back to the form. The view-model, listener and data hooks stay empty because the page loads
 * nothing and observes nothing.
 */
package com.selvizo.fragment;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.pagebase.base.fragment.PageBaseVmTitleBaseFragment;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.tt.R;
import com.selvizo.tt.databinding.FragmentTtRegisterSuccessBinding;
import com.selvizo.widgetbase.titlebar.IWTitleBarOption;
import com.selvizo.widgetbase.titlebar.builder.IWTitleBarOptionBuilder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Result page after a complaint was registered (/clp_tt/register_success). It shows the case code
 * when the opener passes one (router param "caseCode", or "caseId"); without it that line is
 * hidden. "My Complaints" opens the case list, "Done" and back close the page.
 */
public class RegisterComplaintSuccessFragment extends PageBaseVmTitleBaseFragment<FragmentTtRegisterSuccessBinding> {

    /**
     * Null until initLocalData finds a code under one of its two keys; initView is the only
     * reader.
     */
    private String caseCode;

    @Override
    public int bindLayout() {
        return R.layout.fragment_tt_register_success;
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // No binding config is supplied; every view is filled by hand in initView instead.
        return null;
    }

    @Override
    public IWTitleBarOption getTitleBarOption() {
        // Uses the same translation key and fallback as getNavTitle, so the bar and the nav title
        // always show the same text.
        return new IWTitleBarOptionBuilder()
                .setTitleBarLeftButtonImage(R.drawable.wgtres_icon_back_black)
                .setTitleBarMiddleTitle(IWI18n.getInstance().t("lb_tt_title_register_complaint", "Register Complaint"))
                .build();
    }

    @Override
    public String getNavTitle() {
        return IWI18n.getInstance().t("lb_tt_title_register_complaint", "Register Complaint");
    }

    @Override
    public void initLocalData() {
        if (params != null && params.getParams() != null) {
            Object code = params.getParams().get("caseCode");
            if (code == null) {
                // "caseCode" wins when both keys are present; "caseId" is read only when
                // "caseCode" is absent or mapped to null.
                code = params.getParams().get("caseId");
            }
            // String.valueOf accepts any value type, so an Integer 1024 becomes "1024"; with
            // neither key present caseCode stays null.
            caseCode = code == null ? null : String.valueOf(code);
        }
    }

    @Override
    public void initView() {
        View root = mBinding.getRoot();
        TextView tvTitle = root.findViewById(R.id.tv_result_title);
        TextView tvDesc = root.findViewById(R.id.tv_result_desc);
        TextView tvCaseId = root.findViewById(R.id.tv_case_id);
        TextView btnMyCase = root.findViewById(R.id.btn_my_case);
        TextView btnDone = root.findViewById(R.id.btn_done);

        tvTitle.setText(IWI18n.getInstance().t("lb_tt_submit_successfully", "Submitted Successfully"));
        tvDesc.setText(IWI18n.getInstance().t("tip_tt_register_success",
                "Your complaint has been registered. We will handle it as soon as possible, and you can follow its progress in My Complaints."));
        // TextUtils.isEmpty treats null and "" alike, so an empty code also hides the line; a code
        // of "1024" shows as "Case ID: 1024" with the English fallback.
        if (!TextUtils.isEmpty(caseCode)) {
            tvCaseId.setVisibility(View.VISIBLE);
            tvCaseId.setText(IWI18n.getInstance().t("lb_tt_case_id", "Case ID") + ": " + caseCode);
        } else {
            tvCaseId.setVisibility(View.GONE);
        }
        btnMyCase.setText(IWI18n.getInstance().t("lb_tt_my_complaint", "My Complaints"));
        btnDone.setText(IWI18n.getInstance().t("btn_done", "Done"));

        btnMyCase.setOnClickListener(view -> {
            // The case list is opened before this activity finishes, so back from the list does
            // not return to this page.
            RouterUtils.jumpToFragmentPage(getContext(), "/clp_tt/my_case");
            mActivity.finish();
            // Reports the click to the Sensors Data auto-tracker after the page action has run.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        btnDone.setOnClickListener(view -> {
            mActivity.finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initViewModel() {

    }

    @Override
    public void initLiveDataObserve() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The form was closed when this page opened, so back leaves the flow.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mActivity.finish();
            // Returning true consumes the key, so super.onKeyDown never handles back.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean isStatusBarLightMode() {
        return true;
    }

    @Override
    public boolean isNeedMarginTop() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        // Colour int 0 is fully transparent in ARGB.
        return 0;
    }
}
