/*
 * Shows the signed-in subscriber's subscription card above a tabbed list of ordered add-on
 * packages, value-added services and agreements. From that list the user can unsubscribe, switch
 * auto-renew on or off, and open installment or rebate phase details. The "mySubscription"
 * property bean decides which tabs exist, in what order, and whether rows can be swiped to
 * unsubscribe. Each resume, pull-to-refresh or EVENT_UPDATE_SUBS_DETAIL event runs
 * refreshSubsDetail, which clears the per-tab cache, force-refreshes the subscription and then
 * re-selects the current tab. Selecting a tab runs qryPackage, which either replays a response
 * cached in tabInfoMap or fires a view-model request; the LiveData observer for that request fills
 * the shared RecyclerView and caches the response.
 */
package com.selvizo.mysubscriptionkit;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.daimajia.swipe.util.Attributes;
import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.manager.AppConfigManager;
import com.selvizo.basemodule.manager.AppEnvConfigManager;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.IWObserver;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.basemodule.widgets.currencysymbol.model.CurrencySymbolManager;
import com.selvizo.clp.tracedata.IWEventTrace;
import com.selvizo.clp.tracedata.model.EventTraceData;
import com.selvizo.mysubscriptionkit.adapter.AddOnAdapter;
import com.selvizo.mysubscriptionkit.adapter.VasServiceAdapter;
import com.selvizo.mysubscriptionkit.binder.AddonAgreementBinder;
import com.selvizo.mysubscriptionkit.binder.PhoneAgreementBinder;
import com.selvizo.mysubscriptionkit.binder.PlanAgreementBinder;
import com.selvizo.mysubscriptionkit.databinding.PagekitMysubsFragmentMySubscriptionBinding;
import com.selvizo.mysubscriptionkit.dialog.AgreementInfoDialog;
import com.selvizo.mysubscriptionkit.dialog.CancelVasOtpDialog;
import com.selvizo.mysubscriptionkit.dialog.SubsOfferDetailDialog;
import com.selvizo.mysubscriptionkit.dialog.UnsubscribeConfirmDialog;
import com.selvizo.mysubscriptionkit.dialog.UnsubscribeProcessResultDialog;
import com.selvizo.mysubscriptionkit.uibean.AutoRenewConfig;
import com.selvizo.mysubscriptionkit.uibean.PhasesInfoBean;
import com.selvizo.pagebase.base.fragment.PageBaseVmBaseFragment;
import com.selvizo.pagebase.emptyview.CommonEmptyView;
import com.selvizo.pagebase.tabLayout.PageBaseTabInfo;
import com.selvizo.pagebase.utils.PageBaseStringUtils;
import com.selvizo.pagebase.widget.ClpConfirmDialog;
import com.selvizo.repository.autopay.entity.request.AutoReloadInfoReq;
import com.selvizo.repository.autopay.entity.response.AutoReloadInfoResp;
import com.selvizo.repository.autopay.repository.AutoPayRepository;
import com.selvizo.repository.order.entity.request.UserOrderCancelVasReq;
import com.selvizo.repository.order.entity.request.VasAutoRenewReq;
import com.selvizo.repository.order.entity.response.UserOrderCancelVasResp;
import com.selvizo.repository.order.entity.response.VasResp;
import com.selvizo.repository.order.repository.OrderRepository;
import com.selvizo.repository.recharge.entity.request.ReloadOnReq;
import com.selvizo.repository.recharge.entity.response.ReloadOnResp;
import com.selvizo.repository.subs.entity.request.AgreementDetailReq;
import com.selvizo.repository.subs.entity.request.LifecycleStateReq;
import com.selvizo.repository.subs.entity.request.PackageOrderedReq;
import com.selvizo.repository.subs.entity.request.PreCheckReq;
import com.selvizo.repository.subs.entity.request.ServiceOrderedReq;
import com.selvizo.repository.subs.entity.request.SubsAgreementInfoReq;
import com.selvizo.repository.subs.entity.response.AgreementDetailResp;
import com.selvizo.repository.subs.entity.response.LifecycleStateResp;
import com.selvizo.repository.subs.entity.response.PackageOrderedResp;
import com.selvizo.repository.subs.entity.response.PreCheckResp;
import com.selvizo.repository.subs.entity.response.ServiceOrderedResp;
import com.selvizo.repository.subs.entity.response.SubsAgreementInfoResp;
import com.selvizo.repository.subs.entity.response.SubsDetail;
import com.selvizo.repository.subs.repository.SubsRepository;
import com.selvizo.service.config.ConfigResult;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.module.Module;
import com.selvizo.service.subs.SubsInfoService;
import com.selvizo.service.theme.GlobalBean;
import com.selvizo.service.theme.IWDrawable;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.service.theme.IWToken;
import com.selvizo.service.utils.PropertyDateUtils;
import com.selvizo.vm.autopay.vm.AutoPayVm;
import com.selvizo.vm.changeplanvm.vm.ChangePlanVm;
import com.selvizo.vm.subscription.vm.PackageOrderedVm;
import com.selvizo.vm.subscription.vm.ServiceOrderedVm;
import com.selvizo.vm.subscription.vm.SubsAgreementInfoVm;
import com.selvizo.vm.topupvm.vm.ReloadVm;
import com.selvizo.widgetbase.switchbutton.IWSwitchButton;
import com.selvizo.widgetbase.titlebar.listener.OnLeftIconClickListener;
import com.selvizo.widgetbusiness.propertybean.MySubscriptionBean;
import com.selvizo.widgetbusiness.propertybean.PayCPaymentBean;
import com.selvizo.widgetbusiness.subsinfocard.OnPurchaseInfo;
import com.selvizo.widgetbusiness.subsinfocard.SubsInfoCardView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One RecyclerView, rvList, is shared by all tabs. Each tab swaps in its own adapter, so code that
 * reads or edits an adapter's list must first check which tab selectObj names.
 */
public class MySubscriptionDetailFragment extends PageBaseVmBaseFragment<PagekitMysubsFragmentMySubscriptionBinding> {

    /**
     * Fragment-scoped view models are created in initViewModel and observed in
     * initLiveDataObserve. Every request helper below assumes both have already run.
     */
    private PackageOrderedVm packageOrderedVm;
    private ServiceOrderedVm serviceOrderedVm;
    private SubsAgreementInfoVm subsAgreementInfoVm;
    /**
     * addOnAdapter and vasServiceAdapter are built in initView, and agreementAdapter is built in
     * initData. Only one of them is attached to rvList at a time.
     */
    private VasServiceAdapter vasServiceAdapter;
    private AddOnAdapter addOnAdapter;
    private BaseBinderAdapter agreementAdapter;
    //我的协议
    private static final String SUBS_AGREEMENT = "agreement";
    //附加包
    private static final String SUBS_PACKAGE = "package";
    //增值服务
    private static final String SUBS_SERVICE = "service";
    /**
     * Copied from the config bean in initLocalData and passed to setDataList on every fill. If the
     * bean is missing, both stay false.
     */
    private boolean packageSwipeEnabled;
    private boolean serviceSwipeEnabled;
    /**
     * Set by the card's onNumberChange callback. The unsubscribe and auto-renew request builders
     * read it without a null check, so they depend on the card having reported a number first.
     */
    private OnPurchaseInfo mPurchaseInfo;
    /**
     * Comes from the router arguments. It is used only in initData, to preset the card's number
     * instead of letting the card pick one.
     */
    private SubsDetail mSubsDetail;
    /**
     * Holds the latest subscription returned by refreshSubsDetail. The auto-renew toggle reads its
     * paid flag, so toggles are ignored until the first refresh has completed.
     */
    private SubsDetail newSubsDetail;
    /**
     * Tab codes in display order. Index lookups elsewhere map index i to tab position i, which
     * lines up only while every entry is one of the three codes initTab recognises.
     */
    private List<String> moduleType;
    private MySubscriptionBean mySubscriptionBean;
    //分期弹窗
    AgreementInfoDialog installViewDialog;
    //返利弹窗
    AgreementInfoDialog rebateViewDialog;
    /**
     * Set just before an agreement detail request or cache hit and read by initPhasesDate. It
     * decides whether the installment dialog or the rebate dialog is filled.
     */
    private boolean isClickInstallPhases = false;
    /**
     * Instance id of the agreement row clicked most recently. The detail observer files its
     * response under whatever value this holds when the reply arrives.
     */
    private Long agreementInstId;
    /**
     * Agreement detail responses keyed by agreement instance id. refreshSubsDetail does not clear
     * this map, so a detail fetched once is reused until the fragment is recreated.
     */
    private Map<Long, AgreementDetailResp> subsagreeInfoMap = new HashMap<>();
    /**
     * Per-tab response cache keyed by SUBS_PACKAGE, SUBS_SERVICE or SUBS_AGREEMENT. Only the list
     * observers write to it, and only for non-empty successful responses. refreshSubsDetail clears
     * it.
     */
    private Map<String, Object> tabInfoMap = new HashMap<>();
    /**
     * Feature switch from config. The next-state-date row appears only when this flag and
     * isHaveNextStateDate are both true.
     */
    private boolean isShowNextStateDate;
    /**
     * Filled with String.valueOf, so a missing entry becomes the text "null" rather than a null
     * reference.
     */
    private String returnUrl;
    /**
     * Instance id of the item whose unsubscribe request is in flight. The cancel observer removes
     * the row whose id equals this value.
     */
    private Long unsubscribeId;
    /**
     * The currently selected tab. It is null until processTabLayoutClick first runs, and code that
     * re-selects a tab after a reload uses its category code.
     */
    private PageBaseTabInfo selectObj;
    private SubsOfferDetailDialog subsOfferDetailDialog;
    /**
     * Set by the lifecycle-state observer when a future state date came back.
     */
    private boolean isHaveNextStateDate;
    private AutoPayVm autoPayVm;
    /**
     * Result of the MY_OTT pre-check. It takes effect only when processTabLayoutClick next shows
     * or hides llViewOtt.
     */
    private boolean isCanShowOTTView;
    /**
     * Supplies the attribute code sent in auto-renew requests. It stays null until the config
     * callback delivers an AutoRenewConfig.
     */
    private AutoRenewConfig autoRenewConfig;
    /**
     * False until the "ecare.otp.rule" config answers. Until then, unsubscribe uses the plain
     * confirm dialog.
     */
    private boolean needOtp;
    private ReloadVm reloadVm;
    /**
     * Set after a successful auto-renew change. It makes the next package-tab query skip the
     * cache, and it resets once that request has been issued.
     */
    private boolean isNeedAutoRenew = false;

    /**
     * Starts true, so when the mandate check fails or returns nothing, the auto-renew confirm
     * dialog still opens.
     */
    private boolean isMandate = true;

    private ChangePlanVm changePlanVm;

    @Override
    public int bindLayout() {
        return R.layout.pagekit_mysubs_fragment_my_subscription;
    }

    @Override
    public CharSequence bindTitle() {
        return IWI18n.getInstance().t("lb_my_subscription");
    }

    /**
     * Reads navigation arguments and the page config. When the config bean is missing, the method
     * returns early: moduleType stays null, initTab builds no tabs, and swipe-to-unsubscribe stays
     * off.
     */
    @Override
    public void initLocalData() {
        if (getArguments() != null) {
            params = (RouterParams) getArguments().getSerializable("params");
            if (params != null && params.getParamsObj() != null) {
                mSubsDetail = (SubsDetail) params.getParamsObj().get("SubsDetail");
                // Example: with no "returnUrl" entry this stores "null", which never equals
                // "main".
                returnUrl = String.valueOf(params.getParamsObj().get("returnUrl"));
            }
        }
        mySubscriptionBean = IWProperty.t("mySubscription", MySubscriptionBean.class);
        if (mySubscriptionBean == null) {
            return;
        }
        packageSwipeEnabled = mySubscriptionBean.isCanUnsubscribePackage();
        serviceSwipeEnabled = mySubscriptionBean.isCanUnsubscribeService();
        moduleType = mySubscriptionBean.getModuleType();
        isShowNextStateDate = mySubscriptionBean.isShowNextStateDate();
    }

    /**
     * Builds the card styling, the refresh behaviour, the two list adapters with their row
     * actions, and the tabs. initTab at the end depends on moduleType having been read in
     * initLocalData.
     */
    @Override
    public void initView() {
        // EventBus throws if the same subscriber registers twice. The check keeps repeated view
        // creation from failing, and onDestroy undoes the registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Card background: a 1dp stroke, 12dp corners and fill colours from theme tokens. The hex
        // strings are used only when the token is absent.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setStroke(SizeUtils.dp2px(1), IWToken.tColor("ref-subsInfo-layer-stroke-color", "#40FFFFFF"));
        drawable.setColor(IWToken.tColor("ref-subsInfo-layer-bgColor", "#29FFFFFF"));
        drawable.setCornerRadius(SizeUtils.dp2px(12));
        mBinding.llSubsCard.setBackground(drawable);
        // The two dialogs are created once and reused. initPhasesDate refills their title and rows
        // on every open.
        installViewDialog = new AgreementInfoDialog(getContext());
        rebateViewDialog = new AgreementInfoDialog(getContext());
        mBinding.titleBar.setMiddleTitle(IWI18n.getInstance().t("lb_my_subscription", "My Subscription"));
        mBinding.titleBar.setHasBackIcon(isHasBack);
        // Loads this kit's raw config into properties, which initImmersion then reads for
        // "immersionShow".
        loadConfig(R.raw.mysubscriptionkit_config);
        initImmersion();
        mBinding.onTitleView.setLayoutBg(0);
        mBinding.srlProducts.setEnableOverScrollBounce(false);
        mBinding.srlProducts.setEnableRefresh(true);//是否启用下拉刷新功能
        mBinding.srlProducts.setEnableLoadMore(false);//是否启用上拉加载功能
        mBinding.srlProducts.setEnableScrollContentWhenLoaded(true);//是否在加载完成时滚动列表显示新的内容
        mBinding.srlProducts.setEnableScrollContentWhenRefreshed(false);//是否在刷新完成时滚动列表显示新的内容
        mBinding.srlProducts.setEnableLoadMoreWhenContentNotFull(false);//是否在列表不满一页时候开启上拉加载功能
        // Pull-to-refresh reloads everything through refreshSubsDetail. Each list observer calls
        // finishRefresh, so the spinner stops once the tab's data arrives.
        mBinding.srlProducts.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshSubsDetail();
            }
        });
        // The add-on adapter receives the activity, while the VAS adapter needs no arguments.
        addOnAdapter = new AddOnAdapter(getActivity());
        vasServiceAdapter = new VasServiceAdapter();
        // The empty view is added once to the dataEmpty container and stays hidden until a tab
        // yields no rows or a request fails.
        CommonEmptyView view = new CommonEmptyView(mActivity);
        view.setEmptyInfo(IWI18n.getInstance().t("lb_no_data", "No Data"),
                IWI18n.getInstance().t("lb_you_have_no_data_here", "You have no data here."),
                IWDrawable.getImageDrawable("wgtres_icon_empty_normal_no_data"));
        mBinding.dataEmpty.addView(view.getView());
        mBinding.dataEmpty.setVisibility(View.GONE);
        // Single mode lets only one swiped row stay open at a time in each list.
        addOnAdapter.setMode(Attributes.Mode.Single);
        addOnAdapter.setOnActionListener(new AddOnAdapter.OnActionListener() {
            @Override
            public void onUnSubscribeClick(int pos, PackageOrderedResp.OrderedPackageListDTO bean) {
                if (null != bean) showAddOnCancelVasDialog(bean);
            }

            @Override
            public void onDetailClick(int pos, PackageOrderedResp.OrderedPackageListDTO bean) {
                if (null != bean) showSubscribeOfferDetail(bean);
            }

            @Override
            public void onChangeClick(int pos, PackageOrderedResp.OrderedPackageListDTO bean) {
                // The change page receives the whole package DTO under the "offerData" key.
                RouterParams params = new RouterParams();
                HashMap<String, Object> map = new HashMap<>();
                map.put("offerData", bean);
                params.setParamsObj(map);

                RouterUtils.jumpToFragmentPage(getActivity(), "/clp_subscription/pack_change", params);
            }

            @Override
            public void onAutoRenewClick(View view, int pos, PackageOrderedResp.OrderedPackageListDTO bean, boolean isChecked) {

                // Toggles do nothing until refreshSubsDetail has produced newSubsDetail, and they
                // do nothing for accounts whose paid flag is not "0". In those cases the switch
                // keeps its new position without any request being sent.
                if (newSubsDetail == null) {
                    return;
                }
                //仅预付费用户可设置自动续订
                if (!TextUtils.equals(newSubsDetail.getPaidFlag(), "0")) {
                    return;
                }

                // When the user turns auto-renew on and config requires pay-and-sign, the mandate
                // is checked first. Turning it off, or any case without pay-and-sign, goes
                // straight to the confirm dialog.
                if (isChecked && mySubscriptionBean.isPayAndSign()) {

                    AutoReloadInfoReq autoReloadInfoReq = new AutoReloadInfoReq();
                    autoReloadInfoReq.setAccNbr(newSubsDetail.getAccNbr());
                    showLoading();
                    queryAutoReloadInfo(autoReloadInfoReq, view, bean, isChecked);
                } else {
                    // The same confirm dialog serves both directions. Its text and the Y or N
                    // value it sends depend on isChecked.
                    showSetVasDialog(view, bean, isChecked);
                }
            }
        });

        vasServiceAdapter.setMode(Attributes.Mode.Single);
        vasServiceAdapter.setOnActionListener(new VasServiceAdapter.OnActionListener() {
            @Override
            public void onUnSubscribeClick(int pos, ServiceOrderedResp.OrderedServiceListDTO bean) {
                if (null != bean) showServiceCancelVasDialog(bean);
            }

            @Override
            public void onDetailClick(int pos, ServiceOrderedResp.OrderedServiceListDTO bean) {
                if (null != bean) showSubscribeOfferDetail(bean);
            }
        });
        // Builds the tab strip from moduleType. No tab is selected yet; selection happens when the
        // card or a refresh reports a subscription.
        initTab();
    }

    /**
     * Each call creates a new popup and drops the old reference. The popup is anchored to
     * btnSubscribeMore, whichever row was tapped.
     */
    private void showSubscribeOfferDetail(PackageOrderedResp.OrderedPackageListDTO dto) {
        subsOfferDetailDialog = new SubsOfferDetailDialog(getContext(), -1, -1);
        subsOfferDetailDialog.setData(dto);
        subsOfferDetailDialog.showPopupWindow(mBinding.btnSubscribeMore);
    }

    private void showSubscribeOfferDetail(ServiceOrderedResp.OrderedServiceListDTO dto) {
        subsOfferDetailDialog = new SubsOfferDetailDialog(getContext(), -1, -1);
        subsOfferDetailDialog.setData(dto);
        subsOfferDetailDialog.showPopupWindow(mBinding.btnSubscribeMore);
    }

    /**
     * Every return to this page reloads the subscription and the current tab, so changes made on
     * other pages appear here. Status bar styling is also re-applied, and a view event is traced.
     */
    @Override
    public void onResume() {
        super.onResume();
        initImmersion();
        refreshSubsDetail();
        IWEventTrace.getInstance().trace(new EventTraceData().initClpTrace().setEventName("ViewMyPackage"));
    }

    /**
     * Resets the adapter's config to null before the asynchronous lookup, so rows never keep a
     * config from an earlier load. The callback stores the config and redraws.
     */
    private void getAutoRenewConfig() {

        addOnAdapter.setAutoRenewConfig(null);
        getConfigService().getConfig(this, "ecare.offer.auto-renew.attr-code", AutoRenewConfig.class, new ConfigResult() {
            @Override
            public void onResult(Object bean) {
                if (bean instanceof AutoRenewConfig) {
                    autoRenewConfig = (AutoRenewConfig) bean;
                    addOnAdapter.setAutoRenewConfig(autoRenewConfig);
                }
                // The redraw happens even when the result is not an AutoRenewConfig. In that case
                // rows draw with the null config set above.
                addOnAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Sets the header background height from the tab row's screen position and chooses status-bar
     * and title-bar colours. "immersionShow" equal to "true" selects the transparent, white-icon
     * style.
     */
    public void initImmersion() {
        boolean isShowImmersion = TextUtils.equals("true", properties.getProperty("immersionShow"));
        // The listener runs on every layout pass, so the background keeps tracking the tab row as
        // the card above it grows or shrinks.
        mBinding.llTab.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Layout callbacks can still arrive after the view binding is gone, and the code
                // below dereferences it.
                if (mBinding == null) return;
                RelativeLayout.LayoutParams imageParams = (RelativeLayout.LayoutParams) mBinding.viewBg.getLayoutParams();
                imageParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                int[] area = new int[]{0, 0};
                mBinding.llTab.getLocationOnScreen(area);
                // Example: if llTab's top edge sits 640 pixels from the top of the screen, viewBg
                // becomes 640 pixels tall and reaches exactly down to the tabs.
                imageParams.height = area[1];
                mBinding.viewBg.setLayoutParams(imageParams);
                if (!isShowImmersion) {
                    int top[] = new int[]{0, 0};
                    mBinding.llSubs.getLocationOnScreen(top);
                    int yt = top[1];
                    // A y position of -1 or -2 from getLocationOnScreen is passed on as 0.
                    if (yt == -1 || yt == -2) yt = 0;
                    mBinding.viewBg.setImmersion(yt);
                }
            }
        });

        // Immersive mode: transparent status bar with light icons, white back arrow and title, and
        // a transparent title bar so viewBg shows through.
        if (isShowImmersion) {
            BarUtils.setStatusBarLightMode(mActivity, false);
            BarUtils.setStatusBarColor(mActivity, ContextCompat.getColor(mActivity, R.color.transparent));
            mBinding.titleBar.setBackImageViewResource(R.drawable.wgtres_icon_back_white);
            mBinding.titleBar.setMiddleTitleTextColor(ContextCompat.getColor(mActivity, R.color.color_white));
            mBinding.titleBar.setBackgroundColor(Color.TRANSPARENT);
        } else {
            //设置状态栏亮色模式
            BarUtils.setStatusBarLightMode(mActivity, true);
            //设置状态栏颜色
            BarUtils.setStatusBarColor(mActivity, ContextCompat.getColor(mActivity, R.color.white));
            mBinding.titleBar.setBackImageViewResource(R.drawable.wgtres_icon_back_black);
            mBinding.titleBar.setMiddleTitleTextColor(ContextCompat.getColor(mActivity, R.color.color_black));
        }
        // Matches on the activity's local class name. When the page is shown inside
        // ClpHomeActivity, the back arrow is hidden.
        if (mActivity.getLocalClassName().contains("ClpHomeActivity")) {
            mBinding.titleBar.setBackImageViewVisibility(View.GONE);
        } else {
            mBinding.titleBar.setBackImageViewVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the cancel request before any dialog opens, and both dialog paths send that same
     * captured request. The service path marks the offer type "1" and the action "D".
     */
    private void showServiceCancelVasDialog(ServiceOrderedResp.OrderedServiceListDTO bean) {
        final UserOrderCancelVasReq userOrderCancelVasReq = new UserOrderCancelVasReq();
        userOrderCancelVasReq.setAccNbr(mPurchaseInfo.getmAccNber());
        userOrderCancelVasReq.setPrefix(mPurchaseInfo.getmPrefix());
        userOrderCancelVasReq.setSubsId(mPurchaseInfo.getmSubsId());
        userOrderCancelVasReq.setCustId(mPurchaseInfo.getmCustId());
        userOrderCancelVasReq.setCustNbr(CEEUserInfoManage.getInstance().getCustCode());
        //vasList
        UserOrderCancelVasReq.VasListBean vasListBean = new UserOrderCancelVasReq.VasListBean();
        // The service's product instance id goes both into the request and into unsubscribeId. The
        // cancel observer then matches rows by getProdInstId.
        vasListBean.setOfferInstId(bean.getProdInstId());
        unsubscribeId = bean.getProdInstId();
        vasListBean.setOfferNbr(bean.getOfferNbr());
        vasListBean.setOfferType("1");
        // Falls back to the product code when the service carries no offer code.
        vasListBean.setOfferCode(TextUtils.isEmpty(bean.getOfferCode()) ? bean.getProdCode() : bean.getOfferCode());
        vasListBean.setActType("D");
        // Exactly one item is cancelled per request.
        userOrderCancelVasReq.setVasList(Collections.singletonList(vasListBean));

        // When the OTP rule is on, the OTP text typed into the dialog is attached to the request
        // just before sending. Otherwise a plain yes/no dialog confirms the offer by name.
        if (needOtp) {
            CancelVasOtpDialog dialog = new CancelVasOtpDialog(mActivity);
            dialog.setOrderContent(mPurchaseInfo.getmAccNber(), bean.getProdName(), IWI18n.getInstance().t("lb_deactivate", "Deactivate"));
            dialog.setBtnListener(new CancelVasOtpDialog.BtnListener() {
                @Override
                public void onLeftClick() {
                    dialog.dismiss();
                }

                @Override
                public void onRightClick() {
                    dialog.dismiss();
                    userOrderCancelVasReq.setOtp(dialog.getOtpText());
                    unSubscribeVas(userOrderCancelVasReq);
                }
            });
            dialog.show();
        } else {
            // The {offerName} placeholder in the translated tip is replaced with the service's
            // product name.
            UnsubscribeConfirmDialog dialog = new UnsubscribeConfirmDialog(mActivity);
            dialog.setTip(IWI18n.getInstance().t("tips_my_subscription_service_unsubscribe_title", "Do you want to unsubscribe {offerName}?")
                    .replace("{offerName}", bean.getProdName()));
            dialog.setListener(new UnsubscribeConfirmDialog.onBtnListener() {
                @Override
                public void onLeftListener() {
                    dialog.dismiss();
                }

                @Override
                public void onRightListener() {
                    dialog.dismiss();
                    unSubscribeVas(userOrderCancelVasReq);
                }
            });
            dialog.show();
        }

    }

    /**
     * Same flow as the service variant, but keyed by the package's offer instance id with offer
     * type "2". The cancel observer matches package rows by getOfferInstId.
     */
    private void showAddOnCancelVasDialog(PackageOrderedResp.OrderedPackageListDTO bean) {
        final UserOrderCancelVasReq userOrderCancelVasReq = new UserOrderCancelVasReq();
        userOrderCancelVasReq.setAccNbr(mPurchaseInfo.getmAccNber());
        userOrderCancelVasReq.setPrefix(mPurchaseInfo.getmPrefix());
        userOrderCancelVasReq.setSubsId(mPurchaseInfo.getmSubsId());
        userOrderCancelVasReq.setCustId(mPurchaseInfo.getmCustId());
        userOrderCancelVasReq.setCustNbr(CEEUserInfoManage.getInstance().getCustCode());
        //vasList
        UserOrderCancelVasReq.VasListBean vasListBean = new UserOrderCancelVasReq.VasListBean();
        vasListBean.setOfferInstId(bean.getOfferInstId());
        unsubscribeId = bean.getOfferInstId();
        vasListBean.setOfferNbr(bean.getOfferNbr());
        vasListBean.setOfferCode(bean.getOfferCode());
        vasListBean.setOfferType("2");
        vasListBean.setActType("D");
        userOrderCancelVasReq.setVasList(Collections.singletonList(vasListBean));

        // The OTP choice follows the same needOtp rule as the service path.
        if (needOtp) {
            CancelVasOtpDialog dialog = new CancelVasOtpDialog(mActivity);
            dialog.setOrderContent(mPurchaseInfo.getmAccNber(), bean.getOfferName(), IWI18n.getInstance().t("lb_deactivate", "Deactivate"));
            dialog.setBtnListener(new CancelVasOtpDialog.BtnListener() {
                @Override
                public void onLeftClick() {
                    dialog.dismiss();
                }

                @Override
                public void onRightClick() {
                    dialog.dismiss();
                    userOrderCancelVasReq.setOtp(dialog.getOtpText());
                    unSubscribeVas(userOrderCancelVasReq);
                }
            });
            dialog.show();
        } else {
            UnsubscribeConfirmDialog dialog = new UnsubscribeConfirmDialog(mActivity);
            dialog.setTip(IWI18n.getInstance().t("tips_my_subscription_service_unsubscribe_title", "Do you want to unsubscribe {offerName}?")
                    .replace("{offerName}", bean.getOfferName()));
            dialog.setListener(new UnsubscribeConfirmDialog.onBtnListener() {
                @Override
                public void onLeftListener() {
                    dialog.dismiss();
                }

                @Override
                public void onRightListener() {
                    dialog.dismiss();
                    unSubscribeVas(userOrderCancelVasReq);
                }
            });
            dialog.show();
        }

    }

    /**
     * The loading indicator stays up until the cancel-VAS observer in initLiveDataObserve receives
     * the result.
     */
    private void unSubscribeVas(UserOrderCancelVasReq userOrderCancelVasReq) {
        showLoading();
        changePlanVm.userOrderCancelVas(userOrderCancelVasReq);
    }

    /**
     * Shown when the user turns auto-renew on but no mandate exists. "Yes" starts mandate
     * registration through processReloadOn; "No" just closes, and the switch has already been
     * turned back by the caller.
     */
    private void showNoMandateDialog() {

        ClpConfirmDialog setVasDialog = new ClpConfirmDialog(mActivity);
        setVasDialog.setLeftButtonText(IWI18n.getInstance().t("btn_open_auto_renew_not_sign_popup_no", "No"));
        setVasDialog.setRightButtonText(IWI18n.getInstance().t("btn_open_auto_renew_not_sign_popup_yes", "Yes"));
        setVasDialog.setTips(IWI18n.getInstance().t("tips_open_auto_renew_not_sign_popup", "If you need automatic deduction, please register first."));
        setVasDialog.setListener(new ClpConfirmDialog.onBtnListener() {
            @Override
            public void onLeftListener() {
                setVasDialog.dismiss();

            }

            @Override
            public void onRightListener() {
                setVasDialog.dismiss();
                processReloadOn();
            }
        });
        setVasDialog.show();

    }

    /**
     * Confirms an auto-renew change. The view must be the IWSwitchButton that was toggled, because
     * cancelling flips it back.
     */
    private void showSetVasDialog(View view, PackageOrderedResp.OrderedPackageListDTO bean, boolean isChecked) {

        if (bean == null) {
            return;
        }
        // A null bean returns before this point, leaving the switch in its toggled position.
        ClpConfirmDialog setVasDialog = new ClpConfirmDialog(mActivity);
        setVasDialog.setLeftButtonText(IWI18n.getInstance().t("btn_cancel"));
        setVasDialog.setRightButtonText(IWI18n.getInstance().t("btn_confirm"));
        // isChecked picks both the translation key and its fallback text: the "turn on" wording
        // for true, the "turn off" wording for false.
        setVasDialog.setTips(IWI18n.getInstance().t(isChecked ? "lb_auto_renew_set_auto_tips" :
                "lb_auto_renew_set_vas_tips", isChecked ? "When turned on, your plan will be auto renewed. Are you sure to continue?" : "Once turned off, your plan cannot be auto renewed. Are you sure to continue?"));
        setVasDialog.setListener(new ClpConfirmDialog.onBtnListener() {
            // On cancel, the switch is restored with setCheckedNoEvent, so undoing the toggle does
            // not fire onAutoRenewClick again.
            @Override
            public void onLeftListener() {
                ((IWSwitchButton) view).setCheckedNoEvent(!isChecked);
                setVasDialog.dismiss();

            }

            @Override
            public void onRightListener() {
                // Confirming sends the change. The list is reloaded only after the server accepts
                // it.
                setVasDialog.dismiss();
                modifyAutoRenew(bean, isChecked);
            }
        });
        setVasDialog.show();

    }

    /**
     * Sends one modify request, action "M" with offer type "2", carrying a single attribute whose
     * value is "Y" or "N". Example: turning the switch on sends value "Y" under the configured
     * attribute code.
     */
    private void modifyAutoRenew(PackageOrderedResp.OrderedPackageListDTO bean, boolean isChecked) {

        showLoading();

        VasAutoRenewReq vasAutoRenewReq = new VasAutoRenewReq();
        vasAutoRenewReq.setSubsId(mPurchaseInfo.getmSubsId());
        vasAutoRenewReq.setPrefix(mPurchaseInfo.getmPrefix());
        vasAutoRenewReq.setAccNbr(mPurchaseInfo.getmAccNber());
        vasAutoRenewReq.setCustNbr(CEEUserInfoManage.getInstance().getCustCode());

        List<VasAutoRenewReq.VasListDTO> vasList = new ArrayList<>();
        VasAutoRenewReq.VasListDTO vasListDTO = new VasAutoRenewReq.VasListDTO();
        vasListDTO.setOfferId(bean.getOfferId());
        vasListDTO.setOfferNbr(bean.getOfferNbr());
        vasListDTO.setOfferInstId(bean.getOfferInstId());
        vasListDTO.setOfferCode(bean.getOfferCode());

        // Offer type "2" matches the value used when cancelling packages.
        vasListDTO.setOfferType("2");
        vasListDTO.setActType("M");

        List<VasAutoRenewReq.VasListDTO.AttrValueListDTO> attrValueList = new ArrayList<>();
        VasAutoRenewReq.VasListDTO.AttrValueListDTO attrValueListDTO = new VasAutoRenewReq.VasListDTO.AttrValueListDTO();

        // Without a loaded AutoRenewConfig the attribute code is left unset, and only the value is
        // sent.
        if (autoRenewConfig != null) {
            attrValueListDTO.setAttrCode(autoRenewConfig.getConfigValue());
        }

        attrValueListDTO.setValue(isChecked ? "Y" : "N");
        attrValueList.add(attrValueListDTO);
        vasListDTO.setAttrValueList(attrValueList);
        vasList.add(vasListDTO);

        vasAutoRenewReq.setVasList(vasList);

        // A response that arrives but is not a success changes nothing here. Only a success
        // triggers the reload of the current tab.
        OrderRepository.getRepository().vasAutoRenew(vasAutoRenewReq, new BaseResp.CallBack<VasResp>() {
            @Override
            public void onSuccess(BaseResp<VasResp> data) {
                dismissLoading();
                if (data.isSuccess()) {
                    // Forces the next package-tab query to bypass tabInfoMap, so the reloaded list
                    // reflects the new flag.
                    isNeedAutoRenew = true;
                    // With the success popup enabled, the reload waits until the user taps OK.
                    // Otherwise it runs at once.
                    if (mySubscriptionBean != null && mySubscriptionBean.isShowAutoRenewSuccessPopup()) {
                        ClpConfirmDialog isRefreshDialog = new ClpConfirmDialog(mActivity);
                        isRefreshDialog.setLeftButtonVisible(false);
                        isRefreshDialog.setRightButtonText(IWI18n.getInstance().t("btn_my_subscription_auto_renew_success_popup_OK", "OK"));
                        isRefreshDialog.setTips(IWI18n.getInstance().t("tips_my_subscription_auto_renew_success_popup_desc", "Your update is processing. This may take a few moments. Refresh later, please."));

                        isRefreshDialog.setListener(new ClpConfirmDialog.onBtnListener() {
                            @Override
                            public void onLeftListener() {

                            }

                            @Override
                            public void onRightListener() {
                                isRefreshDialog.dismiss();


                                // Finds the current tab's index in moduleType by category code and
                                // re-selects it. Because isNeedAutoRenew is now true, the package
                                // tab fetches fresh data.
                                for (int i = 0; i < moduleType.size(); i++) {

                                    if (TextUtils.equals(moduleType.get(i), selectObj.getCatgCode())) {

                                        processTabLayoutClick(i);

                                        break;
                                    }

                                }

                            }
                        });
                        isRefreshDialog.show();


                    } else {
                        for (int i = 0; i < moduleType.size(); i++) {

                            if (TextUtils.equals(moduleType.get(i), selectObj.getCatgCode())) {
                                processTabLayoutClick(i);
                                break;
                            }

                        }
                    }
                }
            }

            // On failure, the error text is shown and the rows are redrawn from the adapter's
            // unchanged data.
            @Override
            public void onError(BaseResp<VasResp> data) {
                dismissLoading();
                IWToastUtils.showToast(data.getResultMsg());
                addOnAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Decides whether auto-renew may be switched on. A mandate id in the reply allows it. Any
     * other successful reply with data blocks it: the switch is reverted and mandate registration
     * is offered. A failed reply or a reply without data allows it.
     */
    public void queryAutoReloadInfo(AutoReloadInfoReq autoReloadInfoReq, View view, PackageOrderedResp.OrderedPackageListDTO bean, boolean isChecked) {

        AutoPayRepository.getRepository().queryAutoReloadInfo(autoReloadInfoReq, new BaseResp.CallBack<AutoReloadInfoResp>() {
            @Override
            public void onSuccess(BaseResp<AutoReloadInfoResp> resp) {
                dismissLoading();
                // Example: a success with autoReloadInfo present but mandateId null sets isMandate
                // false. The switch flips back off and the no-mandate dialog appears.
                if (resp.isSuccess() && resp.getData() != null) {
                    if (resp.getData().getAutoReloadInfo() != null && resp.getData().getAutoReloadInfo().getMandateId() != null) {

                        isMandate = true;
                    } else {

                        isMandate = false;
                    }
                } else {

                    isMandate = true;
                }

                // The outcome is also stored in isMandate, the same field the AutoPayVm observer
                // writes.
                if (isMandate) {

                    showSetVasDialog(view, bean, isChecked);
                } else {

                    ((IWSwitchButton) view).setCheckedNoEvent(!isChecked);
                    // The switch was reverted just above, so it already reads "off" whichever
                    // button the user picks in this dialog.
                    showNoMandateDialog();

                }
            }

            // A transport error does not block the user; the normal confirm dialog is shown.
            @Override
            public void onError(BaseResp<AutoReloadInfoResp> data) {
                dismissLoading();
                showSetVasDialog(view, bean, isChecked);

            }
        });

    }

    /**
     * Requests a payment page for mandate registration. The reloadVm observer opens the returned
     * page in /common/pay_web.
     */
    private void processReloadOn() {

        ReloadOnReq req = new ReloadOnReq();

        PayCPaymentBean config = IWProperty.t("paycPayment", PayCPaymentBean.class);
        // The return URL wraps the configured path in the web base URL twice. Example: base "B"
        // and path "/r" give "B/ecare/payment/callBack?url=B/r".
        req.setReturnUrl(AppEnvConfigManager.getInstance().getEcareWebScBaseUrl() + "/ecare/payment/callBack?url=" + AppEnvConfigManager.getInstance().getEcareWebScBaseUrl() + config.getReturnUrl());

        ReloadOnReq.ReturnParamBean returnParamBean = new ReloadOnReq.ReturnParamBean();

        Map<String, String> map = new HashMap<>();
        // The "closeWebview" value "Y" travels in the return parameters of the payment request.
        map.put("closeWebview", "Y");
        returnParamBean.setUrlParam(map);
        req.setReturnParam(returnParamBean);
        showLoading();
        reloadVm.getReloadOnData(req);
    }

    /**
     * Marks a package's auto-renew attribute as "No" in local data only, without a server call.
     * Only the first EXP_INST_AUTO_RENEWAL_FLAG entry is changed.
     */
    private void fakeAddOnDataRefresh(PackageOrderedResp.OrderedPackageListDTO bean) {
        List<PackageOrderedResp.OrderedPackageListDTO.AttrValueListDTO> attrBeans = bean.getAttrValueList();
        if (attrBeans != null && attrBeans.size() > 0) {
            for (PackageOrderedResp.OrderedPackageListDTO.AttrValueListDTO attrBean : attrBeans) {
                if (TextUtils.equals(attrBean.getAttrCode(), "EXP_INST_AUTO_RENEWAL_FLAG")) {
                    attrBean.setValue("No");
                    break;
                }
            }

            // Redraws only when the package has attributes. A null or empty attribute list leaves
            // the adapter untouched.
            addOnAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 初始化事件监听
     */
    @Override
    public void initListener() {

        // Opens the OTT package page. The row itself is shown only on the package tab when the
        // pre-check allows it.
        mBinding.llViewOtt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterUtils.jumpPageByUrl(getContext(), 1, "/clp_ott_package/index");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Uses llActivationTime's visibility as the expanded or collapsed state. setData collapses
        // the details on every load, so each reload starts collapsed.
        mBinding.llSeeMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //根据当前展开状态切换详情的显示
                if (mBinding.llActivationTime.getVisibility() == View.VISIBLE) {
                    mBinding.llActivationTime.setVisibility(View.GONE);
                    mBinding.llAccountNumber.setVisibility(View.GONE);
                    mBinding.llNextStateDate.setVisibility(View.GONE);
                    mBinding.llEffectiveTime.setVisibility(View.GONE);
                    mBinding.arrow.setImageResource(R.drawable.ic_arrow_down);
                    mBinding.tvSee.setText(IWI18n.getInstance().t("btn_see_more"));
                } else {
                    mBinding.llActivationTime.setVisibility(View.VISIBLE);
                    // The config is read again here rather than taken from the mySubscriptionBean
                    // field.
                    MySubscriptionBean subscriptionBean = IWProperty.t("mySubscription", MySubscriptionBean.class);
                    boolean isShowAccountNumber = subscriptionBean.isShowAcctNbr();
                    mBinding.llAccountNumber.setVisibility(isShowAccountNumber ? View.VISIBLE : View.GONE);
                    // The effective-time row appears only if setEffectiveTime found a package
                    // offer and wrote a date.
                    boolean isEmptyEffectiveTime = TextUtils.isEmpty(mBinding.tvEffectiveTime.getText());
                    mBinding.llEffectiveTime.setVisibility(isEmptyEffectiveTime ? View.GONE : View.VISIBLE);
                    // The next-state row also needs the lifecycle query to have returned a date. A
                    // reply that arrives after expanding shows up on the next expand.
                    mBinding.llNextStateDate.setVisibility(isShowNextStateDate && isHaveNextStateDate ? View.VISIBLE : View.GONE);
                    mBinding.arrow.setImageResource(R.drawable.ic_arrow_up);
                    mBinding.tvSee.setText(IWI18n.getInstance().t("btn_see_less"));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Either branch finishes the host activity.
        mBinding.titleBar.setOnLeftIconClickListener(new OnLeftIconClickListener() {
            @Override
            public void onLeftIconClick(View view) {
                if (TextUtils.equals(returnUrl, "main")) {
                    mActivity.finish();
                } else {
                    mActivity.finish();
                }
            }
        });

        // The card reports number changes, empty states and errors here. A number change is what
        // drives the list for the chosen subscription.
        mBinding.onTitleView.setOnSelectClickListener(new SubsInfoCardView.OnCallBackListener() {
            @Override
            public void onNumberChange(OnPurchaseInfo bean) {
                dismissLoading();
                // A null purchase info shows the empty list but keeps the tab row visible.
                if (bean == null) {
                    mBinding.dataEmpty.setVisibility(View.VISIBLE);
                    mBinding.rvList.setVisibility(View.GONE);
                    mBinding.llBottom.setVisibility(View.VISIBLE);
                    return;
                }
                mPurchaseInfo = bean;
                // Keeps the user's current tab across number changes by looking up its index in
                // moduleType. Before any selection, the first tab is chosen.
                if (selectObj != null) {
                    for (int i = 0; i < moduleType.size(); i++) {

                        if (TextUtils.equals(moduleType.get(i), selectObj.getCatgCode())) {
                            processTabLayoutClick(i);
                            break;
                        }

                    }
                } else {
                    processTabLayoutClick(0);
                }
                setData();
            }

            // No subscription at all: the registration block replaces the tabs.
            @Override
            public void onEmptyData() {
                dismissLoading();
                mBinding.srlProducts.finishRefresh();
                mBinding.llEmpty.llRoot.setVisibility(View.VISIBLE);
                mBinding.llTab.setVisibility(View.GONE);
                mBinding.llBottom.setVisibility(View.VISIBLE);

            }

            // Tabs are hidden on error, and the message is shown as a short toast.
            @Override
            public void onError(String error) {
                dismissLoading();
                mBinding.srlProducts.finishRefresh();
                mBinding.llTab.setVisibility(View.GONE);
                IWToastUtils.showShort(error);
            }
        });

        // Closes this page before routing to onboarding. An empty onBoarding route opens the web
        // onboarding URL built from the base URL and the global config path; otherwise the
        // configured fragment route opens.
        mBinding.llEmpty.btnGoRegistration.setOnClickListener(view -> {
            mActivity.finish();
            GlobalBean global = IWProperty.t("global", GlobalBean.class);
            String onboardingWebUrl = global.getOnboardingWebUrl();
            String onBoarding = AppConfigManager.getInstance().getOnBoarding();
            // The value 3 passed as the page type goes with the full web URL built here.
            if (TextUtils.isEmpty(onBoarding)) {
                RouterUtils.jumpPageByUrl(mActivity, 3, "", AppEnvConfigManager.getInstance().getEcareWebScBaseUrl() + onboardingWebUrl);
            } else {
                RouterUtils.jumpToFragmentPage(mActivity, onBoarding);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // A tap reuses processTabLayoutClick, the same path refreshes use, so clicks and reloads
        // behave alike.
        mBinding.tabLayout.setItemClickListener((view, pos) -> {
            processTabLayoutClick(pos);
        });

        // Opens the purchase page.
        mBinding.btnSubscribeMore.setOnClickListener(view -> {
            RouterUtils.jumpToFragmentPage(getContext(), "/clp_purchase/index");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * Creates one tab per known code, in moduleType order. Unknown codes add no tab.
     */
    private void initTab() {
        // With no configured modules the strip stays empty, and processTabLayoutClick later finds
        // no tab and returns.
        if (moduleType == null || moduleType.isEmpty()) return;
        List<PageBaseTabInfo> data = new ArrayList<>();
        for (String type : moduleType) {
            if (TextUtils.equals(type, "package")) {
                PageBaseTabInfo tabInfo = new PageBaseTabInfo();
                tabInfo.setName(IWI18n.getInstance().t("lb_add_on", "Add-On"));
                tabInfo.setCatgCode("package");
                data.add(tabInfo);
            } else if (TextUtils.equals(type, "service")) {
                PageBaseTabInfo tabInfo = new PageBaseTabInfo();
                tabInfo.setName(IWI18n.getInstance().t("lb_vas_service", "VAS Service"));
                tabInfo.setCatgCode("service");
                data.add(tabInfo);
            } else if (TextUtils.equals(type, "agreement")) {
                PageBaseTabInfo tabInfo = new PageBaseTabInfo();
                tabInfo.setName(IWI18n.getInstance().t("lb_my_agreement", "My Agreement"));
                tabInfo.setCatgCode("agreement");
                data.add(tabInfo);
            }
        }
        mBinding.tabLayout.setTabBinderType("drawable");
        // Exactly two configured modules use addData. Any other count uses the self-adapting
        // layout. Example: ["package","service"] takes addData, while three codes take
        // addData4SelfAdaption.
        if (moduleType.size() == 2) {
            mBinding.tabLayout.addData(data);
        } else {
            mBinding.tabLayout.addData4SelfAdaption(data);
        }
    }

    /**
     * Marks tab pos as selected, sets OTT visibility, and loads that tab's data. It also registers
     * a callback so the same tab reloads whenever the card finishes a detail query.
     */
    private void processTabLayoutClick(int pos) {
        if (mBinding == null) return;
        selectObj = mBinding.tabLayout.get(pos);
        // An out-of-range position or an empty strip returns here, and selectObj then holds null.
        if (selectObj == null) return;
        // Clears every tab's selection before marking the new one, so exactly one tab is
        // highlighted.
        mBinding.tabLayout.reset();
        selectObj.setSelected(true);
        String catgCode = selectObj.getCatgCode();
        // The subscription id comes from the card's current purchase info, with 0 as the default.
        // Example: "12345" gives 12345, while an unparsable id gives 0, and the package branch
        // then skips its request.
        Long subsId = ParseNumberUtils.parseLong(mBinding.onTitleView.getPurchaseInfo().getmSubsId(), 0L);
        // The OTT entry appears only on the package tab and only when the last pre-check allowed
        // it.
        if (TextUtils.equals(SUBS_PACKAGE, catgCode)) {
            mBinding.llViewOtt.setVisibility(isCanShowOTTView ? View.VISIBLE : View.GONE);
        } else {
            mBinding.llViewOtt.setVisibility(View.GONE);
        }
        
        // Loads immediately, and loads again when the card signals that its detail query has
        // finished.
        qryPackage(catgCode, subsId);
        // The callback captures this call's catgCode and subsId, so it reloads the tab chosen
        // here, even if the card's number changes later.
        mBinding.onTitleView.setOnSubsDetailQueryFinish(new SubsInfoCardView.OnSubsDetailQueryFinish() {
            @Override
            public void queryFinish() {
                qryPackage(catgCode, subsId);
            }
        });
    }

    /**
     * Serves a tab from tabInfoMap when possible. Otherwise it shows the loading indicator and
     * asks the matching view model, whose observer fills rvList and caches the reply.
     */
    private void qryPackage(String catgCode, Long subsId) {
        switch (catgCode) {
            case SUBS_PACKAGE:
                // A pending auto-renew reload always goes to the network. The flag is cleared only
                // once a request is actually sent, so with subsId 0 it stays set.
                if (isNeedAutoRenew && subsId != 0) {
                    PackageOrderedReq packageOrderedReq = new PackageOrderedReq(subsId);
                    packageOrderedReq.setAccNbr(mBinding.onTitleView.getPurchaseInfo().getmAccNber());
                    showLoading();
                    packageOrderedVm.packageOrdered(packageOrderedReq);
                    isNeedAutoRenew = false;
                } else {
                    Object packageRespObj = tabInfoMap.get(SUBS_PACKAGE);
                    // With nothing cached and subsId 0, no request is made. The list is shown with
                    // whatever the add-on adapter already holds.
                    if (packageRespObj == null && subsId != 0) {
                        PackageOrderedReq packageOrderedReq = new PackageOrderedReq(subsId);
                        packageOrderedReq.setAccNbr(mBinding.onTitleView.getPurchaseInfo().getmAccNber());
                        showLoading();
                        packageOrderedVm.packageOrdered(packageOrderedReq);
                    } else {
                        // The cached path restores visibility itself, because no observer runs to
                        // do it.
                        mBinding.dataEmpty.setVisibility(View.GONE);
                        mBinding.rvList.setVisibility(View.VISIBLE);
                        mBinding.llBottom.setVisibility(View.VISIBLE);
                        // The adapter is refilled only when a cached response exists.
                        if (packageRespObj != null) {
                            PackageOrderedResp orderedResp = (PackageOrderedResp) packageRespObj;
                            addOnAdapter.setDataList(orderedResp.getOrderedPackageList(), packageSwipeEnabled);
                        }
                        mBinding.rvList.setAdapter(addOnAdapter);
                    }
                }
                break;
            // The service tab has no subsId check: a request is sent even when subsId is 0.
            case SUBS_SERVICE:
                Object serviceRespObj = tabInfoMap.get(SUBS_SERVICE);
                if (serviceRespObj == null) {
                    ServiceOrderedReq serviceOrderedReq = new ServiceOrderedReq(subsId);
                    serviceOrderedReq.setAccNbr(mBinding.onTitleView.getPurchaseInfo().getmAccNber());
                    showLoading();
                    serviceOrderedVm.serviceOrdered(serviceOrderedReq);
                } else {
                    mBinding.dataEmpty.setVisibility(View.GONE);
                    mBinding.rvList.setVisibility(View.VISIBLE);
                    mBinding.llBottom.setVisibility(View.VISIBLE);
                    ServiceOrderedResp orderedResp = (ServiceOrderedResp) serviceRespObj;
                    vasServiceAdapter.setDataList(orderedResp.getOrderedServiceList(), serviceSwipeEnabled);
                    mBinding.rvList.setAdapter(vasServiceAdapter);
                }
                break;
            // The agreement request also sends the account number and prefix taken from the card.
            case SUBS_AGREEMENT:
                Object agreementRespObj = tabInfoMap.get(SUBS_AGREEMENT);
                if (agreementRespObj == null) {
                    SubsAgreementInfoReq subsAgreementInfoReq = new SubsAgreementInfoReq();
                    subsAgreementInfoReq.setAccNbr(mBinding.onTitleView.getPurchaseInfo().getmAccNber());
                    subsAgreementInfoReq.setSubsId(subsId);
                    subsAgreementInfoReq.setPrefix(mBinding.onTitleView.getPurchaseInfo().getmPrefix());
                    showLoading();
                    subsAgreementInfoVm.qrySubsAgreementInfo(subsAgreementInfoReq);
                } else {
                    // A cached agreement response is rebuilt into the adapter. The data-empty and
                    // list visibility from the previous tab are left as they were.
                    if (agreementRespObj instanceof SubsAgreementInfoResp)
                        initAgreementData((SubsAgreementInfoResp) agreementRespObj);
                }
                break;
            default:
                break;
        }

    }

    /**
     * Shows the effective date of the first offer whose type is "2". If none matches, the text
     * view keeps its earlier value.
     */
    private void setEffectiveTime() {
        if (mPurchaseInfo == null) return;
        List<SubsDetail.OfferInsListDTO> infoList = mPurchaseInfo.getOfferInsList();
        if (infoList == null || infoList.isEmpty()) return;
        for (SubsDetail.OfferInsListDTO item : infoList) {
            if (TextUtils.equals(item.getOfferType(), "2")) {
                mBinding.tvEffectiveTime.setText(PropertyDateUtils.getStringByEcarePropertyFormat(item.getEffDate()));
                break;
            }
        }

    }

    /**
     * Fills the card's status, plan, account number and dates, then collapses the detail rows. It
     * does nothing without an account number.
     */
    private void setData() {
        //是否可执行这个方法
        if (mPurchaseInfo == null || TextUtils.isEmpty(mPurchaseInfo.getmAccNber())) {
            return;
        }
        if (mBinding == null) return;
        // An empty default account number leaves the previous text in place.
        if (!TextUtils.isEmpty(mPurchaseInfo.getmDefaultAcctNbr()))
            mBinding.tvAccountNumber.setText(mPurchaseInfo.getmDefaultAcctNbr());
        String paidFlag = "";
        if (TextUtils.equals("0", mPurchaseInfo.getPaidFlag())) {
            paidFlag = "PREPAID";
        } else if (TextUtils.equals("1", mPurchaseInfo.getPaidFlag())) {
            paidFlag = "POSTPAID";
        }
        //国际化
        String isI18n = "lb_subs_state_" + mPurchaseInfo.getState() + "_" + paidFlag;
        // The status label falls back in three steps: state plus paid type, then state alone, then
        // the raw state name. Example: state "A" with paid flag "0" tries
        // "lb_subs_state_A_PREPAID", then "lb_subs_state_A". Any other flag gives
        // "lb_subs_state_A_".
        String isI18nPaidFlag = IWI18n.getInstance().t(isI18n);

        if (TextUtils.isEmpty(isI18nPaidFlag)) {
            //国际化
            String isI18n2 = "lb_subs_state_" + mPurchaseInfo.getState();
            String isI18nPaidFlag2 = IWI18n.getInstance().t(isI18n2);
            if (TextUtils.isEmpty(isI18nPaidFlag2)) {
                mBinding.tvSubscriberStatus.setText(mPurchaseInfo.getStateName());
            } else {
                mBinding.tvSubscriberStatus.setText(IWI18n.getInstance().t(isI18n2));
            }
        } else {
            mBinding.tvSubscriberStatus.setText(IWI18n.getInstance().t(isI18n));
        }

        // The colour is based on the raw state code and name, not on the translated text.
        PageBaseStringUtils.setSubsStateColor(mActivity, mBinding.tvSubscriberStatus, mPurchaseInfo.getState(), mPurchaseInfo.getStateName());
        mBinding.tvMainPlan.setText(mPurchaseInfo.getOfferName());

        if (!TextUtils.isEmpty(mPurchaseInfo.getActiveDate())) {
            mBinding.tvActivationTime.setText(PropertyDateUtils.getStringByEcarePropertyFormatAr(mPurchaseInfo.getActiveDate()));
        }
        // Must run before the rows collapse, so the see-more toggle can check whether an effective
        // date exists.
        setEffectiveTime();
        // All detail rows and the arrow are reset to collapsed. The see-more label is reset to
        // match in refreshSubsDetail.
        mBinding.llActivationTime.setVisibility(View.GONE);
        mBinding.llAccountNumber.setVisibility(View.GONE);
        mBinding.llEffectiveTime.setVisibility(View.GONE);
        mBinding.llNextStateDate.setVisibility(View.GONE);
        mBinding.arrow.setImageResource(R.drawable.ic_arrow_down);
    }

    /**
     * Runs only for logged-in users. It hands the card a number, sets up the agreement adapter and
     * its phase clicks, and optionally asks for the next lifecycle date.
     */
    @Override
    public void initData() {
        if (!CEEUserInfoManage.getInstance().isLogin()) return;
        mBinding.llEmpty.llRoot.setVisibility(View.GONE);
        mBinding.llTab.setVisibility(View.VISIBLE);
        // A SubsDetail passed in fixes the card to that number. Otherwise the card loads by
        // itself.
        if (mSubsDetail != null) {
            mBinding.onTitleView.setNumberInfo(mSubsDetail.getPrefix(), mSubsDetail.getAccNbr(),
                    mSubsDetail.getSubsId().toString());
        } else {
            mBinding.onTitleView.forceInit();
        }
        // Fetches the OTP rule asynchronously. Unsubscribes attempted before the reply use the
        // plain confirm dialog.
        isNeedOtp();
        // One adapter renders three row types, and each list element's class selects its binder.
        agreementAdapter = new BaseBinderAdapter();
        agreementAdapter.addItemBinder(SubsAgreementInfoResp.PhoneAgreementListBean.class, new PhoneAgreementBinder());
        agreementAdapter.addItemBinder(SubsAgreementInfoResp.PlanAgreementListBean.class, new PlanAgreementBinder());
        agreementAdapter.addItemBinder(SubsAgreementInfoResp.AddonAgreementListBean.class, new AddonAgreementBinder());
        mBinding.rvList.setAdapter(agreementAdapter);
        // Only these two child views report clicks, and the handler casts the item to a phone
        // agreement. Both views must therefore live in phone agreement rows only.
        agreementAdapter.addChildClickViewIds(R.id.insall_view, R.id.rebate_view);

        agreementAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            // The flag and agreementInstId are set before the request, because the detail observer
            // reads both when the reply arrives.
            if (view.getId() == R.id.insall_view) {
                isClickInstallPhases = true;
                SubsAgreementInfoResp.PhoneAgreementListBean agreementBean = (SubsAgreementInfoResp.PhoneAgreementListBean) adapter.getData().get(position);
                agreementInstId = agreementBean.getAgreementInstId();
                // On a cache hit the dialog opens at once. On a miss the observer opens it and
                // stores the reply under agreementInstId.
                if (subsagreeInfoMap.get(agreementInstId) == null) {
                    AgreementDetailReq agreementDetailReq = new AgreementDetailReq();
                    agreementDetailReq.setAgreementInstId(agreementInstId);
                    showLoading();
                    subsAgreementInfoVm.qryAgreementDetail(agreementDetailReq);
                    return;
                } else {
                    initPhasesDate(subsagreeInfoMap.get(agreementInstId));
                }
            }
            // Same flow as the installment click. The flag set to false makes initPhasesDate fill
            // the rebate dialog.
            if (view.getId() == R.id.rebate_view) {
                isClickInstallPhases = false;
                SubsAgreementInfoResp.PhoneAgreementListBean agreementBean = (SubsAgreementInfoResp.PhoneAgreementListBean) adapter.getData().get(position);
                agreementInstId = agreementBean.getAgreementInstId();
                if (subsagreeInfoMap.get(agreementInstId) == null) {
                    AgreementDetailReq agreementDetailReq = new AgreementDetailReq();
                    agreementDetailReq.setAgreementInstId(agreementInstId);
                    showLoading();
                    subsAgreementInfoVm.qryAgreementDetail(agreementDetailReq);
                } else {
                    initPhasesDate(subsagreeInfoMap.get(agreementInstId));
                }
            }
        });
        // Asks for FUTURE lifecycle states of the logged-in subscription. The observer stores the
        // first date for the see-more details.
        if (isShowNextStateDate) {
            showLoading();
            LifecycleStateReq lifecycleStateReq = new LifecycleStateReq();
            lifecycleStateReq.setSubsId(CEEUserInfoManage.getInstance().getSubsId());
            lifecycleStateReq.setScopes("FUTURE");
            subsAgreementInfoVm.qryLifecycleState(lifecycleStateReq);
        }
    }

    /**
     * Reads the "ecare.otp.rule" config map. needOtp becomes true only when its "cancelVas" entry
     * is exactly "Y".
     */
    private void isNeedOtp() {
        getConfigService().getConfigSimply(getActivity(), "ecare.otp.rule", HashMap.class, o -> {
            // A result that is not a HashMap leaves needOtp unchanged.
            if (o instanceof HashMap) {
                needOtp = TextUtils.equals((String) ((HashMap) o).get("cancelVas"), "Y");
            }
        });
    }

    /**
     * Fragment scope gives this page its own instances, and initLiveDataObserve attaches to
     * exactly these.
     */
    @Override
    public void initViewModel() {
        packageOrderedVm = getFragmentScopeViewModel(PackageOrderedVm.class);
        serviceOrderedVm = getFragmentScopeViewModel(ServiceOrderedVm.class);
        changePlanVm = getFragmentScopeViewModel(ChangePlanVm.class);
        subsAgreementInfoVm = getFragmentScopeViewModel(SubsAgreementInfoVm.class);
        autoPayVm = getFragmentScopeViewModel(AutoPayVm.class);
        reloadVm = getFragmentScopeViewModel(ReloadVm.class);

    }

    /**
     * Every observer clears the loading indicator, and most also stop the pull-to-refresh. The
     * list observers rebuild rvList and record tabInfoMap.
     */
    @Override
    public void initLiveDataObserve() {
        // Handles the unsubscribe result by editing the visible list in place instead of reloading
        // it.
        changePlanVm.getUserOrderCancelVasResp().observe(this, new Observer<BaseResp<UserOrderCancelVasResp>>() {
            @Override
            public void onChanged(BaseResp<UserOrderCancelVasResp> data) {
                dismissLoading();
                mBinding.srlProducts.finishRefresh();

                if (data.isSuccess()) {
                    // A success without data only shows the server message and leaves the list
                    // unchanged.
                    if (data.getData() == null) {
                        IWToastUtils.showToast(data.getResultMsg());
                    } else {
                        showUnsubscribeSuccessDialog();

                        // The tab selected when the reply arrives decides which adapter is edited.
                        if (TextUtils.equals(selectObj.getCatgCode(), SUBS_SERVICE)) {
                            List<ServiceOrderedResp.OrderedServiceListDTO> orderedServices = vasServiceAdapter.getDataList();
                            for (ListIterator<ServiceOrderedResp.OrderedServiceListDTO> iter = orderedServices.listIterator(); iter.hasNext(); ) {
                                // Objects.equals matches the row whose id equals unsubscribeId,
                                // including when both are null. Only the first match is removed.
                                if (Objects.equals(iter.next().getProdInstId(), unsubscribeId)) {
                                    iter.remove();
                                    break;
                                }
                            }

                            // When the last row is removed, the empty view is shown. The method
                            // returns here, so no redraw of the hidden list is needed.
                            if (vasServiceAdapter.getDataList().isEmpty()) {
                                mBinding.dataEmpty.setVisibility(View.VISIBLE);
                                mBinding.rvList.setVisibility(View.GONE);
                                mBinding.llBottom.setVisibility(View.VISIBLE);
                                return;
                            }
                            vasServiceAdapter.notifyDataSetChanged();

                        } else if (TextUtils.equals(selectObj.getCatgCode(), SUBS_PACKAGE)) {

                            // Package rows are matched by offer instance id, the value
                            // showAddOnCancelVasDialog stored.
                            List<PackageOrderedResp.OrderedPackageListDTO> orderedPackages = addOnAdapter.getDataList();
                            for (ListIterator<PackageOrderedResp.OrderedPackageListDTO> iter = orderedPackages.listIterator(); iter.hasNext(); ) {
                                if (Objects.equals(iter.next().getOfferInstId(), unsubscribeId)) {
                                    iter.remove();
                                    break;
                                }
                            }
                            if (addOnAdapter.getDataList().isEmpty()) {
                                mBinding.dataEmpty.setVisibility(View.VISIBLE);
                                mBinding.rvList.setVisibility(View.GONE);
                                mBinding.llBottom.setVisibility(View.VISIBLE);
                                return;
                            }
                            addOnAdapter.notifyDataSetChanged();

                        }
                    }

                } else {
                    // Any non-success shows the failure dialog with the server message.
                    showUnsubscribeFailDialog(data.getResultMsg());
                }
            }
        });
        // Fills the add-on tab. Empty or failed replies show the empty view and are not cached, so
        // the next visit asks again.
        packageOrderedVm.getPackageOrderedResp().observe(this, new Observer<BaseResp<PackageOrderedResp>>() {
            @Override
            public void onChanged(BaseResp<PackageOrderedResp> data) {
                dismissLoading();
                mBinding.srlProducts.finishRefresh();
                if (data.isSuccess()) {
                    final PackageOrderedResp orderedResp = data.getData();
                    // Example: a successful reply whose package list is empty takes this branch,
                    // the same as a null list.
                    if (orderedResp == null || orderedResp.getOrderedPackageList() == null || orderedResp.getOrderedPackageList().isEmpty()) {
                        mBinding.dataEmpty.setVisibility(View.VISIBLE);
                        mBinding.rvList.setVisibility(View.GONE);
                        mBinding.llBottom.setVisibility(View.VISIBLE);
                        return;
                    }
                    mBinding.dataEmpty.setVisibility(View.GONE);
                    mBinding.rvList.setVisibility(View.VISIBLE);
                    addOnAdapter.setDataList(orderedResp.getOrderedPackageList(), packageSwipeEnabled);
                    mBinding.rvList.setAdapter(addOnAdapter);
                    // Caching happens only after the adapter is filled, so a later tab switch can
                    // replay it without a request.
                    tabInfoMap.put(SUBS_PACKAGE, orderedResp);
                    mBinding.llBottom.setVisibility(View.VISIBLE);
                } else {
                    mBinding.dataEmpty.setVisibility(View.VISIBLE);
                    mBinding.rvList.setVisibility(View.GONE);
                    mBinding.llBottom.setVisibility(View.VISIBLE);
                }
                // The auto-renew config is refetched after every package reply, including empty or
                // failed ones.
                getAutoRenewConfig();
            }
        });
        // Same shape as the package observer, for the VAS tab, without the auto-renew config step.
        serviceOrderedVm.getServiceOrderedResp().observe(this, new Observer<BaseResp<ServiceOrderedResp>>() {
            @Override
            public void onChanged(BaseResp<ServiceOrderedResp> data) {
                dismissLoading();
                mBinding.srlProducts.finishRefresh();
                if (data.isSuccess()) {
                    final ServiceOrderedResp orderedResp = data.getData();
                    if (orderedResp == null || orderedResp.getOrderedServiceList() == null || orderedResp.getOrderedServiceList().isEmpty()) {
                        mBinding.dataEmpty.setVisibility(View.VISIBLE);
                        mBinding.rvList.setVisibility(View.GONE);
                        mBinding.llBottom.setVisibility(View.VISIBLE);
                        return;
                    }
                    mBinding.dataEmpty.setVisibility(View.GONE);
                    mBinding.rvList.setVisibility(View.VISIBLE);
                    vasServiceAdapter.setDataList(orderedResp.getOrderedServiceList(), serviceSwipeEnabled);
                    mBinding.rvList.setAdapter(vasServiceAdapter);
                    mBinding.llBottom.setVisibility(View.VISIBLE);
                    // The list is cached so returning to this tab skips the request.
                    tabInfoMap.put(SUBS_SERVICE, orderedResp);
                } else {
                    mBinding.llBottom.setVisibility(View.VISIBLE);
                    mBinding.dataEmpty.setVisibility(View.VISIBLE);
                    mBinding.rvList.setVisibility(View.GONE);
                }
            }
        });
        // Fills the agreement tab. The reply counts as empty only when all three agreement lists
        // are null or empty.
        subsAgreementInfoVm.getSubsAgreementInfoResp().observe(this, new IWObserver<BaseResp<SubsAgreementInfoResp>>() {
            @Override
            public void onIWChanged(BaseResp<SubsAgreementInfoResp> data) {
                dismissLoading();
                mBinding.srlProducts.finishRefresh();
                if (data.isSuccess() && data.getData() != null) {
                    SubsAgreementInfoResp infoResp = data.getData();
                    // An empty reply shows the server message and the empty view and is not
                    // cached.
                    if ((infoResp.getPhoneAgreementList() == null || infoResp.getPhoneAgreementList().isEmpty()) &&
                            (infoResp.getPlanAgreementList() == null || infoResp.getPlanAgreementList().isEmpty()) &&
                            (infoResp.getAddonAgreementList() == null || infoResp.getAddonAgreementList().isEmpty())) {
                        IWToastUtils.showToast(data.getResultMsg());
                        mBinding.dataEmpty.setVisibility(View.VISIBLE);
                        mBinding.rvList.setVisibility(View.GONE);
                    } else {
                        // The cached object is the whole response; qryPackage checks its type
                        // before replaying it.
                        tabInfoMap.put(SUBS_AGREEMENT, infoResp);
                        mBinding.dataEmpty.setVisibility(View.GONE);
                        mBinding.rvList.setVisibility(View.VISIBLE);
                        initAgreementData(data.getData());
                    }
                } else {
                    IWToastUtils.showToast(data.getResultMsg());
                    mBinding.dataEmpty.setVisibility(View.VISIBLE);
                    mBinding.rvList.setVisibility(View.GONE);
                }

            }
        });
        // Opens the phase dialog for the agreement detail, then caches it so later taps on the
        // same agreement skip the request.
        subsAgreementInfoVm.getAgreementDetailResp().observe(this, new Observer<BaseResp<AgreementDetailResp>>() {
            @Override
            public void onChanged(BaseResp<AgreementDetailResp> data) {
                dismissLoading();
                mBinding.srlProducts.finishRefresh();
                if (data.isSuccess() && data.getData() != null) {
                    initPhasesDate(data.getData());
                    // The key is the agreementInstId current at arrival, which assumes no other
                    // row was tapped while the request was pending.
                    subsagreeInfoMap.put(agreementInstId, data.getData());
                } else {
                    IWToastUtils.showToast(data.getResultMsg());
                }
            }
        });

        // Derives isMandate from autoPayVm's reply with the same rule as queryAutoReloadInfo. A
        // reply without success or data also allows auto-renew.
        autoPayVm.getAutoReloadInfoResp().observe(this, new Observer<BaseResp<AutoReloadInfoResp>>() {
            @Override
            public void onChanged(BaseResp<AutoReloadInfoResp> data) {
                dismissLoading();
                // A mandate id in the reply is what allows auto-renew without registration.
                if (data.isSuccess() && data.getData() != null) {
                    if (data.getData().getAutoReloadInfo() != null && data.getData().getAutoReloadInfo().getMandateId() != null) {

                        isMandate = true;

                    } else {

                        isMandate = false;
                    }

                } else {
                    //error 也允许打开autoRenew
                    isMandate = true;
                }

            }
        });
        // Opens the payment web page from the reload-on reply. The URL or HTML is passed as
        // "htmlCodeSnippet".
        reloadVm.getReloadOnData().observe(this, new IWObserver<BaseResp<ReloadOnResp>>() {
            @Override
            public void onIWChanged(BaseResp<ReloadOnResp> data) {
                dismissLoading();
                if (data.isSuccess() && data.getData() != null) {
                    // The page route takes the payment content as a string parameter map, not an
                    // object map.
                    String paymentInfo = data.getData().getPaymentInfo().getUrlOrHtml();
                    RouterParams params = new RouterParams();
                    HashMap<String, String> map = new HashMap<>();
                    map.put("htmlCodeSnippet", paymentInfo);
                    params.setParams(map);
                    RouterUtils.jumpToFragmentPage(mActivity, "/common/pay_web",
                            params);
                } else {
                    IWToastUtils.showToast(data.getResultMsg());

                }
            }
        });

        // Keeps the first future lifecycle entry. An empty list or a blank date marks the date as
        // absent, so the row stays hidden.
        subsAgreementInfoVm.getLifecycleStateResp().observe(this, new IWObserver<BaseResp<LifecycleStateResp>>() {
            @Override
            public void onIWChanged(BaseResp<LifecycleStateResp> data) {
                dismissLoading();
                // The date is written into the text view now; the row becomes visible only when
                // the details are next expanded.
                if (data.isSuccess() && data.getData() != null && data.getData().getLifecycleStateList() != null && !data.getData().getLifecycleStateList().isEmpty() && !TextUtils.isEmpty(data.getData().getLifecycleStateList().get(0).getStateDate())) {
                    mBinding.tvNextStateDate.setText(PropertyDateUtils.getStringByEcarePropertyFormatAr(data.getData().getLifecycleStateList().get(0).getStateDate()));
                    isHaveNextStateDate = true;
                } else {
                    isHaveNextStateDate = false;
                }
            }
        });

    }


    /**
     * Success dialog with a fixed image and title; no server message is shown.
     */
    private void showUnsubscribeSuccessDialog() {
        UnsubscribeProcessResultDialog dialog = new UnsubscribeProcessResultDialog(mActivity);
        dialog.setImage(R.drawable.ic_unsubscribe_process_success);
        dialog.setTvTitle(IWI18n.getInstance().t("lb_unsubscribe_successfully", "Unsubscribe Successfully."));
        dialog.setOkButtonText(IWI18n.getInstance().t("btn_my_subscription_package_ok", "OK"));

        dialog.show();
    }

    /**
     * The failure dialog shows the server's message under a fixed title.
     */
    private void showUnsubscribeFailDialog(String message) {
        UnsubscribeProcessResultDialog dialog = new UnsubscribeProcessResultDialog(mActivity);
        dialog.setImage(R.drawable.ic_unsubscribe_process_failed);
        dialog.setTip(message);
        dialog.setTvTitle(IWI18n.getInstance().t("tip_unsubscribe_fail", "Oh no, we've hit a bump"));
        dialog.setOkButtonText(IWI18n.getInstance().t("btn_my_subscription_package_ok_got_it", "OK, got it"));


        dialog.show();
    }

    /**
     * Rebuilds the agreement list in a fixed order: phone, then plan, then add-on agreements. The
     * adapter is then attached to rvList, replacing whichever tab adapter was there.
     */
    private void initAgreementData(SubsAgreementInfoResp infoResp) {
        // The backing list is cleared in place, so rows from a previous response don't pile up
        // when the tab is replayed.
        agreementAdapter.getData().clear();
        List<SubsAgreementInfoResp.PhoneAgreementListBean> phoneAgreementList = infoResp.getPhoneAgreementList();
        List<SubsAgreementInfoResp.PlanAgreementListBean> planAgreementList = infoResp.getPlanAgreementList();
        List<SubsAgreementInfoResp.AddonAgreementListBean> addonAgreementList = infoResp.getAddonAgreementList();
        // Null or empty groups are skipped, so a response with only plan agreements shows only
        // plan rows.
        if (phoneAgreementList != null && phoneAgreementList.size() != 0) {
            agreementAdapter.addData(phoneAgreementList);
        }
        if (planAgreementList != null && planAgreementList.size() != 0) {
            agreementAdapter.addData(planAgreementList);
        }
        if (addonAgreementList != null && addonAgreementList.size() != 0) {
            agreementAdapter.addData(addonAgreementList);
        }
        // Re-attaching is required because the package and service tabs may have swapped rvList to
        // their own adapters.
        mBinding.rvList.setAdapter(agreementAdapter);

    }


    /**
     * Turns one agreement detail into dialog rows. isClickInstallPhases chooses the installment
     * list or the rebate list, and with it the dialog.
     */
    private void initPhasesDate(AgreementDetailResp data) {

        List<PhasesInfoBean> list = new ArrayList<>();

        // The row list is rebuilt on every call, so reopening never shows duplicate phases.
        if (isClickInstallPhases) {
            installViewDialog.setTvTitle(IWI18n.getInstance().t("lb_installment_phases", "Installment Phases"));
            if (data.getInstallmentList() != null) {
                for (AgreementDetailResp.InstallmentListBean bean : data.getInstallmentList()) {
                    PhasesInfoBean phasesInfoBean = new PhasesInfoBean();
                    // Example: seq 2, symbol "$" and amount "10.00" give "Phases 2" on the left
                    // and "Installment Payment : $10.00" on the right.
                    phasesInfoBean.setLeftTop(IWI18n.getInstance().t("lb_phases", "Phases") + " " + bean.getSeq());
                    phasesInfoBean.setLeftBottom(PropertyDateUtils.getStringByEcarePropertyFormat(bean.getInstallmentDate()));
                    String symbol = CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol();
                    phasesInfoBean.setRightText(IWI18n.getInstance().t("lb_installment_payment", "Installment Payment") + " : " + symbol + bean.getAmountWithTaxDisplay());
                    list.add(phasesInfoBean);
                }
                installViewDialog.setInfoBeanList(list);
                installViewDialog.show();
            } else {
                // A missing installment list still opens the dialog, with a null row list.
                installViewDialog.setInfoBeanList(null);
                installViewDialog.show();
            }
        } else {
            rebateViewDialog.setTvTitle(IWI18n.getInstance().t("lb_rebate_phases", "Rebate Phases"));
            if (data.getRebateList() != null) {
                for (AgreementDetailResp.RebateListBean bean : data.getRebateList()) {
                    PhasesInfoBean phasesInfoBean = new PhasesInfoBean();
                    phasesInfoBean.setLeftTop(IWI18n.getInstance().t("lb_phases", "Phases") + " " + bean.getSeq());
                    phasesInfoBean.setLeftBottom(PropertyDateUtils.getStringByEcarePropertyFormat(bean.getRebateDate()));
                    String symbol = CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol();
                    phasesInfoBean.setRightText(IWI18n.getInstance().t("lb_rebate", "Rebate") + " : " + symbol + bean.getAmountDisplay());
                    list.add(phasesInfoBean);
                }
                rebateViewDialog.setInfoBeanList(list);
                rebateViewDialog.show();
            } else {
                rebateViewDialog.setInfoBeanList(null);
                rebateViewDialog.show();
            }
        }


    }

    /**
     * Back finishes the host activity and then still returns the base class's result.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (TextUtils.equals(returnUrl, "main")) {
                mActivity.finish();
            } else {
                mActivity.finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean isNeedMarginTop() {
        return false;
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    public String getNavTitle() {
        return IWI18n.getInstance().t("lb_my_subscription");
    }

    private void queryAddOnData() {

    }

    /**
     * Runs on the main thread, so refreshSubsDetail can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage message) {
        if (TextUtils.equals(message.getEventType(), "EVENT_UPDATE_SUBS_DETAIL")) {
            refreshSubsDetail();
        }
    }

    /**
     * Reloads everything: the OTT pre-check, a cleared tab cache, the see-more label, and a forced
     * subscription refresh that re-selects the current tab and refills the card.
     */
    private void refreshSubsDetail() {
        // Starts the pre-check first. Its flag may arrive before or after the tab re-selection
        // below, and llViewOtt reflects it only at the next processTabLayoutClick.
        checkOTTBtnVisibility();
        //清除Tab相关的数据缓存
        if (tabInfoMap != null) tabInfoMap.clear();
        // setData collapses the details, so the label must match the collapsed state.
        mBinding.tvSee.setText(IWI18n.getInstance().t("btn_see_more", "See More"));
        // forceRefresh bypasses any cached subscription info held by the service.
        Module.getSubsInfoService().forceRefreshSubsInfoForSubscription(new SubsInfoService.OnSubsChangeListener() {
            @Override
            public void onChangeDone(SubsDetail subsDetail) {
                dismissLoading();
                // A null result shows the empty list and leaves newSubsDetail holding the previous
                // value.
                if (subsDetail == null) {
                    mBinding.dataEmpty.setVisibility(View.VISIBLE);
                    mBinding.rvList.setVisibility(View.GONE);
                    mBinding.llBottom.setVisibility(View.VISIBLE);
                    return;
                }
                // Stored so the auto-renew toggle can check the paid flag.
                newSubsDetail = subsDetail;
                // The same index lookup as onNumberChange keeps the current tab. Before any tab is
                // chosen, the first one is used.
                if (selectObj != null) {
                    for (int i = 0; i < moduleType.size(); i++) {

                        if (TextUtils.equals(moduleType.get(i), selectObj.getCatgCode())) {
                            processTabLayoutClick(i);
                            break;
                        }

                    }
                } else {
                    processTabLayoutClick(0);
                }
                // Refills the card from mPurchaseInfo, which the card callback sets, not from the
                // subsDetail received here.
                setData();

            }
        });
    }

    /**
     * Decides whether the OTT entry may appear. It is enabled only when config shows OTT and the
     * MY_OTT pre-check answers with operate flag "Y"; errors and disabled config both give false.
     */
    private void checkOTTBtnVisibility() {
        showLoading();
        // The pre-check runs for the logged-in subscription id, not for the number currently
        // chosen on the card.
        if (mySubscriptionBean != null && mySubscriptionBean.isShowOtt()) {
            PreCheckReq request = new PreCheckReq();
            request.setSubsId(CEEUserInfoManage.getInstance().getSubsId());
            request.setSubsEvent("MY_OTT");
            SubsRepository.getRepository().preCheck(request, new BaseResp.CallBack<PreCheckResp>() {
                @Override
                public void onSuccess(BaseResp<PreCheckResp> data) {
                    dismissLoading();
                    // Skips the update once the view binding is gone.
                    if (mBinding != null) {
                        if (data.isSuccess() && data.getData() != null) {
                            PreCheckResp infoResp = data.getData();
                            isCanShowOTTView = TextUtils.equals("Y", infoResp.getOperateFlag());
                        } else {
                            isCanShowOTTView = false;
                        }
                    }
                }

                @Override
                public void onError(BaseResp<PreCheckResp> data) {
                    dismissLoading();
                    if (mBinding != null) {
                        isCanShowOTTView = false;
                    }
                }
            });
        } else {
            // Without the OTT feature, loading is dismissed at once and the flag is cleared.
            dismissLoading();
            if (mBinding != null) {
                isCanShowOTTView = false;
            }

        }
    }

    /**
     * Pairs with the registration in initView, so the event handler stops firing once the fragment
     * is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
