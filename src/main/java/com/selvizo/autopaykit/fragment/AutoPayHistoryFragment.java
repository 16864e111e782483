/*
 * Shows the autopay reload history as a pull-to-refresh list that can be narrowed to a date range.
 * initView wires the list and refresh layout and calls autoRefresh, whose listener runs
 * queryHistory. That method sends the current beginDate and endDate through the ReloadVm, and the
 * LiveData observer set up in initLiveDataObserve ends the refresh, then fills the adapter or
 * shows the server message. Choosing a range in the dialog stores both dates and starts another
 * refresh, so reloadVm must already be set by initViewModel before any refresh fires.
 */
package com.selvizo.autopaykit.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selvizo.autopaykit.R;
import com.selvizo.autopaykit.adapter.AutoPayHistoryAdapter;
import com.selvizo.autopaykit.databinding.AutopayFragmentAutoReloadHistoryBinding;
import com.selvizo.autopaykit.dialog.SelectTimeDialog;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.IWObserver;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.pagebase.base.fragment.PageBaseVmTitleBaseFragment;
import com.selvizo.pagebase.emptyview.CommonEmptyView;
import com.selvizo.repository.recharge.entity.request.RechargeAutoReloadHistoryReq;
import com.selvizo.repository.recharge.entity.response.RechargeAutoReloadHistoryResp;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.IWDrawable;
import com.selvizo.service.theme.IWToken;
import com.selvizo.vm.topupvm.vm.ReloadVm;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * @describe:自动支付历史记录
 */
public class AutoPayHistoryFragment extends PageBaseVmTitleBaseFragment<AutopayFragmentAutoReloadHistoryBinding> {

    @Override
    public CharSequence bindTitle() {
        return IWI18n.getInstance().t("lb_autopay_history", "Autopay History");
    }

    @Override
    public int bindLayout() {
        return R.layout.autopay_fragment_auto_reload_history;
    }

    private ReloadVm reloadVm;
    private AutoPayHistoryAdapter autoPayHistoryAdapter;
    private SelectTimeDialog selectTimeDialog;
    /**
     * Both dates stay null until a range is picked, so the first automatic refresh sends a request
     * with no dates set.
     */
    private String beginDate;
    private String endDate;

    @Override
    public void initView() {
        mBinding.tvTime.setText(IWI18n.getInstance().t("lb_auto_pay_history_search_tip","Select"));
        // Built once here and reused on every click of the time selector.
        selectTimeDialog = new SelectTimeDialog(getContext());
        mBinding.llSelectTime.setBackgroundColor(IWToken.tColor("ref-global-color-primary","#3868FF"));
        autoPayHistoryAdapter = new AutoPayHistoryAdapter();
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvList.setAdapter(autoPayHistoryAdapter);
        // The empty placeholder stays off until the first response arrives, so "No Data" is not
        // shown while the first load is still running.
        autoPayHistoryAdapter.setUseEmpty(false);
        mBinding.smartRefreshLayout.setEnableOverScrollBounce(false);
        mBinding.smartRefreshLayout.setEnableRefresh(true);
        // Each query replaces the whole list through setList, so only pull-to-refresh is offered
        // and paging is turned off.
        mBinding.smartRefreshLayout.setEnableLoadMore(false);
        mBinding.smartRefreshLayout.setEnableScrollContentWhenLoaded(false);
        mBinding.smartRefreshLayout.setEnableScrollContentWhenRefreshed(false);
        mBinding.smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        mBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                queryHistory();
            }
        });
        // Starts the refresh animation and fires onRefresh, which makes the first call to
        // queryHistory.
        mBinding.smartRefreshLayout.autoRefresh();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        mBinding.relSelectTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectTimeDialog != null) {
                    // The listener is set again on each click and replaces the previous one; it
                    // writes into this fragment's date fields.
                    selectTimeDialog.setPopupListener(new SelectTimeDialog.PopupListener() {
                        @Override
                        public void onSelectDateRange(String beginDateTmp,String endDateTmp,String showTime) {
                            beginDate = beginDateTmp;
                            endDate = endDateTmp;
                            mBinding.tvTime.setText(showTime);
                            // Going through autoRefresh instead of calling queryHistory directly
                            // shows the spinner, which the observer's finishRefresh later closes.
                            mBinding.smartRefreshLayout.autoRefresh();
                            selectTimeDialog.dismiss();
                        }
                    });
                    selectTimeDialog.showPopupWindow(mBinding.getRoot());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public String getNavTitle() {
        return IWI18n.getInstance().t("lb_autopay_history", "Autopay History");
    }

    /**
     * Nothing is returned here; the result comes back asynchronously through the LiveData observed
     * in initLiveDataObserve.
     */
    private void queryHistory(){
        RechargeAutoReloadHistoryReq request = new RechargeAutoReloadHistoryReq();
        request.setBeginDate(beginDate);
        request.setEndDate(endDate);
        reloadVm.getRechargeAutoReloadHistory(request);
    }

    @Override
    public void initViewModel() {
        reloadVm = getFragmentScopeViewModel(ReloadVm.class);
    }

    @Override
    public void initLiveDataObserve() {
        reloadVm.getRechargeAutoReloadHistoryData().observe(this, new IWObserver<BaseResp<List<RechargeAutoReloadHistoryResp>>>() {
            @Override
            public void onIWChanged(BaseResp<List<RechargeAutoReloadHistoryResp>> rechargeAutoReloadHistoryRespBaseResp) {
                // Runs before the success check, so the spinner closes on failed responses as well
                // as on successful ones.
                mBinding.smartRefreshLayout.finishRefresh();
                // A new empty view is built and set on every response.
                CommonEmptyView commonEmptyView = new CommonEmptyView(mActivity);
                commonEmptyView.setEmptyInfo(IWI18n.getInstance().t("lb_no_data", "No Data"),
                        IWI18n.getInstance().t("lb_you_have_no_data_here", "You have no data here."),
                        IWDrawable.getImageDrawable("wgtres_icon_empty_normal_no_data"));
                autoPayHistoryAdapter.setEmptyView(commonEmptyView.getView());
                // Enabled only now, so the placeholder appears after a real response that has no
                // rows.
                autoPayHistoryAdapter.setUseEmpty(true);
                if(rechargeAutoReloadHistoryRespBaseResp.isSuccess()) {
                    autoPayHistoryAdapter.setList(rechargeAutoReloadHistoryRespBaseResp.getData());
                }else{
                    // On failure the adapter is not touched, so rows from an earlier successful
                    // load stay on screen under the toast.
                    IWToastUtils.showToast(rechargeAutoReloadHistoryRespBaseResp.getResultMsg());
                }
            }
        });
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    public void initLocalData() {

    }

}
