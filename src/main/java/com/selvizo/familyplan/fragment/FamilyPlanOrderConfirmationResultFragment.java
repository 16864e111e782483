/*
 * Shows the result page after an order is placed, with a success or failure layout built from a
 * result bean passed in through router params. initLocalData unpacks the params into fields, and
 * initView then stores the binding, fills the layout and sends the purchase analytics events.
 * initData reads the order-entry visibility flag and the custom order URL, and initListener uses
 * that URL and isVoucher to route the buttons. mBinding is set only in initView, so every method
 * that touches views needs initView to have run first. The hardware back key is swallowed, so the
 * buttons are the only way off the page.
 */
package com.selvizo.familyplan.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.selvizo.basemodule.manager.AppConfigManager;
import com.selvizo.basemodule.manager.AppEnvConfigManager;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.IWShapeDrawableUtil;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.clp.tracedata.IWEventTrace;
import com.selvizo.clp.tracedata.model.EventTraceData;
import com.selvizo.familyplan.R;
import com.selvizo.familyplan.databinding.FragmentFamilyPlanOrderConfirmationResultBinding;
import com.selvizo.pagebase.base.fragment.PageBaseVmBaseFragment;
import com.selvizo.pagebase.bean.PageBaseCommonResultBean;
import com.selvizo.pagebase.bean.PageBaseHotPackageListResp;
import com.selvizo.pagebase.bean.PageBaseResultBean;
import com.selvizo.pagebase.binder.PageBaseResultBinder;
import com.selvizo.pagebase.event.PageBaseFinishEvent;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.GlobalBean;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.service.theme.IWToken;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * @描述: 下单结果页
 */
public class FamilyPlanOrderConfirmationResultFragment extends PageBaseVmBaseFragment<FragmentFamilyPlanOrderConfirmationResultBinding> {
    /**
     * Assigned in initView from getBinding(); it is null before then.
     */
    private FragmentFamilyPlanOrderConfirmationResultBinding mBinding;
    private String phoneNumber;
    private String orderNumber;
    /**
     * Starts as an empty list but is replaced by the routed value, which may be null when the
     * params carry no "vasItemList" entry.
     */
    private ArrayList<PageBaseHotPackageListResp.VasItemBean> vasItemList = new ArrayList<>();
    private String amount;
    /**
     * Chooses both the first button's label and where it goes: the voucher page when true, the
     * order list when false.
     */
    private boolean isVoucher;
    /**
     * Drives the whole layout: getState() picks the success or failure branch in resetLayout.
     */
    private PageBaseCommonResultBean mCommonResultBean;
    /**
     * Sent as the transaction_id of the purchase analytics event.
     */
    private String externalOrderId;


    @Override
    public int bindLayout() {
        return R.layout.fragment_family_plan_order_confirmation_result;
    }

    @Override
    public void initViewModel() {

    }

    @Override
    public void initLiveDataObserve() {

    }

    @Override
    public String getNavTitle() {
        // Uses the state text view as the page title, so it depends on mBinding already being set.
        return mBinding.tvResultState.getText().toString();
    }

    @Override
    public void initLocalData() {
        if (getArguments() != null) {
            // Everything below comes from the RouterParams stored under "params"; without
            // arguments or params, every field keeps its default.
            params = (RouterParams) getArguments().getSerializable("params");
            if (params != null && params.getParamsObj() != null) {
                mCommonResultBean = (PageBaseCommonResultBean) params.getParamsObj().get("commonResultBean");
                HashMap<String, Object> map = params.getParamsObj();
                phoneNumber = (String) map.get("phoneNumber");
                orderNumber = (String) map.get("orderNumber");
                // Raw, unchecked cast; a missing key leaves vasItemList null, which
                // traceViewBuyPassesPage checks for.
                vasItemList = (ArrayList) map.get("vasItemList");
                amount = (String) map.get("amount");
                // Unboxes to a primitive, so the map must hold "VAS_VOUCHER" as a Boolean; a
                // missing entry throws NullPointerException here.
                isVoucher = (boolean) map.get("VAS_VOUCHER");
                externalOrderId = (String) map.get("externalOrderId");
            }
        }
        // Without a result bean the page has nothing to show, so the host activity is closed.
        if (mCommonResultBean == null) {
            getActivity().finish();
        }
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }


    private GlobalBean globalBean;

    @Override
    public void initView() {
        // Read once here; the first button's listener later uses it to build the order page URL.
        globalBean = IWProperty.t("global", GlobalBean.class);
        mBinding = getBinding();
        resetLayout();
        traceViewBuyPassesPage();
    }

    /**
     * 初始化布局
     */
    private void resetLayout() {
        // Success branch: shows the info card and list. The else branch shows the fail icon and
        // error message and hides the second button.
        if (mCommonResultBean.getState()) {
            if (isVoucher) {
                mBinding.btnType1.setText(IWI18n.getInstance().t("lb_view_voucher"));
            }else{
                mBinding.btnType1.setText(IWI18n.getInstance().t("btn_view_order"));
            }
            mBinding.tvErrorMsg.setVisibility(View.GONE);
            mBinding.llResultInfo.setVisibility(View.VISIBLE);
            // Rounded card with a 16dp radius on all four corners; the colour comes from the theme
            // token, falling back to the given hex value.
            mBinding.llResultInfo.setBackground(IWShapeDrawableUtil.getRectAngleShapeDrawable(IWToken.tColor("ref-labelValue-bgColor", "#FFEFE6"),
                    new float[]{SizeUtils.dp2px(16f), SizeUtils.dp2px(16f), SizeUtils.dp2px(16f), SizeUtils.dp2px(16f)}));

            BaseBinderAdapter baseBinderAdapter = new BaseBinderAdapter();
            // Only PageBaseResultBean rows are registered, so the list must hold that type alone.
            baseBinderAdapter.addItemBinder(PageBaseResultBean.class, new PageBaseResultBinder());

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            mBinding.rvList.setLayoutManager(linearLayoutManager);
            mBinding.rvList.setAdapter(baseBinderAdapter);
            // The order number row is added only when one was routed in, and it is marked
            // copyable.
            if (!TextUtils.isEmpty(orderNumber)) {
                PageBaseResultBean pageBaseResultBean = new PageBaseResultBean(IWI18n.getInstance().t("lb_order_number", "Order Number"), orderNumber);
                pageBaseResultBean.setCopy(true);
                pageBaseResultBean.setStyleNormal(true);
                // Appends to the bean's own list, so running this branch twice would show the
                // order number row twice.
                mCommonResultBean.getPageBaseResultBeans().add(pageBaseResultBean);
            }

            // Sets the rows after the order number is appended, so that row comes last.
            baseBinderAdapter.setList(mCommonResultBean.getPageBaseResultBeans());
        } else {
            mBinding.successImg.setBackgroundResource(R.drawable.wgtpage_ic_diy_order_fail);
            mBinding.tvErrorMsg.setVisibility(View.VISIBLE);
            mBinding.llResultInfo.setVisibility(View.GONE);
            mBinding.btnType2.setVisibility(View.GONE);
            // The error text comes straight from the result bean; no fallback text is set.
            mBinding.tvErrorMsg.setText(mCommonResultBean.getErrorMsg());
        }
    }


    @Override
    public void initListener() {
        // Voucher orders go to the voucher page. Other orders use the configured custom URL if
        // there is one. If not, they open the home page followed by the web order page built from
        // the base URL and the theme's myOrderAppUrl. When neither URL exists, no new page opens.
        mBinding.btnType1.setOnClickListener(view -> {
            if (isVoucher) {
                RouterUtils.jumpToFragmentPage(getContext(), "/clp_voucher/index");
            } else {
                // myOrderCustomizedUrl is filled in initData and is empty unless the config
                // defines it.
                if (TextUtils.isEmpty(myOrderCustomizedUrl)) {
                    if (null != globalBean && !TextUtils.isEmpty(globalBean.getMyOrderAppUrl())) {
                        // The full URL is the web base URL plus the relative myOrderAppUrl path
                        // from the theme.
                        String url = AppEnvConfigManager.getInstance().getEcareWebScBaseUrl() + globalBean.getMyOrderAppUrl();
                        RouterUtils.jumpToFragmentPage(mActivity, "/clp_app/home");
                        RouterUtils.jumpPageByUrl(getContext(), 3, url);
                        mActivity.finish();
                    }

                } else {
                    RouterUtils.jumpToFragmentPage(getContext(), myOrderCustomizedUrl);
                }

            }
            // Closes the result page after each branch of the first button's handling.
            getActivity().finish();
        });

        mBinding.btnType2.setOnClickListener(view -> {
            // The second and third buttons act the same: open the configured home page and close
            // this page.
            RouterUtils.jumpToActivity(getActivity(), AppConfigManager.getInstance().getClpHomePageUrl());
            getActivity().finish();
        });

        mBinding.btnType3.setOnClickListener(view -> {
            RouterUtils.jumpToActivity(getActivity(), AppConfigManager.getInstance().getClpHomePageUrl());
            getActivity().finish();
        });
        mBinding.btnType4.setOnClickListener(view -> {
            // Posts a finish event for any subscribers first, then triggers back navigation on the
            // activity.
            EventBus.getDefault().post(new PageBaseFinishEvent());
            getActivity().onBackPressed();
        });
    }

    /**
     * Custom route for the order button; empty string when unconfigured.
     */
    private String myOrderCustomizedUrl;

    @Override
    public void initData() {
        // Loads the module's raw config; the later properties lookup relies on this running first.
        loadConfig(R.raw.familyplan_config);
        // 控制订单入口显示
        if (IWProperty.t("global", GlobalBean.class).isShowSuccessPageViewOrder()) {
            // The theme flag picks which of two button groups is visible; exactly one of
            // llShowOrder and llNotShowOrder shows.
            mBinding.llShowOrder.setVisibility(View.VISIBLE);
            mBinding.llNotShowOrder.setVisibility(View.GONE);
        } else {
            mBinding.llShowOrder.setVisibility(View.GONE);
            mBinding.llNotShowOrder.setVisibility(View.VISIBLE);
        }
        // Defaults to an empty string, so the listener can test it with TextUtils.isEmpty.
        myOrderCustomizedUrl = properties.getProperty("myOrderCustomizedUrl", "");

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Returning true consumes the back key, so hardware back never leaves the result page.
            case KeyEvent.KEYCODE_BACK:// 屏蔽back键
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    // 埋点
    private void traceViewBuyPassesPage() {
        // Analytics are sent only when a package was routed in, and only for the first item in the
        // list.
        if (vasItemList == null || vasItemList.size() == 0) return;
        Bundle bundle = new Bundle();

        // The display rent price is used, and it falls back to the display OTC price when it
        // parses to 0. For example, rent "0" and OTC "30.00" give a price of 30.0.
        double item_price = ParseNumberUtils.parseDouble(vasItemList.get(0).getDisplayRentPrice(), 0);
        double item_price1 = ParseNumberUtils.parseDouble(vasItemList.get(0).getDisplayOtcPrice(), 0);
        if (item_price == 0) {
            item_price = item_price1;
        }
        // value, the event-level total, equals the single item's price. Quantity is not multiplied
        // in.
        double value = item_price;

        // The offer id is sent as a long, with 0 as the fallback when it does not parse.
        bundle.putLong("item_id", ParseNumberUtils.parseLong(vasItemList.get(0).getOfferId(), 0));
        bundle.putString("item_name", vasItemList.get(0).getOfferName());
        bundle.putString("currency", "MYR");
        bundle.putDouble("price", item_price);
        bundle.putInt("quantity", vasItemList.get(0).getCounts());
        Bundle[] bundles = {bundle};
        // Builds a "purchase" event holding a one-element item array, passed to gaTrace.
        EventTraceData iwData = new EventTraceData().initClpTrace();
        iwData.addProperty("event_category", "Buy Pass - " + vasItemList.get(0).getOfferName())
                .addProperty("event_label", vasItemList.get(0).getOfferName())
                .addProperty("action", "Purchase")
                .addProperty("transaction_id", externalOrderId)
                .addProperty("coupon", "NA")
                .addProperty("value", value)
                .addProperty("currency", "MYR")
                .setEventName("purchase")
                .addProperty("items", bundles);

        IWEventTrace.getInstance().gaTrace(iwData);

        //ViewPurchaseSuccessPage 埋点
        EventTraceData eventTraceData = new EventTraceData("ViewPurchaseSuccessPage");
        // The second event uses the raw otc and rent prices, not the display ones, both parsed to
        // long with 0 as fallback.
        eventTraceData.initClpTrace();
        // The payment method is always sent empty.
        eventTraceData.addProperty("paymentMethod", "");
        eventTraceData.addProperty("orderAmount", ParseNumberUtils.parseLong(vasItemList.get(0).getOtcPrice(), 0));
        eventTraceData.addProperty("offerId", ParseNumberUtils.parseLong(vasItemList.get(0).getOfferId(), 0));
        eventTraceData.addProperty("offerName", vasItemList.get(0).getOfferName());
        eventTraceData.addProperty("offerNbr", vasItemList.get(0).getOfferNbr());
        eventTraceData.addProperty("salesPrice", ParseNumberUtils.parseLong(vasItemList.get(0).getRentPrice(), 0));

        // 调用 IWEventTrace 自定义埋点
        IWEventTrace.getInstance().trace(eventTraceData);
    }

}
