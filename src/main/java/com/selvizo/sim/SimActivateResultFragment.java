/*
 * Shows the outcome screen after a SIM activation and decides what happens next based on whether
 * the user is logged in. initLocalData copies the route parameters sent by the step-three screen
 * into fields. initView then picks a branch. A logged-in user either gets an auto-bind
 * confirmation, when a reference id came back, or goes straight to a refresh of subscriber data; a
 * logged-out user only sees a sign-in button. A confirmed auto-bind goes through simActivateVM,
 * and a result of "1" observed in initLiveDataObserve leads into the same refresh chain: a forced
 * current-info query, then a forced subscription refresh, then a recommendation dialog and
 * EventBus refresh events.
 */
package com.selvizo.sim;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.manager.AppConfigManager;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.IWObserver;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.pagebase.base.fragment.PageBaseVmBaseFragment;
import com.selvizo.pagebase.widget.ClpConfirmDialog;
import com.selvizo.recommenddialog.GcpDialogUtils;
import com.selvizo.recommenddialog.OnDialogClickListener;
import com.selvizo.repository.subs.entity.response.SubsDetail;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.module.Module;
import com.selvizo.service.subs.SubsInfoService;
import com.galtarix.sim.R;
import com.galtarix.sim.databinding.FragmentSimActivateResultLayoutBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class SimActivateResultFragment extends PageBaseVmBaseFragment<FragmentSimActivateResultLayoutBinding> {

    /**
     * Created only inside queryCurrentInfo, so it stays null on the logged-out path and when
     * auto-bind is declined; onDestroy checks for that.
     */
    private GcpDialogUtils recommendDialogUtils;

    private String prefix;
    private String accNbr;
    /**
     * A non-empty value makes a logged-in user get the auto-bind dialog instead of an immediate
     * refresh.
     */
    private String referenceId;

    /**
     * Sent with referenceId in the auto-bind request and not used otherwise.
     */
    private String certTypeCode;
    private String certNbr;
    /**
     * Assigned in initViewModel; processAutoBind and initLiveDataObserve both dereference it.
     */
    private SimActiviateVM simActivateVM;
    /**
     * Logged-in user's prefix and account number joined with no separator, e.g. "12" and "345"
     * give "12345"; passed to the recommendation lookup.
     */
    private String phone;

    @Override
    public int bindLayout() {
        return R.layout.fragment_sim_activate_result_layout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initLocalData() {
        // With no arguments every route field stays null, and a logged-in user falls through to
        // queryCurrentInfo because referenceId is empty.
        if (getArguments() == null) {
            return;
        }
        params = (RouterParams) getArguments().getSerializable("params");
        if (params != null && params.getParams() != null){
            prefix = params.getParams().get("prefix");
            accNbr = params.getParams().get("accNbr");
            referenceId = params.getParams().get("referenceId");

            certTypeCode = params.getParams().get("certTypeCode");
            certNbr = params.getParams().get("certNbr");
        }
    }

    @Override
    public void initView() {
        // Login state is read once here, so the button set and description are fixed for this
        // screen's life.
        if (CEEUserInfoManage.getInstance().isLogin()){
            getBinding().btnBackHome.setVisibility(View.VISIBLE);
            getBinding().btnSign.setVisibility(View.GONE);
            mBinding.simDescription.setText(IWI18n.getInstance().t("tip_sim_result_login"));
            mBinding.simDescription.setGravity(Gravity.CENTER_HORIZONTAL);
            // Only logged-in users reach the bind or refresh flow; a logged-out user must use the
            // sign-in button.
            processRefId();
        } else{
            getBinding().btnBackHome.setVisibility(View.GONE);
            getBinding().btnSign.setVisibility(View.VISIBLE);
            mBinding.simDescription.setText(IWI18n.getInstance().t("tip_sim_result_un_login"));
            mBinding.simDescription.setGravity(Gravity.START);
        }
        // The top-up button is hidden on both branches, so its listener in initListener is never
        // reachable from this layout state.
        getBinding().btnTopUp.setVisibility(View.GONE);

        phone = CEEUserInfoManage.getInstance().getPhonePrefix() + CEEUserInfoManage.getInstance().getAccNbr();
    }

    private void processRefId() {
        if (!TextUtils.isEmpty(referenceId)){
            showAutoBindDialog();
        } else{
            queryCurrentInfo();
        }
    }

    private void showAutoBindDialog() {
        ClpConfirmDialog confirmDialog = new ClpConfirmDialog(getContext());
        String template = IWI18n.getInstance().t("tip_sim_active_auto_bind");
        String email = CEEUserInfoManage.getInstance().getEmail();
        String tips = StringUtils.format(template, email);

        int start = tips.indexOf(email);
        SpannableString spannableString = new SpannableString(tips);
        ForegroundColorSpan blackSpan = new ForegroundColorSpan(IWColorUtil.parseColor("#242424"));
        spannableString.setSpan(blackSpan, start, start + email.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(styleSpan, start, start + email.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        confirmDialog.setTips(spannableString);
        confirmDialog.setLeftButtonText(IWI18n.getInstance().t("btn_cancel"));
        confirmDialog.setRightButtonText(IWI18n.getInstance().t("btn_confirm"));

        // Cancel only closes the dialog and leaves the screen as it is; confirm closes it and
        // sends the bind request.
        confirmDialog.setListener(new ClpConfirmDialog.onBtnListener() {
            @Override
            public void onLeftListener() {
                confirmDialog.dismiss();
            }

            @Override
            public void onRightListener() {
                confirmDialog.dismiss();
                processAutoBind();
            }
        });
        confirmDialog.show();
    }

    private void processAutoBind() {
        // Carries the reference id plus the certificate type and number forwarded from step three.
        TmSimAutoBindReq req = new TmSimAutoBindReq();
        req.setReferenceId(referenceId);
        req.setCertTypeCode(certTypeCode);
        req.setCertNbr(certNbr);
        simActivateVM.tmSimAutoBind(req);
    }

    private void queryCurrentInfo() {
        recommendDialogUtils = new GcpDialogUtils(getContext());
        // Queries by the logged-in account number; success is required before the subscription
        // data is refreshed.
        Module.getSubsInfoService().forceQueryCurrentInfo(CEEUserInfoManage.getInstance().getAccNbr(), new SubsInfoService.OnCurrentInfoListener() {
            @Override
            public void onResult(boolean success) {
                // The callbacks can return after the activity has begun finishing, so UI work is
                // skipped then.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                if (success) {
                    Module.getSubsInfoService().forceRefreshSubsInfo(new SubsInfoService.OnSubsChangeListener() {
                        @Override
                        public void onChangeDone(SubsDetail subsDetail) {
                            if (getActivity() == null || getActivity().isFinishing()) {
                                return;
                            }
                            // On this path loading is dismissed only by onDialogShowing, i.e. when
                            // the recommendation dialog actually appears.
                            recommendDialogUtils.getSIMMCCMActivities(phone);
                            recommendDialogUtils.setOnDialogClickListener(new OnDialogClickListener() {
                                @Override
                                public void onDialogShowing() {
                                    dismissLoading();
                                }

                                @Override
                                public void onDialogShowFinish() {

                                }

                                @Override
                                public void onOKClick(Dialog dialog) {
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }
                                    mActivity.finish();
                                }

                                @Override
                                public void onDetail(Dialog dialog) {
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }
                                    mActivity.finish();
                                }

                                @Override
                                public void onDisMissClick(Dialog dialog) {
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }
                                }

                                @Override
                                public void onEventTrack(Dialog called, HashMap resultList) {
                                }
                            });
                            // Tells other screens to reload the drawer for the refreshed account
                            // and to reload home.
                            EventBus.getDefault().post(new EventMessage("EVENT_REFRESH_DRAWER_INFO", subsDetail.getAccNbr()));
                            EventBus.getDefault().post(new EventMessage("EVENT_REFRESH_HOME"));
                        }
                    });
                } else{
                    // A failed query only stops the loading indicator; no dialog or refresh event
                    // follows.
                    dismissLoading();
                }
            }});
    }

    @Override
    public void initListener() {
        // Each button first posts event_finish_activity, which SimActivateStepThreeFragment
        // handles by finishing its activity, then navigates and finishes this activity.
        getBinding().btnSign.setOnClickListener(v -> {
            EventMessage message = new EventMessage("event_finish_activity");
            EventBus.getDefault().post(message);
            RouterUtils.jumpPageByUrl(getContext(), 1, AppConfigManager.getInstance().getClpLoginPageUrl());
            getActivity().finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        getBinding().btnBackHome.setOnClickListener(v -> {
            EventMessage message = new EventMessage("event_finish_activity");
            EventBus.getDefault().post(message);
            RouterUtils.jumpToActivity(getActivity(), AppConfigManager.getInstance().getClpHomePageUrl());
            getActivity().finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        getBinding().btnTopUp.setOnClickListener(v -> {
            EventMessage message = new EventMessage("event_finish_activity");
            EventBus.getDefault().post(message);
            RouterUtils.jumpToFragmentPage(getContext(), "/clp_topup/index");
            getActivity().finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed, so the buttons are the only way off this screen.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initViewModel() {
        simActivateVM = getFragmentScopeViewModel(SimActiviateVM.class);
    }

    @Override
    public void initLiveDataObserve() {
        simActivateVM.getAutoBindResp().observe(this, new IWObserver<TmSimAutoBindResp>() {
            @Override
            public void onIWChanged(TmSimAutoBindResp tmSimActivateResp) {
                // Only the result "1" counts as a successful bind and re-runs the refresh chain;
                // any other result leaves the screen unchanged.
                if (TextUtils.equals(tmSimActivateResp.getResult(), "1")){
                    queryCurrentInfo();
                    IWToastUtils.showToast(IWI18n.getInstance().t("lb_bind_success"));
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (recommendDialogUtils != null) {
            recommendDialogUtils.onDismissDialog();
        }
    }

    @Override
    public String getNavTitle() {
        // The navigation title comes from the layout's title view rather than a translation key.
        return mBinding.tvPageTitle.getText().toString();
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

}
