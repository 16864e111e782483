/*
 * Shows a payment-success summary built from the router arguments. A BillPaymentResp and a
 * transactionId are read from the params object map and fill the order number, date, account
 * number and amount. If the map carries a paymentAmount, that amount and serviceNumber override
 * the response values and the order and date rows are hidden. A non-empty transactionId also sets
 * up the receipt view. One button posts a go-home event and opens the home page; the other opens
 * the payment history page and closes this screen.
 */
package com.selvizo.mybillv2kit.fragment;

import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.manager.AppConfigManager;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.mybillv2kit.R;
import com.selvizo.mybillv2kit.databinding.WgtpageFragmentPaymentSuccessBinding;
import com.selvizo.pagebase.base.fragment.PageBaseVmBaseFragment;
import com.selvizo.pagebase.utils.PageBaseStringUtils;
import com.selvizo.repository.billing.payment.entity.response.BillPaymentResp;
import com.selvizo.repository.common.entity.request.DownLoadReceiptReq;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.utils.PropertyDateUtils;
import com.selvizo.widgetbusiness.viewreceipt.IWViewReceiptView;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class MyBillV2PaymentSuccessFragment extends PageBaseVmBaseFragment<WgtpageFragmentPaymentSuccessBinding> {

    RouterParams params;
    private String transactionId;
    private BillPaymentResp billPaymentResp;

    @Override
    public void initLocalData() {
        isHasNav = false;
        if (null != getArguments()) {
            params = (RouterParams) getArguments().getSerializable("params");
            HashMap<String, Object> hashMap = params.getParamsObj();
            if (hashMap != null) {
                // Both values stay null when the params object map is missing. A missing key in
                // the map also gives null.
                billPaymentResp = (BillPaymentResp) hashMap.get("BillPaymentResp");
                transactionId = (String) hashMap.get("transactionId");
            }

        }
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    public int bindLayout() {
        return R.layout.wgtpage_fragment_payment_success;
    }

    @Override
    public void initView() {
        mBinding.tvSuccess.setText(IWI18n.getInstance().t("lb_payment_successfully"));
        mBinding.tvServiceNumberTitle.setText(IWI18n.getInstance().t("lb_service_number"));
        mBinding.btnContinue.setText(IWI18n.getInstance().t("btn_check_my_record"));
        mBinding.btnGoHome.setOnClickListener(v -> {
            // The go-home event is posted before the jump to the configured home page URL.
            EventBus.getDefault().post(new EventMessage("EVENT_GO_BACK_HOME", null));
            RouterUtils.jumpToActivity(getActivity(), AppConfigManager.getInstance().getClpHomePageUrl());
        });

        //返回我的缴费记录
        mBinding.btnContinue.setOnClickListener(v -> {
            // The params map is empty, so the history page receives no fromType. Its app bar
            // therefore depends only on the subscriber's paid flag.
            RouterParams params = new RouterParams();
            HashMap<String, String> map = new HashMap<>();
            params.setParams(map);
            RouterUtils.jumpToFragmentPage(mActivity,
                    "/clp_paymentv2/history",
                    params);
            // Finishing after the jump removes this screen, so going back from history does not
            // return to the success page.
            mActivity.finish();
        });
        if (null != billPaymentResp) {
            // The response's transaction id is used only when no transactionId was passed;
            // otherwise the block below writes the passed one.
            if (StringUtils.isEmpty(transactionId)) {
                mBinding.transactionId.setText(billPaymentResp.getTransactionId());
            }
            mBinding.paymentDate.setText(PropertyDateUtils.getStringByEcarePropertyFormat(billPaymentResp.getPaymentDate()));
            // The account number comes from the logged-in user's phone, not from the response, and
            // may be replaced below.
            mBinding.accountNumber.setText(CEEUserInfoManage.getInstance().getPhone());
            mBinding.paymentAmount.setValue(billPaymentResp.getPaymentAmountDisplay());
        }
        // Runs after the response block. When the map carries an amount, its service number and
        // amount replace the values set from the response, and the order number and date rows are
        // hidden. A missing serviceNumber is shown as an empty string.
        HashMap<String, Object> hashMap = params.getParamsObj();
        if (hashMap != null && hashMap.containsKey("paymentAmount")) {
            mBinding.llOrderNumber.setVisibility(View.GONE);
            mBinding.llPaymentDate.setVisibility(View.GONE);
            mBinding.accountNumber.setText(PageBaseStringUtils.segmentationString(hashMap.get("serviceNumber") != null ? hashMap.get("serviceNumber") + "" : "", 3));
            mBinding.paymentAmount.setValue(String.valueOf(hashMap.get("paymentAmount")));

        }

        // A null or empty transactionId hides the receipt view. Otherwise a receipt request is
        // built with trans type "D" and the user's account number. Clicking the view shows
        // loading, and loading is dismissed when the download finishes, whether it succeeded or
        // failed.
        if (StringUtils.isEmpty(transactionId)) {
            mBinding.iWViewReceiptView.setVisibility(View.GONE);
        } else {
            mBinding.transactionId.setText(transactionId);
            DownLoadReceiptReq req = new DownLoadReceiptReq();
            req.setTransSN(transactionId);
            req.setTransType("D");
            req.setAccNbr(CEEUserInfoManage.getInstance().getAccNbr());
            mBinding.iWViewReceiptView.setReceiptReq(req);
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

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initViewModel() {

    }

    @Override
    public void initLiveDataObserve() {

    }

    @Override
    public String getNavTitle() {
        // Reads the success label text that initView sets from the i18n key
        // "lb_payment_successfully".
        return mBinding.tvSuccess.getText().toString();
    }
}
