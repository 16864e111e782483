/*
 * Shows the result screen after a plan change. It reads the change details passed in the page
 * params, fills in the account, new plan and order number, and reports three analytics events: a
 * GA purchase, a page view and a plan-change event. The fields filled in initLocalData are read
 * later by initView and initListener. If no plan bean arrived, initView fills and traces nothing,
 * and the copy button does nothing. The receipt view, the order-history link and the home buttons
 * lead the user on, and initData tells subscribers to refresh the subscription details.
 */
package com.selvizo.changeplan.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.manager.AppEnvConfigManager;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.changeplan.R;
import com.selvizo.changeplan.databinding.FragmentChangePlanSuccessBinding;
import com.selvizo.clp.tracedata.IWEventTrace;
import com.selvizo.clp.tracedata.model.EventTraceData;
import com.selvizo.pagebase.base.fragment.PageBaseVmBaseFragment;
import com.selvizo.payment.uibean.ChangePlanBean;
import com.selvizo.repository.common.entity.request.DownLoadReceiptReq;
import com.selvizo.repository.subs.entity.response.SubsPlanDetailResp;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.GlobalBean;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.widgetbase.ButtonBackgroundUtil;
import com.selvizo.widgetbusiness.viewreceipt.IWViewReceiptView;

import org.greenrobot.eventbus.EventBus;

public class PlanChangeSuccessFragment extends PageBaseVmBaseFragment<FragmentChangePlanSuccessBinding> {

    /**
     * Change details passed in by the previous page under the key "changePlan". It stays null when
     * no params were given, which makes initView skip all filling and tracing.
     */
    private ChangePlanBean changePlanBean;
    private GlobalBean globalBean;
    private String externalOrderId;
    /**
     * Whether the receipt view may show. initLocalData turns a missing value into false, so the
     * auto-unboxing in initView's if cannot throw a NullPointerException.
     */
    private Boolean showViewReceipt;
    /**
     * Transaction serial used to request the receipt. When it is null or empty, the receipt view
     * is hidden whatever showViewReceipt says.
     */
    private String viewReceiptId;

    @Override
    public int bindLayout() {
        return R.layout.fragment_change_plan_success;
    }

    @Override
    public void initViewModel() {

    }

    @Override
    public void initLocalData() {
        // Each param is cast straight from the map, so a value of another type throws
        // ClassCastException. A missing key just leaves the field null.
        if (null != params && null != params.getParamsObj()) {
            changePlanBean = (ChangePlanBean) params.getParamsObj().get("changePlan");
            showViewReceipt = (Boolean) params.getParamsObj().get("showViewReceipt");
            if (null == showViewReceipt) {
                showViewReceipt = false;
            }
            externalOrderId = (String) params.getParamsObj().get("externalOrderId");
            viewReceiptId = (String) params.getParamsObj().get("viewReceiptId");
        }
        // Read whether or not params exist, because initListener needs it to build the
        // order-history URL.
        globalBean = IWProperty.t("global", GlobalBean.class);
    }

    @Override
    public void initView() {
        if (changePlanBean == null) {
            return;
        }
        mBinding.tvAccNbr.setText(changePlanBean.getAccNbr());
        mBinding.tvNewPlan.setText(changePlanBean.getNewPlan());

        mBinding.tvOrderNo.setText(changePlanBean.getOrderNo());

        // Item entry for the GA purchase event. The offer id and price fall back to 0 when they
        // don't parse, and quantity is always 1, so one plan change counts as one item.
        Bundle itemsBundle = new Bundle();
        itemsBundle.putLong("item_id",
                ParseNumberUtils.parseLong(changePlanBean.getOfferId(), 0L));
        itemsBundle.putString("item_name", changePlanBean.getNewPlan());
        itemsBundle.putString("currency", "MYR");
        itemsBundle.putDouble("price",
                ParseNumberUtils.parseDouble(changePlanBean.getPricePoint(), 0.0));
        itemsBundle.putInt("quantity", 1);
        // The items property is given as an array, here holding the single bundle built above.
        Bundle[] params = {itemsBundle};

        EventTraceData purchaseTrace = new EventTraceData().initClpTrace()
                .addProperty("event_category", "Change Plan - " + changePlanBean.getNewPlan())
                .addProperty("event_label", changePlanBean.getNewPlan())
                .addProperty("transaction_id", externalOrderId)
                .addProperty("action", "Purchase")
                .addProperty("coupon", "NA")
                .addProperty("value", ParseNumberUtils.parseDouble(changePlanBean.getPricePoint(), 0.0))
                .addProperty("currency", "MYR")
                .addProperty("items", params)
                .setEventName("purchase");
        IWEventTrace.getInstance().gaTrace(purchaseTrace);

        // The old plan details may be missing at either level. In that case the old name is sent
        // as null and the old price as 0.
        SubsPlanDetailResp.PlanDetail oldPlanDetail = null == changePlanBean.getSubsPlanDetailResp()
                ? null : changePlanBean.getSubsPlanDetailResp().getPlanDetail();
        EventTraceData changePlanSuccessTrace = new EventTraceData().initClpTrace()
                .addProperty("oldPlanName",
                        null == oldPlanDetail ? null : oldPlanDetail.getOfferName())
                .addProperty("oldPlanPrice", null == oldPlanDetail ? 0L :
                        ParseNumberUtils.parseLong(
                                oldPlanDetail.getOtcPrice(), 0L))
                .addProperty("orderAmount", changePlanBean.getCalcPlanFeeResp().getTotalCharge())
                .addProperty("paymentMethod", changePlanBean.getPaymentMethod())
                .addProperty("offerId", changePlanBean.getOfferId())
                .addProperty("offerName", changePlanBean.getNewPlan())
                .addProperty("salesPrice",
                        ParseNumberUtils.parseLong(changePlanBean.getPricePoint(), 0L))
                .addProperty("isSuccess", true)
                .addProperty("failReason", "")
                .setEventName("ViewChangeSuccessPage");
        IWEventTrace.getInstance().trace(changePlanSuccessTrace);


        // Third event: the catalog category, the old and new offer names, and the display prices.
        // currentOfferName is added only when the old plan detail exists.
        EventTraceData eventTraceData = new EventTraceData().initClpTrace()
                .addProperty("category", changePlanBean.getCatalogCode())
                .addProperty("categoryName", changePlanBean.getCatalogName());

        if (null != changePlanBean.getSubsPlanDetailResp()) {
            SubsPlanDetailResp.PlanDetail planDetail = changePlanBean.getSubsPlanDetailResp().getPlanDetail();
            if (null != planDetail) {
                eventTraceData.addProperty("currentOfferName", planDetail.getOfferName());
            }
        }
        eventTraceData.addProperty("newOfferName", changePlanBean.getNewPlan());

        // Display prices that fail to parse are reported as 0.0. For example, an empty rent price
        // gives a monthlyFee of 0.0.
        double amount = ParseNumberUtils.parseDouble(changePlanBean.getDisplayOtcPrice(), 0.0);
        double monthlyFee = ParseNumberUtils.parseDouble(changePlanBean.getDisplayRentPrice(), 0.0);
        eventTraceData.addProperty("amount", amount);
        eventTraceData.addProperty("monthlyFee", monthlyFee);
        eventTraceData.setEventName("ChangePlan");
        IWEventTrace.getInstance().trace(eventTraceData);
        // Visibility is set in two steps. The flag is applied first, then an empty receipt id
        // overrides it to GONE. So the view shows only when the flag is true and the id is
        // non-empty; for example, flag true with id "" ends up GONE.
        if (showViewReceipt){
            mBinding.iWViewReceiptView.setVisibility(View.VISIBLE);
        }else{
            mBinding.iWViewReceiptView.setVisibility(View.GONE);
        }
        if (StringUtils.isEmpty(viewReceiptId)){
            mBinding.iWViewReceiptView.setVisibility(View.GONE);
        }else{
            // When an id is present, the request and listener are set up even if the flag has
            // already hidden the view.
            DownLoadReceiptReq req = new DownLoadReceiptReq();
            req.setTransSN(viewReceiptId);
            req.setTransType("A");
            mBinding.iWViewReceiptView.setReceiptReq(req);
            // Loading shows when the receipt is clicked and is dismissed when the download
            // finishes, whether it succeeded or not.
            mBinding.iWViewReceiptView.setOnViewReceiptClickListener(new IWViewReceiptView.OnViewReceiptClickListener() {
                @Override
                public void onViewReceiptClick() {
                    showLoading();
                }
                @Override
                public void onViewReceiptDownLoadDone(boolean success) {
                    dismissLoading();
                }
            });
        }
        // The home button's background is set in code with fixed colours, which replaces any
        // background given in the layout.
        mBinding.btnBackHome.setBackground(ButtonBackgroundUtil.getGradientDrawable(48,
                IWColorUtil.parseColor("#FFFFFF"), 1,
                IWColorUtil.parseColor("#D5D5D5")));

    }

    @Override
    public void initListener() {
        // Copies the order number and shows a translated confirmation. Does nothing when no plan
        // bean arrived.
        mBinding.ivCopy.setOnClickListener(v -> {
            if (changePlanBean == null) {
                return;
            }
            ClipboardUtils.copyText(changePlanBean.getOrderNo());
            IWToastUtils.showToast(IWI18n.getInstance().t("lb_copy_successfully"));
        });

        // Without a configured order URL, only a toast appears. Otherwise the URL is the
        // environment's base URL plus the configured path. Home is opened before the order page,
        // and the activity finishes so this page is left behind.
        mBinding.btnViewOrder.setOnClickListener(v -> {
            if (globalBean == null || TextUtils.isEmpty(globalBean.getMyOrderAppUrl())) {
                IWToastUtils.showToast("Addon router is null");
            } else {
                String url = AppEnvConfigManager.getInstance().getEcareWebScBaseUrl() + globalBean.getMyOrderAppUrl();
                RouterUtils.jumpToFragmentPage(mActivity, "/clp_app/home");
                RouterUtils.jumpPageByUrl(getContext(), 3, url);
                mActivity.finish();
            }

        });
        // This button and btnType3 behave the same: both open home and finish the activity.
        mBinding.btnBackHome.setOnClickListener(v -> {
            RouterUtils.jumpToFragmentPage(mActivity, "/clp_app/home");
            mActivity.finish();
        });
        mBinding.btnType3.setOnClickListener(v -> {
            RouterUtils.jumpToFragmentPage(mActivity, "/clp_app/home");
            mActivity.finish();
        });
    }

    @Override
    public void initData() {
        // Fetches the global config again instead of reusing globalBean, then picks one of the two
        // button layouts according to its view-order flag.
        GlobalBean global = IWProperty.t("global", GlobalBean.class);
        if (global.isShowSuccessPageViewOrder()) {
            mBinding.llShowOrder.setVisibility(View.VISIBLE);
            mBinding.llNotShowOrder.setVisibility(View.GONE);
        } else {
            mBinding.llShowOrder.setVisibility(View.GONE);
            mBinding.llNotShowOrder.setVisibility(View.VISIBLE);
        }

        //Notify subscribers to refresh the subscription details
        EventBus.getDefault().post(new EventMessage("EVENT_UPDATE_SUBS_DETAIL"));
    }

    @Override
    public String getNavTitle() {
        // The nav title is whatever text the success label holds, so this call needs the binding
        // to be ready.
        return mBinding.tvSuccess.getText().toString();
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
    public void initLiveDataObserve() {

    }
}
