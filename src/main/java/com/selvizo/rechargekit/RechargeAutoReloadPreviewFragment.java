/*
 * Shows the current auto top-up settings that come in through router arguments, and lets the user
 * change them or unsubscribe. initData reads the account number and the ReloadInfoResp from the
 * "params" bundle and fills the views. The modify button forwards that same response to the reload
 * page. The unsubscribe button opens a confirm dialog; its Yes button builds a ReloadOffReq from
 * the selected subscriber and the mandate id, and sends it through ReloadVm. The observer set up
 * in initLiveDataObserve then shows either the success dialog or the failure dialog. The listener
 * and data setup use the dialogs created in initLocalData, so those dialogs must exist first.
 */
package com.selvizo.rechargekit;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.IWObserver;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.pagebase.base.fragment.PageBaseVmTitleBaseFragment;
import com.selvizo.pagebase.widget.ClpCommonErrorDialog;
import com.selvizo.pagebase.widget.ClpCommonResultDialog;
import com.selvizo.pagebase.widget.ClpConfirmDialog;
import com.selvizo.rechargekit.databinding.PagekitRechargeFragmentAutoReloadPreviewBinding;
import com.selvizo.repository.recharge.entity.request.ReloadOffReq;
import com.selvizo.repository.recharge.entity.response.ReloadInfoResp;
import com.selvizo.repository.recharge.entity.response.ReloadOffResp;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.module.Module;
import com.selvizo.vm.topupvm.vm.ReloadVm;
import com.selvizo.widgetbase.ButtonBackgroundUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RechargeAutoReloadPreviewFragment extends PageBaseVmTitleBaseFragment<PagekitRechargeFragmentAutoReloadPreviewBinding> {

    /**
     * Asks the user to confirm the unsubscribe; only its right button sends the request.
     */
    private ClpConfirmDialog clpConfirmDialog;
    /**
     * Assigned in initViewModel; the click handler and the LiveData observer both use this
     * instance.
     */
    private ReloadVm reloadVm;
    /**
     * Shown after a successful unsubscribe; its button also finishes the host activity.
     */
    private ClpCommonErrorDialog successDialog;
    /**
     * Shown when there is no reload info to cancel or when the request fails; its button only
     * dismisses it.
     */
    private ClpCommonResultDialog errorDialog;
    private String accNbr, fromUrl;
    /**
     * Stays null when the arguments lack it; then the detail fields are not filled and
     * unsubscribing shows errorDialog.
     */
    private ReloadInfoResp reloadInfoResp;

    @Override
    public CharSequence bindTitle() {
        return IWI18n.getInstance().t("lb_auto_top_up");
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    public int bindLayout() {
        return R.layout.pagekit_recharge_fragment_auto_reload_preview;
    }

    @Override
    public void initLocalData() {
        // The dialogs are built here because initListener and initData both dereference them.
        clpConfirmDialog = new ClpConfirmDialog(getContext());
        clpConfirmDialog.setLeftButtonText(IWI18n.getInstance().t("lb_cancel", "Cancel"));
        clpConfirmDialog.setRightButtonText(IWI18n.getInstance().t("btn_yes", "Yes"));
        successDialog = new ClpCommonErrorDialog(getContext());
        errorDialog = new ClpCommonResultDialog(getContext());
    }

    /**
     * Runs on the main thread, whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBus(EventMessage eventMessage) {
        // Another screen can post this event to close the page; the activity null check covers a
        // fragment that is no longer attached.
        if (eventMessage != null && eventMessage.getEventType().equals("EVENT_CLOSE_AUTO_TOP_UP")) {
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    @Override
    public void initView() {
        // EventBus throws if the same subscriber registers twice, so a repeated initView must not
        // register again.
        if (!EventBus.getDefault().isRegistered(this)) {
            // 订阅事件
            EventBus.getDefault().register(this);
        }
        mBinding.btnAutoUnsubscribe.setBackground(ButtonBackgroundUtil.getGradientDrawable(48, IWColorUtil.parseColor("#ffffff"), 1, IWColorUtil.parseColor("#d5d5d5")));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so the bus no longer holds a reference to the
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initListener() {
        mBinding.btnAutoUnsubscribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opening the dialog sends nothing; the request goes out only from
                // onRightListener.
                clpConfirmDialog.show();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        mBinding.btnAutoModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RouterParams params = new RouterParams();
                HashMap<String, Object> hashMap = new HashMap<>();
                // Hands the reload info to the modify page under the key "reloadInfo"; this can be
                // null if none came in.
                hashMap.put("reloadInfo", reloadInfoResp);
                params.setParamsObj(hashMap);
                RouterUtils.jumpToFragmentPage(getContext(), "/clp_topup/topup_reload", params);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        clpConfirmDialog.setListener(new ClpConfirmDialog.onBtnListener() {
            @Override
            public void onLeftListener() {
                clpConfirmDialog.dismiss();
            }

            @Override
            public void onRightListener() {
                clpConfirmDialog.dismiss();
                // Without auto-reload info there is no mandate id to cancel, so the failure dialog
                // appears and no request is sent.
                if (reloadInfoResp == null || reloadInfoResp.getAutoReloadInfo() == null) {
                    errorDialog.show();
                    return;
                }
                // The loading indicator is dismissed in the observer in initLiveDataObserve once a
                // response arrives.
                showLoading();
                ReloadOffReq reloadOffReq = new ReloadOffReq();
                // Prefix, number and subscriber id come from the currently selected subscription,
                // not from the accNbr argument; the numeric subsId is sent as a string.
                reloadOffReq.setPrefix(Module.getSubsInfoService().getSelectionSubs().getPrefix());
                reloadOffReq.setAccNbr(Module.getSubsInfoService().getSelectionSubs().getAccNbr());
                reloadOffReq.setSubsId(String.valueOf(Module.getSubsInfoService().getSelectionSubs().getSubsId()));
                reloadOffReq.setMandateId(reloadInfoResp.getAutoReloadInfo().getMandateId());
                // The outcome does not come back here; it arrives through the getReloadOffData()
                // LiveData.
                reloadVm.getReloadOffData(reloadOffReq);

            }
        });

        successDialog.setBtnListen(new ClpCommonErrorDialog.onBtnListen() {
            @Override
            public void btnListen() {
                successDialog.dismiss();
                // Closes the whole host activity, not just this dialog.
                getActivity().finish();
            }
        });

        errorDialog.setListener(new ClpCommonResultDialog.onBtnListener() {
            @Override
            public void onListener() {
                errorDialog.dismiss();
            }
        });
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The arguments carry a RouterParams whose map holds "accNbr", "reloadInfo" and
            // "fromUrl".
            RouterParams params = (RouterParams) bundle.getSerializable("params");
            if (params.getParamsObj() != null) {
                // A missing accNbr stays null instead of becoming the text "null"; fromUrl on the
                // next lines has no such check, so a missing value becomes "null".
                accNbr = params.getParamsObj().get("accNbr") == null ? null : String.valueOf(params.getParamsObj().get("accNbr"));
                reloadInfoResp = (ReloadInfoResp) params.getParamsObj().get("reloadInfo");
                fromUrl = String.valueOf(params.getParamsObj().get("fromUrl"));
            }
        }
        // Each field is overwritten only when a non-empty value exists; otherwise the layout's own
        // text stays.
        if (!TextUtils.isEmpty(accNbr)) {
            mBinding.tvNumber.setText(accNbr);
        }

        if (reloadInfoResp != null && reloadInfoResp.getAutoReloadInfo() != null) {
            if (!TextUtils.isEmpty(reloadInfoResp.getAutoReloadInfo().getBalThreshold())) {
                mBinding.csBalanceFallBelow.setValue(reloadInfoResp.getAutoReloadInfo().getBalThreshold());
            }
            if (!TextUtils.isEmpty(reloadInfoResp.getAutoReloadInfo().getReloadAmount())) {
                mBinding.csReloadAmount.setValue(reloadInfoResp.getAutoReloadInfo().getReloadAmount());
            }
            if (!TextUtils.isEmpty(reloadInfoResp.getAutoReloadInfo().getPayMethodName())) {
                mBinding.tvTopUpMethod.setText(reloadInfoResp.getAutoReloadInfo().getPayMethodName());
            }
        }


        // The dialog texts are set here, after initLocalData has created the dialogs.
        clpConfirmDialog.setTips(IWI18n.getInstance().t("tip_auto_reload_unsubscribe", "Are you sure to unsubscribe the Auto Reload service\uff1f"));
        errorDialog.setImage(R.drawable.wgtres_image_error_red);
        errorDialog.setTips(IWI18n.getInstance().t("lb_unsubscribe_failed", "Unsubscribed Failed"));
        errorDialog.setButtonText(IWI18n.getInstance().t("btn_ok"));
    }


    @Override
    public void initViewModel() {
        reloadVm = getActivityScopeViewModel(ReloadVm.class);
    }

    @Override
    public void initLiveDataObserve() {

        // Passing the fragment as owner ties delivery to its lifecycle.
        reloadVm.getReloadOffData().observe(this, new IWObserver<BaseResp<ReloadOffResp>>() {
            @Override
            public void onIWChanged(BaseResp<ReloadOffResp> reloadOffRespBaseResp) {
                dismissLoading();
                // On success an event is posted so other subscribers can react, then the dialog is
                // shown and its image and texts are filled.
                if (reloadOffRespBaseResp.isSuccess()) {
                    EventBus.getDefault().post(new EventMessage("EVENT_ANTO_RELOAD_OFF"));
                    successDialog.show();
                    successDialog.setErrorImg(R.drawable.wgtres_image_success_green);
                    successDialog.setErrorTitle(IWI18n.getInstance().t("lb_unsubscribe_successfully", "Unsubscribed Successfully"));
                    successDialog.setErrorText(IWI18n.getInstance().t("tip_take_time_to_update", "It takes a few seconds for your order status to update."));
                    successDialog.setButtonContent(IWI18n.getInstance().t("btn_ok"));
                } else {
                    // Every non-success response shows the same unsubscribe-failed dialog.
                    errorDialog.show();
                }
            }
        });
    }

    @Override
    public String getNavTitle() {
        // Uses the same translation key as bindTitle.
        return IWI18n.getInstance().t("lb_auto_top_up");
    }

}
