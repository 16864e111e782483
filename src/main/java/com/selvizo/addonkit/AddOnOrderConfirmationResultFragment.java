/*
 * Shows the result page after an add-on purchase. initLocalData reads the router params into
 * fields: the result bean, phone number, order number, receipt id, purchased items, voucher flag
 * and receipt flag. initView and resetLayout then build either the success view or the failure
 * view. The success view is a key/value list with the order number last, plus an OTT button when
 * any item is flagged. The failure view shows the error message. initListener wires five buttons
 * that route elsewhere and close the host activity, initData picks which button group is visible
 * from global config, and the back key is swallowed so these buttons are the way out.
 */
package com.selvizo.addonkit;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.clp.tracedata.IWEventTrace;
import com.selvizo.clp.tracedata.model.EventTraceData;
import com.selvizo.pagebase.base.fragment.PageBaseVmBaseFragment;
import com.selvizo.pagebase.bean.PageBaseCommonResultBean;
import com.selvizo.pagebase.bean.PageBaseHotPackageListResp;
import com.selvizo.pagebase.bean.PageBaseResultBean;
import com.selvizo.pagebase.binder.PageBaseResultBinder;
import com.selvizo.pagebase.event.PageBaseFinishEvent;
import com.selvizo.repository.common.entity.request.DownLoadReceiptReq;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.GlobalBean;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.service.theme.IWToken;
import com.selvizo.widgetbusiness.viewreceipt.IWViewReceiptView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class AddOnOrderConfirmationResultFragment extends PageBaseVmBaseFragment<AddonkitOrderConfirmationResultBinding> {
    /**
     * Cached from getBinding in initView; every later view access goes through it.
     */
    private AddonkitOrderConfirmationResultBinding mBinding;
    private PageBaseCommonResultBean mCommonResultBean;
    /**
     * Read in initView and used by the btnType1 listener to build the my-order URL.
     */
    private GlobalBean globalBean;
    private String orderNumber;
    /**
     * Transaction serial for the receipt download; when it is empty the receipt view is hidden.
     */
    private String viewReceiptId;
    /**
     * Decides both the btnType1 label and where that button navigates.
     */
    private boolean isVoucher;


    /**
     * Purchased items passed in by the caller. The first one feeds the tracking event, and any
     * item with AlaOttFlag "Y" reveals btnType5.
     */
    private ArrayList<PageBaseHotPackageListResp.VasItemBean> vasItemList = new ArrayList<>();
    /**
     * A boxed Boolean because the param may be absent; initLocalData turns null into false.
     */
    private Boolean showViewReceipt = false;
    private String phoneNumber;
    private String amount;

    public int bindLayout() {
        return R.layout.addonkit_order_confirmation_result;
    }

    @Override
    public void initViewModel() {

    }

    @Override
    public void initLocalData() {
        if (getArguments() != null) {
            params = (RouterParams) getArguments().getSerializable("params");
            if (params != null && params.getParamsObj() != null) {
                mCommonResultBean = (PageBaseCommonResultBean) params.getParamsObj().get("commonResultBean");
                HashMap<String, Object> paramsObj = params.getParamsObj();
                phoneNumber = (String) paramsObj.get("phoneNumber");
                orderNumber = (String) paramsObj.get("orderNumber");
                viewReceiptId = (String) paramsObj.get("viewReceiptId");
                vasItemList = (ArrayList<PageBaseHotPackageListResp.VasItemBean>) paramsObj.get("vasItemList");
                amount = (String) paramsObj.get("amount");
                isVoucher = (boolean) paramsObj.get("VAS_VOUCHER");

                showViewReceipt = (Boolean) paramsObj.get("showViewReceipt");
                // The key is optional, and initView tests the value as a plain boolean.
                if(showViewReceipt == null) {
                    showViewReceipt = false;
                }
            }
        }

        // Without a result bean there is nothing to render, so the host activity is closed.
        if (mCommonResultBean == null) {
            getActivity().finish();
        }
    }

    public void initView() {
        globalBean = IWProperty.t("global", GlobalBean.class);
        mBinding = this.getBinding();
        // btnType5 starts hidden; resetLayout shows it only on success when a flagged item exists.
        mBinding.btnType5.setVisibility(View.GONE);
        resetLayout();
        traceViewBuyPassesPage();
        if(showViewReceipt) {
            mBinding.iWViewReceiptView.setVisibility(View.VISIBLE);
        } else {
            mBinding.iWViewReceiptView.setVisibility(View.GONE);
        }

        // This check runs after the showViewReceipt check, so an empty receipt id hides the view
        // even when showViewReceipt is true.
        if(StringUtils.isEmpty(viewReceiptId)) {
            mBinding.iWViewReceiptView.setVisibility(View.GONE);
        } else {
            // The receipt id is sent as the transaction serial with the fixed transaction type
            // "A".
            DownLoadReceiptReq receiptReq = new DownLoadReceiptReq();
            receiptReq.setTransSN( viewReceiptId);
            receiptReq.setTransType("A");
            mBinding.iWViewReceiptView.setReceiptReq(receiptReq);

            // The loading indicator shown on click is dismissed whether the download succeeded or
            // failed.
            mBinding.iWViewReceiptView.setOnViewReceiptClickListener(new IWViewReceiptView.OnViewReceiptClickListener() {
                @Override
                public void onViewReceiptClick() {
                    showLoading();
                }

                @Override
                public void onViewReceiptDownLoadDone(boolean isSuccess) {
                    dismissLoading();
                }
            });
        }
    }

    private void resetLayout() {
        if (mCommonResultBean == null) {
            return;
        }
        // getState true means the payment succeeded; otherwise the else branch builds the failure
        // view.
        if (mCommonResultBean.getState()) {
            //支付成功
            if(isVoucher) {
                mBinding.btnType1.setText(IWI18n.getInstance().t("lb_view_voucher"));
            } else {
                mBinding.btnType1.setText(IWI18n.getInstance().t("btn_view_order"));
            }

            mBinding.tvErrorMsg.setVisibility(View.GONE);
            mBinding.llResultInfo.setVisibility(View.VISIBLE);
            // The background colour comes from a theme token with a fallback colour and is passed
            // four equal 16dp values.
            mBinding.llResultInfo.setBackground(IWShapeDrawableUtil.getRectAngleShapeDrawable(IWToken.tColor("ref-labelValue-bgColor",  "#FFEFE6"),
                    new float[]{SizeUtils.dp2px(16), SizeUtils.dp2px(16), SizeUtils.dp2px(16), SizeUtils.dp2px(16)}));
            BaseBinderAdapter adapter = new BaseBinderAdapter();
            adapter.addItemBinder(PageBaseResultBean.class, new PageBaseResultBinder());
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false);
            mBinding.rvList.setLayoutManager(layoutManager);
            mBinding.rvList.setAdapter(adapter);
            // One row per map entry, in the map's keySet iteration order, so the row order depends
            // on the map implementation behind getItemList.
            Map<String, String> itemList = mCommonResultBean.getItemList();
            Set<String> set = itemList.keySet();
            ArrayList<PageBaseResultBean> beans = new ArrayList<>();
            for (String key : set) {
                beans.add(new PageBaseResultBean(key, itemList.get(key)));
            }
            // 有订单号的数据放最后
            if (!TextUtils.isEmpty(orderNumber)) {
                PageBaseResultBean orderBean = new PageBaseResultBean(IWI18n.getInstance().t("lb_order_number", "Order Number"), orderNumber);
                orderBean.setCopy(true);
                orderBean.setStyleNormal(true);
                beans.add(orderBean);

            }

            adapter.setList(beans);

            // The scan stops at the first item flagged "Y", since one match is enough to show the
            // button.
            if(vasItemList != null && !vasItemList.isEmpty()) {
                for(int i = 0; i < vasItemList.size(); i ++) {
                    if (TextUtils.equals("Y", vasItemList.get(i).getAlaOttFlag())) {
                        mBinding.btnType5.setVisibility(View.VISIBLE);
                        break;
                    }
                }
            }
        } else {
            // Failure swaps in the fail icon, hides the info block and btnType2, and shows the
            // error text from the result bean.
            mBinding.successImg.setBackgroundResource(R.drawable.wgtpage_ic_diy_order_fail);
            mBinding.tvErrorMsg.setVisibility(View.VISIBLE);
            mBinding.llResultInfo.setVisibility(View.GONE);
            mBinding.btnType2.setVisibility(View.GONE);
            mBinding.tvErrorMsg.setText(mCommonResultBean.getErrorMsg());

        }
    }

    public void initListener() {
        // For vouchers it opens the voucher page. Otherwise, when the global config has an order
        // path, it opens the app home page and then the full URL (web base URL plus that path);
        // with no path it shows a toast. Every path then finishes the host activity.
        mBinding.btnType1.setOnClickListener(view -> {
            if(isVoucher) {
                RouterUtils.jumpToFragmentPage(getContext(), "/clp_voucher/index");
            }else {
                if (globalBean != null && !TextUtils.isEmpty(globalBean.getMyOrderAppUrl())) {
                    String targetUrl = AppEnvConfigManager.getInstance().getEcareWebScBaseUrl() + globalBean.getMyOrderAppUrl();
                    RouterUtils.jumpToFragmentPage(mActivity, "/clp_app/home");
                    RouterUtils.jumpPageByUrl(getContext(), 3, targetUrl);
                    mActivity.finish();
                } else {
                    IWToastUtils.showToast("Addon router is null");
                }
            }
            getActivity().finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // btnType2 and btnType3 do the same thing: open the home page activity and close this one.
        mBinding.btnType2.setOnClickListener(view -> {
            RouterUtils.jumpToActivity(getActivity(), AppConfigManager.getInstance().getClpHomePageUrl());
            getActivity().finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        mBinding.btnType3.setOnClickListener(view -> {
            RouterUtils.jumpToActivity(getActivity(), AppConfigManager.getInstance().getClpHomePageUrl());
            getActivity().finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        mBinding.btnType4.setOnClickListener(view -> {
            // Posts a PageBaseFinishEvent on the default EventBus before stepping back.
            EventBus.getDefault().post(new PageBaseFinishEvent());
            getActivity().onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        mBinding.btnType5.setOnClickListener(view -> {
            // Opens the OTT package page and closes this one.
            RouterUtils.jumpPageByUrl(getContext(), 1, "/clp_ott_package/index");
            getActivity().finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    public void initLiveDataObserve() {

    }

    public void initData() {
        loadConfig(R.raw.addonkit_config);

        // Re-reads the global config into a local variable that hides the field of the same name.
        GlobalBean globalBean = IWProperty.t("global", GlobalBean.class);
        // The flag picks which of the two button groups is visible; exactly one is shown.
        if (globalBean.isShowSuccessPageViewOrder()) {
            mBinding.llShowOrder.setVisibility(View.VISIBLE);
            mBinding.llNotShowOrder.setVisibility(View.GONE);
        } else {
            mBinding.llShowOrder.setVisibility(View.GONE);
            mBinding.llNotShowOrder.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the hardware back key, so the user can leave only through the
        // buttons.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void traceViewBuyPassesPage() {
        // Only the first purchased item is reported, and nothing is sent for a null or empty list.
        if(vasItemList != null && vasItemList.size() != 0) {
            EventTraceData eventTraceData = new EventTraceData("ViewPurchaseSuccessPage");
            eventTraceData.initClpTrace();
            eventTraceData.addProperty("paymentMethod", "");
            // Prices and ids are parsed to long with 0 as the fallback, e.g. otcPrice "1500" is
            // sent as 1500 and an unparsable value as 0.
            eventTraceData.addProperty("orderAmount", ParseNumberUtils.parseLong(vasItemList.get(0).getOtcPrice(), 0L));
            eventTraceData.addProperty("offerId", ParseNumberUtils.parseLong(vasItemList.get(0).getOfferId(), 0L));
            eventTraceData.addProperty("offerName", vasItemList.get(0).getOfferName());
            eventTraceData.addProperty("offerNbr", vasItemList.get(0).getOfferNbr());
            eventTraceData.addProperty("salesPrice", ParseNumberUtils.parseLong(vasItemList.get(0).getRentPrice(), 0L));
            IWEventTrace.getInstance().trace(eventTraceData);
        }
    }

    @Override
    public String getNavTitle() {
        // The navigation title mirrors whatever text the result-state view currently holds.
        return mBinding.tvResultState.getText().toString();
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }
}
