/*
 * Shows the outcome of a payment and lets the user leave only through its buttons. initLocalData
 * reads the result bean and order details from the "params" argument and finishes the activity
 * when no result bean came. initView then lays out either the success list or the error message,
 * and sends purchase analytics for the first pass item. initData picks which button group shows
 * and reads an optional custom order URL from the module config, which the first button reads at
 * click time. The back key is consumed, so every exit goes through a button handler that finishes
 * the activity.
 */
package com.selvizo.payment.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.selvizo.basemodule.manager.AppConfigManager;
import com.selvizo.basemodule.manager.AppEnvConfigManager;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.clp.tracedata.IWEventTrace;
import com.selvizo.clp.tracedata.model.EventTraceData;
import com.selvizo.pagebase.base.fragment.PageBaseVmBaseFragment;
import com.selvizo.pagebase.bean.PageBaseCommonResultBean;
import com.selvizo.pagebase.bean.PageBaseHotPackageListResp;
import com.selvizo.pagebase.bean.PageBaseResultBean;
import com.selvizo.pagebase.binder.PageBaseResultBinder;
import com.selvizo.pagebase.event.PageBaseFinishEvent;
import com.selvizo.paymentkit.R;
import com.selvizo.paymentkit.databinding.FragmentPaymentSuccessBinding;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.GlobalBean;
import com.selvizo.service.theme.IWProperty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class PaymentSuccessFragment extends PageBaseVmBaseFragment<FragmentPaymentSuccessBinding> {
    private PageBaseCommonResultBean mCommonResultBean;
    /**
     * Set in initView; getNavTitle reads the result text through it, so it must not be called
     * before initView.
     */
    private FragmentPaymentSuccessBinding mBinding;
    /**
     * The argument map replaces this empty list and may leave it null, so readers check for both
     * null and empty.
     */
    private ArrayList<PageBaseHotPackageListResp.VasItemBean> vasItemList = new ArrayList<>();
    private String phoneNumber;
    private String orderNumber;
    private String amount;
    private boolean isVoucher;
    private String myOrderCustomizedUrl;
    private String externalOrderId;
    private GlobalBean globalBean;

    @Override
    public int bindLayout() {
        return R.layout.fragment_payment_success;
    }

    @Override
    public String getNavTitle() {
        return mBinding.tvResultState.getText().toString();
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    public void initLocalData() {

        if(getArguments()!= null){
            // Fills the inherited params field, which holds a map of named values passed by the
            // caller.
            params = (RouterParams) getArguments().getSerializable("params");
            if(params!= null && params.getParamsObj() != null){
                mCommonResultBean = (PageBaseCommonResultBean)params.getParamsObj().get("commonResultBean");
                HashMap<String, Object> maps = params.getParamsObj();
                phoneNumber = (String) maps.get("phoneNumber");
                orderNumber = (String) maps.get("orderNumber");
                vasItemList = (ArrayList<PageBaseHotPackageListResp.VasItemBean>) maps.get("vasItemList");
                amount = (String) maps.get("amount");
                // The map must carry VAS_VOUCHER, because a missing key unboxes null into the
                // boolean and throws.
                isVoucher = (Boolean) maps.get("VAS_VOUCHER");
                externalOrderId = (String) maps.get("externalOrderId");
            }
        }

        // Finishing does not stop the remaining setup calls, so initView also returns early when
        // the bean is null.
        if(mCommonResultBean == null){
            getActivity().finish();
        }
    }

    @Override
    public void initView() {
        globalBean = IWProperty.t("global", GlobalBean.class);
        mBinding = getBinding();
        // Hidden before the null check so the OTT button stays hidden when there is no result;
        // resetLayout shows it only on success.
        mBinding.btnType5.setVisibility(View.GONE);
        if(mCommonResultBean == null){
            return;
        }
        resetLayout();
        traceViewBuyPassesPage();
    }

    private void traceViewBuyPassesPage() {
        // Only the first item of the list is reported to both trackers.
        if(vasItemList == null || vasItemList.size() == 0){
            return;
        }
        double price = 0;
        double rentPrice = ParseNumberUtils.parseDouble( vasItemList.get(0).getDisplayRentPrice() , 0);
        double otcPrice = ParseNumberUtils.parseDouble( vasItemList.get(0).getDisplayOtcPrice() , 0);
        // Rent price takes priority unless it is 0; values that cannot be parsed become 0. For
        // example, rent "0" and one-time "15.90" report a price of 15.90.
        if(rentPrice != 0){
            price = rentPrice;
        }else{
            price = otcPrice;
        }

        Bundle bundle = new Bundle();
        bundle.putLong("item_id",ParseNumberUtils.parseLong(vasItemList.get(0).getOfferId(),0));
        bundle.putString("item_name",vasItemList.get(0).getOfferName());
        bundle.putString("currency","MYR");
        bundle.putDouble("price",price);
        bundle.putInt("quantity",vasItemList.get(0).getCounts());
        // The GA purchase event takes its items as an array, here holding one bundle for the first
        // item.
        Bundle[] param = { bundle };

        EventTraceData gaEventTrace = new EventTraceData().initClpTrace();
        // The currency is fixed to MYR, and the transaction id is the external order id from the
        // arguments, which may be null.
        gaEventTrace.setEventName("purchase").addProperty("event_category","Buy Pass - " + vasItemList.get(0).getOfferName())
                .addProperty("event_label",vasItemList.get(0).getOfferName()).addProperty("action","Purchase")
                .addProperty("transaction_id", externalOrderId).addProperty("coupon","NA")
                .addProperty("value",price).addProperty("currency","MYR").addProperty("items",param);
        IWEventTrace.getInstance().gaTrace(gaEventTrace);

        // A second event goes to the other tracker with an empty payment method; its amounts and
        // offer id are parsed as longs, defaulting to 0.
        EventTraceData clpEventTrace = new EventTraceData("ViewPurchaseSuccessPage");
        clpEventTrace.initClpTrace();
        clpEventTrace.addProperty("paymentMethod", "");
        clpEventTrace.addProperty("orderAmount", ParseNumberUtils.parseLong(vasItemList.get(0).getOtcPrice(), 0));
        clpEventTrace.addProperty("offerId", ParseNumberUtils.parseLong(vasItemList.get(0).getOfferId(), 0));
        clpEventTrace.addProperty("offerName", vasItemList.get(0).getOfferName());
        clpEventTrace.addProperty("offerNbr", vasItemList.get(0).getOfferNbr());
        clpEventTrace.addProperty("salesPrice", ParseNumberUtils.parseLong(vasItemList.get(0).getRentPrice(), 0));
        IWEventTrace.getInstance().trace(clpEventTrace);
    }

    private void resetLayout(){
        // A true state means the payment succeeded: the button label, list rows, success image and
        // OTT button are set up. A false state shows the failure image and error text instead.
        if(mCommonResultBean.getState()){
            if(isVoucher){
                mBinding.btnType1.setText(IWI18n.getInstance().t("lb_view_voucher"));
            }else{
                mBinding.btnType1.setText(IWI18n.getInstance().t("btn_view_order"));
            }
            mBinding.tvErrorMsg.setVisibility(View.GONE);
            mBinding.llResultInfo.setVisibility(View.VISIBLE);

            BaseBinderAdapter binderAdapter = new BaseBinderAdapter();
            binderAdapter.addItemBinder(PageBaseResultBean.class, new PageBaseResultBinder());
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            mBinding.rvList.setLayoutManager(layoutManager);
            mBinding.rvList.setAdapter(binderAdapter);


            // Each entry of the result map becomes one label/value row, in the map's own key
            // iteration order.
            Map<String,String> items = mCommonResultBean.getItemList();
            Set<String> keys = items.keySet();
            List<PageBaseResultBean> data = new ArrayList<>();
            for(String key: keys){
                PageBaseResultBean pageBaseResultBean = new PageBaseResultBean(key, items.get(key));
                data.add(pageBaseResultBean);
            }

            // When present, the order number is added last as a copyable row in normal style.
            if(!TextUtils.isEmpty(orderNumber)){
                PageBaseResultBean orderNumberBean = new PageBaseResultBean(IWI18n.getInstance().t("lb_order_number", "Order Number"), orderNumber);
                orderNumberBean.setCopy(true);
                orderNumberBean.setStyleNormal(true);
                data.add(orderNumberBean);
            }
            binderAdapter.setList(data);

            mBinding.successImg.setBackgroundResource(R.drawable.wgtpage_ic_tips_successfully);
            // The OTT package button appears if any item has AlaOttFlag "Y"; the loop stops at the
            // first match.
            if (vasItemList != null && !vasItemList.isEmpty()) {
                for(int i = 0; i < vasItemList.size(); i++){
                    if(TextUtils.equals("Y", vasItemList.get(i).getAlaOttFlag())){
                        mBinding.btnType5.setVisibility(View.VISIBLE);
                        break;
                    }
                }
            }



        }else{
            mBinding.successImg.setBackgroundResource(R.drawable.wgtpage_ic_diy_order_fail);
            mBinding.tvErrorMsg.setVisibility(View.VISIBLE);
            mBinding.llResultInfo.setVisibility(View.GONE);
            // On failure the home button is hidden along with the result list, and only the error
            // message is shown.
            mBinding.btnType2.setVisibility(View.GONE);

            mBinding.tvErrorMsg.setText(mCommonResultBean.getErrorMsg());
        }
    }

    @Override
    public void initViewModel() {

    }

    @Override
    public void initListener() {
        // Voucher purchases open the voucher page; other purchases open either the custom order
        // page or the web order list.
        mBinding.btnType1.setOnClickListener(v -> {
            if(isVoucher){
                RouterUtils.jumpToFragmentPage(getContext(), "/clp_voucher/index");
            }else{
                // Without a custom URL, the order page is the web base URL plus the global order
                // path, opened after jumping home. If the global config lacks that path, nothing
                // opens and the activity only finishes.
                if(TextUtils.isEmpty(myOrderCustomizedUrl)){
                    if(globalBean!= null && !TextUtils.isEmpty(globalBean.getMyOrderAppUrl())){
                        String myOrderUrl = AppEnvConfigManager.getInstance().getEcareWebScBaseUrl()+ globalBean.getMyOrderAppUrl();
                        //返回首页
                        RouterUtils.jumpToFragmentPage(mActivity, "/clp_app/home");
                        //打开我的订单页面
                        RouterUtils.jumpPageByUrl(getContext(), 3, myOrderUrl);
                        //关闭当前Activity
                        mActivity.finish();
                    }
                }else{
                    RouterUtils.jumpToFragmentPage(getContext(), myOrderCustomizedUrl);
                }
            }

            // Runs on every path, so the activity closes even when no page was opened.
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

        // The finish event is posted before going back so other pages listening on EventBus can
        // close too.
        mBinding.btnType4.setOnClickListener(v -> {
            EventBus.getDefault().post(new PageBaseFinishEvent());
            getActivity().onBackPressed();
        });

        mBinding.btnType5.setOnClickListener(v -> {
            RouterUtils.jumpPageByUrl(getContext(), 1, "/clp_ott_package/index");
            getActivity().finish();
        });
    }

    @Override
    public void initLiveDataObserve() {

    }

    @Override
    public void initData() {
        // loadConfig fills the inherited properties object that is read below for the custom order
        // URL.
        loadConfig(R.raw.paymentkit_config);
        // Reads the global config again here rather than the globalBean field set in initView.
        // When the flag is true, the group with the view-order button shows.
        if(IWProperty.t("global", GlobalBean.class).isShowSuccessPageViewOrder()){
            mBinding.llShowOrder.setVisibility(View.VISIBLE);
            mBinding.llNotShowOrder.setVisibility(View.GONE);
        }else{
            mBinding.llShowOrder.setVisibility(View.GONE);
            mBinding.llNotShowOrder.setVisibility(View.VISIBLE);
        }

        // An empty default makes the first button fall back to the web order path from the global
        // config.
        myOrderCustomizedUrl = properties.getProperty("myOrderCustomizedUrl", "");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 屏蔽返回键
        if(keyCode == KeyEvent.KEYCODE_BACK){
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
