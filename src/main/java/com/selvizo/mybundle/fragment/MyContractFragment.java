/*
 * Loads a subscription bundle's active agreements and shows them in a tabbed list that refreshes
 * when pulled down. initLocalData works out the bundle subscription id. initView builds a list
 * adapter that takes several item types and starts a refresh. The refresh listener set in
 * initListener calls refreshData, which sends a query through the view model. The observer in
 * initLiveDataObserve stops the refresh indicator, and on success processBundleData rebuilds the
 * tabs and selectTabIndex fills the list from currentData. The view model field is set in
 * initViewModel and then read by both the observer and refreshData.
 */
package com.selvizo.mybundle.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.mybundle.R;
import com.selvizo.mybundle.binder.AddonAgreementBinder;
import com.selvizo.mybundle.binder.BundleContractListBinder;
import com.selvizo.mybundle.binder.PlanAgreementBinder;
import com.selvizo.mybundle.databinding.MycontractFragmentIndexBinding;
import com.selvizo.pagebase.base.fragment.PageBaseVmTitleBaseFragment;
import com.selvizo.pagebase.emptyview.CommonEmptyView;
import com.selvizo.pagebase.tabLayout.PageBaseTabInfo;
import com.selvizo.pagebase.tabLayout.PageBaseTabItemClickListener;
import com.selvizo.repository.subs.entity.request.BundleAgreementInfoActiveReq;
import com.selvizo.repository.subs.entity.response.AddonAgreementListBean;
import com.selvizo.repository.subs.entity.response.BundleAgreementInfoActiveResp;
import com.selvizo.repository.subs.entity.response.PhoneAgreementListBean;
import com.selvizo.repository.subs.entity.response.PlanAgreementListBean;
import com.selvizo.repository.subs.entity.response.SubsDetail;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.module.Module;
import com.selvizo.service.theme.IWDrawable;
import com.selvizo.vm.subscription.vm.SubsAgreementInfoVm;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyContractFragment extends PageBaseVmTitleBaseFragment<MycontractFragmentIndexBinding> {



    /**
     * Source of the response LiveData and target of every agreement query; it is scoped to this
     * fragment.
     */
    private SubsAgreementInfoVm subsAgreementInfoVm;

    /**
     * Sent in each query. It stays null when the fragment has no arguments, no "params" entry or
     * no params map, because the fallbacks below run only inside those checks.
     */
    private String bundleSubsId;

    @Override
    public CharSequence bindTitle() {
        return IWI18n.getInstance().t("lb_my_contract", "My Contract");
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {

        return null;
    }

    @Override
    public int bindLayout() {
        return R.layout.mycontract_fragment_index;
    }

    @Override
    public void initLocalData() {
        if (getArguments() != null) {
            RouterParams routerParams = (RouterParams) getArguments().getSerializable("params");
            if (routerParams != null) {
                if (routerParams.getParams() != null) {
                    // When the route gives no id or an empty one, the id falls back to the
                    // selected subscription's parent id, turned into a string by concatenation
                    // (parent id 123 gives "123"). If there is no parent id, it falls back to the
                    // current user's subscription id.
                    bundleSubsId = routerParams.getParams().get("bundleSubsId");
                    if (TextUtils.isEmpty(bundleSubsId)) {
                        SubsDetail subs = Module.getSubsInfoService().getSelectionSubs();
                        if (subs.getParentSubsId() != null) {
                            bundleSubsId = subs.getParentSubsId() + "";
                        } else {
                            bundleSubsId = CEEUserInfoManage.getInstance().getSubsId();
                        }
                    }
                }
            }
        }
    }

    /**
     * Last response body, stored even when it is null; selectTabIndex reads it on every tab
     * change.
     */
    private BundleAgreementInfoActiveResp currentData;

    private BaseBinderAdapter agreementAdapter;

    @Override
    public void initData() {
    }

    @Override
    public void initView() {

        mBinding.tabLayout.setTabBinderType("drawable");
        // Each bean class is mapped to its own binder, so phone, plan and add-on agreements can
        // share one list and each item is drawn by the binder for its class.
        agreementAdapter = new BaseBinderAdapter();
        agreementAdapter.addItemBinder(PhoneAgreementListBean.class,new BundleContractListBinder());
        agreementAdapter.addItemBinder(PlanAgreementListBean.class,new PlanAgreementBinder());
        agreementAdapter.addItemBinder(AddonAgreementListBean.class,new AddonAgreementBinder());

        mBinding.rvList.setAdapter(agreementAdapter);

        mBinding.smartRefreshLayout.setEnableOverScrollBounce(false);//是否启用越界回弹
        mBinding.smartRefreshLayout.setEnableRefresh(true);//是否开启下拉刷新功能
        mBinding.smartRefreshLayout.setEnableLoadMore(false);//是否开启上拉加载功能
        mBinding.smartRefreshLayout.setEnableScrollContentWhenLoaded(true);//是否在加载完成时滚动列表显示新的内容
        mBinding.smartRefreshLayout.setEnableScrollContentWhenRefreshed(false);//是否在刷新完成时滚动列表显示新的内容
        mBinding.smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);




        CommonEmptyView commonEmptyView = new CommonEmptyView(mActivity);
        commonEmptyView.setEmptyInfo(
                IWI18n.getInstance().t("lb_no_data", "No Data"),
                IWI18n.getInstance().t("lb_you_have_no_data_here", "You have no data here."),
                IWDrawable.getImageDrawable("wgtres_icon_empty_normal_no_data")
        );
        // Shown whenever the adapter holds no items, for example before the first response or when
        // every agreement list is empty.
        agreementAdapter.setEmptyView(commonEmptyView.getView());
        // autoRefresh fires the refresh listener, so the first load takes the same path as a
        // pull-to-refresh.
        mBinding.smartRefreshLayout.autoRefresh();//自动刷新


    }

    @Override
    public void initListener() {
        mBinding.tabLayout.setItemClickListener(new PageBaseTabItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                selectTabIndex(position);
            }
        });

        mBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }
        });
    }

    /**
     * Nothing is returned here; the result arrives through the LiveData observed in
     * initLiveDataObserve.
     */
    private void refreshData() {
        BundleAgreementInfoActiveReq req = new BundleAgreementInfoActiveReq();
        req.setBundleSubsId(bundleSubsId);
        subsAgreementInfoVm.qryBundleAgreementInfoActive(req);
    }

    @Override
    public String getNavTitle() {
        return "";
    }

    @Override
    public void initViewModel() {
        subsAgreementInfoVm = getFragmentScopeViewModel(SubsAgreementInfoVm.class);
    }

    @Override
    public void initLiveDataObserve() {
        subsAgreementInfoVm.getBundleAgreementInfoActiveResp().observe(this, new Observer<BaseResp<BundleAgreementInfoActiveResp>>() {
            @Override
            public void onChanged(BaseResp<BundleAgreementInfoActiveResp> bundleAgreementInfoActiveRespBaseResp) {
                // Called before the success check so the refresh indicator stops on both success
                // and failure.
                mBinding.smartRefreshLayout.finishRefresh();
                if(bundleAgreementInfoActiveRespBaseResp.isSuccess()){
                    processBundleData(bundleAgreementInfoActiveRespBaseResp.getData());
                }else{
                    // On failure only a toast appears; the tabs and list from the previous load
                    // stay as they were.
                    IWToastUtils.showToast(bundleAgreementInfoActiveRespBaseResp.getResultMsg());
                }
            }
        });

    }

    private void processBundleData(BundleAgreementInfoActiveResp data) {
        // Saved before the null check, so a null body clears currentData; the tabs are then
        // hidden, but the list keeps its earlier items.
        currentData = data;
        if(data == null){
            mBinding.tabLayout.setVisibility(View.GONE);
        }else{
            mBinding.tabLayout.setVisibility(View.VISIBLE);
            List<PageBaseTabInfo> tabList = new ArrayList<>();
            PageBaseTabInfo tabInfo = new PageBaseTabInfo();
            tabInfo.setName(IWI18n.getInstance().t("lb_bundle", "Bundle"));
            // The first tab is always this fixed "Bundle" tab. selectTabIndex recognises it by
            // position 0, not by this code.
            tabInfo.setCatgCode("Bundle");
            tabList.add(tabInfo);;
            List<BundleAgreementInfoActiveResp.SubsAgreementListBean> subsAgreementList = data.getSubsAgreementList();



            if(subsAgreementList != null){
                for (BundleAgreementInfoActiveResp.SubsAgreementListBean bean : subsAgreementList) {
                    PageBaseTabInfo t = new PageBaseTabInfo();
                    t.setCatgCode(bean.getServiceTypeCode());
                    // The label key is "lb_bundle_" plus the service type code. For code "MOBILE"
                    // the key is "lb_bundle_MOBILE", and if that lookup gives an empty string the
                    // tab shows "MOBILE" itself.
                    t.setName(!StringUtils.isEmpty(IWI18n.getInstance().t("lb_bundle_" + bean.getServiceTypeCode())) ?  IWI18n.getInstance().t("lb_bundle_" + bean.getServiceTypeCode()) :bean.getServiceTypeCode() );
                    tabList.add(t);
                }
            }


            // After the tabs are replaced, the first one is selected and the list is filled for it
            // directly, so each load starts on the Bundle tab.
            mBinding.tabLayout.addData4SelfAdaption(tabList);
            mBinding.tabLayout.setSelected(0);
            selectTabIndex(0);
        }
    }

    /**
     * Position 0 shows the top-level lists of currentData. Any other position searches
     * subsAgreementList for entries whose service type code equals the tab's code. The loop does
     * not stop at a match, so with duplicate codes each match clears and refills the list and the
     * last one wins.
     */
    private void selectTabIndex(int position) {
        PageBaseTabInfo info = mBinding.tabLayout.get(position);
        if(info != null){
            if(position == 0){
                // The list is cleared and redrawn before adding, so items from the previous tab do
                // not stay. Items are then appended in a fixed order: phone, then plan, then
                // add-on.
                agreementAdapter.getData().clear();
                agreementAdapter.notifyDataSetChanged();
                agreementAdapter.addData(currentData.getPhoneAgreementList());
                agreementAdapter.addData(currentData.getPlanAgreementList());
                agreementAdapter.addData(currentData.getAddonAgreementList());
            }else{
                for (BundleAgreementInfoActiveResp.SubsAgreementListBean bean : currentData.getSubsAgreementList()) {
                    if(TextUtils.equals(bean.getServiceTypeCode(),info.getCatgCode())){
                        agreementAdapter.getData().clear();
                        agreementAdapter.notifyDataSetChanged();
                        agreementAdapter.addData(bean.getPhoneAgreementList());
                        agreementAdapter.addData(bean.getPlanAgreementList());
                        agreementAdapter.addData(bean.getAddonAgreementList());
                    }
                }
            }
        }
    }
}
