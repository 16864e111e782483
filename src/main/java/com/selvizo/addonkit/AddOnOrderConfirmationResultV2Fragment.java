/*
 * Shows the outcome of an add-on purchase. Route arguments are unpacked into fields. The view then
 * switches between a success layout (result rows, order number, action buttons, optional receipt
 * download) and a failure layout that shows the error text. Analytics events built from the first
 * purchased item are sent while the layout is set up. The buttons lead on to vouchers, orders, the
 * home page, an OTT package page or back, and most of them also finish the activity. onKeyDown
 * returns true for the back key, so the buttons are the intended way out.
 */
package com.selvizo.addonkit;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.selvizo.addonkit.databinding.AddonkitOrderConfirmationResultBinding;
import com.selvizo.basemodule.manager.AppConfigManager;
import com.selvizo.basemodule.manager.AppEnvConfigManager;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.IWShapeDrawableUtil;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.basemodule.utils.JsonUtils;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.clp.tracedata.IWEventTrace;
import com.selvizo.clp.tracedata.model.EventTraceData;
import com.selvizo.pagebase.base.fragment.PageBaseVmBaseFragment;
import com.selvizo.pagebase.bean.PageBaseCommonResultBean;
import com.selvizo.pagebase.bean.PageBaseHotPackageListResp.VasItemBean;
import com.selvizo.pagebase.bean.PageBaseResultBean;
import com.selvizo.pagebase.binder.PageBaseResultBinder;
import com.selvizo.pagebase.event.PageBaseFinishEvent;
import com.selvizo.repository.common.entity.request.DownLoadReceiptReq;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.GlobalBean;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.service.theme.IWToken;
import com.selvizo.widgetbusiness.viewreceipt.IWViewReceiptView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;

public class AddOnOrderConfirmationResultV2Fragment extends PageBaseVmBaseFragment<AddonkitOrderConfirmationResultBinding> {

    private AddonkitOrderConfirmationResultBinding mBinding;
    private PageBaseCommonResultBean mCommonResultBean;
    /**
     * Starts empty but is replaced by whatever the route supplied, which may be null, so every
     * reader checks for null and for an empty list.
     */
    private ArrayList<VasItemBean> vasItemList = new ArrayList<>();
    private String currentCatgName;
    private String phoneNumber;
    private boolean isVoucher;
    private String orderNumber;
    private String viewReceiptId;
    private String amount;
    /**
     * Kept as a Boolean because the route value may be absent; initLocalData turns null into false
     * before initView reads it.
     */
    private Boolean showViewReceipt = false;
    private String externalOrderId;

    private GlobalBean globalBean;

    public int bindLayout() {
        return R.layout.addonkit_order_confirmation_result;
    }

    @Override
    public void initLocalData() {
        if (null != getArguments()) {
            // Every value below comes from the serializable RouterParams under the "params" key. A
            // value missing from the map leaves its field null.
            params = (RouterParams) getArguments().getSerializable("params");
            if (null != params && null != params.getParamsObj()) {
                mCommonResultBean =
                        (PageBaseCommonResultBean) params.getParamsObj().get("commonResultBean");
                HashMap<String, Object> paramsObj = params.getParamsObj();
                phoneNumber = (String) paramsObj.get("phoneNumber");
                orderNumber = (String) paramsObj.get("orderNumber");
                currentCatgName = (String) paramsObj.get("currentCatgName");
                viewReceiptId = (String) paramsObj.get("viewReceiptId");
                vasItemList = (ArrayList<VasItemBean>) paramsObj.get("vasItemList");
                amount = (String) paramsObj.get("amount");
                this.isVoucher = (boolean) paramsObj.get("VAS_VOUCHER");
                showViewReceipt = (Boolean) paramsObj.get("showViewReceipt");
                externalOrderId = (String) paramsObj.get("externalOrderId");
                if (showViewReceipt == null) {
                    showViewReceipt = false;
                }
            }
        }
        // Without a result bean there is nothing to show, so the host activity is finished.
        // resetLayout also returns early in this case.
        if (null == mCommonResultBean) {
            getActivity().finish();
        }
    }

    @Override
    public void initView() {

        globalBean = IWProperty.t("global", GlobalBean.class);
        mBinding = getBinding();

        mBinding.btnType5.setVisibility(View.GONE);

        resetLayout();
        traceViewBuyPassesPage();

        // The receipt view is shown only when the flag is true and viewReceiptId is non-empty,
        // because the empty-id check below hides it again.
        if (showViewReceipt) {
            mBinding.iWViewReceiptView.setVisibility(View.VISIBLE);
        } else {
            mBinding.iWViewReceiptView.setVisibility(View.GONE);
        }

        if (StringUtils.isEmpty(viewReceiptId)) {
            mBinding.iWViewReceiptView.setVisibility(View.GONE);
        } else {
            DownLoadReceiptReq downLoadReceiptReq = new DownLoadReceiptReq();
            downLoadReceiptReq.setTransSN(viewReceiptId);
            // The receipt request carries the order's transaction id and a fixed type code.
            downLoadReceiptReq.setTransType("A");
            mBinding.iWViewReceiptView.setReceiptReq(downLoadReceiptReq);
            // Shows the loading state while the receipt is fetched and hides it when the download
            // ends, whether or not it succeeded.
            mBinding.iWViewReceiptView.setOnViewReceiptClickListener(new IWViewReceiptView.OnViewReceiptClickListener() {
                @Override
                public void onViewReceiptClick() {
                    showLoading();
                }

                @Override
                public void onViewReceiptDownLoadDone(boolean isDownLoadSuccess) {
                    dismissLoading();
                }
            });
        }
    }

    /**
     * Sends one "ProdSubscribe" event built only from the first item. It adds one JSON entry per
     * unit, so a count of 3 gives three identical entries. Prices that cannot be parsed are sent
     * as 0.0.
     */
    private void setNetCoreBuySuccess() {
        if (vasItemList == null || vasItemList.isEmpty()) {
            return;
        }

        VasItemBean vasItemBean = vasItemList.get(0);

        List<String> items = new ArrayList<>();
        for (int i = 0; i < vasItemBean.getCounts(); i++) {
            HashMap hashMapEvent = new HashMap();
            hashMapEvent.put("offerCategory", currentCatgName);
            hashMapEvent.put("offerName", vasItemBean.getOfferName());
            hashMapEvent.put("productId", vasItemBean.getOfferNbr());
            hashMapEvent.put("imageUrl", vasItemBean.getThumbImageUrl());
            hashMapEvent.put("amount", ParseNumberUtils.parseDouble(vasItemBean.getDisplayOtcPrice(), 0.0));
            hashMapEvent.put("monthlyFee", ParseNumberUtils.parseDouble(vasItemBean.getDisplayRentPrice(), 0.0));
            items.add(JsonUtils.toJson(hashMapEvent));
        }

        EventTraceData eventTraceData = new EventTraceData()
                .initClpTrace()
                .addProperty("orderId", orderNumber)
                .addProperty("amount", amount)
                .addProperty("items", items)
                .setEventName("ProdSubscribe");
        IWEventTrace.getInstance().trace(eventTraceData);

    }

    /**
     * 根据购买结果判断显示布局
     */
    private void resetLayout() {
        // Picks the layout from getState(). Success fills the result list and chooses the buttons;
        // failure shows the error message instead. Both paths end by sending the subscribe event.
        if (mCommonResultBean == null) {
            return;
        }
        if (mCommonResultBean.getState()) {
            // 购买成功
            if (isVoucher) {
                mBinding.btnType1.setText(IWI18n.getInstance().t("lb_view_voucher"));
            } else {
                mBinding.btnType1.setText(IWI18n.getInstance().t("btn_view_order"));
            }
            mBinding.tvErrorMsg.setVisibility(View.GONE);
            mBinding.llResultInfo.setVisibility(View.VISIBLE);
            // The info panel gets a rounded background with a 16dp radius on all four corners,
            // coloured by a theme token with a fixed fallback colour.
            mBinding.llResultInfo.setBackground(IWShapeDrawableUtil.getRectAngleShapeDrawable(IWToken.tColor("ref-labelValue-bgColor", "#FFEFE6"), new float[]{SizeUtils.dp2px(16), SizeUtils.dp2px(16), SizeUtils.dp2px(16), SizeUtils.dp2px(16)}));

            BaseBinderAdapter baseBinderAdapter = new BaseBinderAdapter();
            baseBinderAdapter.addItemBinder(PageBaseResultBean.class, new PageBaseResultBinder());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            mBinding.rvList.setLayoutManager(linearLayoutManager);
            mBinding.rvList.setAdapter(baseBinderAdapter);
            if (!TextUtils.isEmpty(orderNumber)) {
                PageBaseResultBean orderNumberPageBaseResultBean = new PageBaseResultBean(IWI18n.getInstance().t("lb_order_number", "Order Number"), orderNumber);
                orderNumberPageBaseResultBean.setCopy(true);
                orderNumberPageBaseResultBean.setStyleNormal(true);
                // The order-number row is appended to the bean's own list after any rows already
                // there, so it appears last and can be copied.
                mCommonResultBean.getPageBaseResultBeans().add(orderNumberPageBaseResultBean);
            }
            baseBinderAdapter.setList(mCommonResultBean.getPageBaseResultBeans());

            if (null != vasItemList && !vasItemList.isEmpty()) {
                // If any item has the OTT flag "Y", the loop hides the other four buttons and
                // shows only btnType5 with a 60dp top margin. The break stops at the first match.
                for (int i = 0; i < vasItemList.size(); i++) {
                    VasItemBean vasItemBean = vasItemList.get(i);
                    if (TextUtils.equals("Y", vasItemBean.getAlaOttFlag())) {
                        mBinding.btnType1.setVisibility(View.GONE);
                        mBinding.btnType2.setVisibility(View.GONE);
                        mBinding.btnType3.setVisibility(View.GONE);
                        mBinding.btnType4.setVisibility(View.GONE);
                        mBinding.btnType5.setVisibility(View.VISIBLE);

                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.btnType5.getLayoutParams();
                        layoutParams.topMargin = AutoSizeUtils.dp2px(getContext(), 60);

                        break;
                    }
                }
            }


        } else {
            // 购买失败
            mBinding.successImg.setBackgroundResource(R.drawable.wgtpage_ic_diy_order_fail);
            mBinding.tvErrorMsg.setVisibility(View.VISIBLE);
            mBinding.llResultInfo.setVisibility(View.GONE);
            // The failure layout hides btnType2 and shows the message carried by the result bean.
            mBinding.btnType2.setVisibility(View.GONE);
            mBinding.tvErrorMsg.setText(mCommonResultBean.getErrorMsg());
        }

        setNetCoreBuySuccess();
    }

    @Override
    public void initLiveDataObserve() {
    }

    @Override
    public void initViewModel() {
    }

    @Override
    public void initListener() {

        // For vouchers this opens the voucher page. Otherwise it builds the order URL from the
        // environment base URL plus the configured relative path, opens home first, then opens the
        // URL. If no path is configured, it shows a toast. The activity is finished in every
        // branch.
        mBinding.btnType1.setOnClickListener(v -> {
            if (isVoucher) {
                RouterUtils.jumpToFragmentPage(getContext(), "/clp_voucher/index");
            } else {
                if (null != globalBean && !TextUtils.isEmpty(globalBean.getMyOrderAppUrl())) {
                    String finalUrl = AppEnvConfigManager.getInstance().getEcareWebScBaseUrl() + globalBean.getMyOrderAppUrl();
                    RouterUtils.jumpToFragmentPage(mActivity, "/clp_app/home");
                    RouterUtils.jumpPageByUrl(getContext(), 3, finalUrl);
                    mActivity.finish();
                } else {
                    IWToastUtils.showToast("Addon router is null");
                }
            }
            getActivity().finish();
        });

        mBinding.btnType2.setOnClickListener(v -> {
            RouterUtils.jumpToActivity(getActivity(), AppConfigManager.getInstance().getClpHomePageUrl());
            getActivity().finish();
        });

        mBinding.btnType3.setOnClickListener(v -> {
            RouterUtils.jumpToActivity(getActivity(), AppConfigManager.getInstance().getClpHomePageUrl());
            getActivity().finish();
        });

        mBinding.btnType4.setOnClickListener(v -> {
            // The finish event is posted before the back press, so subscribers receive it while
            // this page is still up.
            EventBus.getDefault().post(new PageBaseFinishEvent());
            getActivity().onBackPressed();
        });

        // Leads to the OTT package page; this is the only button left visible when an OTT item was
        // bought.
        mBinding.btnType5.setOnClickListener(v -> {
            RouterUtils.jumpPageByUrl(getContext(), 1, "/clp_ott_package/index");
            getActivity().finish();
        });

    }

    @Override
    public void initData() {
        // The add-on config is loaded before the global property is read, so that read can see
        // values from this config.
        loadConfig(R.raw.addonkit_config);
        GlobalBean globalBean = IWProperty.t("global", GlobalBean.class);

        // Exactly one of the two order sections is visible, depending on the global flag.
        if (globalBean.isShowSuccessPageViewOrder()) {
            mBinding.llShowOrder.setVisibility(View.VISIBLE);
            mBinding.llNotShowOrder.setVisibility(View.GONE);
        } else {
            mBinding.llShowOrder.setVisibility(View.GONE);
            mBinding.llNotShowOrder.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true for the back key to report it as handled; every other key goes to the base
        // class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Sends a "purchase" analytics event and a "ViewPurchaseSuccessPage" event for the first item
     * only. The price is the rent price, or the one-off price when the rent price parses to 0. For
     * example, rent "0" and one-off "15.5" give 15.5.
     */
    private void traceViewBuyPassesPage() {
        if (vasItemList == null || vasItemList.size() == 0) {
            return;
        }
        double price = ParseNumberUtils.parseDouble(vasItemList.get(0).getDisplayRentPrice(), 0.0);
        double priceOtc = ParseNumberUtils.parseDouble(vasItemList.get(0).getDisplayOtcPrice(), 0.0);
        if (price == 0) {
            price = priceOtc;
        }

        Bundle bundleItem = new Bundle();
        bundleItem.putLong("item_id", ParseNumberUtils.parseLong(vasItemList.get(0).getOfferId(), 0L));
        bundleItem.putString("item_name", vasItemList.get(0).getOfferName());
        bundleItem.putString("currency", "MYR");
        bundleItem.putDouble("price", price);
        bundleItem.putInt("quantity", vasItemList.get(0).getCounts());
        // The analytics items property takes an array of bundles, so the single item is wrapped in
        // a one-element array.
        Bundle[] bundles = new Bundle[1];
        bundles[0] = bundleItem;

        EventTraceData gaTraceData = new EventTraceData().initClpTrace();
        gaTraceData.setEventName("purchase")
                .addProperty("event_category", "Buy Pass - " + vasItemList.get(0).getOfferName())
                .addProperty("event_label", vasItemList.get(0).getOfferName())
                .addProperty("action", "Purchase")
                .addProperty("transaction_id", externalOrderId)
                .addProperty("coupon", "NA")
                .addProperty("value", price)
                .addProperty("currency", "MYR")
                .addProperty("items", bundles);

        IWEventTrace.getInstance().gaTrace(gaTraceData);


        EventTraceData viewPurchaseData = new EventTraceData("ViewPurchaseSuccessPage");
        viewPurchaseData.initClpTrace();
        viewPurchaseData.addProperty("paymentMethod", "");
        // These values are parsed as whole numbers with 0 as the fallback, unlike the decimal
        // prices used above.
        viewPurchaseData.addProperty("orderAmount", ParseNumberUtils.parseLong(vasItemList.get(0).getOtcPrice(), 0L));
        viewPurchaseData.addProperty("offerId", ParseNumberUtils.parseLong(vasItemList.get(0).getOfferId(), 0L));
        viewPurchaseData.addProperty("offerName", vasItemList.get(0).getOfferName());
        viewPurchaseData.addProperty("offerNbr", vasItemList.get(0).getOfferNbr());
        viewPurchaseData.addProperty("salesPrice", ParseNumberUtils.parseLong(vasItemList.get(0).getRentPrice(), 0L));
        IWEventTrace.getInstance().trace(viewPurchaseData);
    }

    /**
     * 获取Bar标题
     */
    public String getNavTitle() {
        // Reads the title from the result-state text view, so it needs initView to have set
        // mBinding first.
        return mBinding.tvResultState.getText().toString();
    }
}
