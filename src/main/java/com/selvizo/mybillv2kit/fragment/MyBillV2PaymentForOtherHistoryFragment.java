/*
 * Lists pay-for-others bill payment history in pages of ten inside a pull-to-refresh layout. The
 * refresh and load-more gestures call refreshData and loadMoreData, which both send the same fixed
 * query through MyBillHistoryVm. One observer on the view model's response LiveData decides
 * whether to replace or append rows. currentPage is shared between the request builders and the
 * observer: a refresh resets it to 1, and the observer moves it forward after each non-empty page,
 * so load-more asks for the next page. initView ends with autoRefresh, which loads the first page
 * as soon as the view opens.
 */
package com.selvizo.mybillv2kit.fragment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.IWObserver;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.mybillv2kit.R;
import com.selvizo.mybillv2kit.binder.PaymentForOtherHistoryBinder;
import com.selvizo.mybillv2kit.databinding.WgtpageFragmentBillPaymentForOtherHistoryBinding;
import com.selvizo.pagebase.base.fragment.PageBaseVmTitleBaseFragment;
import com.selvizo.pagebase.emptyview.ClpEmptyView;
import com.selvizo.repository.billing.payment.entity.request.BillPayForOtherHistoryReq;
import com.selvizo.repository.billing.payment.entity.response.BillPayForOtherHistoryResp;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.module.Module;
import com.selvizo.service.subs.SubsInfoService;
import com.selvizo.vm.mybillvm.vm.MyBillHistoryVm;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 给他人缴费记录
 */
public class MyBillV2PaymentForOtherHistoryFragment extends PageBaseVmTitleBaseFragment<WgtpageFragmentBillPaymentForOtherHistoryBinding> {

    private BaseBinderAdapter historyAdapter;
    private MyBillHistoryVm myBillHistoryVm;


    /**
     * Rows per request; the observer stops adding pages only when a response is empty, not when it
     * is shorter than this.
     */
    private int pageSize = 10;
    /**
     * Next page to request; it is 0 until the first refresh sets it to 1.
     */
    private int currentPage;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    public String getNavTitle() {
        return null;
    }

    @Override
    public void initLocalData() {
    }

    @Override
    public void initView() {
        loadConfig(R.raw.mybill_v2_config);

        SubsInfoService subsInfoService = (SubsInfoService) Module.getService("subs");

        mBinding.rvHistory.setLayoutManager(new LinearLayoutManager(mActivity));
        historyAdapter = new BaseBinderAdapter();
        historyAdapter.addItemBinder(BillPayForOtherHistoryResp.PaymentHistoryListBean.class, new PaymentForOtherHistoryBinder());
        historyAdapter.setUseEmpty(true);
        mBinding.rvHistory.setAdapter(historyAdapter);

        ClpEmptyView clpEmptyView = new ClpEmptyView(getContext());
        clpEmptyView.setVerticalPadding(60);
        clpEmptyView.setEmptyType("/clp_topup/topup_history", 1);
        historyAdapter.setUseEmpty(false);


        mBinding.smartRefreshLayout.setEnableOverScrollBounce(false);
        mBinding.smartRefreshLayout.setEnableLoadMore(true);
        mBinding.smartRefreshLayout.setEnableRefresh(true);
        mBinding.smartRefreshLayout.setEnableScrollContentWhenLoaded(false);
        mBinding.smartRefreshLayout.setEnableScrollContentWhenRefreshed(false);
        // Load-more stays off while the list does not fill the screen, so a short first page does
        // not trigger a second request on its own.
        mBinding.smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        mBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        mBinding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMoreData();
            }
        });
        // Fires the refresh listener just as a pull would, so the first page loads without a
        // gesture.
        mBinding.smartRefreshLayout.autoRefresh();
    }

    private void refreshData() {
        // Resetting here makes the observer treat the next response as page 1 and replace the list
        // rather than append to it.
        currentPage = 1;
        BillPayForOtherHistoryReq billPayForOtherHistoryReq = new BillPayForOtherHistoryReq();
        BillPayForOtherHistoryReq.PageInfoBean pageInfoBean = new BillPayForOtherHistoryReq.PageInfoBean();
        pageInfoBean.setCurrentPage(currentPage);
        pageInfoBean.setPageSize(pageSize);
        billPayForOtherHistoryReq.setPageInfo(pageInfoBean);
        // These four filter values are fixed and identical to those in loadMoreData.
        billPayForOtherHistoryReq.setPaymentType("2");
        billPayForOtherHistoryReq.setQueryScope("3");
        billPayForOtherHistoryReq.setQueryUnit("M");
        billPayForOtherHistoryReq.setQueryOffset("6");
        myBillHistoryVm.queryBillPaymentForOtherHistory(billPayForOtherHistoryReq);
    }

    private void loadMoreData() {
        BillPayForOtherHistoryReq billPayForOtherHistoryReq = new BillPayForOtherHistoryReq();
        BillPayForOtherHistoryReq.PageInfoBean pageInfoBean = new BillPayForOtherHistoryReq.PageInfoBean();
        // Uses currentPage unchanged because the observer has already moved it forward; for
        // example, after a refresh that returned rows, currentPage is 2 and this requests page 2.
        // If the last response was empty, the same page is requested again.
        pageInfoBean.setCurrentPage(currentPage);
        pageInfoBean.setPageSize(pageSize);
        billPayForOtherHistoryReq.setPageInfo(pageInfoBean);
        billPayForOtherHistoryReq.setPaymentType("2");
        billPayForOtherHistoryReq.setQueryScope("3");
        billPayForOtherHistoryReq.setQueryUnit("M");
        billPayForOtherHistoryReq.setQueryOffset("6");
        myBillHistoryVm.queryBillPaymentForOtherHistory(billPayForOtherHistoryReq);
    }


    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initViewModel() {
        // Both initLiveDataObserve and refreshData use this, so it has to be assigned before
        // either runs.
        myBillHistoryVm = getFragmentScopeViewModel(MyBillHistoryVm.class);
    }

    @Override
    public void initLiveDataObserve() {
        myBillHistoryVm.getBillPayForOtherHistoryResp().observe(this, new IWObserver<BaseResp<BillPayForOtherHistoryResp>>() {
            @Override
            public void onIWChanged(BaseResp<BillPayForOtherHistoryResp> baseResp) {
                // Both indicators are finished on every response because the observer cannot tell
                // whether a refresh or a load-more produced it.
                mBinding.smartRefreshLayout.finishRefresh();
                mBinding.smartRefreshLayout.finishLoadMore();
                if (baseResp.isSuccess()) {
                    BillPayForOtherHistoryResp billPayForOtherHistoryResp = baseResp.getData();
                    if (baseResp.isSuccess() && billPayForOtherHistoryResp != null && billPayForOtherHistoryResp.getPaymentHistoryList() != null && !billPayForOtherHistoryResp.getPaymentHistoryList().isEmpty()) {
                        // currentPage is still 1 only for a response to a first-page request, so
                        // that result replaces the list; later pages are appended.
                        if (currentPage == 1) {
                            historyAdapter.setList(billPayForOtherHistoryResp.getPaymentHistoryList());
                        } else {
                            historyAdapter.addData(billPayForOtherHistoryResp.getPaymentHistoryList());
                        }
                        // Moving forward only after a non-empty page means an empty response never
                        // skips a page number.
                        currentPage++;
                    } else {
                        if (currentPage == 1) {
                            // An empty first page clears rows left over from an earlier load.
                            historyAdapter.setList(null);
                        }
                        // The empty view is attached only when no rows remain, so an empty later
                        // page keeps the rows already shown; a new one with an empty type string
                        // is built on each such response.
                        if (historyAdapter.getData().isEmpty()) {
                            ClpEmptyView clpEmptyView = new ClpEmptyView(getContext());
                            clpEmptyView.setVerticalPadding(60);
                            clpEmptyView.setEmptyType("", 1);
                            historyAdapter.setEmptyView(clpEmptyView.getView());
                        }
                    }
                    historyAdapter.notifyDataSetChanged();
                } else {
                    // On failure the list and currentPage stay as they were, and only the
                    // response's result message is shown.
                    IWToastUtils.showToast(baseResp.getResultMsg());
                }

            }
        });
    }

    @Override
    public boolean isNeedMarginTop() {
        return true;
    }

    @Override
    public int bindLayout() {
        return R.layout.wgtpage_fragment_bill_payment_for_other_history;
    }

    @Override
    public CharSequence bindTitle() {
        // Title text from the translation key "lb_pay_for_anyone_history", with the English text
        // passed as its default.
        return IWI18n.getInstance().t("lb_pay_for_anyone_history", "Pay for Anyone History");
    }
}
