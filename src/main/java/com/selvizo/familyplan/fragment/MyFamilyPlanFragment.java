/*
 * Shows the family plan of the currently selected subscription and lets the user add members,
 * grant members the right to buy passes, and browse passes they can buy. A pull-to-refresh,
 * started at the end of initView, fires two separate loads. One is a system-config lookup that
 * yields the sales category code and then the pass list through CeeOfferVm. The other is the
 * member list through SubsChangeVm. Results come back through the LiveData observers registered in
 * initLiveDataObserve, which fill the adapter, the header and the passes list. Adding existing
 * lines keeps its state in one FamilyPlanAddMemberProcessBean, created on each add choice and then
 * filled by the member dialog, the fee result and the submit step.
 */
package com.selvizo.familyplan.fragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.selvizo.basemodule.manager.AppEnvConfigManager;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.IWObserver;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.BASE64.BASE64Encoder;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.basemodule.utils.JsonUtils;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.basemodule.widgets.NormalDialog;
import com.selvizo.familyplan.R;
import com.selvizo.familyplan.adapter.FamilyPlanGroupAdapter;
import com.selvizo.familyplan.databinding.FragmentMyFamilyPlanBinding;
import com.selvizo.familyplan.dialog.AddMemberDialog;
import com.selvizo.familyplan.dialog.ConfirmDialog;
import com.selvizo.familyplan.dialog.PassesWindow;
import com.selvizo.familyplan.dialog.PaymentAmountDialog;
import com.selvizo.familyplan.dialog.SelectMemberPopup;
import com.selvizo.familyplan.listener.FamilyPlanMemberListener;
import com.selvizo.familyplan.uibean.FamilyPlanAddMemberProcessBean;
import com.selvizo.familyplan.uibean.NewMemberJsonBean;
import com.selvizo.familyplan.uibean.SalesCatgCodeBean;
import com.selvizo.familyplan.uibean.SelectMemberTypeBean;
import com.selvizo.pagebase.base.fragment.PageBaseVmBaseFragment;
import com.selvizo.pagebase.emptyview.ClpEmptyView60;
import com.selvizo.pagebase.emptyview.CommonEmptyView;
import com.selvizo.repository.ceeoffer.entity.request.CeeOfferListReq;
import com.selvizo.repository.ceeoffer.entity.response.CeeOfferListResp;
import com.selvizo.repository.common.repository.CommonRepository;
import com.selvizo.repository.order.entity.request.AddFamilyPlanBundleMemberReq;
import com.selvizo.repository.order.entity.request.CalcAddBundleMemberFeeReq;
import com.selvizo.repository.order.entity.response.AddFamilyPlanBundleMemberResp;
import com.selvizo.repository.order.entity.response.CalcVasFeeResp;
import com.selvizo.repository.subs.entity.request.FamilyPlanMemberListReq;
import com.selvizo.repository.subs.entity.request.MemberSpecialPurchaseReq;
import com.selvizo.repository.subs.entity.request.PreCheckReq;
import com.selvizo.repository.subs.entity.request.SubsListReq;
import com.selvizo.repository.subs.entity.response.AddMemberListResp;
import com.selvizo.repository.subs.entity.response.AvailablePackagesResp;
import com.selvizo.repository.subs.entity.response.BundleInfoResp;
import com.selvizo.repository.subs.entity.response.FamilyPlanMemberListResp;
import com.selvizo.repository.subs.entity.response.MemberSpecialPurchaseResp;
import com.selvizo.repository.subs.entity.response.PreCheckResp;
import com.selvizo.repository.subs.entity.response.SubsBundleList;
import com.selvizo.repository.subs.entity.response.SubsDetail;
import com.selvizo.repository.subs.entity.response.SubsOnlineListResp;
import com.selvizo.repository.subs.repository.SubsRepository;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.module.Module;
import com.selvizo.service.theme.GlobalBean;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.service.theme.IWToken;
import com.selvizo.vm.offer.vm.CeeOfferVm;
import com.selvizo.vm.order.vm.OrderVm;
import com.selvizo.vm.subschange.vm.SubsChangeVm;
import com.selvizo.widgetbase.dialog.QueryErrorDialog;
import com.selvizo.widgetbase.titlebar.listener.OnLeftIconClickListener;
import com.selvizo.widgetbusiness.subsinfocard.SubsInfoCardView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The base class supplies mBinding, mActivity, params and the loading helpers used here. Where a
 * request is preceded by showLoading, dismissLoading is called in its success and error callbacks
 * or in the observer that receives its result, so new requests should keep that pairing.
 */
public class MyFamilyPlanFragment extends PageBaseVmBaseFragment<FragmentMyFamilyPlanBinding> {

    private ArrayList fragments = new ArrayList<>();
    /**
     * Sales category code for the passes query. This default stays in force unless the system
     * config returns a non-empty value, which then replaces it for this and all later loads.
     */
    private String catgCode = "RECIPIENT_SPECIAL";
    private CeeOfferVm ceeOfferVm;
    private SubsChangeVm subsChangeVm;
    private OrderVm orderVm;
    /**
     * Subscription event id sent with the pre-check request.
     */
    private static final String SUBS_EVENT_ID = "578";
    /**
     * Sent as bundleComposeType on every member entry when submitting an add-member order.
     */
    private final String BUNDLE_TYPE_FAMILY_PLAN = "2";


    private FamilyPlanGroupAdapter familyPlanGroupAdapter;
    private SelectMemberPopup selectMemberPopup;
    /**
     * Shared state for one add-existing-line flow. It is created anew when the user picks that
     * option, then carries the chosen offer with its counts, the selected lines and finally the
     * fee result that the payment dialog and the success page read.
     */
    private FamilyPlanAddMemberProcessBean familyPlanAddMemberProcessBean;
    private PassesWindow passesWindow;
    private ClpEmptyView60 clpEmptyView60;
    /**
     * Set when the user taps the passes tip before any passes are loaded, so the next non-empty
     * pass list opens the popup; it is cleared only when that happens.
     */
    private boolean isClickPackageMore;
    private PaymentAmountDialog paymentAmountDialog;
    private NormalDialog normalDialog;
    /**
     * Global theme properties, read once in initView and used to build the my-orders web address
     * in the error dialog.
     */
    private GlobalBean globalBean;
    /**
     * 当前的家庭计划信息
     */
    private FamilyPlanMemberListResp familyPlanMemberListResp;

    /**
     * Passes shown in the popup, rebuilt from the offer list on each successful non-empty reply.
     * While it is empty, a tap on the tip starts a fresh load instead of opening the popup.
     */
    private ArrayList<AvailablePackagesResp.PackageListBean> passesList = new ArrayList<>();


    @Override
    public int bindLayout() {
        return R.layout.fragment_my_family_plan;
    }


    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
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
    public void initLocalData() {
        if (params != null) {
            params.getParams();
        }
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    public void initView() {
        // Loaded here so the error dialog can build the my-orders URL later; the dialog checks it
        // for null before use.
        globalBean = IWProperty.t("global", GlobalBean.class);

        mBinding.subsInfoCardView.setLayoutBg(0);
        mBinding.titleBar.setMiddleTitle(IWI18n.getInstance().t("lb_family_plan_title",
                "Manage Family Plan"));


        mBinding.tvMorePackage.setTextColor(IWToken.tColor("ref-tipBlock-info-textColor", "#04ACF3"));

        // White status bar content on a transparent bar, matching the white back icon and title,
        // so the header background drawn by viewBg shows behind the status bar.
        BarUtils.setStatusBarLightMode(mActivity, false);
        BarUtils.setStatusBarColor(mActivity, ContextCompat.getColor(mActivity, R.color.transparent));
        mBinding.titleBar.setBackImageViewResource(R.drawable.wgtres_icon_back_white);
        mBinding.titleBar.setMiddleTitleTextColor(ContextCompat.getColor(mActivity, R.color.color_white));
        mBinding.titleBar.setTitleBg(0);

        // Posted so it runs after layout, when relTop has a screen position and a height. The
        // background is stretched from the top of the screen to the bottom of relTop; for example
        // relTop at screen y 80 with height 420 gives a viewBg 500 px tall. The same sizing runs
        // again whenever the header content changes height.
        mBinding.viewBg.post(new Runnable() {
            @Override
            public void run() {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mBinding.viewBg.getLayoutParams();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                int[] location = {0, 0};
                mBinding.relTop.getLocationOnScreen(location);
                params.height = location[1] + mBinding.relTop.getHeight();
                mBinding.viewBg.setLayoutParams(params);
            }
        });

        // The arrow icon is tinted with the same token and fallback colour as the tip text, so
        // both follow the theme together.
        VectorDrawableCompat vectorDrawableCompat = VectorDrawableCompat.create(getContext().getResources(), R.drawable.ic_arrow_right_blue_token, getContext().getTheme());
        vectorDrawableCompat.setTint(IWToken.tColor("ref-tipBlock-info-textColor", "#04ACF3"));
        mBinding.icTipsArrow.setImageDrawable(vectorDrawableCompat);

        String defaultLanguageStr = "You can allow your family members to buy passes. Tap here to explore all available passes.";

        String tipTitle = IWI18n.getInstance().t("tip_authorize_buy_passes", defaultLanguageStr);
        mBinding.tvMorePackage.setText(tipTitle);

        // Created once and reused; each time it opens it first receives the current passesList.
        passesWindow = new PassesWindow(mActivity, ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.MATCH_PARENT);

        mBinding.rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        familyPlanGroupAdapter = new FamilyPlanGroupAdapter();
        // Allows the adapter to show an empty view when its list is empty; the view itself is
        // installed when a plan turns out to have no members.
        familyPlanGroupAdapter.setUseEmpty(true);
        mBinding.rvList.setAdapter(familyPlanGroupAdapter);
        // Adapter callbacks for adding members to an offer, opening the pass purchase page for one
        // member, and toggling a member's pass-buying permission.
        familyPlanGroupAdapter.setFamilyPlanMemberListener(new FamilyPlanMemberListener() {
            @Override
            public void onAddClick(final int minCount, final int currentCount, final int maxCount, final FamilyPlanMemberListResp.BundleMemberListBean.MemberOfferListBean memberOfferListBean, View view) {
                // A new popup is built on each add tap, and the type of the tapped item picks the
                // path. Type 0 opens the web page for adding a new member; type 1 queries the
                // existing lines that can join.
                selectMemberPopup = new SelectMemberPopup(getContext(), new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        SelectMemberTypeBean selectMemberTypeBean = (SelectMemberTypeBean) adapter.getItem(position);
                        if (selectMemberTypeBean.getType() == 0) {
                            openH5NewMember(minCount, currentCount, maxCount,memberOfferListBean);
                        } else if (selectMemberTypeBean.getType() == 1) {
                            // A fresh process bean here drops any selection or fee data left from
                            // an earlier add flow.
                            familyPlanAddMemberProcessBean = new FamilyPlanAddMemberProcessBean();

                            if(memberOfferListBean != null) {
                                // The counts are written onto the offer bean itself, so the member
                                // selection dialog can later read the current and maximum size
                                // from it.
                                memberOfferListBean.setCurrentMemberSize(currentCount);
                                memberOfferListBean.setMaxMemberSize(maxCount);
                                familyPlanAddMemberProcessBean.setCurrentMemberOfferListBean(memberOfferListBean);
                            }
                            queryAddMemberList();
                        }
                        // Dismissed after either choice; a tapped item of any other type only
                        // closes the popup.
                        selectMemberPopup.dismiss();
                    }
                });
                selectMemberPopup.showAtBottom(view);
            }

            @Override
            public void onBuyPassesClick(FamilyPlanMemberListResp.BundleMemberListBean.MemberOfferListBean.SubsListBean subsListBean) {
                // The purchase page receives a BundleSubsListBean built from the member row. The
                // prefix comes from the logged-in user, and a subsId that cannot be parsed becomes
                // 0.
                BundleInfoResp.BundleSubsListBean bundleSubsListBean = new BundleInfoResp.BundleSubsListBean();
                bundleSubsListBean.setAccNbr(subsListBean.getAccNbr());
                bundleSubsListBean.setPrefix(CEEUserInfoManage.getInstance().getPhonePrefix());
                bundleSubsListBean.setPrimaryFlag(subsListBean.getPrimeryFlag());
                bundleSubsListBean.setSubsId(ParseNumberUtils.parseLong(subsListBean.getSubsId(), 0L));
                RouterParams params = new RouterParams();
                HashMap<String, Object> map = new HashMap<>();
                map.put("bundleSubsListBean", bundleSubsListBean);
                params.setParamsObj(map);
                RouterUtils.jumpToFragmentPage(mActivity, "/family_plan/purchase", params);
            }

            @Override
            public void onBuySwitchClick(FamilyPlanMemberListResp.BundleMemberListBean.MemberOfferListBean.SubsListBean subsListBean, boolean isChecked) {
                // The permission change is sent only after the user confirms it in a dialog.
                showConfirmDialog(subsListBean, isChecked);
            }
        });

        // Only pull-to-refresh is used; load-more and overscroll bounce are turned off.
        mBinding.smartLayout.setEnableOverScrollBounce(false);
        mBinding.smartLayout.setEnableScrollContentWhenRefreshed(false);
        mBinding.smartLayout.setEnableLoadMoreWhenContentNotFull(false);
        mBinding.smartLayout.setEnableLoadMore(false);
        mBinding.smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Both loads run side by side. Only the member-list observer stops the refresh
                // spinner, not the passes load.
                getSalesCatgCode();
                //查询家庭计划成员列表
                queryFamilyPlanMemberList();
            }
        });

        // The info card changes height once its data arrives, so the background is resized again.
        // The mBinding check skips this if the view is already gone.
        mBinding.subsInfoCardView.setOnDataQueryListener(new SubsInfoCardView.OnDataQueryListener() {
            @Override
            public void onDataQuerySuccess() {
                if (mBinding != null) {
                    mBinding.viewBg.post(new Runnable() {
                        @Override
                        public void run() {
                            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mBinding.viewBg.getLayoutParams();
                            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                            int[] location = {0, 0};
                            mBinding.relTop.getLocationOnScreen(location);
                            params.height = location[1] + mBinding.relTop.getHeight();
                            mBinding.viewBg.setLayoutParams(params);
                        }
                    });
                }
            }
        });

        // Triggers onRefresh, which makes the first load of passes and members.
        mBinding.smartLayout.autoRefresh();
    }

    /**
     * 打开H5新增成员页面
     */
    private void openH5NewMember(int minCount, int currentCount, int maxCount, FamilyPlanMemberListResp.BundleMemberListBean.MemberOfferListBean memberOfferListBean) {
        // Loads the customer's online subscriptions to find the primary member's main offer. It
        // then packs that offer, the chosen offer and the member counts into NewMemberJsonBean for
        // the web page. On a reply that is not successful or has no data, the loading is dismissed
        // and nothing else happens.
        showLoading();
        SubsListReq subsListReq = new SubsListReq();
        subsListReq.setCustNbr(CEEUserInfoManage.getInstance().getCustCode());
        subsListReq.setCustId(CEEUserInfoManage.getInstance().getLongCustId());
        SubsRepository.getRepository().queryOnLineSubsList(subsListReq, new BaseResp.CallBack<SubsOnlineListResp>() {
            @Override
            public void onSuccess(BaseResp<SubsOnlineListResp> response) {
                dismissLoading();
                if (response.isSuccess() && response.getData() != null) {
                    NewMemberJsonBean newMemberBean = new NewMemberJsonBean();
                    String primaryRelatedMainOfferCode = "";
                    String primaryMainOfferNbr = "";
                    String bundleSubsId = "";

                    SubsDetail selectedSubs = Module.getSubsInfoService().getSelectionSubs();
                    // Concatenating with an empty string turns the parent subscription id into
                    // text.
                    bundleSubsId = bundleSubsId + selectedSubs.getParentSubsId();

                    //循环遍历，找出主卡成员的主套餐信息
                    List<SubsBundleList> subsBundleLists = response.getData().getBundleSubsList();
                    if (subsBundleLists != null) {
                        // Takes the first member flagged Y in each bundle. The break only leaves
                        // the inner loop, so with several bundles the values of the last bundle
                        // that has a primary member are kept. If none is found, both values stay
                        // empty strings.
                        for (SubsBundleList bundle : subsBundleLists) {
                            if (bundle != null && bundle.getSubsList() != null) {
                                for (SubsDetail subsDetail : bundle.getSubsList()) {
                                    if (TextUtils.equals("Y", subsDetail.getPrimaryFlag())) {
                                        primaryMainOfferNbr = subsDetail.getOfferNbr();
                                        primaryRelatedMainOfferCode = subsDetail.getRelatedOfferCode();
                                        break;
                                    }
                                }
                            }
                        }
                    }

                    newMemberBean.setPrimaryAccNbr(CEEUserInfoManage.getInstance().getAccNbr());
                    newMemberBean.setPrimaryMainOfferNbr(primaryMainOfferNbr);
                    newMemberBean.setPrimaryRelatedMainOfferCode(primaryRelatedMainOfferCode);
                    newMemberBean.setOfferNbr(memberOfferListBean.getOfferNbr());
                    newMemberBean.setRelatedMainOfferCode(memberOfferListBean.getRelatedOfferCode());
                    newMemberBean.setBundleSubsId(bundleSubsId);
                    // The bundle picture and name come from the last member-list reply and stay
                    // unset if none has arrived yet.
                    if(familyPlanMemberListResp != null) {
                        newMemberBean.setBundleThumbImageUrl(familyPlanMemberListResp.getThumbImageUrl());
                        newMemberBean.setBundleOfferName(familyPlanMemberListResp.getOfferName());
                    }
                    newMemberBean.setMaxNum(maxCount);
                    newMemberBean.setMinNum(minCount);
                    newMemberBean.setCurrentNum(currentCount);
                    // The JSON is Base64-encoded and passed as the params query value of the web
                    // page, which the router opens with route type 3.
                    String jsonStr = new Gson().toJson(newMemberBean);
                    String encodeStr = new BASE64Encoder().encode(jsonStr.getBytes());
                    String url = AppEnvConfigManager.getInstance().getEcareWebScBaseUrl() + "/clp/shop/onBoarding/Supplementary?params=" + encodeStr;
                    RouterUtils.jumpPageByUrl(getContext(), 3, url);
                }
            }

            @Override
            public void onError(BaseResp<SubsOnlineListResp> response) {
                dismissLoading();
                IWToastUtils.showToast(response.getResultMsg());
            }
        });
    }

    /**
     * @param packageName 当前家庭计划名称
     */
    public void setPackageInfo(String packageName) {
        // Guards against the view being destroyed before the member list arrives. A non-empty name
        // shows the plan header and resizes the background, because the header adds height. An
        // empty name hides the header and puts the no-member empty view on the adapter.
        if(mBinding != null) {
            //添加顶部Header
            if (!TextUtils.isEmpty(packageName)) {
                //有家庭计划数据时，需要拼下面的header数据
                mBinding.llPackageLayout.setVisibility(View.VISIBLE);
                mBinding.tvPlanName.setText(IWI18n.getInstance().t("lb_plan_name", "Plan Name"));
                mBinding.tvCurrentPlanName.setText(packageName);

                mBinding.viewBg.post(new Runnable() {
                    @Override
                    public void run() {
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mBinding.viewBg.getLayoutParams();
                        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        int[] location = {0, 0};
                        mBinding.relTop.getLocationOnScreen(location);
                        params.height = location[1] + mBinding.relTop.getHeight();
                        mBinding.viewBg.setLayoutParams(params);
                    }
                });
            }else{
                mBinding.llPackageLayout.setVisibility(View.GONE);
                CommonEmptyView commonEmptyView = new CommonEmptyView(mActivity);
                commonEmptyView.setEmptyInfo(IWI18n.getInstance().t("lb_no_supplementary_line",
                        "No supplementary line"),IWI18n.getInstance().t("tip_no_supplementary_line",
                        "You currently have no supplementary line members in your family plan. Add one to enjoy benefits like shared data allowances."),
                        R.drawable.wgtres_icon_empty_normal_no_data);
                familyPlanGroupAdapter.setEmptyView(commonEmptyView.getView());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initListener() {
        // The back icon finishes the whole activity, not just this fragment.
        mBinding.titleBar.setOnLeftIconClickListener(new OnLeftIconClickListener() {
            @Override
            public void onLeftIconClick(View v) {
                mActivity.finish();
            }
        });
        // With passes already loaded, the popup opens at once. Otherwise the flag is set and the
        // category code and pass list are fetched again, and the passes observer opens the popup
        // when a non-empty list arrives. If that fetch fails or returns no offers, the popup stays
        // closed and the flag stays set.
        mBinding.llMorePackage.setOnClickListener(v -> {
            if(!passesList.isEmpty()){
                passesWindow.setData(passesList);
                passesWindow.showPopupWindow(mBinding.llMorePackage);
            }else{
                isClickPackageMore = true;
                showLoading();
                getSalesCatgCode();
            }
            // Reports the click to the analytics auto-track helper.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * 查询可添加家庭计划的成员列表
     */
    private void queryAddMemberList() {
        // The result arrives in the add-member-list observer, which hides the loading and opens
        // the member selection dialog.
        showLoading();
        subsChangeVm.queryFamilyPlanAddMemberList();
    }

    private void queryFamilyPlanMemberList() {
        // The family plan is looked up by the parent subscription id of the selected subscription,
        // sent as a string. The reply is handled in the member-list observer.
        SubsDetail selectedSubs = Module.getSubsInfoService().getSelectionSubs();
        FamilyPlanMemberListReq familyPlanMemberListReq = new FamilyPlanMemberListReq();
        familyPlanMemberListReq.setSubsId(selectedSubs.getParentSubsId() + "");
        subsChangeVm.queryFamilyPlanMemberList(familyPlanMemberListReq);
    }

    private void queryMemberSpecialPurchase(FamilyPlanMemberListResp.BundleMemberListBean.MemberOfferListBean.SubsListBean subsListBean, boolean isChecked) {
        // Sends Y or N for the member's pass-buying permission, with the selected subscription as
        // principal. The row's flag changes only when the reply is successful and its result is 1;
        // any other successful reply leaves both data and list as they were.
        showLoading();
        SubsDetail selectedSubs = Module.getSubsInfoService().getSelectionSubs();
        MemberSpecialPurchaseReq req = new MemberSpecialPurchaseReq();
        // A member subsId that cannot be parsed is sent as 0.
        req.setSubsId(ParseNumberUtils.parseLong(subsListBean.getSubsId(), 0L));
        req.setSpecialPurchaseFlag(isChecked ? "Y" : "N");
        req.setPrincipalSubsId(selectedSubs.getSubsId() + "");
        SubsRepository.getRepository().queryMemberSpecialPurchase(req, new BaseResp.CallBack<MemberSpecialPurchaseResp>() {
            @Override
            public void onSuccess(BaseResp<MemberSpecialPurchaseResp> response) {
                dismissLoading();
                if (response.isSuccess()) {
                    if(response.getData().getResult() == 1) {
                        subsListBean.setPackPurchasePriv(isChecked ? "Y" : "N");
                        familyPlanGroupAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(BaseResp<MemberSpecialPurchaseResp> response) {
                dismissLoading();
                // Rebinds all rows while the member's flag still holds its old value, then shows
                // the failure dialog with the server code and message.
                familyPlanGroupAdapter.notifyDataSetChanged();

                showQueryErrorDialog(response.getResultCode(), response.getResultMsg(),
                        IWI18n.getInstance().t("btn_try_again", "OK"), IWI18n.getInstance().t("lb_operation_failure", "Operation Failure!"));
            }
        });
    }

    private void showConfirmDialog(FamilyPlanMemberListResp.BundleMemberListBean.MemberOfferListBean.SubsListBean subsListBean, boolean isChecked) {
        // Cancel only closes the dialog. Confirm closes it and sends the permission change for
        // this member with the toggled state.
        ConfirmDialog normalDialog = new ConfirmDialog(mActivity);
        normalDialog.setTips(IWI18n.getInstance().t("tip_confirm_authorization_operation",
                "Do you confirm the authorization operation?"), false);
        normalDialog.setOnBtnListener(new NormalDialog.OnBtnListener() {
            @Override
            public void onLeftBtnClick() {
                normalDialog.dismiss();
            }

            @Override
            public void onRightBtnClick() {
                normalDialog.dismiss();
                queryMemberSpecialPurchase(subsListBean, isChecked);
            }
        });
        normalDialog.setLeftBtn(IWI18n.getInstance().t("btn_cancel"));
        normalDialog.setRightBtn(IWI18n.getInstance().t("btn_confirm"));
        normalDialog.show();
    }

    /**
     * 查询商品分类编码
     */
    private void getSalesCatgCode() {
        // Reads one system config entry. A successful reply is turned back into JSON and parsed as
        // SalesCatgCodeBean, and an empty config value keeps the current catgCode. Every failure
        // branch only dismisses the loading, so the pass list and the tip stay as they were.
        CommonRepository.getRepository().queryCommonSystemConfig("ecare.online.offer.recipient-speical", new BaseResp.CallBack<Object>() {
            @Override
            public void onSuccess(BaseResp<Object> response) {
                if (response.isSuccess()) {
                    SalesCatgCodeBean salesCatgCodeBean = JsonUtils.fromJson(JsonUtils.toJson(response.getData()), SalesCatgCodeBean.class);
                    if (salesCatgCodeBean != null) {
                        if (!TextUtils.isEmpty(salesCatgCodeBean.getConfigValue())) {
                            catgCode = salesCatgCodeBean.getConfigValue();
                        }
                        getPassesData();
                    } else {
                        dismissLoading();
                    }
                }else{
                    dismissLoading();
                }
            }

            @Override
            public void onError(BaseResp<Object> response) {
                dismissLoading();
            }
        });
    }

    private void preCheck() {
        PreCheckReq preCheckReq = new PreCheckReq();
        preCheckReq.setSubsId(CEEUserInfoManage.getInstance().getSubsId());
        preCheckReq.setPrefix(CEEUserInfoManage.getInstance().getPhonePrefix());
        preCheckReq.setAccNbr(CEEUserInfoManage.getInstance().getAccNbr());
        preCheckReq.setSubsEventId(SUBS_EVENT_ID);
        // Only an operate flag of Y goes on to load the member list; any other flag, a missing
        // body or an error stops the refresh spinner, and an error also shows the server message.
        SubsRepository.getRepository().preCheck(preCheckReq, new BaseResp.CallBack<PreCheckResp>() {
            @Override
            public void onSuccess(BaseResp<PreCheckResp> response) {
                if (response.getData() != null) {
                    if (TextUtils.equals(response.getData().getOperateFlag(), "Y")) {
                        queryFamilyPlanMemberList();
                    } else {
                        mBinding.smartLayout.finishRefresh();
                    }
                } else {
                    mBinding.smartLayout.finishRefresh();
                }
            }

            @Override
            public void onError(BaseResp<PreCheckResp> response) {
                mBinding.smartLayout.finishRefresh();
                IWToastUtils.showToast(response.getResultMsg());
            }
        });
    }

    /**
     * The reply goes to the offer-list observer. getSalesCatgCode sets catgCode before calling
     * this, so the query uses the configured code when one exists.
     */
    private void getPassesData(){
        CeeOfferListReq ceeOfferListReq = new CeeOfferListReq();
        ceeOfferListReq.setSalesCatgCode(catgCode);
        ceeOfferVm.ceeOfferList(ceeOfferListReq);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViewModel() {
        // Fragment-scoped view models. They must exist before initLiveDataObserve registers
        // observers on them and before any request is sent.
        ceeOfferVm = getFragmentScopeViewModel(CeeOfferVm.class);
        subsChangeVm = getFragmentScopeViewModel(SubsChangeVm.class);
        orderVm = getFragmentScopeViewModel(OrderVm.class);
    }

    @Override
    public void initLiveDataObserve() {
        // Rebuilds passesList from the offer list. A failed or empty reply only dismisses the
        // loading and leaves the old passes, the tip visibility and the adapter's card flag as
        // they were.
        ceeOfferVm.ceeOfferListResp.observe(this, new IWObserver<BaseResp<CeeOfferListResp>>() {
            @Override
            public void onIWChanged(BaseResp<CeeOfferListResp> listBaseResp) {
                dismissLoading();
                if (listBaseResp.isSuccess() && (listBaseResp.getData().getOfferList() != null) && !listBaseResp.getData().getOfferList().isEmpty()) {
                    passesList.clear();
                    for(int index = 0;index < listBaseResp.getData().getOfferList().size();index++){
                        CeeOfferListResp.OfferListDTO offerListDTO = listBaseResp.getData().getOfferList().get(index);
                        AvailablePackagesResp.PackageListBean packageListBean = new AvailablePackagesResp.PackageListBean();
                        // Each pass is tagged with the category code in use, and the offer fields
                        // are copied one by one into the bean the popup shows. A null rent price
                        // becomes an empty string.
                        packageListBean.setCatgCode(catgCode);
                        packageListBean.setOfferName(offerListDTO.getOfferName());
                        packageListBean.setDisplayOtcPrice(offerListDTO.getDisplayOtcPrice());
                        packageListBean.setThumbImageUrl(offerListDTO.getThumbImageUrl());
                        packageListBean.setBrief(offerListDTO.getBrief());
                        packageListBean.setOfferId(offerListDTO.getOfferId());
                        packageListBean.setOfferCode(offerListDTO.getOfferCode());
                        packageListBean.setOfferType(offerListDTO.getOfferType());
                        packageListBean.setRentUnitType(offerListDTO.getRentUnitType());
                        packageListBean.setRentDuration(offerListDTO.getRentDuration());
                        packageListBean.setDisplayRentPrice(offerListDTO.getDisplayRentPrice());
                        packageListBean.setRentPrice(offerListDTO.getRentPrice() != null ? (offerListDTO.getRentPrice() + "") : "");
                        packageListBean.setOtcPrice(offerListDTO.getOtcPrice() + "");
                        packageListBean.setCurrencySymbol(offerListDTO.getCurrencySymbol());
                        passesList.add(packageListBean);
                    }
                    // Shows the passes tip and lets the adapter show its subscription card layout.
                    // If the tip was tapped while no passes were loaded, the popup opens now and
                    // the flag is cleared.
                    if(!passesList.isEmpty()){
                        mBinding.llMorePackage.setVisibility(View.VISIBLE);
                        familyPlanGroupAdapter.setShowSubsCardLayout(true);
                        familyPlanGroupAdapter.notifyDataSetChanged();
                        if(isClickPackageMore){
                            isClickPackageMore = false;
                            passesWindow.setData(passesList);
                            passesWindow.showPopupWindow(mBinding.llMorePackage);
                        }
                    }else{
                        mBinding.llMorePackage.setVisibility(View.GONE);

                        familyPlanGroupAdapter.setShowSubsCardLayout(false);
                        familyPlanGroupAdapter.notifyDataSetChanged();
                    }
                }
            }
        });

        // Every reply, good or bad, stops the refresh spinner and the loading. A success stores
        // the plan for later use by the new-member page, fills the adapter and sets the header. A
        // null body or a failure hides the header by passing an empty plan name.
        subsChangeVm.getFamilyPlanMemberListResp().observe(this, new IWObserver<BaseResp<FamilyPlanMemberListResp>>() {
            @Override
            public void onIWChanged(BaseResp<FamilyPlanMemberListResp> response) {
                dismissLoading();
                mBinding.smartLayout.finishRefresh();
                if (response.isSuccess()) {
                    familyPlanMemberListResp = response.getData();
                    if(familyPlanMemberListResp != null) {
                        familyPlanGroupAdapter.setList(familyPlanMemberListResp.getBundleMemberList());
                        // A null or empty member list also installs the no-member empty view,
                        // while the header is still shown from the plan name.
                        if(familyPlanMemberListResp.getBundleMemberList() == null || familyPlanMemberListResp.getBundleMemberList().isEmpty()) {
                            CommonEmptyView commonEmptyView = new CommonEmptyView(mActivity);
                            commonEmptyView.setEmptyInfo(IWI18n.getInstance().t("lb_no_supplementary_line",
                                            "No supplementary line"),IWI18n.getInstance().t("tip_no_supplementary_line",
                                            "You currently have no supplementary line members in your family plan. Add one to enjoy benefits like shared data allowances."),
                                    R.drawable.wgtres_icon_empty_normal_no_data);
                            familyPlanGroupAdapter.setEmptyView(commonEmptyView.getView());
                        }
                        setPackageInfo(response.getData().getOfferName());
                    }else{
                        setPackageInfo("");
                    }

                } else {
                    IWToastUtils.showToast(response.getResultMsg());
                    setPackageInfo("");
                }
            }
        });
        // Opens the member selection dialog with the lines in the reply; a successful reply
        // without data does nothing.
        subsChangeVm.getFamilyPlanAddMemberListResp().observe(this, new IWObserver<BaseResp<AddMemberListResp>>() {
            @Override
            public void onIWChanged(BaseResp<AddMemberListResp> response) {
                dismissLoading();
                if (response.isSuccess()) {
                    if (response.getData() != null) {
                        showAddMemberListDialog(response.getData().getSubsList());
                    }
                } else {
                    IWToastUtils.showToast(response.getResultMsg());
                }
            }
        });
        // Keeps the fee result in the process bean, where the payment dialog and the success page
        // read it, then shows the payment dialog; a failure only shows a toast. It writes into the
        // current process bean, so an add flow must already have started.
        orderVm.calcAddBundleMemberFeeResp.observe(this, new IWObserver<BaseResp<CalcVasFeeResp>>() {
            @Override
            public void onIWChanged(BaseResp<CalcVasFeeResp> response) {
                dismissLoading();
                if (response.isSuccess()) {
                    if (response.getData() != null) {
                        familyPlanAddMemberProcessBean.setCalcAddBundleMemberFeeResp(response.getData());
                        showPaymentAmountDialog();
                    }
                } else {
                    IWToastUtils.showToast(response.getResultMsg());
                }
            }
        });
        // An order counts as placed only when the reply carries an external order id. Then the
        // list is refreshed, the payment dialog is closed and the success page opens with the
        // selected members and the display total charge. A successful reply without that id
        // changes nothing on screen.
        orderVm.addFamilyPlanBundleMemberResp.observe(this, new IWObserver<BaseResp<AddFamilyPlanBundleMemberResp>>() {
            @Override
            public void onIWChanged(BaseResp<AddFamilyPlanBundleMemberResp> response) {
                dismissLoading();
                if (response.isSuccess()) {
                    AddFamilyPlanBundleMemberResp addFamilyPlanBundleMemberResp = response.getData();
                    if (addFamilyPlanBundleMemberResp != null) {
                        if (addFamilyPlanBundleMemberResp.getExternalOrderId() != null) {
                            mBinding.smartLayout.autoRefresh();
                            if (paymentAmountDialog != null) {
                                paymentAmountDialog.dismiss();
                            }
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("selectMemberList", familyPlanAddMemberProcessBean.getSelectedDataList());
                            map.put("displayTotalCharge", familyPlanAddMemberProcessBean.getCalcAddBundleMemberFeeResp().getDisplayTotalCharge());
                            // Reuses the fragment's params object for navigation, replacing its
                            // parameter map.
                            params.setParamsObj(map);
                            RouterUtils.jumpToFragmentPage(getActivity(), "/family_plan/family_plan_add_member_success", params);
                        }
                    }
                } else {
                    showQueryErrorDialog(response.getResultCode(), response.getResultMsg(),
                            IWI18n.getInstance().t("btn_try_again", "OK"), IWI18n.getInstance().t("lb_purchase_failure", "Transaction Unsuccessful!"));
                }
            }
        });
    }

    /**
     * Shows a failure dialog with the server message and the given title. For code
     * ECARE-PENDING-ORDER, the right button reads View My Order and, after closing, opens the
     * orders web page. For other codes, both buttons only close the dialog.
     */
    private void showQueryErrorDialog(String resultCode, String resultMsg, String btnTips, String tipTitle) {
        QueryErrorDialog queryErrorDialog = new QueryErrorDialog(getContext());
        if (TextUtils.equals(resultCode, "ECARE-PENDING-ORDER")) {
            queryErrorDialog.setRightBtn(IWI18n.getInstance().t("btn_view_my_order", "View My Order"));
        } else {
            queryErrorDialog.setRightBtn(btnTips);
        }

        queryErrorDialog.setLeftBtnVisible(true);
        queryErrorDialog.setSpaceVisible(true);
        queryErrorDialog.setLeftBtn(IWI18n.getInstance().t("btn_back_home"));
        queryErrorDialog.setTips(resultMsg);
        queryErrorDialog.setTitle(tipTitle);
        queryErrorDialog.setImage(com.selvizo.paymentkit.R.drawable.icon_dialog_unsuccessfully);
        queryErrorDialog.setOnBtnListener(new NormalDialog.OnBtnListener() {
            @Override
            public void onLeftBtnClick() {
                queryErrorDialog.dismiss();
            }

            @Override
            public void onRightBtnClick() {
                queryErrorDialog.dismiss();
                // The orders page opens only when globalBean and its my-order path are both
                // present; otherwise the button just closes the dialog.
                if (TextUtils.equals(resultCode, "ECARE-PENDING-ORDER")) {
                    //待处理的工单
                    //跳转订单h5
                    if(globalBean != null && !TextUtils.isEmpty(globalBean.getMyOrderAppUrl())) {
                        String url = AppEnvConfigManager.getInstance().getEcareWebScBaseUrl() + globalBean.getMyOrderAppUrl();
                        RouterUtils.jumpPageByUrl(getContext(), 3, url);
                    }
                }
            }
        });
        queryErrorDialog.show();
    }


    /**
     * 展示支付费用弹窗
     */
    private void showPaymentAmountDialog() {
        // A new dialog is created from the process bean each time. The field keeps it so the
        // add-member observer can dismiss it once the order is placed. Confirming submits the
        // order through addFamilyPlanMember.
        paymentAmountDialog = new PaymentAmountDialog(getContext(), familyPlanAddMemberProcessBean);
        paymentAmountDialog.setOnConfirmListener(new PaymentAmountDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                addFamilyPlanMember();
            }
        });
        paymentAmountDialog.show();
    }

    /**
     * 展示添加成员弹窗
     */
    private void showAddMemberListDialog(List<AddMemberListResp.SubsListBean> subsListBeanList) {
        // The existing count and the limit come from the offer bean stamped in onAddClick. On
        // confirm, a non-empty selection is saved in the process bean and the confirm page opens
        // with that bean, the selected lines and the chosen offer. An empty selection does
        // nothing.
        AddMemberDialog addMemberDialog = new AddMemberDialog(getContext(), subsListBeanList);
        if(familyPlanAddMemberProcessBean !=null) {
            addMemberDialog.setCurrentMemberOfferListBean(familyPlanAddMemberProcessBean.getCurrentMemberOfferListBean());
            addMemberDialog.setCurrentCount(familyPlanAddMemberProcessBean.getCurrentMemberOfferListBean().getCurrentMemberSize());
            addMemberDialog.setMaxCount(familyPlanAddMemberProcessBean.getCurrentMemberOfferListBean().getMaxMemberSize());
        }
        addMemberDialog.setOnConfirmListener(new AddMemberDialog.OnConfirmListener() {
            @Override
            public void onConfirm(List<AddMemberListResp.SubsListBean> selectDataList) {
                if (selectDataList != null && !selectDataList.isEmpty()) {
                    //记录选择的数据
                    familyPlanAddMemberProcessBean.setSelectedDataList(selectDataList);

                    HashMap<String, Object> map = new HashMap<>();
                    map.put("selectedMemberList", familyPlanAddMemberProcessBean.getSelectedDataList());
                    map.put("currentMemberOfferListBean", familyPlanAddMemberProcessBean.getCurrentMemberOfferListBean());
                    map.put("familyPlanAddMemberProcessBean", familyPlanAddMemberProcessBean);
                    params.setParamsObj(map);
                    RouterUtils.jumpToFragmentPage(getActivity(), "/family_plan/add_member_confirm", params);
                }
            }
        });
        addMemberDialog.show();
    }

    /**
     * 添加家庭计划成员
     */
    private void addFamilyPlanMember() {
        // Builds one member entry per selected line, each with the offer number of the chosen
        // offer and the family plan compose type, under the parent subscription of the selected
        // subscription. A subsId that cannot be parsed is sent as 0. The outcome is handled in the
        // add-member order observer.
        showLoading();

        SubsDetail selectionSubs = Module.getSubsInfoService().getSelectionSubs();
        AddFamilyPlanBundleMemberReq req = new AddFamilyPlanBundleMemberReq();
        req.setSubsId(selectionSubs.getParentSubsId());
        List<AddFamilyPlanBundleMemberReq.MemberListBean> memberList = new ArrayList<>();

        for (int i = 0; i < familyPlanAddMemberProcessBean.getSelectedDataList().size(); i++) {
            AddMemberListResp.SubsListBean subsListBean = familyPlanAddMemberProcessBean.getSelectedDataList().get(i);
            AddFamilyPlanBundleMemberReq.MemberListBean memberListBean = new AddFamilyPlanBundleMemberReq.MemberListBean();
            memberListBean.setBundleComposeType(BUNDLE_TYPE_FAMILY_PLAN);
            memberListBean.setOfferNbr(familyPlanAddMemberProcessBean.getCurrentMemberOfferListBean().getOfferNbr());
            memberListBean.setSubsId(ParseNumberUtils.parseLong(subsListBean.getSubsId(), 0L));
            memberListBean.setPrefix(subsListBean.getPrefix());
            memberListBean.setAccNbr(subsListBean.getAccNbr());
            memberList.add(memberListBean);
        }

        req.setMemberList(memberList);
        orderVm.addFamilyPlanBundleMember(req);
    }

    private void calcAddMemberBundleFee(List<AddMemberListResp.SubsListBean> selectDataList) {
        // Asks for the fee of adding the given lines under the parent subscription, sending the
        // primary number and prefix of the selected subscription. The result lands in the fee
        // observer. Unlike addFamilyPlanMember, each member's subsId is passed on as text.
        showLoading();

        SubsDetail selectionSubs = Module.getSubsInfoService().getSelectionSubs();
        CalcAddBundleMemberFeeReq req = new CalcAddBundleMemberFeeReq();
        req.setSubsId(selectionSubs.getParentSubsId() + "");
        req.setPrimaryAccNbr(selectionSubs.getAccNbr());
        req.setPrefix(selectionSubs.getPrefix());
        List<CalcAddBundleMemberFeeReq.MemberListBean> memberList = new ArrayList<>();

        for (int i = 0; i < selectDataList.size(); i++) {
            AddMemberListResp.SubsListBean subsListBean = selectDataList.get(i);
            CalcAddBundleMemberFeeReq.MemberListBean memberListBean = new CalcAddBundleMemberFeeReq.MemberListBean();
            // Same value as BUNDLE_TYPE_FAMILY_PLAN, written here as a literal.
            memberListBean.setBundleComposeType("2");
            memberListBean.setOfferNbr(familyPlanAddMemberProcessBean.getCurrentMemberOfferListBean().getOfferNbr());
            memberListBean.setSubsId(subsListBean.getSubsId());
            memberListBean.setPrefix(subsListBean.getPrefix());
            memberListBean.setAccNbr(subsListBean.getAccNbr());
            memberList.add(memberListBean);
        }

        req.setMemberList(memberList);
        orderVm.calcAddBundleMemberFee(req);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public String getNavTitle() {
        // Uses the same key and fallback as the title bar text set in initView.
        return IWI18n.getInstance().t(
                "lb_family_plan_title",
                "Manage Family Plan");
    }
}
