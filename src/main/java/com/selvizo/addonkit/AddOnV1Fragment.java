/*
 * Shows the offers a subscriber can buy, grouped into catalog tabs, and starts the purchase of the
 * chosen one. When the subscription card reports a number, preCheck runs or answers locally. A
 * positive answer loads the sales catalogs as tabs, and each tab tap fetches offers through one of
 * the view models; every answer arrives in the LiveData observers registered in
 * initLiveDataObserve. Offer lists are cached per catalog code in cacheMap, and selection lives on
 * the row beans, so upDateClickItem, the bottom bar and the purchase handlers all scan the adapter
 * data for selected rows. Roaming-pass tabs switch to a country picker, and the buy button may
 * pass through an effective-time dialog and an eligibility check before processBottomOperate
 * routes to the gift picker, an H5 page or the confirm page.
 */
package com.selvizo.addonkit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cyh.sidebarview.SideBar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.selvizo.addonkit.adapter.AllCountryAdapter;
import com.selvizo.addonkit.adapter.PopularCountryAdapter;
import com.selvizo.addonkit.binder.AddOnAllPurchaseBinder;
import com.selvizo.addonkit.binder.AddOnHotPurchaseBinder;
import com.selvizo.addonkit.databinding.AddonkitFragmentAddOnBinding;
import com.selvizo.addonkit.decoration.CountryDecoration;
import com.selvizo.addonkit.dialog.EffectiveTimeDialog;
import com.selvizo.addonkit.dialog.OfferDetailDialog;
import com.selvizo.addonkit.uibean.EffectiveTypeBean;
import com.selvizo.addonkit.uibean.HotPurchaseBean;
import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.manager.AppConfigManager;
import com.selvizo.basemodule.manager.AppEnvConfigManager;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.IWObserver;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.BASE64.BASE64Encoder;
import com.selvizo.basemodule.utils.FastDoubleClickUtil;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.basemodule.utils.ValidityPeriodUtils;
import com.selvizo.basemodule.widgets.NormalDialog;
import com.selvizo.basemodule.widgets.currencysymbol.model.CurrencySymbolManager;
import com.selvizo.clp.tracedata.IWEventTrace;
import com.selvizo.clp.tracedata.model.EventTraceData;
import com.selvizo.pagebase.base.fragment.PageBaseVmBaseFragment;
import com.selvizo.pagebase.bean.PageBaseAllPurchaseBean;
import com.selvizo.pagebase.bean.PageBaseHotPackageListResp;
import com.selvizo.pagebase.bean.PageBaseHotPurchaseBean;
import com.selvizo.pagebase.bean.PageBaseOrderDetailsInfo;
import com.selvizo.pagebase.binder.PageBaseOrderDetailsBinder;
import com.selvizo.pagebase.emptyview.CommonEmptyView;
import com.selvizo.pagebase.tabLayout.PageBaseTabInfo;
import com.selvizo.pagebase.widget.ClpConfirmDialog;
import com.selvizo.repository.ceeoffer.entity.request.CeeOfferListReq;
import com.selvizo.repository.ceeoffer.entity.request.SalesCatalogListReq;
import com.selvizo.repository.ceeoffer.entity.response.CeeOfferListResp;
import com.selvizo.repository.ceeoffer.entity.response.SalesCatalogListResp;
import com.selvizo.repository.order.entity.request.EligibilityCheckReq;
import com.selvizo.repository.order.entity.request.RoamingOfferListByCountryReq;
import com.selvizo.repository.order.entity.response.EligibilityCheckResp;
import com.selvizo.repository.order.entity.response.RoamingCountriesResp;
import com.selvizo.repository.order.entity.response.RoamingOfferListByCountryResp;
import com.selvizo.repository.subs.entity.request.AvailablePackagesReq;
import com.selvizo.repository.subs.entity.request.PreCheckReq;
import com.selvizo.repository.subs.entity.response.AvailablePackagesResp;
import com.selvizo.repository.subs.entity.response.PreCheckResp;
import com.selvizo.repository.subs.entity.response.SubsDetail;
import com.selvizo.repository.subs.repository.SubsRepository;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.module.Module;
import com.selvizo.service.theme.GlobalBean;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.service.theme.IWToken;
import com.selvizo.vm.myorder.vm.MyOrderVm;
import com.selvizo.vm.myprofilevm.vm.SubsVm;
import com.selvizo.vm.offer.vm.CeeOfferVm;
import com.selvizo.vm.packagesvm.vm.PackagesVm;
import com.selvizo.widgetbase.dialog.QueryErrorDialog;
import com.selvizo.widgetbase.titlebar.listener.OnRightIconClickListener;
import com.selvizo.widgetbusiness.bottomoperateview.DiyBottomOperateBinder;
import com.selvizo.widgetbusiness.bottomoperateview.DiyBottomOperateInfo;
import com.selvizo.widgetbusiness.propertybean.VasPurchaseBean;
import com.selvizo.widgetbusiness.subsinfocard.OnPurchaseInfo;
import com.selvizo.widgetbusiness.subsinfocard.SubsInfoCardView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeSet;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The type argument is the data-binding class generated for the layout returned by bindLayout, so
 * every mBinding field used below is a view of that layout.
 */
public class AddOnV1Fragment extends PageBaseVmBaseFragment<AddonkitFragmentAddOnBinding> {

    /**
     * Sent as the subsEvent of the pre-check request built in preCheck.
     */
    private static final String SUBS_EVENT = "PURCHASE_OFFER";

    /**
     * Renders both all-purchase and hot-purchase rows, one binder per bean class. Its data list is
     * also the only record of which offers are selected, so every purchase path scans it rather
     * than keeping a separate selection.
     */
    private BaseBinderAdapter purchaseOfferAdapter;
    /**
     * Holds the order-detail rows shown in the bottom bar. Only the multiple-buy branch of
     * upDateClickItem fills it; single-buy mode and tab switches clear it.
     */
    private BaseBinderAdapter bottomAdapter;
    /**
     * Replaced with a new dialog on every detail tap, so it always refers to the most recently
     * opened one.
     */
    private OfferDetailDialog offerDetailDialog;

    /**
     * Activity-scoped, unlike the other three view models, which are scoped to this fragment in
     * initViewModel.
     */
    private MyOrderVm myOrderVm;
    private CeeOfferVm ceeOfferVm;
    private SubsVm subsVm;
    private PackagesVm packagesVm;

    /**
     * The tab currently shown. It stays null until processTabLayoutClick first finds a tab, and
     * while it is null packageAvailablePackagesResp does not cache its list.
     */
    private PageBaseTabInfo selectObj;


    /**
     * The sales-catalog observer turns it into a position: "3" opens index 2, while "0", "1" or an
     * unparsable value all open index 0.
     */
    private String indexString; // tab to open first, 1-based
    /**
     * Both list observers compare it with each offer's code to preselect a row. While it is
     * non-empty, upDateClickItem also collapses the app bar and scrolls to the selected row, and
     * processOfferSelected sends isFromOther as false.
     */
    private String fromOfferId; // offer code to preselect when opened from elsewhere
    /**
     * Also used as the sales catalog code of the roaming country and roaming-offer requests, and
     * as the catalog code passed to the confirm page.
     */
    private String currentCatgCode; // catalog code of the selected tab

    /**
     * Maps a catalog code to the rows built the last time that catalog was loaded. The same bean
     * objects are put back into the adapter on later visits, so haveCacheData clears their
     * selection first. onNumberChange empties the map so rows of a previous number are never
     * reused.
     */
    private final HashMap<String, List<PageBaseAllPurchaseBean>> cacheMap = new HashMap<>();

    // last result of the available packages query
    private AvailablePackagesResp catgCachedData;

    /**
     * Set to false at the start of every pre-check answer and to true only when operateFlag is
     * "Y". processTabLayoutClick ignores tab taps while it is false.
     */
    private boolean isPreCheck;
    /**
     * Set only when a tab's offers are fetched through packagesVm. processBottomOperate and
     * processOfferSelected read it to choose the gift flow and to decide whether a recipient
     * number is sent.
     */
    private boolean isVasGift; // current tab is the gift tab

    /**
     * batchId, campaignCode and sendTime come from the route and reach the confirm page only when
     * the bought offer's id equals fromOfferId.
     */
    private String batchId;
    private String campaignCode;
    private String sendTime;


    /**
     * Feature switches read from the "vasPurchase" property in initView. The click handlers,
     * preCheck and the list builders dereference it, so they rely on initView having run first.
     */
    private VasPurchaseBean vasPurchaseBean;
    /**
     * Read in initView and used by the error dialog to build the my-order page address.
     */
    private GlobalBean globalBean;

    /**
     * The row last tapped or preselected. upDateClickItem uses it to find the scroll position, and
     * the network branch of preCheck clears it.
     */
    private Object selectedItem;

    /**
     * The last choice made in the effective-time dialog. It is kept until the next choice, so
     * processOfferSelected applies the latest pick to any selected roaming offer.
     */
    private EffectiveTypeBean effectiveTypeBean;

    @Override
    public int bindLayout() {
        return R.layout.addonkit_fragment_add_on;
    }

    @Override
    public void initLocalData() {
        // Route arguments arrive as a serialized RouterParams under "params". Without them every
        // route field below stays null.
        if (getArguments() != null) {
            RouterParams params = (RouterParams) getArguments().getSerializable("params");
            if (params != null && params.getParams() != null) {
                // A missing tab becomes "", which makes the sales-catalog observer open the first
                // tab.
                indexString = params.getParams().get("tab") == null ? "" : params.getParams().get("tab");
                fromOfferId = params.getParams().get("fromofferid");
                if (!TextUtils.isEmpty(fromOfferId)) {
                    // "&nbsp;" in the passed offer code is turned into spaces before it is
                    // compared with offer codes.
                    fromOfferId = fromOfferId.replaceAll("&nbsp;", " ");
                }

                // These three values are only forwarded to the confirm page when the selected
                // offer matches fromOfferId.
                batchId = params.getParams().get("batchId");
                campaignCode = params.getParams().get("campaignCode");
                sendTime = params.getParams().get("sendTime");
            }
        }
    }

    @Override
    public void initData() {
        // Runs before initImmersion, which reads the immersionShow entry from properties.
        loadConfig(R.raw.addonkit_config);
        initImmersion();
    }

    private void initImmersion() {
        // Only the exact text "true" turns on the transparent header; any other value or a missing
        // entry gives the white one.
        boolean isImmersionShow = TextUtils.equals("true", properties.getProperty("immersionShow"));
        mBinding.titleBar.setMiddleTitle(IWI18n.getInstance().t("lb_purchase_offer"));
        mBinding.titleBar.setRight(0);
        if (isImmersionShow) { // transparent status bar over the header background
            BarUtils.setStatusBarLightMode(getActivity(), false);
            BarUtils.setStatusBarColor(getActivity(), ContextCompat.getColor(getActivity(), R.color.transparent));
            mBinding.subsInfoCard.setLayoutBg(0);
            mBinding.titleBar.setBackImageViewResource(R.drawable.wgtres_icon_back_white);
            mBinding.titleBar.setMiddleTitleTextColor(ContextCompat.getColor(getContext(), R.color.color_white));
            mBinding.titleBar.setBackgroundColor(0);
            // Runs after every layout pass and is never removed, so the header background is
            // recomputed whenever the card moves or resizes. Its height is the card's top on
            // screen plus the card's height. For example, a card starting at 300 px with a height
            // of 420 px gives a 720 px background reaching from the top of the screen to the
            // card's bottom edge.
            mBinding.subsInfoCard.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mBinding.viewBg.getLayoutParams();
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    int[] location = {0, 0};
                    mBinding.subsInfoCard.getLocationOnScreen(location);
                    params.height = location[1] + mBinding.subsInfoCard.getHeight();
                    mBinding.viewBg.setLayoutParams(params);
                }
            });
        } else {
            // Without immersion, the status bar is white with dark icons and the title and back
            // icon are black.
            BarUtils.setStatusBarLightMode(getActivity(), true);
            BarUtils.setStatusBarColor(getActivity(), ContextCompat.getColor(getActivity(), R.color.white));
            mBinding.subsInfoCard.resetLayoutBg();
            mBinding.titleBar.setBackImageViewResource(R.drawable.wgtres_icon_back_black);
            mBinding.titleBar.setMiddleTitleTextColor(ContextCompat.getColor(getContext(), R.color.color_black));
        }
    }

    @Override
    public void initViewModel() {
        // The three fragment-scoped models are dropped with this fragment, while myOrderVm is
        // shared with the host activity.
        ceeOfferVm = getFragmentScopeViewModel(CeeOfferVm.class);
        subsVm = getFragmentScopeViewModel(SubsVm.class);
        packagesVm=getFragmentScopeViewModel(PackagesVm.class);
        myOrderVm = getActivityScopeViewModel(MyOrderVm.class);
    }

    @Override
    public void initView() {
        // Gives the product list a fixed height equal to the display height minus the list's top
        // offset within its parent. For example, a 2340 px display with a top offset of 180 px
        // yields 2160 px.
        int screenHeight = getActivity().getWindowManager().getDefaultDisplay().getHeight();
        int location = mBinding.rvProducts.getTop();
        int resultHeight = screenHeight - location;
        ViewGroup.LayoutParams layoutParams = mBinding.rvProducts.getLayoutParams();
        layoutParams.height = resultHeight;
        mBinding.rvProducts.setLayoutParams(layoutParams);

        // Logged once per initView, as the page-view event.
        EventTraceData eventTraceData = new EventTraceData().initClpTrace().setEventName("ViewBuyPassesPage");
        IWEventTrace.getInstance().trace(eventTraceData);

        // EventBus throws if the same subscriber registers twice, hence the check. Registration
        // lets onEvent receive countries picked on the search page; onDestroy undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        mBinding.etSearch.setHint(IWI18n.getInstance().t("tip_enter_country", "Enter the country"));

        // The refresh layout is used only as a container: refresh and load-more are both off, and
        // content does not bounce on overscroll.
        mBinding.srlProducts.setEnableOverScrollBounce(false);
        mBinding.srlProducts.setEnableRefresh(false);
        mBinding.srlProducts.setEnableLoadMore(false);
        mBinding.srlProducts.setEnableScrollContentWhenLoaded(true);
        mBinding.srlProducts.setEnableScrollContentWhenRefreshed(false);
        mBinding.srlProducts.setEnableLoadMoreWhenContentNotFull(false);

        // One adapter serves both row kinds, chosen by the class of each data item.
        purchaseOfferAdapter = new BaseBinderAdapter();
        purchaseOfferAdapter.addItemBinder(PageBaseAllPurchaseBean.class, new AddOnAllPurchaseBinder());
        purchaseOfferAdapter.addItemBinder(PageBaseHotPurchaseBean.class, new AddOnHotPurchaseBinder());
        mBinding.rvProducts.setAdapter(purchaseOfferAdapter);

        // Rows whose stock type is "A" ignore taps entirely, so they can never become selected.
        // Every other tap, including hot-purchase rows, goes to upDateClickItem.
        purchaseOfferAdapter.setOnItemClickListener((adapter, view, position) -> {
            Object item = purchaseOfferAdapter.getItem(position);
            if (item instanceof PageBaseAllPurchaseBean) {
                PageBaseAllPurchaseBean temp = (PageBaseAllPurchaseBean) item;
                if (TextUtils.equals("A", temp.getAvailablePackagesResp().getStockType())) {
                    return;
                }
            }
            upDateClickItem(item);
        });
        // Only the detail link inside a row is registered as a child click. It opens the detail
        // dialog for all-purchase rows and does nothing for hot rows.
        purchaseOfferAdapter.addChildClickViewIds(R.id.tv_detail);
        purchaseOfferAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.tv_detail) {
                    Object item = purchaseOfferAdapter.getItem(position);
                    if (item instanceof PageBaseAllPurchaseBean) {
                        PageBaseAllPurchaseBean temp = (PageBaseAllPurchaseBean) item;
                        showOfferDetailDialog(temp);
                    }
                }
            }
        });

        // order details shown in the bottom bar
        bottomAdapter = new BaseBinderAdapter();
        // The close icon in an order-detail row closes the bottom bar's expanded list rather than
        // removing the row.
        bottomAdapter.addItemBinder(PageBaseOrderDetailsInfo.class, new PageBaseOrderDetailsBinder());
        bottomAdapter.addItemBinder(DiyBottomOperateInfo.class, new DiyBottomOperateBinder());
        bottomAdapter.addChildClickViewIds(R.id.iv_close);
        bottomAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_close) {
                mBinding.bottomOperateView.closeDialog();
            }
        });
        mBinding.bottomOperateView.setButtonText(IWI18n.getInstance().t("btn_buy"));
        // The currency symbol followed by "--" is the placeholder shown until a row is selected;
        // tab switches and number changes put it back.
        mBinding.bottomOperateView.setDefaultValue(CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol() + "--");
        // A fast repeat click is dropped but still reported to the auto-track helper. Otherwise
        // the first selected all-purchase row decides the path; hot rows are not considered here.
        mBinding.bottomOperateView.setButtonOnClickListener(v -> {
                if (FastDoubleClickUtil.isFastClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                PageBaseAllPurchaseBean selectedBean=null;
                List<Object> data = purchaseOfferAdapter.getData();
                for (Object item : data) {
                    if (item instanceof PageBaseAllPurchaseBean) {
                        PageBaseAllPurchaseBean temp = (PageBaseAllPurchaseBean) item;
                        if (temp.isSelected()) {
                            selectedBean=temp;
                            break;
                        }
                    }
                }
                // roaming passes may first ask when the pass should take effect
                if(vasPurchaseBean.isSetRoamingEffTypeEnable() && selectedBean !=null &&selectedBean.getAvailablePackagesResp().isRoamingOffer() && !TextUtils.isEmpty(selectedBean.getAvailablePackagesResp().getEffType())){
                    // The dialog's btnClick continues the purchase with the same
                    // eligibility-or-operate choice used below, so that choice is not repeated
                    // here for roaming passes.
                    showEffectiveTimeDialog(selectedBean.getAvailablePackagesResp().getEffType());
                }
                else if(vasPurchaseBean.isVasEligibilityCheck()) {
                    // The answer arrives in the eligibility observer, which may ask for
                    // confirmation before calling processBottomOperate.
                    checkEligibility();
                } else {
                    processBottomOperate();
                }

                // Reported after the purchase path has started, on both the roaming and the direct
                // branches.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);


        });
        mBinding.bottomOperateView.setAdapter(bottomAdapter);

        mBinding.bottomOperateView.setTotalArrowVisibility(View.GONE);
        mBinding.bottomOperateView.setDefaultValue(CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol() + "--");

        // Each tap re-runs the whole tab flow, including reloading or reusing the list for that
        // position.
        mBinding.tabLayout.setItemClickListener((baseTabInfo, position) -> {
            processTabLayoutClick(position);
        });

        // Both configuration beans are read here, after the buy handler is set but before any
        // click can happen.
        vasPurchaseBean = IWProperty.t("vasPurchase", VasPurchaseBean.class);
        globalBean = IWProperty.t("global", GlobalBean.class);

        // Must be set before the sales-catalog observer adds tabs with addData4SelfAdaption.
        mBinding.tabLayout.setTabBinderType("drawable");

        // The country lists and side index are wired once here; processRoamingPassData only fills
        // them later.
        initRoamingPassView();
    }


    /**
     * Lets the user pick when the roaming pass takes effect, then continues the purchase.
     *
     * @param effType
     */
    private void showEffectiveTimeDialog(String effType){
        // A new full-screen dialog is built for each purchase attempt and anchored to the bottom
        // bar.
        EffectiveTimeDialog effectiveTimeDialog = new EffectiveTimeDialog(getContext(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The offer's effType text is handed over as-is; the dialog decides from it which choices
        // to offer.
        effectiveTimeDialog.setData(effType);
        effectiveTimeDialog.setPopupListener(new EffectiveTimeDialog.PopupListener() {
            @Override
            public void btnClick(EffectiveTypeBean effectiveTypeBeanIn) {
               effectiveTypeBean=effectiveTypeBeanIn;
               effectiveTimeDialog.dismiss();
               if(vasPurchaseBean.isVasEligibilityCheck()) {
                   checkEligibility();
               } else {
                   processBottomOperate();
               }
            }

            @Override
            public void dismiss() {

            }

            @Override
            public void show() {

            }
        });
        effectiveTimeDialog.showPopupWindow(mBinding.bottomOperateView);
    }

    private void showOfferDetailDialog(PageBaseAllPurchaseBean data) {
        // Each detail tap opens a fresh full-screen dialog for the tapped row's data, anchored to
        // the bottom bar.
        offerDetailDialog = new OfferDetailDialog(getContext(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        offerDetailDialog.setData(data);
        offerDetailDialog.showPopupWindow(mBinding.bottomOperateView);
    }

    /**
     * Applies a row tap to the selection and the bottom bar. In multiple-buy mode the tapped row
     * toggles and the bar lists every selected offer by name. In single-buy mode all rows are
     * cleared, the tapped row is selected and its price shown. The list observers also call it to
     * preselect fromOfferId's offer.
     */
    public void upDateClickItem(Object item) {
        selectedItem = item;

        List<Object> dataList = new ArrayList<>();
        double totalPrice = 0;

        // In multiple-buy mode the button spans the bar, since the bar shows a list instead of a
        // price.
        mBinding.bottomOperateView.setButtonMatchParent(vasPurchaseBean.isCanBuyMultiple());
        // The bottom list is emptied before being rebuilt, so no rows from an earlier selection
        // survive.
        bottomAdapter.getData().clear();
        if (vasPurchaseBean.isCanBuyMultiple()) {
            if (selectedItem instanceof PageBaseAllPurchaseBean) {
                ((PageBaseAllPurchaseBean) selectedItem).setSelected(!((PageBaseAllPurchaseBean) selectedItem).isSelected());
            }

            if (selectedItem instanceof HotPurchaseBean) {
                ((PageBaseHotPurchaseBean) selectedItem).setSelected(!((PageBaseHotPurchaseBean) selectedItem).isSelected());
            }

            // collect every selected offer
            List<Object> data = purchaseOfferAdapter.getData();
            // Scans every row, so the bar lists offers in adapter order regardless of the order in
            // which they were tapped.
            for (Object item1 : data) {
                if (item1 instanceof PageBaseAllPurchaseBean) {
                    PageBaseAllPurchaseBean temp = (PageBaseAllPurchaseBean) item1;
                    if (temp.isSelected()) {
                        PageBaseOrderDetailsInfo detailsInfo = new PageBaseOrderDetailsInfo();
                        detailsInfo.setOrderName(temp.getAvailablePackagesResp().getOfferName());
                        dataList.add(detailsInfo);

                        // Rental offers get their period suffix here, exactly as in single-buy
                        // mode.
                        String display = doRentLogic(temp.getAvailablePackagesResp());
                        totalPrice = totalPrice + ParseNumberUtils.parseDouble(display, 0D);
                    }
                }

                if (item1 instanceof HotPurchaseBean) {
                    PageBaseHotPurchaseBean temp = (PageBaseHotPurchaseBean) item1;
                    if (temp.isSelected()) {
                        PageBaseOrderDetailsInfo detailsInfo = new PageBaseOrderDetailsInfo();
                        detailsInfo.setOrderName(temp.getBean().getOfferName());
                        dataList.add(detailsInfo);

                        totalPrice = totalPrice + Double.parseDouble(temp.getBean().getDisplayOtcPrice());
                    }
                }

            }

            // Unselecting the last selected row leaves the list empty, which disables the button
            // again.
            mBinding.bottomOperateView.setButtonEnable(!dataList.isEmpty());
            bottomAdapter.setList(dataList);
        } else {
            // single selection: clear all first
            List<Object> data = purchaseOfferAdapter.getData();
            // Clearing every row first keeps at most one row selected, even after multiple-buy
            // mode has left several selected.
            for (Object item1 : data) {
                if (item1 instanceof PageBaseAllPurchaseBean) {
                    ((PageBaseAllPurchaseBean) item1).setSelected(false);
                }

                if (item1 instanceof HotPurchaseBean) {
                    ((PageBaseHotPurchaseBean) item1).setSelected(false);
                }
            }

            PageBaseOrderDetailsInfo detailsInfo = new PageBaseOrderDetailsInfo();
            detailsInfo.setOrderName(IWI18n.getInstance().t("lb_order_details"));
            dataList.add(detailsInfo);
            if (selectedItem instanceof PageBaseAllPurchaseBean) {
                ((PageBaseAllPurchaseBean) selectedItem).setSelected(true);

                // The price text comes from doRentLogic, so a rental offer shows its rent and
                // period and any other offer its one-time price.
                String display = doRentLogic(((PageBaseAllPurchaseBean) selectedItem).getAvailablePackagesResp());
                // Only rental prices carry a "/" suffix. For a text like "10.00/3 Months", i is 5:
                // "10.00" keeps full size, while "/3 Months" is shrunk to 80% with normal style,
                // and from API 28 also the regular font. Both parts use the primary colour token.
                if (display.contains("/")) {
                    int i = display.indexOf("/");
                    SpannableString spannable = new SpannableString(display);
                    spannable.setSpan(new ForegroundColorSpan(IWToken.tColor("ref-global-color-primary")), 0, i, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannable.setSpan(new ForegroundColorSpan(IWToken.tColor("ref-global-color-primary")), i, display.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannable.setSpan(new RelativeSizeSpan(0.8f), i, display.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannable.setSpan(new StyleSpan(Typeface.NORMAL), i, display.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    Typeface font = ResourcesCompat.getFont(this.getContext(), com.selvizo.pagebase.R.font.wgtres_fontroboto_regular);
                    // TypefaceSpan(Typeface) needs API 28
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        spannable.setSpan(new TypefaceSpan(font), i, display.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }

                    mBinding.bottomOperateView.setPrice(spannable);
                } else {
                    // A one-time price has no suffix, so it is shown through setOriginalPrice
                    // without spans.
                    mBinding.bottomOperateView.setOriginalPrice(display);
                }
            }


            // Hot rows always show their one-time display price without rent styling.
            if (selectedItem instanceof PageBaseHotPurchaseBean) {
                ((PageBaseHotPurchaseBean) selectedItem).setSelected(true);
                String display = ((PageBaseHotPurchaseBean) selectedItem).getBean().getDisplayOtcPrice();
                mBinding.bottomOperateView.setOriginalPrice(display);
            }
            // A row was just selected, so in single-buy mode the button is always enabled.
            mBinding.bottomOperateView.setButtonEnable(true);
            // Single-buy mode shows only the price, so the detail list is emptied.
            bottomAdapter.setList(null);
        }
        // All rows are redrawn because any of them may have changed selection, not only the tapped
        // one.
        purchaseOfferAdapter.notifyDataSetChanged();

        // When the page was opened for a specific offer, every selection collapses the app bar at
        // once and brings the selected row into view.
        if (!TextUtils.isEmpty(fromOfferId)) {
            AppBarLayout appBar = getActivity().findViewById(R.id.appbar);
            appBar.setExpanded(false, false);
            int i = purchaseOfferAdapter.getItemPosition(selectedItem);
            int first = ((LinearLayoutManager) mBinding.rvProducts.getLayoutManager()).findFirstVisibleItemPosition();
            int last = ((LinearLayoutManager) mBinding.rvProducts.getLayoutManager()).findLastVisibleItemPosition();
            // The list is scrolled only when the row lies outside the first and last visible
            // positions.
            if (i < first || i > last) {
                mBinding.rvProducts.smoothScrollToPosition(i);
            }
            int finalI = i;
            // After 200 ms the row's view should be laid out; the outer nsView is then scrolled so
            // the row's top sits at the top. If the row still has no view, nothing happens.
            mBinding.rvProducts.postDelayed(new Runnable() {
                @Override
                public void run() {
                    View view = null;
                    if (mBinding.rvProducts.getLayoutManager() != null) {
                        view = mBinding.rvProducts.getLayoutManager().findViewByPosition(finalI);
                    }
                    if (view != null) {
                        mBinding.nsView.smoothScrollTo(0, view.getTop());
                    }
                }
            }, 200);

        }
    }

    /**
     * Builds the price text: rent price with its period (e.g. "/3 months") for rental offers,
     * otherwise the one-time price.
     */
    private String doRentLogic(AvailablePackagesResp.PackageListBean packageListBean) {
        // Starts empty and is always overwritten by one of the two branches below.
        String display = "";
        // A rent price that is missing or unparsable counts as 0 through the 0L fallback, so such
        // offers show their one-time price.
        if (ParseNumberUtils.parseLong(packageListBean.getRentPrice(), 0L) > 0) {
            long rentDuration = ParseNumberUtils.parseLong(packageListBean.getRentDuration(), 0L);
            String rentUnitType = packageListBean.getRentUnitType();
            if (TextUtils.isEmpty(rentUnitType)) {
                // A missing unit defaults to "M" and is written back to the bean, so
                // processOfferSelected later copies "M" into the purchase item too.
                rentUnitType = "M";
                packageListBean.setRentUnitType(rentUnitType);
            }

            String validityPeriod = ValidityPeriodUtils.formatValidityPeriod(rentDuration, rentUnitType);
            String duration;
            // With a duration of 3 the suffix is "/3 " followed by the period text; with 1, 0 or
            // an unparsable duration it is "/" followed directly by the period text.
            if (rentDuration > 1) {
                duration = "/" + rentDuration + " " + validityPeriod;
            } else {
                duration = "/"  + validityPeriod;
            }
            // If no period text can be produced, the suffix is dropped and only the display rent
            // price is shown.
            if (TextUtils.isEmpty(validityPeriod)) {
                duration = "";
            }
            display = packageListBean.getDisplayRentPrice() + duration;
        } else {
            display = packageListBean.getDisplayOtcPrice();
        }
        return display;
    }

    /**
     * The country picker and the offer list are mutually exclusive: showing the picker hides the
     * list, the bottom bar and nsView, and hiding it restores all three.
     */
    private void showRoamingPassLayout(boolean isShow){
        mBinding.relRoamingPassContent.setVisibility(isShow ? View.VISIBLE : View.GONE);
        mBinding.rvProducts.setVisibility(isShow ? View.GONE : View.VISIBLE);
        mBinding.bottomOperateView.setVisibility(isShow ? View.GONE : View.VISIBLE);
        mBinding.nsView.setVisibility(isShow ? View.GONE : View.VISIBLE);
    }

    /**
     * Switches to the tab at position and fills the list for it: roaming tabs show the country
     * picker or reload the chosen country's offers, vouchers go through ceeOfferVm, and other tabs
     * reuse cacheMap or query packagesVm.
     */
    private void processTabLayoutClick(int position) {
        // The tab-click event is traced even when the guards below then ignore the tap.
        EventTraceData eventTraceData = new EventTraceData("TabClick");
        eventTraceData.initClpTrace();
        IWEventTrace.getInstance().trace(eventTraceData);

        // Taps before a successful pre-check do nothing, including the automatic tab selection
        // made by the sales-catalog observer.
        if (!isPreCheck) {
            return;
        }
        OnPurchaseInfo purchaseInfo = mBinding.subsInfoCard.getPurchaseInfo();
        // A number or a subscription id is needed to build the package request, so a card without
        // either ignores the tap.
        if (TextUtils.isEmpty(purchaseInfo.getmAccNber()) && TextUtils.isEmpty(purchaseInfo.getmSubsId())) {
            return;
        }

        // The tab layout is reset before the chosen tab is marked selected further down.
        mBinding.tabLayout.reset();

        // The price placeholder and the order details are cleared on every switch, so nothing from
        // the previous tab's selection remains in the bar.
        mBinding.bottomOperateView.setDefaultValue(CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol() + "--");
        bottomAdapter.getData().clear();
        bottomAdapter.notifyDataSetChanged();

        // An empty tab layout or an unknown position ends the switch after the reset above.
        if (mBinding.tabLayout.isEmpty()) {
            return;
        }
        selectObj = mBinding.tabLayout.get(position);
        if (selectObj == null) {
            return;
        }

        // Posted so the tab strip scrolls only after the pending layout of the reset tabs has run.
        mBinding.tabLayout.post(() -> {
            mBinding.tabLayout.smoothScrollToCurrentCount(position);
        });

        currentCatgCode = selectObj.getCatgCode();

        selectObj.setSelected(true);

        // Any catalog code containing "ROAMING_PASS" uses the country flow. With no search text or
        // no remembered country the picker is shown; otherwise that country's offers are requested
        // again.
        if(currentCatgCode.contains("ROAMING_PASS")){
            showRoamingPassLayout(true);
            mBinding.relRoamingPassSearch.setVisibility(View.VISIBLE);
            if(TextUtils.isEmpty(mBinding.etSearch.getText().toString()) || selectedCountry==null){
                initRoamingPassData();
            }else{
                // a country was already chosen: reload its offers
                queryRoamingDataByCountry(selectedCountry);
                // The picker stays hidden while the country query runs; the roaming-offer observer
                // then shows the list, or the picker again on failure.
                mBinding.relRoamingPassContent.setVisibility(View.GONE);
            }


        }else{
            // For other tabs the result count and search box are hidden and the plain list is
            // shown.
            mBinding.tvListSize.setVisibility(View.GONE);
            mBinding.relRoamingPassSearch.setVisibility(View.GONE);
            showRoamingPassLayout(false);
            mBinding.rvProducts.setVisibility(View.VISIBLE);
            // A non-empty cached list is shown directly with its selection cleared. An empty or
            // missing entry falls through to a new request.
            List<PageBaseAllPurchaseBean> datas = haveCacheData(currentCatgCode);
            if (datas != null && !datas.isEmpty()) {
                purchaseOfferAdapter.getData().clear();
                purchaseOfferAdapter.addData(datas);
            } else {
                showLoading();
                // Voucher offers come from a separate offer-list query whose observer caches them
                // under "VAS_VOUCHER".
                if (TextUtils.equals(currentCatgCode, "VAS_VOUCHER")) {
                    CeeOfferListReq ceeOfferListReq = new CeeOfferListReq();
                    ceeOfferListReq.setSalesCatgCode(currentCatgCode);
                    ceeOfferVm.ceeOfferList(ceeOfferListReq);
                } else {
                    AvailablePackagesReq request = new AvailablePackagesReq();

                    request.setAccNbr(purchaseInfo.getmAccNber());
                    request.setSubsId(ParseNumberUtils.parseLong(purchaseInfo.getmSubsId(), 0));
                    request.setPrefix(purchaseInfo.getmPrefix());
                    request.setCatgCode(currentCatgCode);
                    // The tab's transferObj holds the catalog's interface path from the sales
                    // catalog. A non-empty path is appended to the service base address and
                    // queried directly instead of through the default endpoint.
                    String transferObj=selectObj.getTransferObj().toString();
                    if(!TextUtils.isEmpty(transferObj)){
                        // the tab brings its own query path
                        String apiBaseUrl=AppEnvConfigManager.getInstance().getEcareServiceBaseUrl();
                        transferObj=apiBaseUrl+transferObj;
                        packagesVm.qryAvailable(transferObj,request);
                    }else{
                        packagesVm.qryAvailable(request);
                    }


                    // Only the "VAS_GIFT" catalog turns the button into a gift button and makes
                    // the purchase go through recipient selection.
                    if (TextUtils.equals("VAS_GIFT", currentCatgCode)) {
                        mBinding.bottomOperateView.setButtonText(IWI18n.getInstance().t("btn_gift"));
                        isVasGift = true;
                    } else {
                        mBinding.bottomOperateView.setButtonText(IWI18n.getInstance().t("btn_buy"));
                        isVasGift = false;
                    }
                }
            }
        }


    }

    /**
     * Clears the list and shows the no-data view; the failed response itself is not inspected.
     */
    private void packageAvailableErrorResp(BaseResp<AvailablePackagesResp> resp) {
        CommonEmptyView commonEmptyView = new CommonEmptyView(mActivity);
        commonEmptyView.setEmptyInfo(IWI18n.getInstance().t("lb_no_data", "No Data"),
                IWI18n.getInstance().t("lb_you_have_no_data_here", "You have no data here."),
                R.drawable.wgtres_icon_empty_normal_no_data);
        purchaseOfferAdapter.getData().clear();
        purchaseOfferAdapter.notifyDataSetChanged();
        purchaseOfferAdapter.setEmptyView(commonEmptyView.getView());
    }

    /**
     * A failed call or an empty package list also hides the bottom bar, so nothing can be bought
     * from an empty tab.
     */
    private void packageAvailablePackagesResp(BaseResp<AvailablePackagesResp> resp) {
        if (!resp.isSuccess() || resp.getData().getPackageList() == null || resp.getData().getPackageList().isEmpty()) {
            mBinding.bottomOperateView.setVisibility(View.GONE);
            CommonEmptyView commonEmptyView = new CommonEmptyView(mActivity);
            commonEmptyView.setEmptyInfo(IWI18n.getInstance().t("lb_no_data", "No Data"),
                    IWI18n.getInstance().t("lb_you_have_no_data_here", "You have no data here."),
                    R.drawable.wgtres_icon_empty_normal_no_data);
            purchaseOfferAdapter.getData().clear();
            purchaseOfferAdapter.notifyDataSetChanged();
            purchaseOfferAdapter.setEmptyView(commonEmptyView.getView());
            return;
        }
        packageAvailablePackagesResp(resp.getData());
    }

    /**
     * Rebuilds the rows from a package list. The button starts disabled until a row is selected,
     * the rows are cached under the current tab's catalog code, and an offer matching fromOfferId
     * is preselected. Roaming results reuse this path, so they are cached under the roaming tab's
     * code.
     */
    private void packageAvailablePackagesResp(AvailablePackagesResp data) {
        PageBaseAllPurchaseBean offerFromOther = null;
        mBinding.bottomOperateView.setButtonEnable(false);
        mBinding.bottomOperateView.setVisibility(View.VISIBLE);
        List<PageBaseAllPurchaseBean> purchaseOfferBeans = new ArrayList<>();
        purchaseOfferAdapter.getData().clear();
        // Each package gets the purchase configuration attached, so its row binder can read the
        // same switches as this fragment.
        for (int i = 0, len = data.getPackageList().size(); i < len; i++) {
            AvailablePackagesResp.PackageListBean package_ = data.getPackageList().get(i);
            PageBaseAllPurchaseBean offers = new PageBaseAllPurchaseBean(package_);
            offers.setVasPurchaseBean(vasPurchaseBean);
            if (TextUtils.equals(package_.getOfferCode(), fromOfferId)) { // offer to preselect
                offerFromOther = offers;
            }
            purchaseOfferBeans.add(offers);
            purchaseOfferAdapter.addData(offers);
        }
        // When no tab has been selected yet, as with the fallback query in queryCatgCodePackage,
        // the rows are shown but not cached.
        if(selectObj != null) {
            cacheMap.put(selectObj.getCatgCode(), purchaseOfferBeans);
        }

        // Preselection goes through the normal tap path, which also scrolls to the row because
        // fromOfferId is set.
        if (offerFromOther != null) {
            upDateClickItem(offerFromOther);
        }
    }

    /**
     * Returns the cached offers of a catalog with their selection cleared.
     *
     * @param catgCode
     * @return
     */
    private List<PageBaseAllPurchaseBean> haveCacheData(String catgCode) {
        // Returns null for an empty code or an unknown catalog. A cached but empty list is
        // returned as-is with the bottom bar hidden, and the caller treats it like a missing one
        // and reloads.
        if (TextUtils.isEmpty(catgCode)) {
            return null;
        }
        List<PageBaseAllPurchaseBean> result = null;
        if (cacheMap.containsKey(catgCode)) {
            result = cacheMap.get(catgCode);
            if (result != null && !result.isEmpty()) {
                // The cached beans are the same objects shown last time, so their old selection
                // would reappear without this reset.
                for (PageBaseAllPurchaseBean bean : result) {
                    bean.setSelected(false);
                }
                mBinding.bottomOperateView.setButtonEnable(false);
                mBinding.bottomOperateView.setVisibility(View.VISIBLE);
            } else {
                mBinding.bottomOperateView.setVisibility(View.GONE);
            }
        }
        return result;
    }


    /**
     * Routes a confirmed purchase. A gift first opens the phonebook with request code 1000, whose
     * answer comes back through onActivityResult. Otherwise a subscription with fixed flag "Y"
     * goes to the H5 install page and any other to the native confirm page.
     */
    private void processBottomOperate() {
        if (isVasGift) { // gift: pick the recipient first
            RouterParams params = new RouterParams();
            HashMap<String, String> paramsMap = new HashMap<>();
            // Asks the phonebook page to check that the picked number is valid before returning
            // it.
            paramsMap.put("param_check_number_valid", "1");
            params.setParams(paramsMap);
            RouterUtils.jump2Activity(getContext(), "/common/clp_phonebook", 1000, params);
        } else {
            // fixed-line subscriptions continue on the H5 page
            String fixedFlag= Module.getSubsInfoService().getSelectionSubs().getFixedFlag();
            // Only the exact flag "Y" picks the H5 path; a null or other flag goes to
            // processOfferSelected.
            if(TextUtils.equals("Y",fixedFlag)){
                processH5OfferSelected();
            }else{
                processOfferSelected();
            }
        }



    }

    /**
     * Sends an eligibility check for the first selected all-purchase row. The loading indicator is
     * dismissed by the eligibility observer when the answer arrives.
     */
    private void checkEligibility() {
        showLoading();
        PageBaseAllPurchaseBean purchaseOfferBean = null;
        List<Object> data = purchaseOfferAdapter.getData();
        for (Object item : data) {
            if (item instanceof PageBaseAllPurchaseBean) {
                PageBaseAllPurchaseBean temp = (PageBaseAllPurchaseBean) item;
                if (temp.isSelected()) {
                    purchaseOfferBean = temp;
                    break;
                }
            }
        }
        if (purchaseOfferBean != null) {
            AvailablePackagesResp.PackageListBean packageListBean = purchaseOfferBean.getAvailablePackagesResp();
            EligibilityCheckReq request = new EligibilityCheckReq();
            List<EligibilityCheckReq.VasListBean> vasList = new ArrayList<>();
            // One entry is added per unit of the row's count, all with act type "A" and the same
            // offer number; a count of 2 sends two identical entries, and a count of 0 sends an
            // empty list.
            for (int n = 0; n < purchaseOfferBean.getCounts(); n++) {
                EligibilityCheckReq.VasListBean v = new EligibilityCheckReq.VasListBean();
                v.setActType("A");
                v.setOfferNbr(packageListBean.getOfferNbr());
                vasList.add(v);
            }
            request.setVasList(vasList);
            // The account number comes from the user info manager, not from the subscription card
            // used by the package queries.
            request.setAccNbr(CEEUserInfoManage.getInstance().getAccNbr());
            myOrderVm.queryEligibilityCheck(request);
        }

    }

    /**
     * Passes the selected offer, Base64-encoded JSON, to the H5 install page.
     */
    private void processH5OfferSelected(){
        // Serialises the first selected all-purchase row and opens the H5 install page with it. If
        // no row is selected, the event is only logged.
        PageBaseAllPurchaseBean purchaseOfferBean = null;
        List<Object> data = purchaseOfferAdapter.getData();
        for (Object item : data) {
            if (item instanceof PageBaseAllPurchaseBean) {
                PageBaseAllPurchaseBean temp = (PageBaseAllPurchaseBean) item;
                if (temp.isSelected()) {
                    purchaseOfferBean = temp;
                    break;
                }
            }
        }
        if(purchaseOfferBean!=null && purchaseOfferBean.getAvailablePackagesResp()!=null){

            SubsDetail subsDetail = Module.getSubsInfoService().getSelectionSubs();
            // The selected subscription's id and service type are written into the offer bean
            // before serialisation, so the H5 page receives them inside the JSON.
            purchaseOfferBean.getAvailablePackagesResp().setSubsId(String.valueOf(subsDetail.getSubsId()));
            purchaseOfferBean.getAvailablePackagesResp().setServiceType(subsDetail.getServiceType());

            // The offer is turned into JSON with Gson, its bytes are Base64-encoded, and the
            // result is appended as the params query value of the install page address on the
            // service base URL.
            Gson gson = new Gson();
            String json = gson.toJson(purchaseOfferBean.getAvailablePackagesResp());
            BASE64Encoder base64Encoder=new BASE64Encoder();
            String params= base64Encoder.encode(json.getBytes());
            String apiBaseUrl= AppEnvConfigManager.getInstance().getEcareServiceBaseUrl();
            String url=apiBaseUrl+"/clp/shop/fmc/installChoose";
            url=url+"?params="+params;
            RouterUtils.jumpPageByUrl(getContext(),3,url);
        }else{
            LogUtils.d(this,"packages is error");

        }

    }

    /**
     * Builds the purchase items from every selected row, reports add-to-cart and click events,
     * then opens the confirm page. When several rows are selected, both events carry the values of
     * the last selected row in adapter order.
     */
    private void processOfferSelected() {
        List<Object> type = new ArrayList<>();
        int counts = 1;
        String offerId = "";
        String offerName = "";
        String offerNbr = "";
        double displayRentPrice = 0;
        double displayOtcPrice = 0;
        List<Object> data = purchaseOfferAdapter.getData();
        for (Object item : data) {
            if (item instanceof PageBaseAllPurchaseBean) {
                PageBaseAllPurchaseBean temp = (PageBaseAllPurchaseBean) item;
                if (temp.isSelected()) {
                    // All-purchase rows are copied field by field into a new item, so changes made
                    // here never touch the row beans.
                    PageBaseHotPackageListResp.VasItemBean vasItemBean = new PageBaseHotPackageListResp.VasItemBean();
                    AvailablePackagesResp.PackageListBean package_ = temp.getAvailablePackagesResp();
                    vasItemBean.setOfferName(package_.getOfferName() + "");
                    vasItemBean.setOfferId(package_.getOfferId() + "");
                    vasItemBean.setOfferCode(package_.getOfferCode());
                    vasItemBean.setOfferType(package_.getOfferType());
                    vasItemBean.setDisplayOtcPrice(package_.getDisplayOtcPrice());
                    vasItemBean.setOtcPrice(package_.getOtcPrice());
                    vasItemBean.setBrief(package_.getBrief());
                    vasItemBean.setCurrencySymbol(package_.getCurrencySymbol());
                    vasItemBean.setValidityPeriod(package_.getValidityPeriod());
                    vasItemBean.setValidityPeriodUnit(package_.getValidityPeriodUnit());
                    vasItemBean.setTagList(package_.getTagList());
                    vasItemBean.setRentPrice(package_.getRentPrice());
                    vasItemBean.setDisplayRentPrice(package_.getDisplayRentPrice());
                    vasItemBean.setRentUnitType(package_.getRentUnitType());
                    vasItemBean.setRentDuration(package_.getRentDuration());
                    vasItemBean.setCatgCode(package_.getCatgCode());
                    vasItemBean.setOfferNbr(package_.getOfferNbr());
                    vasItemBean.setExpDate(package_.getExpDate());

                    // effective time chosen for a roaming pass
                    if(effectiveTypeBean!=null && package_.isRoamingOffer()) {
                        vasItemBean.setEffType(effectiveTypeBean.getEffectiveType());
                        vasItemBean.setAbsEffDate(effectiveTypeBean.getAbsEffDate());
                    }

                    // flag a-la-carte OTT offers from the available packages query
                    if(package_.isFromSubsPackageAvailableInterface() && package_.getTagList()!=null && !package_.getTagList().isEmpty()){
                        int len=package_.getTagList().size();
                        for(int i=0;i<len;i++){
                            if(TextUtils.equals("ALA_CARTE_OTT",package_.getTagList().get(i).getTagCode())){
                                vasItemBean.setAlaOttFlag("Y");
                                break;
                            }
                        }
                    }

                    if(effectiveTypeBean!=null && package_.isRoamingOffer()) {
                        vasItemBean.setEffType(effectiveTypeBean.getEffectiveType());
                        vasItemBean.setAbsEffDate(effectiveTypeBean.getAbsEffDate());
                    }

                    type.add(vasItemBean);
                    counts = vasItemBean.getCounts();
                    offerId = vasItemBean.getOfferId();
                    offerName = vasItemBean.getOfferName();
                    offerNbr = vasItemBean.getOfferNbr();
                    displayRentPrice = ParseNumberUtils.parseDouble(vasItemBean.getDisplayRentPrice(), 0d);
                    displayOtcPrice = ParseNumberUtils.parseDouble(vasItemBean.getDisplayOtcPrice(), 0d);
                }
            }

            // Hot rows pass their own item object unchanged instead of a copy.
            if (item instanceof PageBaseHotPurchaseBean) {
                PageBaseHotPurchaseBean temp = (PageBaseHotPurchaseBean) item;
                if (temp.isSelected()) {
                    type.add(temp.getBean());
                    offerId = temp.getBean().getOfferId();
                    offerName = temp.getBean().getOfferName();
                    offerNbr = temp.getBean().getOfferNbr();
                    displayRentPrice = ParseNumberUtils.parseDouble(temp.getBean().getDisplayRentPrice(), 0d);
                    displayOtcPrice = ParseNumberUtils.parseDouble(temp.getBean().getDisplayOtcPrice(), 0d);
                }
            }
        }
        // no rent price: report the one-time price
        if (displayRentPrice == 0) {
            displayRentPrice = displayOtcPrice;
        }

        Bundle[] items;
        Bundle bundle = new Bundle();
        // An offer id that does not parse is reported as 0 through the fallback value.
        bundle.putLong("item_id", ParseNumberUtils.parseLong(offerId, 0));
        bundle.putString("item_name", offerName);
        // The currency code is fixed in both the item bundle and the event, regardless of the
        // offer's own currency symbol.
        bundle.putString("currency", "MYR");
        bundle.putDouble("price", displayRentPrice);
        bundle.putInt("quantity", counts);
        items = new Bundle[]{bundle};

        // Sent through gaTrace as an add_to_cart event with a single item bundle; the custom click
        // event below uses trace instead.
        EventTraceData eventTraceData1 = new EventTraceData().initClpTrace();
        eventTraceData1.addProperty("event_category", "Buy Pass - " + offerName)
                .addProperty("event_label", offerName)
                .addProperty("action", "Add To Cart")
                .addProperty("coupon", "NA")
                .addProperty("value", displayRentPrice)
                .addProperty("currency", "MYR")
                .setEventName("add_to_cart")
                .addProperty("items", items);
        IWEventTrace.getInstance().gaTrace(eventTraceData1);

        // The custom click event reports the one-time price as salesPrice, even for rental offers.
        EventTraceData eventTraceData = new EventTraceData("ClickBuyPassesBottom").initClpTrace();
        eventTraceData.addProperty("offerId", ParseNumberUtils.parseLong(offerId, 0));
        eventTraceData.addProperty("offerName", offerName);
        eventTraceData.addProperty("offerNbr", offerNbr);
        eventTraceData.addProperty("salesPrice", displayOtcPrice);
        IWEventTrace.getInstance().trace(eventTraceData);


        RouterParams params = new RouterParams();
        HashMap<String, Object> map = new HashMap<>();
        mBinding.subsInfoCard.getPurchaseInfo();

        // A gift carries the number returned by the phonebook; every other purchase sends an empty
        // recipient.
        if (isVasGift) {
            map.put("recipientServiceNumber", recipientServiceNumber);
        } else {
            map.put("recipientServiceNumber", "");
        }

        map.put("purchaseInfo", mBinding.subsInfoCard.getPurchaseInfo());
        // isFromOther is true when the page was not opened for a specific offer.
        map.put("isFromOther", TextUtils.isEmpty(fromOfferId) ? true : false);
        map.put("currentCatgCode", currentCatgCode);
        map.put("vasItem", type);

        // Campaign fields are attached only when the id of the last selected offer equals
        // fromOfferId.
        if (TextUtils.equals(fromOfferId, offerId)) {
            map.put("batchId", batchId);
            map.put("campaignCode", campaignCode);
            map.put("sendTime", sendTime);
        }


        params.setParamsObj(map);
        // The confirm page receives the card's purchase info, the current catalog code and the
        // item list built above.
        RouterUtils.jumpToFragmentPage(getActivity(), "/clp_purchase/confirm", params);

    }

    /**
     * Set by onActivityResult from the phonebook result and read by processOfferSelected when
     * isVasGift is true.
     */
    private String recipientServiceNumber;

    @Override
    public void initListener() {
        // Back closes the whole hosting activity, not just this fragment.
        mBinding.titleBar.setOnLeftIconClickListener(v -> getActivity().finish());
        mBinding.titleBar.setOnRightIconClickListener(new OnRightIconClickListener() {
            @Override
            public void onFirstRightIconClick(View v) {

            }

            @Override
            public void onSecondRightIconClick(View v) {

            }
        });

        // The card reports number changes, a missing subscription and load errors; each resets the
        // page in its own way.
        mBinding.subsInfoCard.setOnSelectClickListener(new SubsInfoCardView.OnCallBackListener() {
            @Override
            public void onNumberChange(OnPurchaseInfo purchaseInfo) {
                // A new number hides the bar, resets the price placeholder and drops every cached
                // list before the pre-check starts again.
                if (purchaseInfo != null && !TextUtils.isEmpty(purchaseInfo.getmAccNber())) {
                    mBinding.bottomOperateView.setVisibility(View.GONE);
                    mBinding.bottomOperateView.setDefaultValue(CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol() + "--");
                    cacheMap.clear();
                    preCheck(purchaseInfo);
                } else {
                    // Without a number the list asks for one, yet the sales catalogs are still
                    // requested; their tab taps then pass through the isPreCheck and number checks
                    // in processTabLayoutClick.
                    purchaseOfferAdapter.setUseEmpty(true);
                    CommonEmptyView commonEmptyView = new CommonEmptyView(mActivity);
                    commonEmptyView.setEmptyInfo(IWI18n.getInstance().t("lb_no_data", "No Data"),
                            IWI18n.getInstance().t("lb_enter_the_mobile_number_first", "Please enter the mobile number first."),
                            R.drawable.wgtres_icon_empty_normal_no_data);
                    purchaseOfferAdapter.getData().clear();
                    purchaseOfferAdapter.setEmptyView(commonEmptyView.getView());
                    purchaseOfferAdapter.notifyDataSetChanged();

                    dismissLoading();

                    SalesCatalogListReq salesCatalogListReq = new SalesCatalogListReq();
                    salesCatalogListReq.setCatgCode(vasPurchaseBean.getPackageCatgCode());
                    ceeOfferVm.salesCatalogListResp(salesCatalogListReq);
                }
            }

            @Override
            public void onEmptyData() {
                dismissLoading();
                mBinding.llTabLayout.setVisibility(View.GONE);
                mBinding.llEmpty.llRoot.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(String msg) {
                dismissLoading();
                mBinding.llTabLayout.setVisibility(View.GONE);
                CommonEmptyView commonEmptyView = new CommonEmptyView(mActivity);
                commonEmptyView.setEmptyInfo(IWI18n.getInstance().t("lb_not_available", "Not Available"),
                        IWI18n.getInstance().t("lb_check_status_tip_2", "Please check the status or account type of your number."),
                        R.drawable.wgtres_icon_empty_normal_no_data);
                purchaseOfferAdapter.getData().clear();
                purchaseOfferAdapter.notifyDataSetChanged();
                purchaseOfferAdapter.setEmptyView(commonEmptyView.getView());
            }

        });

        // Closes this activity and opens onboarding. When the configured onboarding path is empty,
        // the web onboarding address is built from the web base URL plus the global
        // onboardingWebUrl; otherwise the configured native page path is opened.
        mBinding.llEmpty.btnGoRegistration.setOnClickListener(view -> {
            getActivity().finish();
            GlobalBean globalBean = IWProperty.t("global", GlobalBean.class);
            String onboardingWebUrl = globalBean.getOnboardingWebUrl();
            String onBoarding = AppConfigManager.getInstance().getOnBoarding();
            if (TextUtils.isEmpty(onBoarding)) {
                // web onboarding page
                String url = AppEnvConfigManager.getInstance().getEcareWebScBaseUrl();
                RouterUtils.jumpPageByUrl(getContext(), 3, "",url+onboardingWebUrl);
            } else {
                // native onboarding fragment path
                RouterUtils.jumpToFragmentPage(getContext(), onBoarding);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // Opens the country search page only after the country list has loaded, passing the full
        // list and the current text. The picked country comes back through onEvent.
        mBinding.llSearchEdit.setOnClickListener(v -> {
            if(roamingCountries==null){
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            RouterParams params = new RouterParams();
            HashMap<String, Object> map = new HashMap<>();
            map.put("countryList",roamingCountries==null?null:roamingCountries.getCountryList());
            map.put("searchContent",mBinding.etSearch.getText().toString());
            params.setParamsObj(map);
            RouterUtils.jumpToFragmentPage(getContext(),"/clp_purchase/country_search",true,params);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // The text field itself opens the same search page, so taps on the field and on its
        // surrounding row behave the same.
        mBinding.etSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(roamingCountries==null){
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                RouterParams params = new RouterParams();
                HashMap<String, Object> map = new HashMap<>();
                map.put("countryList",roamingCountries==null?null:roamingCountries.getCountryList());
                map.put("searchContent",mBinding.etSearch.getText().toString());
                params.setParamsObj(map);
                RouterUtils.jumpToFragmentPage(getContext(),"/clp_purchase/country_search",true,params);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Clearing the text also triggers the text watcher, which hides this icon and shows the
        // country lists again.
        mBinding.ivDel.setOnClickListener(v -> {
            selectedCountry=null;
            mBinding.etSearch.setText("");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.etSearch.addTextChangedListener(textWatcher);

    }

    /**
     * Keeps the delete icon in step with the search text. An empty text shows the country lists
     * again, reusing the loaded countries without a new request.
     */
    private TextWatcher textWatcher  = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if(TextUtils.isEmpty(s.toString())){
                mBinding.ivDel.setVisibility(View.GONE);
                initRoamingPassData();
            }else{
                mBinding.ivDel.setVisibility(View.VISIBLE);
            }
        }
    };


    /**
     * Countries are requested only while none are held; later calls redraw the lists from the
     * stored response.
     */
    private void initRoamingPassData(){
        if(roamingCountries==null) {
            packagesVm.queryRoamingCountriesList();
        }else{
            processRoamingPassData(roamingCountries);
        }
    }

    /**
     * Remembers the country, shows its name in the search box, which makes the watcher show the
     * delete icon, then requests that country's offers for the selected subscription and the
     * current catalog.
     */
    private void queryRoamingDataByCountry(RoamingCountriesResp.CountryListBean item){

        showLoading();
        selectedCountry=item;

        mBinding.etSearch.setText(item.getName());
        RoamingOfferListByCountryReq request = new RoamingOfferListByCountryReq();
        SubsDetail subsDetail = Module.getSubsInfoService().getSelectionSubs();
        request.setSalesCatgCode(currentCatgCode);
        request.setSubsId(subsDetail.getSubsId());
        request.setCountryCode(item.getCode());
        packagesVm.queryRoamingOfferListByCountry(request);

    }

    /**
     * Null until a successful countries answer arrives. While it is null, a search tap does
     * nothing and initRoamingPassData sends a new request.
     */
    private RoamingCountriesResp roamingCountries;
    /**
     * Set whenever a country's offers are requested and cleared by the delete icon.
     * processTabLayoutClick uses it to reload that country when a roaming tab is opened again.
     */
    private RoamingCountriesResp.CountryListBean selectedCountry;

    /**
     * Shows the roaming country lists, or falls back to the plain offer list when there are none.
     *
     * @param roamingCountries
     */
    private void processRoamingPassData(RoamingCountriesResp roamingCountries){
        // Without countries the picker is hidden and the catalog's offers of type "4" are
        // requested through the offer-list query, whose observer fills the plain list.
        if(roamingCountries==null){
            showRoamingPassLayout(false);
            CeeOfferListReq request = new CeeOfferListReq();
            request.setOfferType("4");
            request.setSalesCatgCode(currentCatgCode);
            ceeOfferVm.ceeOfferList(request);
            return;
        }
        showRoamingPassLayout(true);
        // The popular-country row appears only when the response has at least one popular country.
        if(roamingCountries.getPopularCountryList()!=null && !roamingCountries.getPopularCountryList().isEmpty()){
            mBinding.llMostPopularCountries.setVisibility(View.VISIBLE);
            popularCountryAdapter.setList(roamingCountries.getPopularCountryList());
        }else{
            mBinding.llMostPopularCountries.setVisibility(View.GONE);
        }

        ArrayList<RoamingCountriesResp.CountryListBean> results = new ArrayList<>();
        // group by first letter, "#" for everything else
        List<RoamingCountriesResp.CountryListBean> allCountryList = roamingCountries.getCountryList();
        // The TreeSet keeps each group letter once, in sorted order. For names "Japan", "austria"
        // and "123", the groups are "J", "A" and "#", and the side bar shows "#", "A", "J",
        // because '#' sorts before letters. The countries themselves stay in response order.
        TreeSet<String> letters = new TreeSet<>();
        for (RoamingCountriesResp.CountryListBean country : allCountryList) {
            String pinyin = "#";
            if (!TextUtils.isEmpty(country.getName())) {
                char cs = country.getName().charAt(0);
                String first = cs + "";
                // Only an ASCII letter gives a group; lower case is raised, so "austria" joins
                // "A", and accented or non-Latin initials fall into "#".
                if (first.matches("[a-zA-Z]")) {
                    pinyin = first.toUpperCase();
                }
            }
            letters.add(pinyin);
            country.setGroup(pinyin);
            results.add(country);
        }

       // The side bar shows exactly the groups that occur, in the TreeSet's sorted order.
       CharSequence[] objects = letters.toArray(new CharSequence[letters.size()]);
        mBinding.sbIndex.setLetters(objects);
        allCountryAdapter.setAllCountryDataList(results);
    }

    private PopularCountryAdapter popularCountryAdapter;
    private AllCountryAdapter allCountryAdapter;

    /**
     * Wires the popular and full country lists and the letter index once. processRoamingPassData
     * only replaces their data later.
     */
    private void initRoamingPassView(){
        popularCountryAdapter=new PopularCountryAdapter();
        LinearLayoutManager layoutManager=new LinearLayoutManager(getContext(),RecyclerView.HORIZONTAL,false);
        mBinding.rvMostPopularCountries.setLayoutManager(layoutManager);
        mBinding.rvMostPopularCountries.setAdapter(popularCountryAdapter);
        // A popular country is handled exactly like one picked from the full list or from the
        // search page.
        popularCountryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                RoamingCountriesResp.CountryListBean item=(RoamingCountriesResp.CountryListBean)adapter.getItem(position);
                queryRoamingDataByCountry(item);
            }
        });

        allCountryAdapter=new AllCountryAdapter(getContext());
        LinearLayoutManager allCountryLayoutManager = new LinearLayoutManager(getContext());
        mBinding.rvAllCountries.setLayoutManager(allCountryLayoutManager);
        mBinding.rvAllCountries.setAdapter(allCountryAdapter);
        // The decoration is added once here; adding it again would draw it twice.
        mBinding.rvAllCountries.addItemDecoration(new CountryDecoration(getContext()));
        allCountryAdapter.setOnItemClickListener(new AllCountryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RoamingCountriesResp.CountryListBean item) {
                queryRoamingDataByCountry(item);
            }
        });

        mBinding.sbIndex.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String letter) {
                // With fewer than two countries there is nothing to jump between, so letter
                // touches are ignored.
                if (allCountryAdapter.getAllCountryDataList().size() < 2) {
                    return;
                }
                // The first letter jumps to the top and the last letter to the final row. Any
                // other letter jumps to the first row whose group matches it, ignoring case, and
                // leaves the position unchanged when none matches.
                if (letter.equals(mBinding.sbIndex.getLetters()[0])) {
                    allCountryLayoutManager.scrollToPositionWithOffset(0, 0);
                } else if (letter.equals(mBinding.sbIndex.getLetters()[mBinding.sbIndex.getLetters().length - 1])) {
                    allCountryLayoutManager.scrollToPositionWithOffset(allCountryAdapter.getAllCountryDataList().size() - 1, 0);
                } else {
                    for (int i = 0; i < allCountryAdapter.getAllCountryDataList().size(); i++) {
                        if (allCountryAdapter.getAllCountryDataList().get(i).getGroup().compareToIgnoreCase(letter) == 0) {
                            allCountryLayoutManager.scrollToPositionWithOffset(i, 0);
                            return;
                        }
                    }
                }
            }
        });

        // While scrolling, the side bar highlights the group of the first visible country.
        mBinding.rvAllCountries.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    int pos = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    AllCountryAdapter alphaAdapter = ((AllCountryAdapter) mBinding.rvAllCountries.getAdapter());
                    RoamingCountriesResp.CountryListBean data = alphaAdapter.getAllCountryDataList().get(pos);
                    String group = data.getGroup();
                    mBinding.sbIndex.setChooseStr(group);
                }
            }
        });

    }

    /**
     * Registers one observer per request made above. Each runs on the lifecycle of this fragment
     * and is the only place where that request's answer is handled.
     */
    @Override
    public void initLiveDataObserve() {
        // A usable answer goes to the cross-type check; anything else shows the error dialog with
        // the server's code and message.
        myOrderVm.getEligibilityCheckResp().observe(this, new IWObserver<BaseResp<EligibilityCheckResp>>() {
            @Override
            public void onIWChanged(BaseResp<EligibilityCheckResp> data) {
                dismissLoading();
                if (data.isSuccess() && data.getData() != null) {
                   showEligibilityCheckDialog(data.getData());
                } else {
                   showQueryErrorDialog(
                           data.getResultCode(),
                           data.getResultMsg(),
                           IWI18n.getInstance().t("btn_try_again", "OK"),
                           IWI18n.getInstance().t("lb_purchase_failure", "Transaction Unsuccessful!"));
                }
            }
        });

        // The tab row is hidden first and shown again only when catalogs come back. A failed call
        // shows the not-available view; a successful call without data leaves everything hidden.
        ceeOfferVm.salesCatalogListResp.observe(this, new IWObserver<BaseResp<SalesCatalogListResp>>() {
            @Override
            public void onIWChanged(BaseResp<SalesCatalogListResp> response) {
                dismissLoading();
                mBinding.llTabLayout.setVisibility(View.GONE);
                if (response == null || !response.isSuccess()) {
                    CommonEmptyView commonEmptyView = new CommonEmptyView(mActivity);
                    commonEmptyView.setEmptyInfo(IWI18n.getInstance().t("lb_not_available", "Not Available"),
                            IWI18n.getInstance().t("lb_check_status_tip_2", "Please check the status or account type of your number."),
                            R.drawable.wgtres_icon_empty_normal_no_data);
                    purchaseOfferAdapter.getData().clear();
                    purchaseOfferAdapter.notifyDataSetChanged();
                    purchaseOfferAdapter.setEmptyView(commonEmptyView.getView());
                    return;
                }
                if (response.getData() != null) {
                    List<SalesCatalogListResp.SalesCatalogListDTO> data = response.getData().getSalesCatalogList();
                    if (data != null && !data.isEmpty()) {
                        // one tab per sales catalog
                        List<PageBaseTabInfo> temp = new ArrayList<>();
                        for (SalesCatalogListResp.SalesCatalogListDTO item : data) {
                            PageBaseTabInfo pageBaseTabInfo = new PageBaseTabInfo();
                            pageBaseTabInfo.setName(item.getCatgName());
                            pageBaseTabInfo.setCatgCode(item.getCatgCode());
                            pageBaseTabInfo.setTransferObj(item.getIntfUrl());
                            temp.add(pageBaseTabInfo);
                        }
                        mBinding.llTabLayout.setVisibility(View.VISIBLE);
                        mBinding.tabLayout.addData4SelfAdaption(temp);

                        // The 1-based route index becomes a position. "2" opens position 1, while
                        // "0" and unparsable text open position 0, as does an empty index.
                        if (!TextUtils.isEmpty(indexString)) {
                            int tabIndex = ParseNumberUtils.parseInt(indexString, 0);
                            if (tabIndex > 0) {
                                tabIndex = tabIndex - 1;
                            }
                            processTabLayoutClick(tabIndex);
                        } else {
                            processTabLayoutClick(0);
                        }
                    } else {
                        // no catalogs: query the configured catalog code directly
                        queryCatgCodePackage();
                    }
                }
            }
        });

        // Converts each offer into a package bean marked "VAS_VOUCHER" and fills the list. The
        // rows are cached under "VAS_VOUCHER" whichever tab requested them, including the roaming
        // fallback.
        ceeOfferVm.ceeOfferListResp.observe(this, new IWObserver<BaseResp<CeeOfferListResp>>() {
            @Override
            public void onIWChanged(BaseResp<CeeOfferListResp> data) {
                dismissLoading();
                if (!data.isSuccess() || data.getData().getOfferList() == null || data.getData().getOfferList().isEmpty()) {
                    CommonEmptyView commonEmptyView = new CommonEmptyView(mActivity);
                    commonEmptyView.setEmptyInfo(IWI18n.getInstance().t("lb_no_data", "No Data"),
                            IWI18n.getInstance().t("lb_you_have_no_data_here", "You have no data here."),
                            R.drawable.wgtres_icon_empty_normal_no_data);
                    purchaseOfferAdapter.getData().clear();
                    purchaseOfferAdapter.notifyDataSetChanged();
                    purchaseOfferAdapter.setEmptyView(commonEmptyView.getView());
                    return;
                } else {
                    List<PageBaseAllPurchaseBean> purchaseOfferBeans = new ArrayList<>();
                    purchaseOfferAdapter.getData().clear();
                    PageBaseAllPurchaseBean offerFromOther = null;
                    for (int i = 0, len = data.getData().getOfferList().size(); i < len; i++) {
                        CeeOfferListResp.OfferListDTO offerListDTO = data.getData().getOfferList().get(i);
                        // Only the fields copied here reach the row and the purchase flow;
                        // anything else in the offer is dropped.
                        AvailablePackagesResp.PackageListBean packageListBean = new AvailablePackagesResp.PackageListBean();
                        packageListBean.setCatgCode("VAS_VOUCHER");
                        packageListBean.setOfferName(offerListDTO.getOfferName());
                        packageListBean.setDisplayOtcPrice(offerListDTO.getDisplayOtcPrice());
                        packageListBean.setImageUrl(offerListDTO.getThumbImageUrl());
                        packageListBean.setBrief(offerListDTO.getBrief());
                        packageListBean.setOfferId(offerListDTO.getOfferId());
                        packageListBean.setOfferCode(offerListDTO.getOfferCode());
                        packageListBean.setOfferType(offerListDTO.getOfferType());
                        // Numeric prices are turned into text with + "", because the package bean
                        // keeps them as strings.
                        packageListBean.setOtcPrice(offerListDTO.getOtcPrice() + "");
                        packageListBean.setCurrencySymbol(offerListDTO.getCurrencySymbol());
                        packageListBean.setExpDate(offerListDTO.getExpDate());
                        packageListBean.setOfferNbr(offerListDTO.getOfferNbr());
                        packageListBean.setDescription(offerListDTO.getDescription());

                        packageListBean.setRentDuration(offerListDTO.getRentDuration());
                        packageListBean.setRentPrice(offerListDTO.getRentPrice()+"");
                        packageListBean.setRentUnitType(offerListDTO.getRentUnitType());
                        packageListBean.setGuidingPrice(offerListDTO.getGuidingPrice()+"");
                        packageListBean.setDisplayGuidingPrice(offerListDTO.getDisplayGuidingPrice());
                        packageListBean.setDuplicateFlag(offerListDTO.getDuplicateFlag());
                        packageListBean.setValidityPeriod(offerListDTO.getValidityPeriod());
                        packageListBean.setValidityPeriodUnit(offerListDTO.getValidityPeriodUnit());
                        PageBaseAllPurchaseBean offers = new PageBaseAllPurchaseBean(packageListBean);
                        offers.setVasPurchaseBean(vasPurchaseBean);
                        if (TextUtils.equals(offerListDTO.getOfferCode(), fromOfferId)) { // offer to preselect
                            offerFromOther = offers;
                        }
                        purchaseOfferBeans.add(offers);
                        purchaseOfferAdapter.addData(offers);
                    }
                    cacheMap.put("VAS_VOUCHER", purchaseOfferBeans);
                    if (offerFromOther != null) {
                        upDateClickItem(offerFromOther);
                    }
                }
            }
        });

        // Each pre-check answer first blocks tab handling and hides the tabs. A failure or a flag
        // other than "Y" shows the not-available view and resets the tabs. Only "Y" re-enables tab
        // taps and requests the sales catalogs, with the buy button disabled until a row is
        // selected.
        subsVm.getPreCheckResp().observe(this, new IWObserver<BaseResp<PreCheckResp>>() {
            @Override
            public void onIWChanged(BaseResp<PreCheckResp> data) {
                dismissLoading();
                isPreCheck = false;
                mBinding.llTabLayout.setVisibility(View.GONE);

                if (!data.isSuccess() || data.getData() == null) {
                    CommonEmptyView commonEmptyView = new CommonEmptyView(mActivity);
                    commonEmptyView.setEmptyInfo(IWI18n.getInstance().t("lb_not_available", "Not Available"),
                            IWI18n.getInstance().t("lb_check_status_tip_2", "Please check the status or account type of your number."),
                            R.drawable.wgtres_icon_empty_normal_no_data);
                    purchaseOfferAdapter.getData().clear();
                    purchaseOfferAdapter.notifyDataSetChanged();
                    purchaseOfferAdapter.setEmptyView(commonEmptyView.getView());
                    mBinding.tabLayout.reset();
                    return;
                }

                if (TextUtils.equals(data.getData().getOperateFlag(), "Y")) {
                    isPreCheck = true;
                    mBinding.bottomOperateView.setButtonEnable(false);
                    SalesCatalogListReq salesCatalogListReq = new SalesCatalogListReq();
                    salesCatalogListReq.setCatgCode(vasPurchaseBean.getPackageCatgCode());
                    ceeOfferVm.salesCatalogListResp(salesCatalogListReq);
                } else {
                    CommonEmptyView commonEmptyView = new CommonEmptyView(mActivity);
                    commonEmptyView.setEmptyInfo(IWI18n.getInstance().t("lb_not_available", "Not Available"),
                            IWI18n.getInstance().t("lb_check_status_tip_2", "Please check the status or account type of your number."),
                            R.drawable.wgtres_icon_empty_normal_no_data);
                    purchaseOfferAdapter.getData().clear();
                    purchaseOfferAdapter.notifyDataSetChanged();
                    purchaseOfferAdapter.setEmptyView(commonEmptyView.getView());
                    mBinding.tabLayout.reset();
                }
            }
        });

        // A failure forgets the stored response. A success marks every package as coming from this
        // query, which processOfferSelected needs for the OTT flag, and stores the response so
        // queryCatgCodePackage can reuse it.
        packagesVm.getAvailablePackagesResp().observe(this, new IWObserver<BaseResp<AvailablePackagesResp>>() {
            @Override
            public void onIWChanged(BaseResp<AvailablePackagesResp> data) {
                dismissLoading();
                if (!data.isSuccess() || data.getData() == null) {
                    catgCachedData = null;
                    packageAvailableErrorResp(data);
                } else {
                    catgCachedData = data.getData();
                    if (catgCachedData.getPackageList() != null && !catgCachedData.getPackageList().isEmpty()) {
                        int len = catgCachedData.getPackageList().size();
                        for(int i = 0; i < len; i++) {
                            catgCachedData.getPackageList().get(i).setFromSubsPackageAvailableInterface(true);
                        }
                    }
                    packageAvailablePackagesResp(data);
                }

            }
        });

        // A failure or a missing or empty country list falls back to the plain offer list;
        // otherwise the picker is drawn. The response is stored on every successful answer, even
        // one without countries.
        packagesVm.roamingCountriesResp.observe(this, new IWObserver<BaseResp<RoamingCountriesResp>>() {
            @Override
            public void onIWChanged(BaseResp<RoamingCountriesResp> data) {
                if(data.isSuccess()){
                    roamingCountries=data.getData();
                    if(roamingCountries==null || roamingCountries.getCountryList()==null || roamingCountries.getCountryList().isEmpty()){
                        processRoamingPassData(null);
                    }else{
                        processRoamingPassData(roamingCountries);
                    }
                }else{
                    processRoamingPassData(null);
                }
            }
        });

        // A success always shows the list. An empty result hides the bottom bar and shows the
        // no-data view; otherwise the count fills the results label and every offer is marked as
        // roaming so the buy button can offer the effective-time choice. A failure shows the
        // picker again with the server message as a toast.
        packagesVm.roamingOfferListByCountryResp.observe(this, new IWObserver<BaseResp<RoamingOfferListByCountryResp>>() {
            @Override
            public void onIWChanged(BaseResp<RoamingOfferListByCountryResp> data) {
                dismissLoading();
                if(data.isSuccess()){
                    showRoamingPassLayout(false);
                    if(data.getData()==null || data.getData().getOfferList()==null || data.getData().getOfferList().isEmpty()){
                        mBinding.tvListSize.setVisibility(View.GONE);
                        mBinding.bottomOperateView.setVisibility(View.GONE);
                        CommonEmptyView commonEmptyView = new CommonEmptyView(mActivity);
                        commonEmptyView.setEmptyInfo(IWI18n.getInstance().t("lb_no_data", "No Data"),
                                IWI18n.getInstance().t("lb_you_have_no_data_here", "You have no data here."),
                                R.drawable.wgtres_icon_empty_normal_no_data);
                        purchaseOfferAdapter.getData().clear();
                        purchaseOfferAdapter.notifyDataSetChanged();
                        purchaseOfferAdapter.setEmptyView(commonEmptyView.getView());
                    }else{
                        mBinding.tvListSize.setVisibility(View.VISIBLE);
                        // The count replaces the "%s" of the translated label, so 4 offers give a
                        // text such as "4 Search Results".
                        String text=String.format(IWI18n.getInstance().t("lb_search_results","%s Search Results"),""+data.getData().getOfferList().size());
                        mBinding.tvListSize.setText(text);
                        AvailablePackagesResp packagesResp=new AvailablePackagesResp();
                        int len=data.getData().getOfferList().size();
                        for(int i=0;i<len;i++){
                            AvailablePackagesResp.PackageListBean packageListBean=data.getData().getOfferList().get(i);
                            packageListBean.setRoamingOffer(true);
                        }
                        packagesResp.setPackageList(data.getData().getOfferList());
                        packageAvailablePackagesResp(packagesResp);
                    }
                }else{
                    mBinding.tvListSize.setVisibility(View.GONE);
                    showRoamingPassLayout(true);
                    IWToastUtils.showToast(data.getResultMsg());
                }
            }
        });


    }


    /**
     * Starts the pre-check for the card's number. When the switch is off, a success response with
     * operateFlag "Y" is posted to the same LiveData, so the observer handles both paths alike.
     */
    private void preCheck(OnPurchaseInfo purchaseInfo) {
        // pre-check disabled: answer locally with "allowed"
        if(!vasPurchaseBean.isSubsEventPreCheck()) {
            BaseResp<PreCheckResp> temp = new BaseResp<>("200", new PreCheckResp());
            temp.getData().setOperateFlag("Y");
            subsVm.getPreCheckResp().postValue(temp);
            return;
        }
        PreCheckReq request = new PreCheckReq();
        request.setSubsId(purchaseInfo.getmSubsId());
        request.setPrefix(purchaseInfo.getmPrefix());
        request.setAccNbr(purchaseInfo.getmAccNber());
        request.setSubsEvent(SUBS_EVENT);
        // A fixed event id is sent together with SUBS_EVENT on every network pre-check.
        request.setSubsEventId("189");
        // Only the network path clears the remembered row; the local answer keeps it.
        selectedItem = null;
        subsVm.preCheck(request);
    }

    /**
     * Country picked on the country search page.
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {

        // Only country-search events are handled; any other event type posted on the bus is
        // ignored.
        if(TextUtils.equals("EVENT_COUNTRY_SEARCH",event.getEventType())){
            RoamingCountriesResp.CountryListBean countryListBean=(RoamingCountriesResp.CountryListBean) event.getObject();
            if(countryListBean!=null){
                queryRoamingDataByCountry(countryListBean);
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the subscriber added in initView and clears the subscription repository's
        // data.
        EventBus.getDefault().unregister(this);
        SubsRepository.getRepository().clear();
    }

    @Override
    public String getNavTitle() {
        return IWI18n.getInstance().t("lb_purchase_offer");
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    public boolean isNeedMarginTop() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result from any started page is ignored.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // recipient picked for a gift
        if (requestCode == 1000) {
            // Only request 1000, the gift phonebook, is handled. An empty number stops the
            // purchase; a picked one is stored and goes straight to processOfferSelected, skipping
            // the fixed-line H5 check.
            if (data == null) {
                return;
            }

            String msisdn = data.getStringExtra("result_param");
            if (TextUtils.isEmpty(msisdn)) {
                return;
            }
            recipientServiceNumber = msisdn;
            processOfferSelected();
        }
    }

    /**
     * Loads the offers of the configured catalog code, reusing the last result when present.
     */
    private void queryCatgCodePackage() {
        // Reuses the last available-packages response when one is stored, so returning to a
        // catalog-less page does not query again.
        if (catgCachedData != null) {
            packageAvailablePackagesResp(catgCachedData);
            return;
        }
        OnPurchaseInfo purchaseInfo = mBinding.subsInfoCard.getPurchaseInfo();
        AvailablePackagesReq request = new AvailablePackagesReq();
        request.setAccNbr(purchaseInfo.getmAccNber());
        request.setSubsId(ParseNumberUtils.parseLong(purchaseInfo.getmSubsId(), 0));
        request.setPrefix(purchaseInfo.getmPrefix());
        // Queries the configured package catalog code rather than a tab's code, since this path
        // runs only when the sales catalog list is empty.
        request.setCatgCode(vasPurchaseBean.getPackageCatgCode());
        packagesVm.qryAvailable(request);
    }

    /**
     * For "ECARE-PENDING-ORDER" only a view-my-order button is shown. Any other code shows a Home
     * button that opens the home page and finishes the activity, next to a right button that only
     * closes the dialog.
     */
    private void showQueryErrorDialog(String code, String msg, String rightText, String title) {
        QueryErrorDialog queryErrorDialog = new QueryErrorDialog(getContext());
        // a pending order only offers a way to view it
        if (TextUtils.equals(code, "ECARE-PENDING-ORDER")) {
            queryErrorDialog.setRightBtn(IWI18n.getInstance().t("btn_view_my_order", "View My Order"));
            queryErrorDialog.setLeftBtnVisible(false);
            queryErrorDialog.setSpaceVisible(false);
            queryErrorDialog.setRightBtnVisible(true);
        } else {
            queryErrorDialog.setLeftBtn(IWI18n.getInstance().t("btn_home", "Home"));
            queryErrorDialog.setRightBtn(rightText);
            queryErrorDialog.setLeftBtnVisible(true);
            queryErrorDialog.setSpaceVisible(true);
            queryErrorDialog.setRightBtnVisible(true);
        }
        queryErrorDialog.setTips(msg);
        queryErrorDialog.setTitle(title);
        queryErrorDialog.setImage(R.drawable.icon_dialog_unsuccessfully);
        queryErrorDialog.setOnBtnListener(new NormalDialog.OnBtnListener() {
            @Override
            public void onLeftBtnClick() {
                queryErrorDialog.dismiss();
                RouterUtils.jumpToActivity(getActivity(), AppConfigManager.getInstance().getClpHomePageUrl());
                getActivity().finish();
            }

            @Override
            public void onRightBtnClick() {
                queryErrorDialog.dismiss();
                // The pending-order button opens the web my-order page only when its path is
                // configured; otherwise it just closes the dialog.
                if (TextUtils.equals(code, "ECARE-PENDING-ORDER")) {
                    if (globalBean != null && !TextUtils.isEmpty(globalBean.getMyOrderAppUrl())) {
                        String apiBaseUrl = AppEnvConfigManager.getInstance().getEcareWebScBaseUrl();
                        String url = apiBaseUrl + globalBean.getMyOrderAppUrl();
                        RouterUtils.jumpPageByUrl(getContext(), 3, url);
                    }
                }
            }
        });
        queryErrorDialog.show();
    }

    /**
     * Asks for confirmation when the new pass cancels or replaces a current one,
     * otherwise continues the purchase directly.
     */
    private void showEligibilityCheckDialog(EligibilityCheckResp data) {
        // Cross types "1" and "2" mean the purchase affects a current pass and ask for
        // confirmation; any other value continues straight to processBottomOperate.
        if (TextUtils.equals("1", data.getCrossType()) || TextUtils.equals("2", data.getCrossType())) {
            ClpConfirmDialog clpConfirmDialog = new ClpConfirmDialog(getContext());
            clpConfirmDialog.setLeftButtonText(IWI18n.getInstance().t("btn_no", "No"));
            clpConfirmDialog.setRightButtonText(IWI18n.getInstance().t("btn_yes", "Yes"));
            String crossedOfferName = TextUtils.isEmpty(data.getCrossedOfferName()) ? "" : data.getCrossedOfferName();
            if (TextUtils.equals("1", data.getCrossType())) {
                String temp = String.format(IWI18n.getInstance().t("lb_purchase_crossType_1", "Your current pass %s will be cancelled when you purchase the pass. Do you wish to continue?"), crossedOfferName);
                SpannableString spannable = new SpannableString(temp);
                // The crossed offer name is located in the formatted text; an empty name gives
                // index 0 and zero-length spans.
                int i = temp.indexOf(crossedOfferName);
                // The whole message is drawn grey, while the crossed name keeps full size and
                // normal style, and on API 28 and above gets the bold font.
                spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#545454")), 0, temp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new RelativeSizeSpan(1f), i, i + crossedOfferName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new StyleSpan(Typeface.NORMAL), i, i + crossedOfferName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                ResourcesCompat.getFont(this.getContext(), com.selvizo.pagebase.R.font.wgtres_fontroboto_regular);
                Typeface boldfont = ResourcesCompat.getFont(this.getContext(), R.font.wgtres_fontroboto_bold);
                // TypefaceSpan(Typeface) needs API 28
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    spannable.setSpan(new TypefaceSpan(boldfont), i, i + crossedOfferName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                clpConfirmDialog.setTips(spannable);
            } else {
                if (TextUtils.equals("2", data.getCrossType())) {
                    String temp = String.format(IWI18n.getInstance().t("lb_purchase_crossType_2", "Your current pass %s will be replaced when you purchase a new subscription. Do you wish to continue?"), crossedOfferName);
                    SpannableString spannable = new SpannableString(temp);
                    int i = temp.indexOf(crossedOfferName);
                    spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#545454")), 0, temp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannable.setSpan(new RelativeSizeSpan(1f), i, i + crossedOfferName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannable.setSpan(new StyleSpan(Typeface.NORMAL), i, i + crossedOfferName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    ResourcesCompat.getFont(this.getContext(), com.selvizo.pagebase.R.font.wgtres_fontroboto_regular);
                    Typeface boldfont = ResourcesCompat.getFont(this.getContext(), R.font.wgtres_fontroboto_bold);
                    // TypefaceSpan(Typeface) needs API 28
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        spannable.setSpan(new TypefaceSpan(boldfont), i, i + crossedOfferName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    clpConfirmDialog.setTips(spannable);
                } else {
                    clpConfirmDialog.setTips("");
                }
            }

            clpConfirmDialog.setListener(new ClpConfirmDialog.onBtnListener() {
                // No only closes the dialog, leaving the selection in place so the user can pick
                // another offer.
                @Override
                public void onLeftListener() {
                    clpConfirmDialog.dismiss();
                }

                @Override
                public void onRightListener() {
                    // Yes continues with the same routing used when no confirmation is needed.
                    clpConfirmDialog.dismiss();
                    processBottomOperate();
                }
            });
            clpConfirmDialog.show();
        } else {
            processBottomOperate();
        }
    }
}
