/*
 * Shows a subscription's bundle: a header with the subscription's details, one tab per member
 * service type, and a list of bundle members that expand to show each member's own subscription
 * detail. initLocalData works out the subscription id from the router arguments. initData and
 * pull-to-refresh then start two requests with it: the detail request fills the header directly,
 * and the bundle list request goes through ChangePlanVm. The view model's LiveData observer groups
 * the members into bundleGroups and tabData, and tab clicks then filter the list from those
 * groups. A global layout listener stretches a background view down to the bottom of the header.
 */
package com.selvizo.mybundle.fragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.IWObserver;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.basemodule.utils.LoadingDialogUtil;
import com.selvizo.mybundle.R;
import com.selvizo.mybundle.adapter.BundleChildAdapter;
import com.selvizo.mybundle.databinding.MybundleFragmentIndexBinding;
import com.selvizo.mybundle.uibean.BundleGroup;
import com.selvizo.mybundle.uibean.ItemBundleBean;
import com.selvizo.pagebase.base.fragment.PageBaseVmBaseFragment;
import com.selvizo.pagebase.emptyview.ClpEmptyType;
import com.selvizo.pagebase.emptyview.ClpEmptyView;
import com.selvizo.pagebase.tabLayout.PageBaseTabInfo;
import com.selvizo.pagebase.tabLayout.PageBaseTabItemClickListener;
import com.selvizo.pagebase.utils.PageBaseStringUtils;
import com.selvizo.repository.subs.entity.request.BundleListReq;
import com.selvizo.repository.subs.entity.request.SubsReq;
import com.selvizo.repository.subs.entity.response.BundleListResp;
import com.selvizo.repository.subs.entity.response.SubsDetail;
import com.selvizo.repository.subs.repository.SubsRepository;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.module.Module;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.service.utils.PropertyDateUtils;
import com.selvizo.vm.changeplanvm.vm.ChangePlanVm;
import com.selvizo.widgetbase.titlebar.listener.OnLeftIconClickListener;
import com.selvizo.widgetbusiness.propertybean.MyBundleBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description My Bundle界面
 */
public class MyBundleFragment extends PageBaseVmBaseFragment<MybundleFragmentIndexBinding> {

    /**
     * Created in initView, so initView must run before initListener and before any bundle list
     * result arrives.
     */
    private BundleChildAdapter bundleChildAdapter;
    /**
     * The globally selected subscription at init time; here it only supplies the fallback parent
     * subscription id.
     */
    private SubsDetail mSubsDetail;
    /**
     * Members grouped by service type code, in the order each code first appears; rebuilt on every
     * successful bundle list result and read when a tab is selected.
     */
    private ArrayList<BundleGroup> bundleGroups = new ArrayList<>();
    /**
     * Theme property config; when null or when the contract flag is off, the contract entry stays
     * hidden.
     */
    private MyBundleBean myBundleBean;

    /**
     * 业务Vm
     */
    private ChangePlanVm changePlanVm;
    /**
     * 保存tab默认切换数据
     */
    List<PageBaseTabInfo> tabData = new ArrayList<>();

    /**
     * Subscription id sent with the detail and bundle list requests and passed to the contract
     * page; stays null when there are no arguments or no params map.
     */
    private String bundleSubsId;

    /**
     * True only when the router params carried a non-empty bundleSubsId; it picks which bill page
     * the bill entry opens.
     */
    private boolean bundleSubsIdFromViewMyHouse;

    /**
     * Result of queryCurrentSubsDetail, shown in the header and handed to the accounts bill page.
     */
    private SubsDetail currentSubsDetail;

    /**
     * Sizes viewBg so it reaches the bottom edge of llSubs on screen: for example, llSubs with its
     * top at y=300 and a height of 200 gives viewBg a height of 500. It stays registered and runs
     * on each layout pass until onDestroy removes it.
     */
    ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
        public void onGlobalLayout() {
            // Layout callbacks can still arrive after the binding is gone.
            if (mBinding == null) {
                return;
            }
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBinding.viewBg.getLayoutParams();
            layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            int[] location = {0, 0};
            mBinding.llSubs.getLocationOnScreen(location);
            layoutParams.height = location[1] + mBinding.llSubs.getHeight();
            mBinding.viewBg.setLayoutParams(layoutParams);
        }
    };

    @Override
    public int bindLayout() {
        return R.layout.mybundle_fragment_index;
    }


    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    public void initLocalData() {
        loadConfig(R.raw.bundle_config);
        mSubsDetail = Module.getSubsInfoService().getSelectionSubs();
        changePlanVm = getFragmentScopeViewModel(ChangePlanVm.class);

        myBundleBean = IWProperty.t("myBundle", MyBundleBean.class);

        // Every lookup is guarded, so bundleSubsId is set only when arguments, a serialized
        // "params" RouterParams and its map all exist.
        if (getArguments() != null) {
            RouterParams routerParams = (RouterParams) getArguments().getSerializable("params");
            if (routerParams != null) {
                Map<String, ?> params = routerParams.getParams();
                if (params != null) {
                    bundleSubsId = (String) params.get("bundleSubsId");
                    bundleSubsIdFromViewMyHouse = !TextUtils.isEmpty(bundleSubsId);
                    if (TextUtils.isEmpty(bundleSubsId)) {
                        // With no id passed in, it falls back to the selected subscription's
                        // parent id, or to the logged-in user's subscription id when there is no
                        // parent.
                        bundleSubsId = mSubsDetail.getParentSubsId() != null ? mSubsDetail.getParentSubsId() + "" : CEEUserInfoManage.getInstance().getSubsId();
                    }
                }
            }
        }
    }

    /**
     * Fills the header from currentSubsDetail; it returns early when there is no detail or no
     * account number, but still re-registers the background sizing listener.
     */
    private void setSubsInfo() {
        if (currentSubsDetail == null || TextUtils.isEmpty(currentSubsDetail.getAccNbr())) {
            // Removing the listener before adding it keeps it from being registered twice across
            // repeated refreshes.
            mBinding.llSubs.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
            mBinding.llSubs.getViewTreeObserver().addOnGlobalLayoutListener(listener);
            return;
        }
        // The account row appears only when the loaded config property is exactly the string
        // "true".
        if (TextUtils.equals("true", properties.getProperty("showTopLayout"))) {
            mBinding.relTopAccount.setVisibility(View.VISIBLE);
            mBinding.tvAccountTitle.setText(IWI18n.getInstance().t("lb_account_number", "Account Number"));
            mBinding.tvAccountValue.setText(currentSubsDetail.getDefaultAcctNbr());
        } else {
            mBinding.relTopAccount.setVisibility(View.GONE);
        }

        mBinding.tvOfferName.setText(currentSubsDetail.getOfferName());

        String payWay = "";

        // Paid flags other than "0" and "1" leave payWay empty, so the first key ends in an
        // underscore.
        if (TextUtils.equals("0", currentSubsDetail.getPaidFlag())) {
            payWay = "PREPAID";
        } else if (TextUtils.equals("1", currentSubsDetail.getPaidFlag())) {
            payWay = "POSTPAID";
        }

        // Status text is looked up from the most specific key to the least: for state "A" with
        // flag "0", "lb_subs_state_A_PREPAID" is tried, then "lb_subs_state_A", and finally the
        // raw state name.
        String tpLocale = "lb_subs_state_" + currentSubsDetail.getState() + "_" + payWay;
        if (TextUtils.isEmpty(IWI18n.getInstance().t(tpLocale))) {
            String tpLocale1 = "lb_subs_state_" + currentSubsDetail.getState();
            if (TextUtils.isEmpty(IWI18n.getInstance().t(tpLocale1))) {
                mBinding.tvSubscriberStatus.setText(currentSubsDetail.getStateName());
            } else {
                mBinding.tvSubscriberStatus.setText(IWI18n.getInstance().t(tpLocale1));
            }
        } else {
            mBinding.tvSubscriberStatus.setText(IWI18n.getInstance().t(tpLocale));
        }
        PageBaseStringUtils.setSubsStateColor(mActivity, mBinding.tvSubscriberStatus, currentSubsDetail.getState(), currentSubsDetail.getStateName());

        if (!TextUtils.isEmpty(currentSubsDetail.getActiveDate())) {
            mBinding.tvEffectiveDate.setText(PropertyDateUtils.getStringByEcarePropertyFormat(currentSubsDetail.getActiveDate()));
        }

        if (!TextUtils.isEmpty(currentSubsDetail.getAgreementPeriod())) {
            String preAgreementDate = PropertyDateUtils.getStringByEcarePropertyFormat(currentSubsDetail.getAgreementPeriod());

            // Appends the unit label, for example "M" gives "<date> Months"; an unknown unit
            // leaves a trailing space.
            preAgreementDate += " " + unitTransform(currentSubsDetail.getAgreementPeriodUnit());

            mBinding.tvAgreementDate.setText(preAgreementDate);
        }
        mBinding.llSubs.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        mBinding.llSubs.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }


    /**
     * Maps the period unit codes D, W and M to English labels; null or any other code gives an
     * empty string.
     */
    private String unitTransform(String unit) {
        String unitStr = "";
        if (unit == null) {
            return "";
        }
        switch (unit) {
            case "D":
                unitStr = "Days";
                break;
            case "W":
                unitStr = "Weeks";
                break;
            case "M":
                unitStr = "Months";
                break;
        }
        return unitStr;
    }


    @Override
    public void initView() {
        // The title bar is transparent with white text and icon, so the status bar is also made
        // transparent and set to show light icons.
        BarUtils.setStatusBarLightMode(getActivity(), false);
        BarUtils.setStatusBarColor(getActivity(), ContextCompat.getColor(getActivity(), R.color.transparent));
        mBinding.titleBar.setMiddleTitle(IWI18n.getInstance().t("lb_my_bundle", "My Bundle"));
        mBinding.titleBar.setBackImageViewResource(R.drawable.wgtres_icon_back_white);

        mBinding.titleBar.setMiddleTitleTextColor(ContextCompat.getColor(getContext(), R.color.color_white));
        mBinding.titleBar.setBackgroundColor(Color.TRANSPARENT);

        bundleChildAdapter = new BundleChildAdapter();
        mBinding.rvList.setAdapter(bundleChildAdapter);
        mBinding.tabLayout.setTabBinderType("drawable");

        mBinding.tvMyBill.setText(IWI18n.getInstance().t("lb_my_bill", "My Bill"));

        if (myBundleBean != null && myBundleBean.isShowContract()) {
            mBinding.line.setVisibility(View.VISIBLE);
            mBinding.llMyContract.setVisibility(View.VISIBLE);
            mBinding.tvMyContract.setText(IWI18n.getInstance().t("llMyContract", "My Contract"));
        } else {
            mBinding.line.setVisibility(View.GONE);
            mBinding.llMyContract.setVisibility(View.GONE);
        }

        mBinding.srlProducts.setEnableOverScrollBounce(false);
        mBinding.srlProducts.setEnableRefresh(true);
        mBinding.srlProducts.setEnableLoadMore(false);
        mBinding.srlProducts.setEnableScrollContentWhenLoaded(true);
        mBinding.srlProducts.setEnableScrollContentWhenRefreshed(false);
        mBinding.srlProducts.setEnableLoadMoreWhenContentNotFull(false);
        // A refresh repeats both initial requests; finishRefresh is called only in the bundle list
        // observer, so the detail request does not end the spinner.
        mBinding.srlProducts.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                queryCurrentSubsDetail();
                queryBundleList();
            }
        });
        // These ids must be registered here, or the adapter never delivers clicks on them to the
        // child click listener in initListener.
        bundleChildAdapter.addChildClickViewIds(R.id.rl_offer_number, R.id.ll_my_consumption);

        mBinding.tabLayout.setItemClickListener(new PageBaseTabItemClickListener() {
            @Override
            public void onItemClick(Object data, int position) {
                // The position indexes both the tab layout and tabData, and it is resolved to a
                // service type code in selectTabByListData.
                selectTabByListData(position);
            }
        });

    }

    @Override
    public void initListener() {
        mBinding.titleBar.setOnLeftIconClickListener(new OnLeftIconClickListener() {
            @Override
            public void onLeftIconClick(View view) {
                getActivity().finish();
            }
        });
        mBinding.tvMyBill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the id came in through the arguments, the accounts bill page gets the
                // loaded detail; before that detail loads, the tap does nothing.
                if (bundleSubsIdFromViewMyHouse) {
                    if (currentSubsDetail != null) {
                        RouterParams routerParams = new RouterParams();
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("subsDetail", currentSubsDetail);
                        routerParams.setParamsObj(params);
                        RouterUtils.jumpToFragmentPage(getContext(), "/clp_mybillv2/for_accounts_index", routerParams);
                    }
                } else {
                    RouterUtils.jumpPageByUrl(getContext(), 1, "", "/clp_mybillv2/index");
                }
            }
        });
        mBinding.llMyContract.setOnClickListener(view -> {
            HashMap<String, String> phones = new HashMap<>();
            phones.put("bundleSubsId", bundleSubsId);
            RouterUtils.jumpPageByUrl(getContext(), 1, "/clp_my_contract/index", phones);
        });
        bundleChildAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // Toggles an item open or closed; the first expand of an item without a detail
                // fetches it, and the callback of that request opens the row.
                if (view.getId() == R.id.rl_offer_number) {
                    ItemBundleBean itemBundleBean = (ItemBundleBean) adapter.getItem(position);
                    if (itemBundleBean.isOpen()) {
                        itemBundleBean.setOpen(false);
                    } else {
                        if (itemBundleBean.getSubsDetail() == null) {
                            qrySubsDetail(itemBundleBean);
                        } else {
                            itemBundleBean.setOpen(true);
                        }
                    }
                    // Runs at once, so a collapse shows immediately, while a pending fetch leaves
                    // the row closed until its callback refreshes the list again.
                    bundleChildAdapter.notifyDataSetChanged();
                } else if (view.getId() == R.id.ll_my_consumption) {
                    // Reads the item's subscription detail, which is set only by an earlier expand
                    // through qrySubsDetail.
                    ItemBundleBean item = (ItemBundleBean) adapter.getItem(position);
                    HashMap<String, String> params = new HashMap<>();
                    params.put("serviceType",item.getMemberList().getServiceTypeCode());
                    params.put("selectSubsId",item.getSubsDetail().getSubsId() + "");
                    params.put("selectAccNbr",item.getSubsDetail().getAccNbr());
                    RouterUtils.jumpPageByUrl(getContext(), 1, "", "/clp_my_balance/index", params);
                }

            }
        });

    }

    /**
     * Loads the bundle subscription's own detail for the header; a response that is not successful
     * only dismisses the loading indicator and leaves the header as it was.
     */
    private void queryCurrentSubsDetail() {
        showLoading();
        SubsReq subsReq = new SubsReq();
        subsReq.setSubsId(bundleSubsId);
        SubsRepository.getRepository().querySubsDetail(subsReq, new BaseResp.CallBack<SubsDetail>() {
            @Override
            public void onSuccess(BaseResp<SubsDetail> baseResp) {
                // Returns before dismissLoading when the activity is gone or finishing, so no
                // views are touched after it has been torn down.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                dismissLoading();
                if (baseResp.isSuccess()) {
                    currentSubsDetail = baseResp.getData();
                    setSubsInfo();
                }
            }

            @Override
            public void onError(BaseResp<SubsDetail> baseResp) {
                dismissLoading();
                // Even on error the background is re-sized to whatever llSubs currently occupies.
                mBinding.llSubs.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
                mBinding.llSubs.getViewTreeObserver().addOnGlobalLayoutListener(listener);
            }
        });
    }

    /**
     * Fetches one member's detail by its account number and subscription id, with the relation
     * list scope; every outcome opens the item.
     */
    private void qrySubsDetail(ItemBundleBean itemBundleBean) {
        showLoading();
        SubsReq subsReq = new SubsReq();
        subsReq.setAccNbr(itemBundleBean.getMemberList().getAccNbr());
        subsReq.setSubsId(itemBundleBean.getMemberList().getSubsId().toString());
        subsReq.setScopes("subsRelaList");
        SubsRepository.getRepository().querySubsDetail(subsReq, new BaseResp.CallBack<SubsDetail>() {
            @Override
            public void onSuccess(BaseResp<SubsDetail> baseResp) {
                dismissLoading();
                SubsDetail mCurrentSubsDetail;
                // Both the fragment loading indicator and the shared loading dialog are dismissed.
                if (baseResp.isSuccess() && baseResp.getData() != null) {
                    LoadingDialogUtil.getInstance().dismissLoading();
                    mCurrentSubsDetail = baseResp.getData();

                } else {
                    LoadingDialogUtil.getInstance().dismissLoading();
                    // A failed or empty response falls back to the globally selected subscription,
                    // so the row always has a detail to show.
                    mCurrentSubsDetail = Module.getSubsInfoService().getSelectionSubs();
                }

                if (itemBundleBean != null) {
                    itemBundleBean.setOpen(true);
                    itemBundleBean.setSubsDetail(mCurrentSubsDetail);
                }
                bundleChildAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(BaseResp<SubsDetail> baseResp) {
                dismissLoading();
                if (itemBundleBean != null) {
                    itemBundleBean.setOpen(true);
                    itemBundleBean.setSubsDetail(Module.getSubsInfoService().getSelectionSubs());
                }
                bundleChildAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * The two requests run side by side; the bundle list result arrives through the observer
     * registered in initLiveDataObserve, not here.
     */
    @Override
    public void initData() {
        queryCurrentSubsDetail();
        queryBundleList();
    }

    private void queryBundleList() {
        showLoading();
        BundleListReq request = new BundleListReq();
        request.setSubsId(bundleSubsId);
        // The result is not returned; the bundle list LiveData observer receives it and dismisses
        // the loading indicator.
        changePlanVm.queryBundleList(request);
    }

    @Override
    public String getNavTitle() {
        return IWI18n.getInstance().t("lb_my_bundle", "My Bundle");
    }

    @Override
    public void initViewModel() {

    }

    @Override
    public void initLiveDataObserve() {

        changePlanVm.getBundleListResp().observe(this, new IWObserver<BaseResp<BundleListResp>>() {
            @Override
            public void onIWChanged(BaseResp<BundleListResp> bundleListRespBaseResp) {
                dismissLoading();
                // Lets the adapter show its empty view whenever it has no rows.
                bundleChildAdapter.setUseEmpty(true);
                if (bundleListRespBaseResp.isSuccess() && bundleListRespBaseResp.getData().getBundleMemberList() != null) {
                    mBinding.srlProducts.finishRefresh();
                    mBinding.llTab.setVisibility(View.VISIBLE);
                    bundleGroups.clear();
                    tabData.clear();
                    List<BundleListResp.BundleMemberList> bundleMemberList = bundleListRespBaseResp.getData().getBundleMemberList();
                    // Groups members by service type code and adds one tab each time a new code
                    // appears, so tabData index i always matches bundleGroups index i. For
                    // example, codes MOBILE, TV, MOBILE give a MOBILE group with two members and a
                    // TV group with one, and two tabs.
                    for (int i = 0; i < bundleMemberList.size(); i++) {
                        BundleListResp.BundleMemberList member = bundleMemberList.get(i);

                        ItemBundleBean itemBundleBean = new ItemBundleBean(member);
                        String serviceTypeCode = member.getServiceTypeCode();
                        // The first member always opens a group, even when its code is null.
                        if (bundleGroups.isEmpty()) {
                            BundleGroup bundleGroup = new BundleGroup(serviceTypeCode, new ArrayList<>());
                            bundleGroup.getBundleMemberLists().add(itemBundleBean);
                            bundleGroups.add(bundleGroup);
                            String tab = "lb_" + serviceTypeCode;
                            String name = "";
                            // The tab label is the translation of "lb_" plus the code, or the raw
                            // code when no translation exists.
                            if (!StringUtils.isEmpty(IWI18n.getInstance().t(tab))) {
                                name = IWI18n.getInstance().t(tab);
                            } else {
                                name = serviceTypeCode;
                            }
                            PageBaseTabInfo pageBaseTabInfo = new PageBaseTabInfo();
                            pageBaseTabInfo.setName(name);
                            pageBaseTabInfo.setCatgCode(serviceTypeCode);
                            tabData.add(pageBaseTabInfo);
                        } else {
                            boolean temp = false;
                            int index = -1;
                            for (int b = 0; b < bundleGroups.size(); b++) {
                                BundleGroup bundleGroup = bundleGroups.get(b);
                                // A null code never matches here, so each later null-coded member
                                // gets its own group and tab. Selecting any of those tabs still
                                // shows every null-coded member, because TextUtils.equals treats
                                // two nulls as equal.
                                if (serviceTypeCode != null && serviceTypeCode.equals(bundleGroup.getServiceTypeCode())) {
                                    temp = true;
                                    index = b;
                                }
                            }

                            // Non-null codes are unique among the groups, so at most one index
                            // matches.
                            if (temp && index != -1) {
                                bundleGroups.get(index).getBundleMemberLists().add(itemBundleBean);
                            } else {
                                BundleGroup bundleGroup = new BundleGroup(serviceTypeCode, new ArrayList<>());
                                bundleGroup.getBundleMemberLists().add(itemBundleBean);
                                bundleGroups.add(bundleGroup);
                                PageBaseTabInfo pageBaseTabInfo = new PageBaseTabInfo();
                                String tab = "lb_" + serviceTypeCode;
                                String name = "";
                                if (!StringUtils.isEmpty(IWI18n.getInstance().t(tab))) {
                                    name = IWI18n.getInstance().t(tab);
                                } else {
                                    name = serviceTypeCode;
                                }
                                pageBaseTabInfo.setName(name);
                                pageBaseTabInfo.setCatgCode(serviceTypeCode);

                                tabData.add(pageBaseTabInfo);
                            }
                        }
                    }
                    // Always opens the first tab and fills the list from it. With an empty member
                    // list, the groups stay empty and the previous rows are cleared first, so the
                    // list shows empty.
                    bundleChildAdapter.setNewInstance(new ArrayList<>());
                    // The whole rebuilt tab list is passed in again on every successful result.
                    mBinding.tabLayout.addData4SelfAdaption(tabData);
                    mBinding.tabLayout.setSelected(0);
                    selectTabByListData(0);
                } else {
                    dismissLoading();
                    mBinding.srlProducts.finishRefresh();
                    IWToastUtils.showShort(bundleListRespBaseResp.getResultMsg());
                    bundleChildAdapter.getData().clear();
                    bundleChildAdapter.notifyDataSetChanged();
                    ClpEmptyView emptyView = new ClpEmptyView(mActivity);
                    emptyView.setBackgroundResource(R.color.color_f4f3f9);
                    emptyView.setEmptyType("", ClpEmptyType.NO_DATA);
                    mBinding.llTab.setVisibility(View.GONE);
                    bundleChildAdapter.setEmptyView(emptyView.getView());
                }
            }
        });

    }

    @Override
    public boolean isNeedMarginTop() {
        return false;
    }

    /**
     * Replaces the list with a new list holding the members of every group whose code matches the
     * tab's category code. It does nothing when the tab does not exist or no groups have been
     * built yet.
     */
    private void selectTabByListData(int position) {
        PageBaseTabInfo pageBaseTabInfo = mBinding.tabLayout.get(position);
        if (pageBaseTabInfo != null) {
            if (bundleGroups == null || bundleGroups.isEmpty()) {
                return;
            }
            ArrayList<ItemBundleBean> sortData = new ArrayList<>();

            for (int i = 0; i < bundleGroups.size(); i++) {
                BundleGroup bundleGroup = bundleGroups.get(i);
                if (TextUtils.equals(pageBaseTabInfo.getCatgCode(), bundleGroup.getServiceTypeCode())) {
                    sortData.addAll(bundleGroup.getBundleMemberLists());
                }

            }
            bundleChildAdapter.setNewInstance(sortData);
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the background sizing listener only while the observer is alive, since calls on
        // a dead observer throw.
        if (mBinding != null && mBinding.llSubs.getViewTreeObserver().isAlive()) {
            mBinding.llSubs.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        }
    }
}
