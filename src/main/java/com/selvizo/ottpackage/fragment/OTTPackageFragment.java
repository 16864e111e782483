/*
 * Lists the OTT package instances of a subscription and runs the actions offered on each one.
 * Every pull-to-refresh goes through checkQueryType. For bundle roles it first loads the bundle
 * members as tabs and selects one; for other roles it uses the user's own subscription. Both paths
 * end in queryOTTPackageList, which fills the adapter. Row buttons reach checkClickBtn, which
 * picks a flow by button type: activation, watching, cancelling, account recovery, changing the
 * login id or switching offers. Those flows share currentSubsId, currentBtnListBean and newOtt
 * across dialogs and async callbacks, and a matching event-bus message restarts the whole load.
 */
package com.selvizo.ottpackage.fragment;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ClipboardUtils;
import com.google.gson.internal.LinkedTreeMap;
import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.ottpackage.R;
import com.selvizo.ottpackage.adapter.OttPackageListAdapter;
import com.selvizo.ottpackage.api.AccountRecoveryReq;
import com.selvizo.ottpackage.api.AccountRecoveryResp;
import com.selvizo.ottpackage.api.ActivateReq;
import com.selvizo.ottpackage.api.ActivateResp;
import com.selvizo.ottpackage.api.ActivateUrlReq;
import com.selvizo.ottpackage.api.ActivateUrlResp;
import com.selvizo.ottpackage.api.CancelReq;
import com.selvizo.ottpackage.api.CancelResp;
import com.selvizo.ottpackage.api.ChangeReq;
import com.selvizo.ottpackage.api.ChangeResp;
import com.selvizo.ottpackage.api.OttInstListReq;
import com.selvizo.ottpackage.api.OttInstListResp;
import com.selvizo.ottpackage.api.SwitchableListReq;
import com.selvizo.ottpackage.api.SwitchableListResp;
import com.selvizo.ottpackage.api.TmOTTPackageRepository;
import com.selvizo.ottpackage.bean.OTTBtnListBean;
import com.selvizo.ottpackage.databinding.FragmentOttPackageBinding;
import com.selvizo.ottpackage.dialog.OfferDetailDialog;
import com.selvizo.ottpackage.dialog.OttOfferLIstDialog;
import com.selvizo.ottpackage.dialog.RecoveryDialog;
import com.selvizo.ottpackage.dialog.SetLoginIdDialog;
import com.selvizo.ottpackage.widget.PageBannerLayout;
import com.selvizo.pagebase.base.fragment.PageBaseVmTitleBaseFragment;
import com.selvizo.pagebase.emptyview.CommonEmptyView;
import com.selvizo.pagebase.tabLayout.PageBaseTabInfo;
import com.selvizo.pagebase.widget.ClpConfirmDialog;
import com.selvizo.repository.ads.entity.response.AdBean;
import com.selvizo.repository.subs.entity.request.BundleListReq;
import com.selvizo.repository.subs.entity.response.BundleListResp;
import com.selvizo.repository.subs.repository.SubsRepository;
import com.selvizo.service.config.ConfigResult;
import com.selvizo.service.config.ConfigService;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.IWToken;
import com.selvizo.widgetbusiness.util.KeyWordUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * mBinding, mActivity, params and the loading helpers are not declared here, so they are inherited
 * from the base fragment; this class only wires views, requests and dialogs on top of them.
 */
public class OTTPackageFragment extends PageBaseVmTitleBaseFragment<FragmentOttPackageBinding> {

    /**
     * Event type compared in onEventMessage; posting an EventMessage with exactly this type makes
     * a live instance reload its list through the same refresh path as a pull gesture.
     */
    public static final String EVENT_TYPE_REFRESHOTTLIST = "RefreshOTTList";

    /**
     * Subscription whose OTT instances are shown and which is sent in the activate, activate-URL,
     * cancel and recovery requests. It comes from the selected tab for bundle roles, or from the
     * user's own subsId otherwise or when the bundle query fails.
     */
    private String currentSubsId;
    /**
     * Ads reported by the banner. It stays null until the banner answers, and only while it is
     * null can an empty OTT list bring up the empty view; a non-null empty list suppresses it.
     */
    private List<AdBean> adList;
    /**
     * One-based position of the last selected tab, kept as text so a refresh reselects the same
     * bundle member; selecting position 1 stores "2", which queryBundleMemberList turns back into
     * 1.
     */
    private String indexString;
    /**
     * Tab entry last selected; its id becomes currentSubsId, and it is left unchanged when the
     * chosen position has no entry.
     */
    private PageBaseTabInfo selectObj;
    private OttPackageListAdapter ottPackageListAdapter;

    @Override
    public CharSequence bindTitle() {
        return IWI18n.getInstance().t("lb_entertainment_pack", "Entertainment Pack");
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_ott_package;
    }

    @Override
    public void initViewModel() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initLocalData() {
        // The router hands its parameters in under the "params" key; without arguments the
        // inherited params field keeps whatever value it already had.
        if (getArguments() != null) {
            params = (RouterParams) getArguments().getSerializable("params");
        }
    }

    @Override
    public void initLiveDataObserve() {

    }

    /**
     * Builds a fresh empty-state view on every call and stretches its main layout to fill the
     * parent, so the centred message sits in the middle of the list area. It then hands the view
     * to the adapter and turns the adapter's empty mode on. It is only reached through
     * checkEmptyViewVisibility.
     */
    private void setEmptyView() {
        CommonEmptyView commonEmptyView = new CommonEmptyView(mActivity);
        commonEmptyView.setEmptyInfo(IWI18n.getInstance().t("lb_no_data", "No Data"), IWI18n.getInstance().t("lb_you_have_no_data_here", "You have no data here."), R.drawable.wgtres_icon_empty_normal_no_data);
        LinearLayout linearLayout = commonEmptyView.getView().findViewById(R.id.no_data_main_layout);
        linearLayout.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        linearLayout.setLayoutParams(layoutParams);
        ottPackageListAdapter.setEmptyView(commonEmptyView.getView());
        ottPackageListAdapter.setUseEmpty(true);
    }

    @Override
    public void initView() {

        // Guarded because the bus refuses a second registration of the same subscriber with an
        // exception, and initView may run again for the same fragment instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        ottPackageListAdapter = new OttPackageListAdapter();
        mBinding.rvOttPackageList.setAdapter(ottPackageListAdapter);
        mBinding.rvOttPackageList.setLayoutManager(new LinearLayoutManager(getContext()));

        // Every row button funnels into checkClickBtn, which stores the clicked bean before any
        // dialog or request uses it.
        ottPackageListAdapter.setOnBtnClickListener(new OttPackageListAdapter.OnBtnClickListener() {
            @Override
            public void onBtnClick(OTTBtnListBean ottBtnListBean) {
                checkClickBtn(ottBtnListBean);
            }
        });

        mBinding.tabLayout.setItemClickListener((obj, position) -> {
            processTabLayoutClick(position);
        });

        mBinding.tabLayout.setTabBinderType("drawable");

        // The list is fetched whole in a single request, so loading more and scrolling content
        // after load are switched off; only pull-to-refresh is used.
        mBinding.smartRefreshLayout.setEnableOverScrollBounce(false);
        mBinding.smartRefreshLayout.setEnableLoadMore(false);
        mBinding.smartRefreshLayout.setEnableScrollContentWhenLoaded(false);
        mBinding.smartRefreshLayout.setEnableScrollContentWhenRefreshed(false);
        mBinding.smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        // Pull-to-refresh always starts at checkQueryType, so the role check, the tabs and the
        // banner setup are redone on each refresh.
        mBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            checkQueryType();
        });
        // Starts the first load by triggering the refresh listener above; no separate initial
        // query exists.
        mBinding.smartRefreshLayout.autoRefresh();

        // Sets the add-on button from the role straight away so it is correct before the first
        // response; checkQueryType applies the same rule again on every refresh.
        String roleCode = CEEUserInfoManage.getInstance().getUserRole();
        if (TextUtils.equals(roleCode, "BUNDLE_POSTPAID")
                || TextUtils.equals(roleCode, "BUNDLE_PREPAID")) {
            mBinding.btnBuyAddon.setVisibility(View.GONE);
        } else {
            mBinding.btnBuyAddon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clears every tab's selection, marks the clicked one, and then queries that member's OTT
     * list. If the layout has no entry at the position, the loading indicator and the refresh
     * spinner are stopped here, because no query will run to stop them.
     */
    private void processTabLayoutClick(int position) {
        if (mBinding != null) {
            mBinding.tabLayout.reset();
            mBinding.tabLayout.setSelected(position);
            selectObj = mBinding.tabLayout.get(position);
            if (selectObj == null) {
                dismissLoading();
                mBinding.smartRefreshLayout.finishRefresh();
                return;
            }
            currentSubsId = selectObj.getId();
            // Stored one-based, so a later refresh can tell a remembered tab from no selection;
            // position 0 is stored as "1".
            indexString = String.valueOf(position + 1);
            queryOTTPackageList();
        }
    }

    @Override
    public void initListener() {
        // The add-on button first fetches a config mapping from user role to sales catalogue, then
        // opens the purchase page with the catalogue matching the current role.
        mBinding.btnBuyAddon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String key = "ecare.tm.ott.sales-catg-code";
                getConfig(key);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);

            }
        });
    }

    /**
     * 获取配置项
     */
    private void getConfig(String key) {
        // Loading is shown before the config call and hidden in its callback; if no config service
        // is registered under "config", no request is made.
        showLoading();
        ConfigService configSvc = (ConfigService) com.selvizo.service.module.Module.getService("config");
        if (configSvc != null) {
            configSvc.getForceConfig(getContext(), key, new ConfigResult() {
                @Override
                public void onResult(Object result) {
                    dismissLoading();
                    // The config value arrives as a Gson LinkedTreeMap keyed by user role.
                    // saleCatalogCode stays "" when the map or the role is null, and becomes null
                    // when the map has no entry for the role.
                    LinkedTreeMap treeMap = (LinkedTreeMap) result;
                    String saleCatalogCode = "";
                    if (treeMap != null && CEEUserInfoManage.getInstance().getUserRole() != null) {
                        saleCatalogCode = (String) treeMap.get(CEEUserInfoManage.getInstance().getUserRole());
                    }
                    RouterParams params = new RouterParams();
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("selectCatalogCode", saleCatalogCode);
                    params.setParams(hashMap);
                    RouterUtils.jumpToFragmentPage(getContext(), "/clp_purchase/index", true, params);
                }
            });
        }
    }

    /**
     * 获取ott package 列表
     */
    private void queryOTTPackageList() {

        OttInstListReq ottInstListReq = new OttInstListReq();
        ottInstListReq.setSubsId(currentSubsId);
        TmOTTPackageRepository.getRepository().tmOttInstList(ottInstListReq, new BaseResp.CallBack<OttInstListResp>() {
            @Override
            public void onSuccess(BaseResp<OttInstListResp> resp) {
                dismissLoading();
                // The response is asynchronous and the view may no longer be bound when it
                // arrives, so the binding is checked before the spinner is touched.
                if (mBinding != null) {
                    mBinding.smartRefreshLayout.finishRefresh();
                }

                if (resp.isSuccess() && resp.getData() != null) {
                    OttInstListResp data = resp.getData();
                    ottPackageListAdapter.setList(data.getOttInstList());
                }

                checkEmptyViewVisibility();

            }

            @Override
            public void onError(BaseResp<OttInstListResp> resp) {
                dismissLoading();

                checkEmptyViewVisibility();
                if (mBinding != null) {
                    mBinding.smartRefreshLayout.finishRefresh();
                }
            }
        });
    }

    /**
     * Requires both an empty adapter and ads not yet reported; the method only ever installs the
     * empty view and never removes it.
     */
    private void checkEmptyViewVisibility() {
        if (ottPackageListAdapter.getData().isEmpty() && adList == null) {
            setEmptyView();
        }
    }

    /**
     * Bundle roles hide the add-on button and query bundle members, so the tabs decide the
     * subscription. Every other role shows the button, hides the tabs and queries its own subsId
     * directly.
     */
    private void checkQueryType() {
        String currentRole = CEEUserInfoManage.getInstance().getUserRole();
        if (TextUtils.equals(currentRole, "BUNDLE_POSTPAID") ||
                TextUtils.equals(currentRole, "BUNDLE_PREPAID")) {
            mBinding.btnBuyAddon.setVisibility(View.GONE);
            queryBundleMemberList();
        } else {
            // 非bundle 类型显示【Buy Add-On】按钮
            mBinding.btnBuyAddon.setVisibility(View.VISIBLE);
            currentSubsId = CEEUserInfoManage.getInstance().getSubsId();
            mBinding.tabLayout.setVisibility(View.GONE);
            queryOTTPackageList();
        }

        // ad
        mBinding.adBannerLayout.setAdPosCode("APP_OTT_BANNER");
        mBinding.adBannerLayout.setOnAdDataListener(new PageBannerLayout.OnAdDataListener() {
            @Override
            public void onAdDataResult(List<AdBean> adBeans) {
                adList = adBeans;
                checkEmptyViewVisibility();
            }
        });
    }

    /**
     * Turns each bundle member into a tab: account number as the name, service type code as the
     * category and subsId as the id. String concatenation turns the numeric subsId into text, for
     * example 5012 into "5012". It falls back to the user's own subsId when the call fails,
     * returns no data or returns an empty member list.
     */
    private void queryBundleMemberList() {
        BundleListReq bundleListReq = new BundleListReq();
        bundleListReq.setSubsId(CEEUserInfoManage.getInstance().getSubsId());
        SubsRepository.getRepository().queryBundleList(bundleListReq, new BaseResp.CallBack<BundleListResp>() {
            @Override
            public void onSuccess(BaseResp<BundleListResp> resp) {
                dismissLoading();
                if (resp.isSuccess()) {
                    BundleListResp data = resp.getData();
                    if (data != null && data.getBundleMemberList() != null && !data.getBundleMemberList().isEmpty()) {
                        List<PageBaseTabInfo> tabInfoList = new ArrayList<>();
                        for (BundleListResp.BundleMemberList info : data.getBundleMemberList()) {
                            PageBaseTabInfo tabInfo = new PageBaseTabInfo();
                            tabInfo.setName(info.getAccNbr());
                            tabInfo.setCatgCode(info.getServiceTypeCode());
                            tabInfo.setId(info.getSubsId() + "");
                            tabInfoList.add(tabInfo);
                        }

                        // Tabs appear only when at least one member exists; the fallback branches
                        // leave them as they were.
                        if (mBinding != null) {
                            mBinding.tabLayout.setVisibility(View.VISIBLE);
                            mBinding.tabLayout.addData4SelfAdaption(tabInfoList);
                        }

                        // Restores the remembered tab: "3" becomes index 2, while "0", "" or text
                        // that does not parse resolves to 0, the first tab.
                        if (!TextUtils.isEmpty(indexString)) {
                            int index = ParseNumberUtils.parseInt(indexString, 0);
                            if (index > 0) {
                                index = index - 1;
                            }
                            processTabLayoutClick(index);
                        } else {
                            processTabLayoutClick(0);
                        }
                    } else {
                        // 非套餐下的成员，查询自己的
                        currentSubsId = CEEUserInfoManage.getInstance().getSubsId();
                        queryOTTPackageList();
                    }
                } else {
                    currentSubsId = CEEUserInfoManage.getInstance().getSubsId();
                    queryOTTPackageList();
                }
            }

            @Override
            public void onError(BaseResp<BundleListResp> resp) {
                dismissLoading();
                currentSubsId = CEEUserInfoManage.getInstance().getSubsId();
                queryOTTPackageList();
            }
        });
    }

    /**
     * Button clicked last. checkClickBtn sets it before dispatching, and the dialog and network
     * callbacks read it later, so a newer click replaces what an open flow reports as btnType.
     */
    private OTTBtnListBean currentBtnListBean;

    /**
     * Chooses by activateMethod. Methods 1, 2 and 4 open the login-id dialog and send tmActivate
     * from its right button. Method 3 requests an activation URL and opens it. A null method or
     * any other value does nothing.
     */
    private void doActivity(OttInstListResp.OttInstListBean ottInstListBean) {
        Long activateMethod = ottInstListBean.getActivateMethod();
        if (activateMethod != null) {
            if (activateMethod.longValue() == 1L
                    || activateMethod.longValue() == 2L
                    || activateMethod.longValue() == 4L) {
                SetLoginIdDialog setLoginIdDialog = new SetLoginIdDialog(getContext());
                setLoginIdDialog.setSubsId(currentSubsId);
                // The dialog receives the instance together with the clicked button type, read
                // from currentBtnListBean at the moment of the click.
                setLoginIdDialog.setData(ottInstListBean, currentBtnListBean.getBtnType());
                setLoginIdDialog.setCancelable(false);
                setLoginIdDialog.setCanceledOnTouchOutside(false);
                setLoginIdDialog.setOnBtnClickListener(new SetLoginIdDialog.OnBtnClickListener() {
                    @Override
                    public void onLeftBtnClick() {
                        setLoginIdDialog.dismiss();
                    }

                    // The dialog returns two strings: the first is sent as the reference id and
                    // the second as the OTT login id, along with the instance's offer, OTT and
                    // watch details.
                    @Override
                    public void onRightBtnClick(String button, String loginId) {
                        showLoading();
                        ActivateReq activateReq = new ActivateReq();
                        activateReq.setReferenceId(button);
                        activateReq.setOfferNbr(ottInstListBean.getOfferNbr());
                        activateReq.setOttLoginId(loginId);
                        activateReq.setSubsId(currentSubsId);
                        activateReq.setOttId(ottInstListBean.getOttId());
                        activateReq.setOttRefNo(ottInstListBean.getOttRefNo());
                        activateReq.setWatchUrl(ottInstListBean.getWatchUrl());

                        TmOTTPackageRepository.getRepository().tmActivate(activateReq, new BaseResp.CallBack<ActivateResp>() {
                            @Override
                            public void onSuccess(BaseResp<ActivateResp> resp) {
                                dismissLoading();
                                if (resp.isSuccess() && resp.getData() != null) {
                                    ActivateResp data = resp.getData();
                                    // Only a result of exactly 1 closes the dialog and opens the
                                    // result page with SUCCESS and the button type. Any other
                                    // result shows the server message and keeps the dialog open so
                                    // the user can retry.
                                    if (data.getResult() != null && data.getResult().intValue() == 1) {
                                        setLoginIdDialog.dismiss();
                                        HashMap<String, String> hashMap = new HashMap<>();
                                        hashMap.put("SuccessType", "SUCCESS");
                                        hashMap.put("btnType", currentBtnListBean.getBtnType() + "");
                                        RouterUtils.jumpPageByUrl(getContext(), 1, "/clp_ott_package/result", hashMap);
                                    } else {
                                        IWToastUtils.showToast(resp.getResultMsg());
                                    }
                                }
                            }

                            @Override
                            public void onError(BaseResp<ActivateResp> resp) {
                                dismissLoading();
                                IWToastUtils.showToast(resp.getResultMsg());
                            }
                        });
                    }
                });
                setLoginIdDialog.show();
            } else if (activateMethod.longValue() == 3L) {
                // Method 3 has no dialog: loading is shown, the activation URL is requested for
                // this instance, and the response's schema type and URL are handed to the router
                // unchanged.
                showLoading();
                ActivateUrlReq activateUrlReq = new ActivateUrlReq();
                activateUrlReq.setOfferNbr(ottInstListBean.getOfferNbr());
                activateUrlReq.setOttId(ottInstListBean.getOttId());
                activateUrlReq.setOttRefNo(ottInstListBean.getOttRefNo());
                activateUrlReq.setSubsId(currentSubsId);
                TmOTTPackageRepository.getRepository().tmActivateUrl(activateUrlReq, new BaseResp.CallBack<ActivateUrlResp>() {
                    @Override
                    public void onSuccess(BaseResp<ActivateUrlResp> resp) {
                        dismissLoading();
                        if (resp.isSuccess() && resp.getData() != null) {
                            ActivateUrlResp data = resp.getData();
                            RouterUtils.jumpPageByUrl(getContext(), data.getSchemaType().intValue(), data.getActivateUrl());
                        }
                    }

                    @Override
                    public void onError(BaseResp<ActivateUrlResp> resp) {
                        dismissLoading();
                        IWToastUtils.showToast(resp.getResultMsg());
                    }
                });
            }
        }
    }

    /**
     * 退订
     */
    private void doUnAuthorize(OttInstListResp.OttInstListBean ottInstListBean) {
        ClpConfirmDialog clpConfirmDialog = new ClpConfirmDialog(getContext());
        clpConfirmDialog.setLeftButtonText(IWI18n.getInstance().t("btn_no", "No"));
        clpConfirmDialog.setRightButtonText(IWI18n.getInstance().t("btn_yes", "Yes"));
        String tip = IWI18n.getInstance().t("tip_ott_cancel", "Would you like to cancel %s");
        // For example, the tip "Would you like to cancel %s" and the offer "Gold Pack" produce
        // "Would you like to cancel Gold Pack", and KeyWordUtils then colours the "Gold Pack"
        // part.
        String intactTip = String.format(tip, ottInstListBean.getOfferName());
        CharSequence res = KeyWordUtils.matcherSearchTitle(IWToken.tColor("ref-popUp-textColor-highlight", "#1700E8"), intactTip, ottInstListBean.getOfferName());
        clpConfirmDialog.setTips(res);
        clpConfirmDialog.setCancelable(false);
        clpConfirmDialog.setCanceledOnTouchOutside(false);
        clpConfirmDialog.setListener(new ClpConfirmDialog.onBtnListener() {
            @Override
            public void onLeftListener() {
                clpConfirmDialog.dismiss();
            }

            @Override
            public void onRightListener() {
                CancelReq cancelReq = new CancelReq();
                cancelReq.setOttRefNo(ottInstListBean.getOttRefNo());
                cancelReq.setSubsId(currentSubsId);
                TmOTTPackageRepository.getRepository().tmCancel(cancelReq, new BaseResp.CallBack<CancelResp>() {
                    @Override
                    public void onSuccess(BaseResp<CancelResp> resp) {
                        dismissLoading();
                        if (resp.isSuccess() && resp.getData() != null) {
                            CancelResp data = resp.getData();
                            // The dialog closes and the result page opens with CANCEL_SUCCESS only
                            // when the result is 1; any other result leaves the dialog open with
                            // no message.
                            if (data != null && data.getResult() != null && data.getResult().intValue() == 1) {
                                clpConfirmDialog.dismiss();
                                HashMap<String, String> params = new HashMap<>();
                                params.put("SuccessType", "CANCEL_SUCCESS");
                                RouterUtils.jumpPageByUrl(getContext(), 1, "/clp_ott_package/result", params);
                            }
                        }
                    }

                    @Override
                    public void onError(BaseResp<CancelResp> resp) {
                        dismissLoading();
                        IWToastUtils.showToast(resp.getResultMsg());
                    }
                });
            }
        });
        clpConfirmDialog.show();
    }

    /**
     * Account Recovery
     */
    private void doAccountRecovery(OttInstListResp.OttInstListBean ottInstListBean) {
        showLoading();
        AccountRecoveryReq recoveryReq = new AccountRecoveryReq();
        recoveryReq.setOfferNbr(ottInstListBean.getOfferNbr());
        recoveryReq.setOttId(ottInstListBean.getOttId());
        recoveryReq.setSubsId(currentSubsId);
        recoveryReq.setOttRefNo(ottInstListBean.getOttRefNo());
        TmOTTPackageRepository.getRepository().tmAccountRecovery(recoveryReq, new BaseResp.CallBack<AccountRecoveryResp>() {
            @Override
            public void onSuccess(BaseResp<AccountRecoveryResp> resp) {
                dismissLoading();
                if (resp.isSuccess() && resp.getData() != null) {
                    AccountRecoveryResp accountRecoveryResp = resp.getData();
                    if (accountRecoveryResp != null) {
                        RecoveryDialog clpConfirmDialog = new RecoveryDialog(getContext());
                        clpConfirmDialog.setCancelable(false);
                        clpConfirmDialog.setCanceledOnTouchOutside(false);
                        if (!TextUtils.isEmpty(accountRecoveryResp.getRecoveryUrl())) {
                            clpConfirmDialog.setTitle("");
                            clpConfirmDialog.setLeftButtonText(IWI18n.getInstance().t("btn_no", "No"));
                            clpConfirmDialog.setRightButtonText(IWI18n.getInstance().t("btn_yes", "Yes"));
                            String tips = IWI18n.getInstance().t("tip_ott_recovery_account", "Would you like to recovery the account?");
                            clpConfirmDialog.setTips(tips);
                        } else {
                            clpConfirmDialog.setTitle(IWI18n.getInstance().t("lb_account_recovery", "Account Recovery"));
                            String tip = IWI18n.getInstance().t("tip_ott_recovery_account_with_number", "Would you like to go to the official website for account recovery? (Public ID: %s)");
                            String intactTip = String.format(tip, accountRecoveryResp.getOpenId());
                            // Colours the first occurrence of the id in the formatted text. With
                            // the tip "... (Public ID: %s)" and id "A12", the span starts where
                            // "A12" begins and covers 3 characters.
                            int nameIndex = intactTip.indexOf(accountRecoveryResp.getOpenId());
                            SpannableString res = new SpannableString(intactTip);
                            ForegroundColorSpan student = new ForegroundColorSpan(IWToken.tColor("ref-popUp-textColor-highlight", "#1700E8"));
                            res.setSpan(student, nameIndex, nameIndex + accountRecoveryResp.getOpenId().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            clpConfirmDialog.setTips(res);
                            clpConfirmDialog.setLeftButtonText(IWI18n.getInstance().t("btn_cancel", "Cancel"));
                            clpConfirmDialog.setRightButtonText(IWI18n.getInstance().t("btn_copy_id", "Copy ID"));
                        }

                        clpConfirmDialog.setListener(new RecoveryDialog.onBtnListener() {
                            @Override
                            public void onLeftListener() {
                                clpConfirmDialog.dismiss();
                            }

                            @Override
                            public void onRightListener() {
                                clpConfirmDialog.dismiss();
                                // The same recovery-URL test that chose the dialog's text now
                                // chooses the action, so the button labels and behaviour always
                                // match.
                                if (!TextUtils.isEmpty(accountRecoveryResp.getRecoveryUrl())) {
                                    RouterUtils.jumpPageByUrl(getContext(), accountRecoveryResp.getSchemaType().intValue(), accountRecoveryResp.getRecoveryUrl());
                                } else {
                                    ClipboardUtils.copyText(accountRecoveryResp.getOpenId());
                                    String copy = IWI18n.getInstance().t("tip_copy_success", "Copy success");
                                    IWToastUtils.showToast(copy);
                                }
                            }
                        });
                        clpConfirmDialog.show();
                    }
                }
            }

            @Override
            public void onError(BaseResp<AccountRecoveryResp> resp) {
                dismissLoading();
                IWToastUtils.showToast(resp.getResultMsg());
            }
        });
    }

    /**
     * Mirrors doActivity's branching, but the right button of the login-id dialog sends tmChange.
     * That request carries the instance's current login id as the old id, the dialog's first
     * string as the reference id, and the watch URL. Method 3 takes the same activation-URL path
     * as activation.
     */
    private void doChangeNumber(OttInstListResp.OttInstListBean ottInstListBean) {
        Long activateMethod = ottInstListBean.getActivateMethod();
        if (activateMethod != null) {
            if (activateMethod.longValue() == 1L
                    || activateMethod.longValue() == 2L
                    || activateMethod.longValue() == 4L) {
                SetLoginIdDialog setLoginIdDialog = new SetLoginIdDialog(getContext());
                setLoginIdDialog.setSubsId(currentSubsId);
                setLoginIdDialog.setData(ottInstListBean, currentBtnListBean.getBtnType());
                setLoginIdDialog.setCancelable(false);
                setLoginIdDialog.setCanceledOnTouchOutside(false);
                setLoginIdDialog.setOnBtnClickListener(new SetLoginIdDialog.OnBtnClickListener() {
                    @Override
                    public void onLeftBtnClick() {
                        setLoginIdDialog.dismiss();
                    }

                    @Override
                    public void onRightBtnClick(String button, String loginId) {
                        showLoading();
                        ChangeReq changeReq = new ChangeReq();
                        changeReq.setOldOttLoginId(ottInstListBean.getOttLoginId());
                        changeReq.setReferenceId(button);
                        changeReq.setWatchUrl(ottInstListBean.getWatchUrl());
                        TmOTTPackageRepository.getRepository().tmChange(changeReq, new BaseResp.CallBack<ChangeResp>() {
                            @Override
                            public void onSuccess(BaseResp<ChangeResp> resp) {
                                dismissLoading();
                                if (resp.isSuccess() && resp.getData() != null) {
                                    ChangeResp data = resp.getData();
                                    // Only a result of 1 counts as success here, compared as a
                                    // long; any other value shows the server message and keeps the
                                    // dialog open.
                                    if (data.getResult() != null && data.getResult().longValue() == 1) {
                                        setLoginIdDialog.dismiss();
                                        HashMap<String, String> params = new HashMap<>();
                                        params.put("SuccessType", "SUCCESS");
                                        params.put("btnType", currentBtnListBean.getBtnType() + "");
                                        RouterUtils.jumpPageByUrl(getContext(), 1, "/clp_ott_package/result", params);
                                    } else {
                                        IWToastUtils.showToast(resp.getResultMsg());
                                    }
                                }
                            }

                            @Override
                            public void onError(BaseResp<ChangeResp> resp) {
                                dismissLoading();
                                IWToastUtils.showToast(resp.getResultMsg());
                            }
                        });
                    }
                });
                setLoginIdDialog.show();
            } else if (activateMethod.longValue() == 3L) {
                showLoading();
                ActivateUrlReq activateUrlReq = new ActivateUrlReq();
                activateUrlReq.setOfferNbr(ottInstListBean.getOfferNbr());
                activateUrlReq.setSubsId(currentSubsId);
                activateUrlReq.setOttId(ottInstListBean.getOttId());
                activateUrlReq.setOttRefNo(ottInstListBean.getOttRefNo());
                TmOTTPackageRepository.getRepository().tmActivateUrl(activateUrlReq, new BaseResp.CallBack<ActivateUrlResp>() {
                    @Override
                    public void onSuccess(BaseResp<ActivateUrlResp> resp) {
                        dismissLoading();
                        if (resp.isSuccess() && resp.getData() != null) {
                            ActivateUrlResp data = resp.getData();
                            RouterUtils.jumpPageByUrl(getContext(), data.getSchemaType().intValue(), data.getActivateUrl());
                        }
                    }

                    @Override
                    public void onError(BaseResp<ActivateUrlResp> resp) {
                        dismissLoading();
                        IWToastUtils.showToast(resp.getResultMsg());
                    }
                });
            }
        }
    }

    /**
     * Stores the bean first because every flow below reads currentBtnListBean later from
     * callbacks. Types 6 and 7 both fetch the switchable offers, and changeOttOffer tells them
     * apart once an offer is picked; any type not listed is ignored.
     */
    private void checkClickBtn(OTTBtnListBean ottBtnListBean) {
        currentBtnListBean = ottBtnListBean;
        OttInstListResp.OttInstListBean ottInstListBean = ottBtnListBean.getOttInstListBean();
        if (ottBtnListBean.getBtnType() == 1) {
            doActivity(ottInstListBean);
        } else if (ottBtnListBean.getBtnType() == 2) {
            // The watch action opens the instance's watch URL directly with its own schema type;
            // no request is made.
            RouterUtils.jumpPageByUrl(getContext(), ottInstListBean.getWatchSchemaType().intValue(), ottInstListBean.getWatchUrl());
        } else if (ottBtnListBean.getBtnType() == 3) {
            doUnAuthorize(ottInstListBean);
        } else if (ottBtnListBean.getBtnType() == 4) {
            doAccountRecovery(ottInstListBean);
        } else if (ottBtnListBean.getBtnType() == 5) {
            doChangeNumber(ottInstListBean);
        } else if (ottBtnListBean.getBtnType() == 7) {
            querySwitchableList(ottBtnListBean);
        } else if (ottBtnListBean.getBtnType() == 6) {
            querySwitchableList(ottBtnListBean);
        }
    }

    /**
     * Offer last picked in the switch dialog. The login-id dialog callback in changeOttOffer reads
     * this field instead of its parameter, so it sees the latest pick.
     */
    private SwitchableListResp.Ott newOtt;

    /**
     * Kept as a field so that changeOttOffer and its callbacks can close the offer list once they
     * have navigated away.
     */
    private OttOfferLIstDialog ottOfferLIstDialog;

    /**
     * Asks for the offers the instance can switch to, by product id and OTT id. A successful
     * response with data opens the offer list; an error shows the server message.
     */
    private void querySwitchableList(OTTBtnListBean ottBtnListBean) {
        showLoading();
        OttInstListResp.OttInstListBean ottInstListBean = ottBtnListBean.getOttInstListBean();
        SwitchableListReq switchableListReq = new SwitchableListReq();
        switchableListReq.setProductId(ottInstListBean.getProductId());
        switchableListReq.setOttId(ottInstListBean.getOttId());
        TmOTTPackageRepository.getRepository().tmSwitchableList(switchableListReq, new BaseResp.CallBack<SwitchableListResp>() {
            @Override
            public void onSuccess(BaseResp<SwitchableListResp> resp) {
                dismissLoading();
                if (resp.isSuccess() && resp.getData() != null) {
                    SwitchableListResp data = resp.getData();
                    showOttOfferListDialog(data.getOttList(), ottBtnListBean);
                }
            }

            @Override
            public void onError(BaseResp<SwitchableListResp> resp) {
                dismissLoading();
                IWToastUtils.showToast(resp.getResultMsg());
            }
        });
    }

    /**
     * A new full-screen popup is built on each call and anchored to the fragment's root view.
     * Picking an item goes to changeOttOffer and asking for details opens showOttOfferDetail; the
     * show and dismiss hooks have no effect.
     */
    private void showOttOfferListDialog(List<SwitchableListResp.Ott> ottList, OTTBtnListBean ottBtnListBean) {
        ottOfferLIstDialog = new OttOfferLIstDialog(getContext(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ottOfferLIstDialog.setData(ottList, ottBtnListBean);
        ottOfferLIstDialog.setPopupListener(new OttOfferLIstDialog.PopupListener() {
            @Override
            public void show() {

            }

            @Override
            public void dismiss() {

            }

            @Override
            public void clickItemChange(SwitchableListResp.Ott ott) {
                changeOttOffer(ott);
            }

            @Override
            public void viewItemDetailChange(SwitchableListResp.Ott ott) {
                showOttOfferDetail(ott);
            }
        });
        ottOfferLIstDialog.showPopupWindow(mBinding.getRoot());
    }

    /**
     * Button type 7 goes straight to the confirm page with the picked offer and the current
     * instance's id, login id, product and reference number. Type 6 looks at the new offer's
     * activation method. Methods 4 and 1 first collect a login id. All other methods go to the
     * confirm page without one.
     */
    private void changeOttOffer(SwitchableListResp.Ott ott) {
        newOtt = ott;
        if (currentBtnListBean.getBtnType() == 7) {
            RouterParams params = new RouterParams();
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("newOtt", newOtt);
            hashMap.put("oldOttId", currentBtnListBean.getOttInstListBean().getOttId());
            hashMap.put("oldOttLoginId", currentBtnListBean.getOttInstListBean().getOttLoginId());
            hashMap.put("oldOttProductId", currentBtnListBean.getOttInstListBean().getProductId());
            hashMap.put("btnType", currentBtnListBean.getBtnType() + "");
            hashMap.put("currentSubsId", currentSubsId);
            hashMap.put("ottRefNo", currentBtnListBean.getOttInstListBean().getOttRefNo());
            params.setParamsObj(hashMap);
            RouterUtils.jumpToFragmentPage(getContext(), "/clp_ott_package/offer_confirm", params);
            if (ottOfferLIstDialog != null && ottOfferLIstDialog.isShowing()) {
                ottOfferLIstDialog.dismiss();
            }
        } else if (currentBtnListBean.getBtnType() == 6) {
            if (newOtt.getActivateMethod().longValue() == 4L
                    || newOtt.getActivateMethod().longValue() == 1L) {
                // Carries the new offer's id, name, number, product and activation method, plus
                // the current instance's ottRefNo, so the login-id dialog receives the offer being
                // switched to.
                OttInstListResp.OttInstListBean oldOttInstListBean = new OttInstListResp.OttInstListBean();
                oldOttInstListBean.setOttId(newOtt.getOttId());
                oldOttInstListBean.setOfferName(newOtt.getOfferName());
                oldOttInstListBean.setOfferNbr(newOtt.getOfferNbr());
                oldOttInstListBean.setProductId(newOtt.getProductId());
                oldOttInstListBean.setOttRefNo(currentBtnListBean.getOttInstListBean().getOttRefNo());
                oldOttInstListBean.setActivateMethod(newOtt.getActivateMethod());
                Long activateMethod = oldOttInstListBean.getActivateMethod();
                if (activateMethod.longValue() == 1L
                        || activateMethod.longValue() == 2L
                        || activateMethod.longValue() == 4L) {
                    SetLoginIdDialog setLoginIdDialog = new SetLoginIdDialog(getContext());
                    setLoginIdDialog.setSubsId(currentSubsId);
                    setLoginIdDialog.setData(oldOttInstListBean, currentBtnListBean.getBtnType());
                    setLoginIdDialog.setCancelable(false);
                    setLoginIdDialog.setCanceledOnTouchOutside(false);
                    setLoginIdDialog.setOnBtnClickListener(new SetLoginIdDialog.OnBtnClickListener() {
                        @Override
                        public void onLeftBtnClick() {
                            setLoginIdDialog.dismiss();
                        }

                        @Override
                        public void onRightBtnClick(String button, String loginId) {
                            // The dialog closes before navigation. Besides the old instance data,
                            // the confirm page receives the new login id and reference id from the
                            // dialog and the value of newOtt at the time of the click.
                            setLoginIdDialog.dismiss();
                            RouterParams params = new RouterParams();
                            HashMap<String, Object> hashMap = new HashMap<>();
                            hashMap.put("newOtt", newOtt);
                            hashMap.put("oldOttId", currentBtnListBean.getOttInstListBean().getOttId());
                            hashMap.put("oldOttProductId", currentBtnListBean.getOttInstListBean().getProductId());
                            hashMap.put("btnType", currentBtnListBean.getBtnType() + "");
                            hashMap.put("loginId", loginId);
                            hashMap.put("referenceId", button);
                            hashMap.put("currentSubsId", currentSubsId);
                            hashMap.put("ottRefNo", currentBtnListBean.getOttInstListBean().getOttRefNo());
                            params.setParamsObj(hashMap);
                            RouterUtils.jumpToFragmentPage(getContext(), "/clp_ott_package/offer_confirm", params);
                            // Closing the offer list after navigating means returning from the
                            // confirm page lands back on the package list, not the popup.
                            if (ottOfferLIstDialog != null && ottOfferLIstDialog.isShowing()) {
                                ottOfferLIstDialog.dismiss();
                            }
                        }
                    });
                    setLoginIdDialog.show();
                } else if (activateMethod.longValue() == 3L) {
                    showLoading();
                    ActivateUrlReq activateUrlReq = new ActivateUrlReq();
                    activateUrlReq.setOfferNbr(oldOttInstListBean.getOfferNbr());
                    activateUrlReq.setSubsId(currentSubsId);
                    activateUrlReq.setOttId(oldOttInstListBean.getOttId());
                    activateUrlReq.setOttRefNo(oldOttInstListBean.getOttRefNo());
                    TmOTTPackageRepository.getRepository().tmActivateUrl(activateUrlReq, new BaseResp.CallBack<ActivateUrlResp>() {
                        @Override
                        public void onSuccess(BaseResp<ActivateUrlResp> resp) {
                            dismissLoading();
                            if (resp.isSuccess() && resp.getData() != null) {
                                ActivateUrlResp data = resp.getData();
                                RouterUtils.jumpPageByUrl(getContext(), data.getSchemaType().intValue(), data.getActivateUrl());
                                if (ottOfferLIstDialog != null && ottOfferLIstDialog.isShowing()) {
                                    ottOfferLIstDialog.dismiss();
                                }
                            }
                        }

                        @Override
                        public void onError(BaseResp<ActivateUrlResp> resp) {
                            dismissLoading();
                            IWToastUtils.showToast(resp.getResultMsg());
                        }
                    });
                }
            } else {
                // Methods other than 4 and 1 need no login id here. The old instance data is added
                // only when the clicked bean and its instance are present, but currentSubsId is
                // always passed.
                RouterParams params = new RouterParams();
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("newOtt", newOtt);
                if (currentBtnListBean != null && currentBtnListBean.getOttInstListBean() != null) {
                    hashMap.put("oldOttLoginId", currentBtnListBean.getOttInstListBean().getOttLoginId());
                    hashMap.put("oldOttId", currentBtnListBean.getOttInstListBean().getOttId());
                    hashMap.put("oldOttProductId", currentBtnListBean.getOttInstListBean().getProductId());
                    hashMap.put("btnType", currentBtnListBean.getBtnType() + "");
                    hashMap.put("ottRefNo", currentBtnListBean.getOttInstListBean().getOttRefNo());
                }
                hashMap.put("currentSubsId", currentSubsId);
                params.setParamsObj(hashMap);
                RouterUtils.jumpToFragmentPage(getContext(), "/clp_ott_package/offer_confirm", params);
                if (ottOfferLIstDialog != null && ottOfferLIstDialog.isShowing()) {
                    ottOfferLIstDialog.dismiss();
                }
            }
        }
    }


    /**
     * Shows the chosen offer's details in a full-screen popup anchored to the root view; its show
     * and dismiss hooks have no effect, and nothing is stored.
     */
    private void showOttOfferDetail(SwitchableListResp.Ott ott) {
        OfferDetailDialog offerDetailDialog = new OfferDetailDialog(getContext(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        offerDetailDialog.setData(ott);
        offerDetailDialog.setPopupListener(new OfferDetailDialog.PopupListener() {
            @Override
            public void show() {

            }

            @Override
            public void dismiss() {

            }
        });
        offerDetailDialog.showPopupWindow(mBinding.getRoot());
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    public String getNavTitle() {
        return IWI18n.getInstance().t("lb_entertainment_pack", "Entertainment Pack");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Asks the OTT repository to clear itself when the fragment is destroyed, then unregisters
        // from the bus to balance the registration made in initView.
        TmOTTPackageRepository.getRepository().clear();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * MAIN mode delivers the event on the main thread, which the refresh layout needs. Other event
     * types are ignored, as is an event that arrives while no view is bound.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage message) {
        if (TextUtils.equals(EVENT_TYPE_REFRESHOTTLIST, message.getEventType())) {
            if (mBinding != null) {
                mBinding.smartRefreshLayout.autoRefresh();
            }
        }
    }
}
