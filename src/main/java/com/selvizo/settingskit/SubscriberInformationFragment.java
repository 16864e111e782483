/*
 * Shows the signed-in subscriber's SIM details as a pull-to-refresh list. initView sets up the
 * list and refresh layout and starts an automatic refresh. The refresh listener calls queryData,
 * which asks the view model for SIM card data for the current account number. The response arrives
 * through the observer registered in initLiveDataObserve, which stops the refresh animation and
 * rebuilds the shared dataList, either as three name/value rows or as an empty list with a no-data
 * view. inventoryVm is assigned in initViewModel, so both the query and the observer need that
 * call to have run first.
 */
package com.selvizo.settingskit;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.IWObserver;
import com.selvizo.pagebase.base.fragment.PageBaseVmTitleBaseFragment;
import com.selvizo.pagebase.emptyview.ClpEmptyType;
import com.selvizo.pagebase.emptyview.ClpEmptyView60;
import com.selvizo.repository.inventory.entity.request.SimCardReq;
import com.selvizo.repository.inventory.entity.response.SimCardResp;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.settingskit.adapter.SimInfoAdapter;
import com.selvizo.settingskit.bean.SimInfoBean;
import com.selvizo.settingskit.databinding.SettingskitFragmentSubscriberInformationBinding;
import com.selvizo.vm.onboarding.vm.InventoryVm;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class SubscriberInformationFragment extends PageBaseVmTitleBaseFragment<SettingskitFragmentSubscriberInformationBinding> {

    private InventoryVm inventoryVm;
    /**
     * Reused across refreshes: it is cleared and refilled on each response, then handed to the
     * adapter.
     */
    private ArrayList<SimInfoBean> dataList = new ArrayList<>();
    private SimInfoAdapter simInfoAdapter;

    @Override
    public int bindLayout() {
        return R.layout.settingskit_fragment_subscriber_information;
    }

    @Override
    public CharSequence bindTitle() {
        return IWI18n.getInstance().t("lb_subscriber_information", "Subscriber Information");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initViewModel() {
        inventoryVm = getFragmentScopeViewModel(InventoryVm.class);
    }

    @Override
    public void initLocalData() {

    }

    @Override
    public void initView() {
        simInfoAdapter = new SimInfoAdapter();
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvList.setAdapter(simInfoAdapter);
        // Only pull-to-refresh is wanted, so load-more is turned off and the content is kept from
        // scrolling after a refresh or load finishes.
        mBinding.smartRefresh.setEnableOverScrollBounce(false);
        mBinding.smartRefresh.setEnableLoadMore(false);
        mBinding.smartRefresh.setEnableScrollContentWhenLoaded(false);
        mBinding.smartRefresh.setEnableScrollContentWhenRefreshed(false);
        mBinding.smartRefresh.setEnableLoadMoreWhenContentNotFull(false);
        mBinding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                queryData();
            }
        });
        // autoRefresh shows the refresh header and fires the listener above, so the first query
        // starts here rather than in initData.
        mBinding.smartRefresh.autoRefresh();
    }

    private void queryData() {
        SimCardReq simCardReq = new SimCardReq();
        // The query uses the logged-in account number. The same number is shown as the Mobile
        // Number row when the response has SIM data.
        simCardReq.setAccNbr(CEEUserInfoManage.getInstance().getAccNbr());
        inventoryVm.simCard(simCardReq);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initLiveDataObserve() {
        inventoryVm.simCardResp.observe(this, new IWObserver<SimCardResp>() {
            @Override
            public void onIWChanged(SimCardResp simCardResp) {
                // The spinner is stopped before any branching, so it ends whether the response
                // carries SIM data or not.
                mBinding.smartRefresh.finishRefresh();
                dataList.clear();
                if (simCardResp != null && simCardResp.getSimCard() != null) {
                    // Turns off an empty view set by an earlier empty response so that the rows
                    // become visible again.
                    simInfoAdapter.setUseEmpty(false);
                    SimInfoBean mobileNumberSimInfoBean = new SimInfoBean();
                    mobileNumberSimInfoBean.setName(IWI18n.getInstance().t("lb_mobile_number", "Mobile Number"));
                    mobileNumberSimInfoBean.setValue(CEEUserInfoManage.getInstance().getAccNbr());
                    dataList.add(mobileNumberSimInfoBean);
                    SimCardResp.SimCardDTO simCard = simCardResp.getSimCard();
                    SimInfoBean pukSimInfoBean = new SimInfoBean();
                    pukSimInfoBean.setName(IWI18n.getInstance().t("lb_puk_code", "PUK Code"));
                    pukSimInfoBean.setValue(simCard.getPuk1());
                    // Copy is offered only for a non-empty PUK, but the value itself is set even
                    // when it is null.
                    pukSimInfoBean.setNeedCopy(!TextUtils.isEmpty(simCard.getPuk1()));
                    dataList.add(pukSimInfoBean);

                    SimInfoBean iccidSimInfoBean = new SimInfoBean();
                    iccidSimInfoBean.setName(IWI18n.getInstance().t("lb_iccid", "ICCID"));
                    iccidSimInfoBean.setNeedCopy(!TextUtils.isEmpty(simCard.getIccid()));
                    if (!TextUtils.isEmpty(simCard.getIccid())) {
                        // group the ICCID digits in blocks of four
                        StringBuffer sb = new StringBuffer();
                        // A space goes before every index divisible by four, including index 0.
                        // For example, "12345678" becomes " 1234 5678", so the result always
                        // starts with a space.
                        for (int i = 0; i < simCard.getIccid().length(); i++) {
                            if (i % 4 == 0) {
                                sb.append(" ").append(simCard.getIccid().charAt(i));
                            } else {
                                sb.append(simCard.getIccid().charAt(i));
                            }
                        }
                        iccidSimInfoBean.setValue(sb.toString());
                    } else {
                        iccidSimInfoBean.setValue("");
                    }
                    dataList.add(iccidSimInfoBean);
                    simInfoAdapter.setList(dataList);
                } else {
                    // The cleared list is still passed to the adapter so that rows from a previous
                    // response disappear. A no-data view is then attached and enabled.
                    simInfoAdapter.setList(dataList);
                    ClpEmptyView60 clpEmptyView60 = new ClpEmptyView60(getContext());
                    clpEmptyView60.setEmptyType("/clp_purchase/index", ClpEmptyType.NO_DATA);
                    simInfoAdapter.setEmptyView(clpEmptyView60.getView());
                    simInfoAdapter.setUseEmpty(true);
                }
            }
        });
    }

    @Override
    public String getNavTitle() {
        return IWI18n.getInstance().t("lb_subscriber_information", "Subscriber Information");
    }

    @Override
    public boolean isNeedMarginTop() {
        return true;
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    public void initData() {

    }
}
