/*
 * Drives a screen that lets the user report the selected subscription's SIM card as lost or
 * restore it. The subscription card view supplies a SubsDetail, either on number change or after
 * pull-to-refresh, and initSimLostStatus shows the ICCID and status, then loads a remote config
 * that decides whether the action button suspends or restores, keeping that choice in
 * isSimRestore. The next button reads the flag to pick a confirm dialog, builds the request from
 * CEEUserInfoManage plus the reason id held in the view model, and calls the view model. Response
 * observers hide loading, show a result dialog and refresh on its dismissal. The reason list is
 * fetched in initData and fills the reason dialog, preselecting the entry flagged default.
 */
package com.selvizo.simlostkit.fragment;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.IWObserver;
import com.selvizo.basemodule.utils.FastDoubleClickUtil;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.pagebase.base.fragment.PageBaseVmTitleBaseFragment;
import com.selvizo.pagebase.widget.ClpConfirmTitleDialog;
import com.selvizo.repository.order.entity.request.ReasonListReq;
import com.selvizo.repository.order.entity.request.SimCardLostReq;
import com.selvizo.repository.order.entity.request.SimCardRestoreReq;
import com.selvizo.repository.order.entity.response.ReasonListResp;
import com.selvizo.repository.order.entity.response.SimCardLostResp;
import com.selvizo.repository.order.entity.response.SimCardRestoreResp;
import com.selvizo.repository.subs.entity.response.SubsDetail;
import com.selvizo.service.config.ConfigResult;
import com.selvizo.service.config.ConfigService;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.module.Module;
import com.selvizo.service.subs.SubsInfoService;
import com.selvizo.service.utils.PropertyDateUtils;
import com.selvizo.simlostkit.R;
import com.selvizo.simlostkit.databinding.FragmentSimLostBinding;
import com.selvizo.simlostkit.dialog.ReasonDialog;
import com.selvizo.simlostkit.dialog.ResultDialog;
import com.selvizo.simlostkit.model.SimLostConfig;
import com.selvizo.vm.simlost.vm.SimLostVm;
import com.selvizo.widgetbase.titlebar.IWTitleBarOption;
import com.selvizo.widgetbase.titlebar.builder.IWTitleBarOptionBuilder;
import com.selvizo.widgetbusiness.subsinfocard.OnPurchaseInfo;
import com.selvizo.widgetbusiness.subsinfocard.SubsInfoCardView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class SimLostFragment extends PageBaseVmTitleBaseFragment<FragmentSimLostBinding> {
    /**
     * Fragment-scoped view model; its reasonIdLiveData is shared by the reason dialog callback,
     * the reason list observer and the lost request, and its response LiveData feed the observers
     * below.
     */
    private SimLostVm vm;
    /**
     * 是否是复机
     */
    private boolean isSimRestore = false;

    /**
     * Created in initView and used in initListener and the reason list observer, so initView must
     * run before either of them.
     */
    private ReasonDialog reasonDialog;

    @Override
    public IWTitleBarOption getTitleBarOption() {
        return new IWTitleBarOptionBuilder()
                .setTitleBarLeftButtonImage(R.drawable.wgtres_icon_back_black)
                .setTitleBarMiddleTitle(IWI18n.getInstance().t("lb_SIM_lost_restore", "SIM Lost / Restore"))
                .build();
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Passes vm into the binding; it is still null here unless initViewModel has already run.
        return new DataBindingConfig().addVmParam(vm);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_sim_lost;
    }

    @Override
    public void initViewModel() {
        vm = getFragmentScopeViewModel(SimLostVm.class);
    }

    @Override
    public void initView() {
        reasonDialog = new ReasonDialog(requireActivity());

        mBinding.subsInfoCardView.setLayoutBg(0);

        // Only onNumberChange acts; empty data and errors are ignored, leaving the previously
        // shown status and button mode in place.
        mBinding.subsInfoCardView.setOnSelectClickListener(new SubsInfoCardView.OnCallBackListener() {
            @Override
            public void onNumberChange(OnPurchaseInfo subsInfo) {
                if(subsInfo != null && subsInfo.getSubsDetail() != null){
                    initSimLostStatus(subsInfo.getSubsDetail());
                }
            }

            @Override
            public void onEmptyData() {
            }

            @Override
            public void onError(String message) {
            }
        });

    }

    @Override
    public void initLocalData() {

    }

    @Override
    public void initListener() {
        //休机原因选择
        mBinding.etReason.setOnClickListener(v -> {
            // The dialog has no entries until the reason list response calls setOrderReasons.
            reasonDialog.show();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        //休机原因选择回调
        reasonDialog.setOnReasonSelectedListener(orderReasonListDTO -> {
            // postValue delivers the value on the main thread later, so a getValue call in the
            // same frame can still see the previous id.
            vm.reasonIdLiveData.postValue(orderReasonListDTO.getOrderReasonId());
            mBinding.etReason.setText(orderReasonListDTO.getOrderReasonName());
        });
        //下一步按钮的点击
        mBinding.btnSimNext.setOnClickListener(v -> {
            // A tap counted as a repeat by FastDoubleClickUtil is only tracked and otherwise
            // dropped, which stops two dialogs or two requests from one double tap.
            if (FastDoubleClickUtil.isFastClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // isSimRestore is set only by initSimLostStatus's config callback; before that it
            // stays false, so the button starts in lost mode.
            if (!isSimRestore) {//点击sim卡挂失弹出确认框
                ClpConfirmTitleDialog suspendDialog = new ClpConfirmTitleDialog(requireActivity());
                suspendDialog.setLeftButtonText(IWI18n.getInstance().t("btn_cancel"));
                suspendDialog.setRightButtonText(IWI18n.getInstance().t("btn_confirm"));
                suspendDialog.setTitle(IWI18n.getInstance().t("btn_SIM_lost"));
                suspendDialog.setTips(IWI18n.getInstance().t("tip_sure_suspend_services"));
                suspendDialog.setListener(new ClpConfirmTitleDialog.onBtnListener() {
                    @Override
                    public void onLeftListener() {
                        suspendDialog.dismiss();
                    }

                    @Override
                    public void onRightListener() {
                        suspendDialog.dismiss();
                        SimCardLostReq simCardLostReq = new SimCardLostReq();
                        // The subscription id and number come from CEEUserInfoManage, not from the
                        // SubsDetail on screen; an id that cannot be parsed is sent as 0.
                        simCardLostReq.setSubsId(ParseNumberUtils.parseLong(CEEUserInfoManage.getInstance().getSubsId(), 0l));
                        simCardLostReq.setAccNbr(CEEUserInfoManage.getInstance().getAccNbr());
                        // Sends whatever reason id the LiveData holds, which is null when no
                        // default reason arrived and the user picked none.
                        simCardLostReq.setOrderReasonId(vm.reasonIdLiveData.getValue());
                        // showLoading is paired with dismissLoading in the SimCardLost response
                        // observer, which runs for both success and failure.
                        showLoading();
                        vm.simCardLost(simCardLostReq);
                    }
                });
                suspendDialog.show();
            } else {//点击sim卡复机弹出确认框
                ClpConfirmTitleDialog reStoreDialog = new ClpConfirmTitleDialog(requireActivity());
                reStoreDialog.setLeftButtonText(IWI18n.getInstance().t("btn_cancel"));
                reStoreDialog.setRightButtonText(IWI18n.getInstance().t("btn_confirm"));
                reStoreDialog.setTitle(IWI18n.getInstance().t("btn_SIM_Restore"));
                reStoreDialog.setTips(IWI18n.getInstance().t("tip_sure_restore_card"));
                reStoreDialog.setListener(new ClpConfirmTitleDialog.onBtnListener() {
                    @Override
                    public void onLeftListener() {
                        reStoreDialog.dismiss();
                    }

                    @Override
                    public void onRightListener() {
                        reStoreDialog.dismiss();
                        SimCardRestoreReq simCardRestoreReq = new SimCardRestoreReq();
                        simCardRestoreReq.setSubsId(ParseNumberUtils.parseLong(CEEUserInfoManage.getInstance().getSubsId(), 0l));
                        simCardRestoreReq.setAccNbr(CEEUserInfoManage.getInstance().getAccNbr());
                        // The restore request carries no reason id; its loading is closed by the
                        // SimCardRestore observer.
                        showLoading();
                        vm.simCardRestore(simCardRestoreReq);
                    }
                });
                reStoreDialog.show();
            }

            // Tracks the click after the dialog is shown; the fast-click branch above tracks it
            // separately before returning.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        //下拉刷新
        mBinding.smartRefreshLayout.setDisableContentWhenRefresh(true);
        // Each pull, and each autoRefresh call, reloads the selected subscription through
        // getSubsDetail.
        mBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            getSubsDetail();
        });

    }

    @Override
    public void initData() {
        // Without a subscription id the screen loads nothing: no refresh, no reason list, and the
        // button mode is never set.
        if (TextUtils.isEmpty(CEEUserInfoManage.getInstance().getSubsId())) {
            return;
        }
        // autoRefresh starts the refresh listener, so the first status load runs through
        // getSubsDetail.
        mBinding.smartRefreshLayout.autoRefresh();

        ReasonListReq orderReasonListDTO = new ReasonListReq("68");
        vm.reasonList(orderReasonListDTO);
    }

    @Override
    public void initLiveDataObserve() {
        // Left empty; subscription details reach this screen through the card view, not this
        // LiveData.
        vm.getSubsDetailResp().observe(getViewLifecycleOwner(), new IWObserver<BaseResp<SubsDetail>>() {
            @Override
            public void onIWChanged(BaseResp<SubsDetail> subsDetailBaseResp) {

            }
        });

        vm.getReasonListResp().observe(getViewLifecycleOwner(), new IWObserver<BaseResp<ReasonListResp>>() {
            @Override
            public void onIWChanged(BaseResp<ReasonListResp> orderReasonListDTOBaseResp) {
                // Only a successful response with data fills the dialog; a null reason list
                // returns without changing anything.
                if (orderReasonListDTOBaseResp.isSuccess() && orderReasonListDTOBaseResp.getData() != null) {
                    List<ReasonListResp.OrderReasonListDTO> orderReasonListDTOList = orderReasonListDTOBaseResp.getData().getOrderReasonList();
                    if (orderReasonListDTOList == null) {
                        return;
                    }
                    for (ReasonListResp.OrderReasonListDTO orderReasonListDTO : orderReasonListDTOList) {
                        // The loop does not stop at the first match: if entries 2 and 4 are both
                        // flagged "Y", entry 4's name and id are the ones left set.
                        if ("Y".equals(orderReasonListDTO.getDefaultFlag())) {
                            mBinding.etReason.setText(orderReasonListDTO.getOrderReasonName());
                            vm.reasonIdLiveData.postValue(orderReasonListDTO.getOrderReasonId());
                        }
                    }
                    reasonDialog.setOrderReasons(orderReasonListDTOList);
                } else {
                    // initSimLostStatus sets this row VISIBLE again in lost mode, so the result
                    // depends on which callback runs last.
                    mBinding.llSuspendReason.setVisibility(View.GONE);
                }

            }
        });

        vm.getSimCardLostResp().observe(getViewLifecycleOwner(), new IWObserver<BaseResp<SimCardLostResp>>() {
            @Override
            public void onIWChanged(BaseResp<SimCardLostResp> simCardLostRespBaseResp) {
                dismissLoading();
                if (simCardLostRespBaseResp.isSuccess()) {
                    // Mode 1 is passed here and 2 on the restore path.
                    ResultDialog resultDialog = new ResultDialog(requireActivity(),1);
                    resultDialog.setOnDismissListener(dialog -> {
                        // Refreshing on dismissal reloads the subscription, so the new state and
                        // block reason flip the button between lost and restore.
                        getBinding().smartRefreshLayout.autoRefresh();
                    });
                    resultDialog.show();
                } else {
                    // On failure only the server message is shown; no refresh happens.
                    IWToastUtils.showToast(simCardLostRespBaseResp.getResultMsg());
                }
            }
        });

        vm.getSimCardRestoreResp().observe(getViewLifecycleOwner(), new IWObserver<BaseResp<SimCardRestoreResp>>() {
            @Override
            public void onIWChanged(BaseResp<SimCardRestoreResp> simCardRestoreRespBaseResp) {
                dismissLoading();
                if (simCardRestoreRespBaseResp.isSuccess()) {
                    ResultDialog resultDialog = new ResultDialog(requireActivity(),2);
                    resultDialog.setOnDismissListener(dialog -> {
                        // Same refresh as the lost path, so the button returns to lost mode once
                        // the state no longer matches the restore config.
                        getBinding().smartRefreshLayout.autoRefresh();
                    });
                    resultDialog.show();
                } else {
                    IWToastUtils.showToast(simCardRestoreRespBaseResp.getResultMsg());
                }
            }
        });
    }

    @Override
    public String getNavTitle() {
        // Uses the same key and fallback as the title bar title.
        return IWI18n.getInstance().t("lb_SIM_lost_restore", "SIM Lost / Restore");
    }


    @Override
    public boolean isNeedMarginTop() {
        return false;
    }

    @Override
    public boolean isStatusBarLightMode() {
        return false;
    }

    //刷新当前用户信息 然后给出subid刷新
    private void getSubsDetail() {
        // finishRefresh runs only inside this callback, so the refresh indicator stops once the
        // card view reports the reloaded subscription.
        mBinding.subsInfoCardView.refreshSelectSubs(new SubsInfoService.OnSubsChangeListener() {
            @Override
            public void onChangeDone(SubsDetail subsDetail) {
                mBinding.smartRefreshLayout.finishRefresh();
                initSimLostStatus(subsDetail);
            }
        });
    }

    private void initSimLostStatus(SubsDetail subsDetail) {
        // A missing detail or a subsId of null or 0 closes the whole hosting activity rather than
        // showing an empty screen.
        if (subsDetail == null || subsDetail.getSubsId() == null || subsDetail.getSubsId() == 0L) {
            LogUtils.d("订户查询异常  关闭页面");
            // The card view's context is cast to Activity to call finish.
            Context activity = mBinding.subsInfoCardView.getContext();
            ((Activity) activity).finish();
            return;
        }

        String state = subsDetail.getState();//sim卡的状态

        mBinding.tvIccid.setText(subsDetail.getIccid());//ICCID

        // Only state "A" shows as Active; every other value, including null, is shown as Blocked.
        if (TextUtils.equals(state, "A")) {
            mBinding.tvSimStatus.setText(IWI18n.getInstance().t("lb_subs_state_A", "Active"));
            mBinding.tvSimStatus.setTextColor(IWColorUtil.parseColor("#1CD287"));
            mBinding.viewSimStatus.setBackgroundResource(R.drawable.wgtres_shape_1cd287_4);
        } else {
            mBinding.tvSimStatus.setText(IWI18n.getInstance().t("lb_subs_state_blocked", "Blocked"));
            mBinding.tvSimStatus.setTextColor(IWColorUtil.parseColor("#FF7C42"));
            mBinding.viewSimStatus.setBackgroundResource(R.drawable.wgtres_shape_ff7c42_4dp_4px);
        }

        // Looks up the config service by the key "config" and reads the
        // "ecare.sim-restore.valid-subs-state" entry as a SimLostConfig.
        ConfigService configService = (ConfigService) Module.getService("config");
        configService.getConfigSimply(getContext(), "ecare.sim-restore.valid-subs-state", SimLostConfig.class, new ConfigResult() {
            @Override
            public void onResult(Object result) {
                // The action button is made visible here, after the config answers, whichever mode
                // is chosen.
                mBinding.btnSimNext.setVisibility(View.VISIBLE);

                SimLostConfig simLostConfig = (SimLostConfig) result;
                // With no config there is nothing to match, so the screen falls back to lost mode
                // with the reason row and no restore date.
                if (simLostConfig == null) {
                    isSimRestore = false;
                    mBinding.btnSimNext.setText(IWI18n.getInstance().t("btn_SIM_lost", "SIM Card Lost"));
                    mBinding.llSuspendReason.setVisibility(View.VISIBLE);//休机原因
                    mBinding.llRestoreDate.setVisibility(View.GONE);//复机日期
                    return;
                }

                // Restore mode needs both the block reason and the state to match the config.
                // TextUtils.equals treats two nulls as equal, so a config with a null block reason
                // matches a subscription whose block reason is also null.
                if (TextUtils.equals(simLostConfig.getBlockReason(), subsDetail.getBlockReason()) &&
                        TextUtils.equals(simLostConfig.getState(), subsDetail.getState())) {
                    isSimRestore = true;
                    mBinding.btnSimNext.setText(IWI18n.getInstance().t("btn_SIM_Restore", "SIM Card Restore"));
                    mBinding.llSuspendReason.setVisibility(View.GONE);//休机原因
                    mBinding.llRestoreDate.setVisibility(View.VISIBLE);//复机日期

                    // The state-change date is formatted for display; when formatting yields null
                    // the dash placeholder is shown instead.
                    String stateChangeDate = PropertyDateUtils.getStringByEcarePropertyFormat(subsDetail.getStateDate());
                    if (stateChangeDate == null) {
                        stateChangeDate = "- -";
                    }
                    mBinding.tvBlockedDate.setText(stateChangeDate);
                } else {
                    // Any mismatch, including an active card, gives lost mode; this branch sets
                    // the same views as the null-config case.
                    isSimRestore = false;
                    mBinding.btnSimNext.setText(IWI18n.getInstance().t("btn_SIM_lost", "SIM Card Lost"));
                    mBinding.llSuspendReason.setVisibility(View.VISIBLE);//休机原因
                    mBinding.llRestoreDate.setVisibility(View.GONE);//复机日期
                }
            }
        });

    }

}
