/*
 * Shows the passes that can be bought for the subscription passed in the router arguments, and
 * starts a purchase of the one the user picks. A refresh first reads a sales category code from a
 * system config into catgCode, then asks CeeOfferVm for the offer list. Its LiveData observer maps
 * each offer into a package bean, wraps it in PageBaseAllPurchaseBean and fills the adapter.
 * Tapping a row makes it the only selected item, stores it in selectedItem, enables the bottom
 * button and shows its price. The button may first run an eligibility check through MyOrderVm,
 * whose observer can ask the user to confirm replacing a current pass. It then reaches
 * processBottomOperate, which opens a web page for fixed-line subscriptions and the confirm
 * fragment for the rest.
 */
package com.selvizo.familyplan.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.manager.AppConfigManager;
import com.selvizo.basemodule.manager.AppEnvConfigManager;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.IWObserver;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.BASE64.BASE64Encoder;
import com.selvizo.basemodule.utils.FastDoubleClickUtil;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.basemodule.utils.JsonUtils;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.basemodule.utils.ValidityPeriodUtils;
import com.selvizo.basemodule.widgets.NormalDialog;
import com.selvizo.basemodule.widgets.currencysymbol.model.CurrencySymbolManager;
import com.selvizo.clp.tracedata.IWEventTrace;
import com.selvizo.clp.tracedata.model.EventTraceData;
import com.selvizo.familyplan.R;
import com.selvizo.familyplan.binder.AddOnAllPurchaseBinder;
import com.selvizo.familyplan.databinding.FragmentFamilyPlanPurchaseOfferBinding;
import com.selvizo.familyplan.dialog.FamilyPlanOfferDetailDialog;
import com.selvizo.familyplan.uibean.SalesCatgCodeBean;
import com.selvizo.pagebase.base.fragment.PageBaseVmBaseFragment;
import com.selvizo.pagebase.bean.PageBaseAllPurchaseBean;
import com.selvizo.pagebase.bean.PageBaseHotPackageListResp;
import com.selvizo.pagebase.bean.PageBaseHotPurchaseBean;
import com.selvizo.pagebase.emptyview.ClpEmptyView;
import com.selvizo.pagebase.widget.ClpConfirmDialog;
import com.selvizo.repository.ceeoffer.entity.request.Gift4OthersOfferListReq;
import com.selvizo.repository.ceeoffer.entity.response.CeeOfferListResp;
import com.selvizo.repository.common.repository.CommonRepository;
import com.selvizo.repository.order.entity.request.EligibilityCheckReq;
import com.selvizo.repository.order.entity.response.EligibilityCheckResp;
import com.selvizo.repository.subs.entity.response.AvailablePackagesResp;
import com.selvizo.repository.subs.entity.response.BundleInfoResp;
import com.selvizo.repository.subs.entity.response.SubsDetail;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.module.Module;
import com.selvizo.service.theme.GlobalBean;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.service.theme.IWToken;
import com.selvizo.vm.myorder.vm.MyOrderVm;
import com.selvizo.vm.offer.vm.CeeOfferVm;
import com.selvizo.widgetbase.dialog.QueryErrorDialog;
import com.selvizo.widgetbusiness.propertybean.VasPurchaseBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 模块: 家庭计划
 * 描述: family plan purchase offer 购买套餐
 */
public class FamilyPlanPurchaseOfferFragment extends PageBaseVmBaseFragment<FragmentFamilyPlanPurchaseOfferBinding> {

    /**
     * Fragment-scoped view model that loads the offer list; its gift4OtherOfferListResp LiveData
     * is observed in initLiveDataObserve, which rebuilds the adapter on each response.
     */
    private CeeOfferVm ceeOfferVm;
    /**
     * Subscription read from the router arguments under "bundleSubsListBean". Its accNbr fills the
     * header and the eligibility request, and its subsId is the target of the offer query.
     * getPassesData and checkEligibility read it directly, so they need it set.
     */
    private BundleInfoResp.BundleSubsListBean bundleSubsListBean;
    private BaseBinderAdapter allPurchaseAdapter;
    /**
     * Row last tapped, set only in upDateClickItem and null until the first tap. The click
     * listener declares a local variable with the same name, which is a separate value.
     */
    private Object selectedItem;
    /**
     * Default sales category code. getSalesCatgCode replaces it with a non-empty config value. It
     * is then copied into each package bean, the offer request and the confirm page params as
     * currentCatgCode.
     */
    private String catgCode = "RECIPIENT_SPECIAL";
    private static final String SUBS_EVENT_ID = "578";


    /**
     * Theme property "global"; its myOrderAppUrl is the path opened from the pending-order error
     * dialog.
     */
    private GlobalBean globalBean;

    private FamilyPlanOfferDetailDialog offerDetailDialog;
    /**
     * Theme property "vasPurchase". Its isVasEligibilityCheck flag decides whether the buy button
     * checks eligibility first, and each list item gets a reference to it.
     */
    private VasPurchaseBean vasPurchaseBean;

    /**
     * Obtained with getActivityScopeViewModel. It runs the eligibility check whose result is
     * observed in initLiveDataObserve.
     */
    private MyOrderVm myOrderVm;


    @Override
    public int bindLayout() {
        return R.layout.fragment_family_plan_purchase_offer;
    }

    @Override
    public void initLocalData() {
        // The router puts a RouterParams under key "params". If it or its map is missing,
        // bundleSubsListBean stays null.
        if (getArguments() != null) {
            params = (RouterParams) getArguments().getSerializable("params");
            if (params != null && params.getParamsObj() != null) {
                bundleSubsListBean = (BundleInfoResp.BundleSubsListBean) params.getParamsObj().get("bundleSubsListBean");
            }
        }
    }

    @Override
    public CharSequence bindTitle() {
        return IWI18n.getInstance().t("lb_buy_passes");
    }

    @Override
    public void initView() {
        vasPurchaseBean = IWProperty.t("vasPurchase", VasPurchaseBean.class);
        globalBean = IWProperty.t("global", GlobalBean.class);
        // Light status-bar mode is turned off and the bar made transparent. The top bar is then
        // padded by the status bar height so its token color (default #3868FF) shows behind the
        // bar.
        BarUtils.setStatusBarLightMode(mActivity, false);
        BarUtils.setStatusBarColor(mActivity, ContextCompat.getColor(mActivity, R.color.transparent));

        mBinding.rlTopBar.setBackgroundColor(IWToken.tColor("ref-subsInfo-bgColor", "#3868FF"));
        mBinding.rlTopBar.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);


        // EventBus throws if the same subscriber registers twice, hence the check; onDestroy
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        if (bundleSubsListBean != null) {
            mBinding.tvNumber.setText(bundleSubsListBean.getAccNbr());
        }

        // Only PageBaseAllPurchaseBean has a binder. The list therefore holds only that type, and
        // upDateClickItem casts to it.
        allPurchaseAdapter = new BaseBinderAdapter();
        allPurchaseAdapter.addItemBinder(PageBaseAllPurchaseBean.class, new AddOnAllPurchaseBinder());

        mBinding.rvProducts.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.rvProducts.setAdapter(allPurchaseAdapter);
        // Row tap: upDateClickItem moves the selection and stores the field, then the bottom bar
        // shows the selected row's price.
        allPurchaseAdapter.setOnItemClickListener((adapter, view, position) -> {
            Object selectedItem = allPurchaseAdapter.getItem(position);
            upDateClickItem(selectedItem);

            // This reads the field that upDateClickItem just set, not the local variable above.
            if (this.selectedItem != null
                    && this.selectedItem instanceof PageBaseAllPurchaseBean) {
                PageBaseAllPurchaseBean offer = (PageBaseAllPurchaseBean) this.selectedItem;
                AvailablePackagesResp.PackageListBean bean = offer.getAvailablePackagesResp();
                String price = doRentLogic(bean);
                //rental
                if (price.contains("/")) {
                    int firstIndex = price.indexOf("/");
                    SpannableString spStr = new SpannableString(price);
                    spStr.setSpan(new ForegroundColorSpan(IWToken.tColor("ref-global-color-primary")), 0, firstIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spStr.setSpan(new ForegroundColorSpan(IWToken.tColor("ref-global-color-primary")), firstIndex, price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spStr.setSpan(new RelativeSizeSpan(0.8f), firstIndex, price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spStr.setSpan(new StyleSpan(Typeface.NORMAL), firstIndex, price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    Typeface typeface = ResourcesCompat.getFont(getContext(), com.selvizo.pagebase.R.font.wgtres_fontroboto_regular);
                    // The TypefaceSpan(Typeface) constructor exists only from API 28, so older
                    // devices keep the default font for the suffix.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        spStr.setSpan(new TypefaceSpan(typeface), firstIndex, price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    mBinding.bottomOperateView.setPrice(spStr);
                } else {
                    // One-time prices have no slash and are passed as plain text to
                    // setOriginalPrice instead of the styled setPrice.
                    mBinding.bottomOperateView.setOriginalPrice(price);
                }


            }
        });

        // Only the detail view inside each row raises child clicks. It opens the detail popup and
        // leaves the selection unchanged.
        allPurchaseAdapter.addChildClickViewIds(R.id.tv_detail);
        allPurchaseAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Checks the clicked child id, because only tv_detail has a handler.
                if (view.getId() == R.id.tv_detail) {
                    Object obj = allPurchaseAdapter.getItem(position);
                    if (obj instanceof PageBaseAllPurchaseBean) {
                        PageBaseAllPurchaseBean item = (PageBaseAllPurchaseBean) obj;
                        showOfferDetailDialog(item);
                    }
                }
            }
        });

        // The button stays disabled until a row is selected; each refresh disables it again.
        mBinding.bottomOperateView.setButtonEnable(false);
        mBinding.bottomOperateView.setButtonText(IWI18n.getInstance().t("lb_buy_pass"));
        mBinding.bottomOperateView.setTotalArrowVisibility(View.GONE);

        // Placeholder of the current currency symbol followed by "--", shown until a row's price
        // is set.
        mBinding.bottomOperateView.setDefaultValue(CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol() + "--");

        mBinding.bottomOperateView.setButtonOnClickListener(view -> {

            // Repeated fast taps are dropped. The click is still tracked on this path as well as
            // on the normal one.
            if (FastDoubleClickUtil.isFastClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }

            // With the flag on, checkEligibility sends the request. The purchase then continues
            // only from the observer's result, through showEligibilityCheckDialog.
            if (vasPurchaseBean.isVasEligibilityCheck()) {
                checkEligibility();
            } else {
                processBottomOperate();
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });




        vasPurchaseBean = IWProperty.t("vasPurchase", VasPurchaseBean.class);

        // set refresh
        mBinding.smartLayout.setEnableOverScrollBounce(false);
        mBinding.smartLayout.setEnableScrollContentWhenRefreshed(false);
        mBinding.smartLayout.setEnableLoadMoreWhenContentNotFull(false);
        mBinding.smartLayout.setEnableLoadMore(false);

        mBinding.smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // The list is about to be rebuilt and the selection with it, so the button is
                // disabled until a new tap.
                mBinding.bottomOperateView.setButtonEnable(false);
                getSalesCatgCode();
            }
        });

        // autoRefresh fires the refresh listener, so the first load takes the same path as a
        // manual pull.
        mBinding.smartLayout.autoRefresh();


    }

    private void processBottomOperate() {
        // The flag comes from the subscription currently selected in the subs-info service, not
        // from bundleSubsListBean. "Y" sends the user to the web install flow.
        if (TextUtils.equals("Y", Module.getSubsInfoService().getSelectionSubs().getFixedFlag())) {
            processH5OfferSelected();
        } else {
            processOfferSelected();
        }
    }

    private void showOfferDetailDialog(PageBaseAllPurchaseBean item) {
        // Width is MATCH_PARENT. The popup gets the tapped row's data and is anchored to the
        // bottom bar.
        offerDetailDialog = new FamilyPlanOfferDetailDialog(getContext(), ViewGroup.LayoutParams.MATCH_PARENT, -1);
        offerDetailDialog.setData(item);
        offerDetailDialog.showPopupWindow(mBinding.bottomOperateView);
    }

    /**
     * Builds the price text shown in the bottom bar. A rent price that parses above 0 means a
     * rental: duration and unit are appended after a slash. Otherwise the display one-time price
     * is returned as is. An empty unit type is written back into the bean as "M". Later reads of
     * the same bean, such as the copy in processOfferSelected, therefore see "M".
     */
    private String doRentLogic(AvailablePackagesResp.PackageListBean bean) {
        String price;
        String rentPrice = bean.getRentPrice();
        // A missing or unparseable rent price falls back to 0, which selects the one-time branch.
        long rentPriceValue = ParseNumberUtils.parseLong(rentPrice, 0);
        //rentPriceValue > 0 is rental
        if (rentPriceValue > 0) {
            long rentDuration = ParseNumberUtils.parseLong(bean.getRentDuration(), 0);
            if (TextUtils.isEmpty(bean.getRentUnitType())) {
                bean.setRentUnitType("M");
            }
            String pricePeriod = ValidityPeriodUtils.formatValidityPeriod(rentDuration, bean.getRentUnitType());

            String duration;
            // Duration 3 gives "/3 " plus the period text. Durations of 1, 0 or unparseable give
            // "/" plus the period text alone.
            if (rentDuration > 1) {
                duration = "/" + rentDuration + " " + pricePeriod;
            } else {
                duration = "/" + pricePeriod;
            }

            price = bean.getDisplayRentPrice() + duration;
        } else {
            price = bean.getDisplayOtcPrice();
        }
        return price;
    }

    /**
     * Clears the selected flag on every row, sets it on the clicked one and redraws the whole
     * list, because the previous row's position is not kept. The row stays selected until another
     * tap or a rebuild. The field is updated and the buy button enabled only after the flags
     * change.
     */
    private void upDateClickItem(final Object clickObject) {

        final List<Object> items = allPurchaseAdapter.getData();
        for (Object obj : items) {
            if (obj instanceof PageBaseAllPurchaseBean) {
                PageBaseAllPurchaseBean item = (PageBaseAllPurchaseBean) obj;
                item.setSelected(false);

            }
        }
        // The cast holds because the adapter only receives PageBaseAllPurchaseBean items.
        PageBaseAllPurchaseBean allPurchaseBean = (PageBaseAllPurchaseBean) clickObject;
        allPurchaseBean.setSelected(true);

        allPurchaseAdapter.notifyDataSetChanged();
        this.selectedItem = clickObject;
        mBinding.bottomOperateView.setButtonEnable(true);
    }


    /**
     * Finds the selected row by its flag instead of the selectedItem field and stops at the first
     * match; upDateClickItem keeps at most one flagged. It serialises that row's package as JSON,
     * base64-encodes it and opens the web install page with it as the params query value.
     */
    private void processH5OfferSelected() {
        final List<Object> items = allPurchaseAdapter.getData();
        PageBaseAllPurchaseBean selectedAllPurchaseBean = null;
        for (Object obj : items) {
            if (obj instanceof PageBaseAllPurchaseBean) {
                PageBaseAllPurchaseBean item = (PageBaseAllPurchaseBean) obj;
                if (item.isSelected()) {
                    selectedAllPurchaseBean = item;
                    break;
                }
            }
        }

        if (selectedAllPurchaseBean != null && selectedAllPurchaseBean.getAvailablePackagesResp() != null) {
            AvailablePackagesResp.PackageListBean bean = selectedAllPurchaseBean.getAvailablePackagesResp();
            // Subs id and service type from the current subscription are written into the list
            // item's package bean before serialisation, so the bean keeps these values afterwards.
            SubsDetail item = Module.getSubsInfoService().getSelectionSubs();
            bean.setSubsId(String.valueOf(item.getSubsId()));
            bean.setServiceType(item.getServiceType());
            Gson gson = new Gson();
            String json = gson.toJson(bean);
            BASE64Encoder base64 = new BASE64Encoder();
            // getBytes uses the platform default charset, which is UTF-8 on Android.
            String encodeStr = base64.encode(json.getBytes());

            String url = AppEnvConfigManager.getInstance().getEcareServiceBaseUrl() + "/clp/shop/fmc/installChoose";
            url = url + "?params=" + encodeStr;
            RouterUtils.jumpPageByUrl(getContext(), 3, url);
        } else {
            // Without a selected row that has a package, only a debug log is written and nothing
            // opens.
            LogUtils.d(FamilyPlanPurchaseOfferFragment.this, "packages is error");
        }
    }

    /**
     * Returns at once with no selection. Otherwise it copies the selected package into a single
     * VasItemBean, sends the add_to_cart and ClickBuyPassesBottom tracking events, and routes to
     * the confirm fragment. The vasItem list is what the confirm page receives.
     */
    private void processOfferSelected() {
        if (selectedItem == null) {
            return;

        }
        List<PageBaseHotPackageListResp.VasItemBean> vasItems = new ArrayList<>();
        String itemId = "";
        String itemName = "";
        String offerNbr = "";
        int quantity = 1;
        double price = 0;
        double otcPrice = 0;

        String salesPrice = "";

        // Both branches fill the same locals. The hot-purchase branch uses the item's own bean,
        // and only when that item is flagged selected.
        if (selectedItem instanceof PageBaseAllPurchaseBean) {
            PageBaseAllPurchaseBean recommendItem = (PageBaseAllPurchaseBean) selectedItem;
            PageBaseHotPackageListResp.VasItemBean vasItem = new PageBaseHotPackageListResp.VasItemBean();
            AvailablePackagesResp.PackageListBean packageListBean = recommendItem.getAvailablePackagesResp();
            vasItem.setOfferName(packageListBean.getOfferName() + "");
            vasItem.setOfferId(packageListBean.getOfferId() + "");
            vasItem.setOfferCode(packageListBean.getOfferCode());
            vasItem.setOfferType(packageListBean.getOfferType());
            vasItem.setDisplayOtcPrice(packageListBean.getDisplayOtcPrice());
            vasItem.setOtcPrice(packageListBean.getOtcPrice());
            vasItem.setBrief(packageListBean.getBrief());
            vasItem.setCurrencySymbol(packageListBean.getCurrencySymbol());
            vasItem.setValidityPeriod(packageListBean.getValidityPeriod());
            vasItem.setValidityPeriodUnit(packageListBean.getValidityPeriodUnit());
            vasItem.setTagList(packageListBean.getTagList());
            vasItem.setRentPrice(packageListBean.getRentPrice());
            vasItem.setDisplayRentPrice(packageListBean.getDisplayRentPrice());
            vasItem.setRentUnitType(packageListBean.getRentUnitType());
            vasItem.setCatgCode(packageListBean.getCatgCode());
            vasItem.setOfferNbr(packageListBean.getOfferNbr());
            vasItem.setExpDate(packageListBean.getExpDate());

            vasItems.add(vasItem);
            quantity = vasItem.getCounts();
            itemId = vasItem.getOfferId();
            itemName = vasItem.getOfferName();
            offerNbr = vasItem.getOfferNbr();

            // price is the rent amount. If it parses to 0, price is replaced by otcPrice before
            // tracking. For example, an empty displayRentPrice with displayOtcPrice "15.90" tracks
            // 15.90.
            price = ParseNumberUtils.parseDouble(vasItem.getDisplayRentPrice(), 0);
            salesPrice = vasItem.getDisplayOtcPrice();
            //if rental price is 0 ,the OTC price is a demand
            otcPrice = ParseNumberUtils.parseDouble(vasItem.getDisplayOtcPrice(), 0);

        }
        if (selectedItem instanceof PageBaseHotPurchaseBean) {
            PageBaseHotPurchaseBean recommendItem = (PageBaseHotPurchaseBean) selectedItem;
            if (recommendItem.isSelected()) {
                vasItems.add(recommendItem.getBean());
                itemId = recommendItem.getBean().getOfferId();
                itemName = recommendItem.getBean().getOfferName();
                offerNbr = recommendItem.getBean().getOfferNbr();
                price = ParseNumberUtils.parseDouble(recommendItem.getBean().getDisplayRentPrice(), 0);
                salesPrice = recommendItem.getBean().getDisplayOtcPrice();
                //if rental price is 0 ,the OTC price is a demand
                otcPrice = ParseNumberUtils.parseDouble(recommendItem.getBean().getDisplayOtcPrice(), 0);

            }
        }
//        在用户点击add to cart按钮时，记录，按钮触发点击事件代码如下：
        Bundle bundle = new Bundle();
        // A non-numeric offer id is tracked as 0.
        bundle.putLong("item_id", ParseNumberUtils.parseLong(itemId, 0));
        // 销售订单的itemName
        bundle.putString("item_name", itemName);
        // 固定填写MYR
        bundle.putString("currency", "MYR");
        // A zero rent price means a one-time purchase, so the one-time price is tracked instead.
        if (price == 0) {
            price = otcPrice;
        }
        bundle.putDouble("price", price);
        bundle.putInt("quantity", quantity);
        // The same one-entry Bundle array is attached to the add_to_cart event below as "items".
        Bundle[] items = {bundle};

        EventTraceData eventTraceData = new EventTraceData().initClpTrace();
        // 事件为 销售订单的【Buy Pass - 套餐名字】
        eventTraceData.addProperty("event_category", "Buy Pass" + " - " + itemName)
                // 活动为销售订单的item的【offername】
                .addProperty("event_label", itemName)
                // 触发该活动的动作，固定填写Add To Cart
                .addProperty("action", "Add To Cart")
                // 优惠券的item
                .addProperty("coupon", "NA")
                .addProperty("value", price)
                // 与params中的currency一致
                .addProperty("currency", "MYR")
                // 事件ID
                .setEventName("add_to_cart")
                // 传递Event相关属性的Bundle数组
                .addProperty("items", items);

        // Sent with gaTrace; the second event below goes through trace under the name
        // ClickBuyPassesBottom.
        IWEventTrace.getInstance().gaTrace(eventTraceData);

        //神策
        EventTraceData eventTrace = new EventTraceData("ClickBuyPassesBottom").initClpTrace()
                .addProperty("offerId", ParseNumberUtils.parseLong(itemId, 0))
                .addProperty("offerName", itemName)
                .addProperty("offerNbr", offerNbr)
                .addProperty("salesPrice", ParseNumberUtils.parseDouble(salesPrice, 0));
        IWEventTrace.getInstance().trace(eventTrace);

        // The confirm page gets the category code, the one-item list and the subscription; it
        // reads them by these map keys.
        RouterParams params = new RouterParams();
        HashMap<String, Object> map = new HashMap<>();
        map.put("currentCatgCode", catgCode);
        map.put("vasItem", vasItems);
        map.put("bundleSubsListBean", bundleSubsListBean);
        params.setParamsObj(map);

        RouterUtils.jumpToFragmentPage(getActivity(),
                "/family_plan/package_purchase_confirm", params);
    }

    @Override
    public void initListener() {
        // The back arrow closes the whole activity, not just this fragment.
        mBinding.llLeft.setOnClickListener(view -> {
            mActivity.finish();

            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    public void initViewModel() {
        ceeOfferVm = getFragmentScopeViewModel(CeeOfferVm.class);
        myOrderVm = getActivityScopeViewModel(MyOrderVm.class);
    }

    /**
     * Sends one VasListBean with action type "A" per item count; a count of 2 sends two identical
     * entries with the same offerNbr. The response is handled by the eligibility observer in
     * initLiveDataObserve, which clears the loading indicator.
     */
    private void checkEligibility() {
        showLoading();
        if (selectedItem == null) {
            return;
        }
        if (selectedItem instanceof PageBaseAllPurchaseBean) {
            PageBaseAllPurchaseBean item = (PageBaseAllPurchaseBean) selectedItem;
            AvailablePackagesResp.PackageListBean allPurchaseApiResp = item.getAvailablePackagesResp();
            EligibilityCheckReq req = new EligibilityCheckReq();

            List<EligibilityCheckReq.VasListBean> vasList = new ArrayList<>();
            for (int i = 0; i < item.getCounts(); i++) {
                EligibilityCheckReq.VasListBean vasListBean = new EligibilityCheckReq.VasListBean();
                vasListBean.setActType("A");
                vasListBean.setOfferNbr(allPurchaseApiResp.getOfferNbr());
                vasList.add(vasListBean);
            }
            req.setVasList(vasList);
            // The account number comes from the subscription passed in the arguments.
            req.setAccNbr(bundleSubsListBean.getAccNbr());

            myOrderVm.queryEligibilityCheck(req);
        }

    }

    /**
     * Failure dialog for the eligibility check. For errorCode "ECARE-PENDING-ORDER" it shows only
     * a "View My Order" button. Other codes show Home plus the tryAgain label, and there the right
     * button only closes the dialog. Home opens the home page URL and finishes this activity.
     */
    private void showQueryErrorDialog(String errorCode, String tips, String tryAgain,
                                      final String title) {
        final QueryErrorDialog queryErrorDialog = new QueryErrorDialog(getContext());
        if (TextUtils.equals(errorCode, "ECARE-PENDING-ORDER")) {
            queryErrorDialog.setRightBtn(IWI18n.getInstance().t("btn_view_my_order", "View My Order"));
            queryErrorDialog.setLeftBtnVisible(false);
            queryErrorDialog.setSpaceVisible(false);
            queryErrorDialog.setRightBtnVisible(true);
        } else {
            queryErrorDialog.setLeftBtn(IWI18n.getInstance().t("btn_home", "Home"));
            queryErrorDialog.setRightBtn(tryAgain);
            queryErrorDialog.setLeftBtnVisible(true);
            queryErrorDialog.setSpaceVisible(true);
            queryErrorDialog.setRightBtnVisible(true);
        }
        queryErrorDialog.setTips(tips);
        queryErrorDialog.setTitle(title);
        queryErrorDialog.setImage(R.drawable.icon_dialog_unsuccessfully);
        queryErrorDialog
                .setOnBtnListener(new NormalDialog.OnBtnListener() {
                    @Override
                    public void onLeftBtnClick() {
                        queryErrorDialog.dismiss();
                        final String homeUrl = AppConfigManager.getInstance().getClpHomePageUrl();
                        RouterUtils.jumpToActivity(getActivity(), homeUrl);
                        getActivity().finish();
                    }

                    @Override
                    public void onRightBtnClick() {
                        queryErrorDialog.dismiss();
                        // Opens the order page only for the pending-order code and a non-empty
                        // myOrderAppUrl, which is appended to the web base URL; otherwise the tap
                        // just closes the dialog.
                        if (TextUtils.equals(errorCode, "ECARE-PENDING-ORDER") && globalBean != null && !TextUtils.isEmpty(globalBean.getMyOrderAppUrl())) {
                            String url = AppEnvConfigManager.getInstance().getEcareWebScBaseUrl() + globalBean.getMyOrderAppUrl();
                            RouterUtils.jumpPageByUrl(getContext(), 3, url);
                        }
                    }
                });
        queryErrorDialog.show();
    }

    /**
     * crossType "1" means the current pass will be cancelled and "2" that it will be replaced.
     * Either one asks Yes or No first; any other value continues the purchase at once. The crossed
     * offer name is shown in bold inside grey text on API 28 and later.
     */
    private void showEligibilityCheckDialog(EligibilityCheckResp resp) {
        if (!TextUtils.equals("1", resp.getCrossType()) && !TextUtils.equals("2", resp.getCrossType())) {
            processBottomOperate();
        } else {
            final ClpConfirmDialog clpConfirmDialog = new ClpConfirmDialog(getContext());
            clpConfirmDialog.setLeftButtonText(IWI18n.getInstance().t("btn_no", "No"));
            clpConfirmDialog.setRightButtonText(IWI18n.getInstance().t("btn_yes", "Yes"));
            // A null name becomes "", so the format and the index lookup below still run.
            String crossedOfferName = TextUtils.isEmpty(resp.getCrossedOfferName()) ?
                    "" : resp.getCrossedOfferName();
            if (TextUtils.equals("1", resp.getCrossType())) {
                String crossType1 = String.format(IWI18n.getInstance().t("lb_purchase_crossType_1",
                        "Your current pass %s will be cancelled when you purchase the pass. " +
                                "Do you wish to continue?"), crossedOfferName);
                SpannableString spanTips = new SpannableString(crossType1);
                // Locates the name inside the formatted text to limit the bold span. With an empty
                // name indexOf gives 0 and the span covers nothing.
                int firstIndex = crossType1.indexOf(crossedOfferName);
                spanTips.setSpan(new ForegroundColorSpan(Color.parseColor("#545454")), 0,
                        crossType1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanTips.setSpan(new RelativeSizeSpan(1f), firstIndex,
                        firstIndex + crossedOfferName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanTips.setSpan(new StyleSpan(Typeface.NORMAL), firstIndex, firstIndex +
                        crossedOfferName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                Typeface typeface = ResourcesCompat.getFont(getContext(), com.selvizo.pagebase.R.font.wgtres_fontroboto_regular);
                typeface = ResourcesCompat.getFont(getContext(), R.font.wgtres_fontroboto_bold);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    spanTips.setSpan(new TypefaceSpan(typeface), firstIndex,
                            firstIndex + crossedOfferName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                clpConfirmDialog.setTips(spanTips);
            } else if (TextUtils.equals("2", resp.getCrossType())) {
                String crossType2 = String.format(IWI18n.getInstance().t("lb_purchase_crossType_2", "Your current pass %s will be replaced when you purchase a new subscription. Do you wish to continue?"), crossedOfferName);
                SpannableString spanTips = new SpannableString(crossType2);
                int firstIndex = crossType2.indexOf(crossedOfferName);
                spanTips.setSpan(new ForegroundColorSpan(Color.parseColor("#545454")), 0,
                        crossType2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanTips.setSpan(new RelativeSizeSpan(1f), firstIndex,
                        firstIndex + crossedOfferName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanTips.setSpan(new StyleSpan(Typeface.NORMAL), firstIndex, firstIndex +
                        crossedOfferName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                Typeface typeface = ResourcesCompat.getFont(getContext(), com.selvizo.pagebase.R.font.wgtres_fontroboto_regular);
                typeface = ResourcesCompat.getFont(getContext(), R.font.wgtres_fontroboto_bold);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    spanTips.setSpan(new TypefaceSpan(typeface), firstIndex,
                            firstIndex + crossedOfferName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                clpConfirmDialog.setTips(spanTips);
            } else {
                clpConfirmDialog.setTips("");
            }
            clpConfirmDialog.setListener(new ClpConfirmDialog.onBtnListener() {
                @Override
                public void onLeftListener() {
                    clpConfirmDialog.dismiss();
                }

                @Override
                public void onRightListener() {
                    clpConfirmDialog.dismiss();
                    processBottomOperate();
                }
            });
            clpConfirmDialog.show();
        }

    }


    @Override
    public void initLiveDataObserve() {
        // Dismisses the loading indicator shown by checkEligibility. A success with data goes to
        // the cross-type dialog; anything else shows the failure dialog with the server code and
        // message.
        myOrderVm.getEligibilityCheckResp().observe(this, new IWObserver<BaseResp<EligibilityCheckResp>>() {
            @Override
            public void onIWChanged(BaseResp<EligibilityCheckResp> resp) {
                dismissLoading();
                if (resp.isSuccess() && resp.getData() != null) {
                    showEligibilityCheckDialog(resp.getData());
                } else {
                    showQueryErrorDialog(resp.getResultCode(), resp.getResultMsg(), IWI18n.getInstance().t("btn_try_again", "OK"), IWI18n.getInstance().t("lb_purchase_failure", "Transaction Unsuccessful!"));
                }
            }
        });
        // Each response replaces the whole list and stops the refresh spinner. A failure or an
        // empty offer list shows the server message as a toast plus empty view type 1. Otherwise
        // every offer is copied field by field into a package bean, with catgCode written into
        // each.
        ceeOfferVm.gift4OtherOfferListResp.observe(this, new IWObserver<BaseResp<CeeOfferListResp>>() {
            @Override
            public void onIWChanged(BaseResp<CeeOfferListResp> resp) {
                dismissLoading();
                mBinding.smartLayout.finishRefresh();
                allPurchaseAdapter.setUseEmpty(true);
                allPurchaseAdapter.getData().clear();
                // A successful response is expected to carry data; only the offer list inside it
                // is null-checked.
                if (resp.isSuccess() && resp.getData().getOfferList()!=null && !resp.getData().getOfferList().isEmpty()) {
                    AvailablePackagesResp packagesResp = new AvailablePackagesResp();
                    List<AvailablePackagesResp.PackageListBean> packagesList = new ArrayList<>();
                    for(int i=0; i<resp.getData().getOfferList().size();i++){
                        CeeOfferListResp.OfferListDTO data = resp.getData().getOfferList().get(i);
                        AvailablePackagesResp.PackageListBean bean = new AvailablePackagesResp.PackageListBean();
                        bean.setCatgCode(catgCode);
                        bean.setOfferName(data.getOfferName());
                        bean.setDisplayOtcPrice(data.getDisplayOtcPrice());
                        bean.setThumbImageUrl(data.getThumbImageUrl());
                        bean.setBrief(data.getBrief());
                        bean.setOfferId(data.getOfferId());
                        bean.setOfferCode(data.getOfferCode());
                        bean.setOfferType(data.getOfferType());
                        // The package bean holds prices as text, so the one-time and rent prices
                        // are turned into strings here.
                        bean.setOtcPrice(String.valueOf(data.getOtcPrice()));
                        bean.setCurrencySymbol(data.getCurrencySymbol());
                        bean.setRentPrice(data.getRentPrice()+"");
                        bean.setRentUnitType(data.getRentUnitType());
                        bean.setDisplayRentPrice(data.getDisplayRentPrice());
                        bean.setRentDuration(data.getRentDuration());
                        bean.setOfferNbr(data.getOfferNbr());
                        bean.setPaidFlag(data.getPaidFlag());
                        bean.setExpDate(data.getExpDate());
                        bean.setValidityPeriod(data.getValidityPeriod());
                        bean.setValidityPeriodUnit(data.getValidityPeriodUnit());
                        bean.setDescription(data.getDescription());
                        bean.setTagList(data.getTagList());
                        packagesList.add(bean);
                    }
                    packagesResp.setPackageList(packagesList);
                    // Items are added through packageAvailablePackagesResp after the clear above,
                    // keeping the server's order.
                    packageAvailablePackagesResp(packagesResp);
                }else{
                    IWToastUtils.showToast(resp.getResultMsg());
                    ClpEmptyView emptyView = new ClpEmptyView(mActivity);
                    emptyView.setBackgroundResource(R.color.color_f4f3f9);
                    emptyView.setEmptyType("", 1);
                    allPurchaseAdapter.setEmptyView(emptyView.getView());
                }
            }
        });
    }

    /**
     * Wraps each package in PageBaseAllPurchaseBean, gives it vasPurchaseBean, and appends it to
     * the adapter one at a time in list order.
     */
    private void packageAvailablePackagesResp(AvailablePackagesResp resp) {
        List<PageBaseAllPurchaseBean> allPurchaseBeanList = new ArrayList<>();
        int size = resp.getPackageList().size();
        for (int i = 0; i < size; i++) {
            AvailablePackagesResp.PackageListBean packagesBean = resp.getPackageList().get(i);
            PageBaseAllPurchaseBean addonBean = new PageBaseAllPurchaseBean(packagesBean);
            addonBean.setVasPurchaseBean(vasPurchaseBean);
            allPurchaseBeanList.add(addonBean);
            allPurchaseAdapter.addData(addonBean);
        }
    }
    /**
     * 查询收礼方套餐的销售目录编码，成功后加载套餐列表
     */
    private void getSalesCatgCode() {
        // Reads config key "ecare.online.offer.recipient-speical". A successful read with data
        // stores a non-empty value in catgCode and loads the offers, and that load stops the
        // spinner. An unsuccessful result or data that maps to null stops the spinner and leaves
        // the list as it was. A network error clears the list and shows empty view type 2 with the
        // message as a toast.
        CommonRepository.getRepository().queryCommonSystemConfig("ecare.online.offer.recipient-speical", new BaseResp.CallBack<Object>() {
            @Override
            public void onSuccess(BaseResp<Object> resp) {
                if (resp.isSuccess()) {
                    // The response data has no fixed type, so it is turned into JSON and back to
                    // map it onto SalesCatgCodeBean.
                    SalesCatgCodeBean salesCatgCodeBean = JsonUtils.fromJson(JsonUtils.toJson(resp.getData()), SalesCatgCodeBean.class);
                    if (salesCatgCodeBean != null) {
                        // An empty config value keeps the current code, which is
                        // "RECIPIENT_SPECIAL" unless an earlier refresh replaced it.
                        if (!TextUtils.isEmpty(salesCatgCodeBean.getConfigValue())) {
                            catgCode = salesCatgCodeBean.getConfigValue();
                        }
                        getPassesData();
                    }else{
                        mBinding.smartLayout.finishRefresh();
                        dismissLoading();
                    }
                }else{
                    mBinding.smartLayout.finishRefresh();
                    dismissLoading();
                }
            }

            @Override
            public void onError(BaseResp<Object> resp) {
                dismissLoading();
                IWToastUtils.showToast(resp.getResultMsg());
                allPurchaseAdapter.getData().clear();
                allPurchaseAdapter.notifyDataSetChanged();
                ClpEmptyView emptyView = new ClpEmptyView(mActivity);
                emptyView.setBackgroundResource(R.color.color_f4f3f9);
                emptyView.setEmptyType("", 2);
                allPurchaseAdapter.setEmptyView(emptyView.getView());
            }
        });
    }
    /**
     * Asks for offers in catgCode for the argument subscription's subsId. The result arrives
     * through gift4OtherOfferListResp, not a return value.
     */
    private void getPassesData() {
        Gift4OthersOfferListReq req = new Gift4OthersOfferListReq();
        req.setCatgCode(catgCode);
        req.setTargetSubsId(bundleSubsListBean.getSubsId());
        ceeOfferVm.gift4OthersOfferList(req);
    }

    /**
     * Runs on the main thread; only event type "event_finish_activity" closes the activity, and
     * other events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(final EventMessage eventMessage) {
        if ("event_finish_activity".equals(eventMessage.getEventType())) {
            mActivity.finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initView so the bus drops this fragment when it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public String getNavTitle() {
        // Same i18n key as bindTitle, so the navigation title and the page title match.
        return IWI18n.getInstance().t("lb_buy_passes");
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void initData() {
    }

    @Override
    public boolean isNeedMarginTop() {
        return false;
    }

    @Override
    public boolean isStatusBarLightMode() {
        return true;
    }

}
