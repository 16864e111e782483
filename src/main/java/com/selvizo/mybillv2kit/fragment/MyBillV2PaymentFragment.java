/*
 * Shows the account's unpaid bills for a date range taken from the router arguments and lets the
 * user pay them. initLocalData reads the dates, initData asks the view model for unpaid bills, and
 * the unpaid observer fills the amount labels and the list and enables or disables the pay button.
 * The pay button opens a card-selection dialog, then a payment dialog, whose confirm sends the
 * payment request. The payment observer closes that dialog and, on success, routes to a success
 * page and finishes the host activity. billUnPayResp and paymentDialog carry state between these
 * steps.
 */
package com.selvizo.mybillv2kit.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.selvizo.basemodule.manager.AppConfigManager;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.IWObserver;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.mybillv2kit.R;
import com.selvizo.mybillv2kit.adapter.PaymentAdapter;
import com.selvizo.mybillv2kit.databinding.WgtpageFragmentPaymentBinding;
import com.selvizo.mybillv2kit.dialog.PaymentDialog;
import com.selvizo.mybillv2kit.dialog.SelectCardDialog;
import com.selvizo.pagebase.base.fragment.PageBaseVmTitleBaseFragment;
import com.selvizo.repository.billing.bill.entity.request.BillUnPayReq;
import com.selvizo.repository.billing.bill.entity.response.BillUnPayResp;
import com.selvizo.repository.billing.payment.entity.request.BillPaymentReq;
import com.selvizo.repository.billing.payment.entity.response.BillPaymentResp;
import com.selvizo.repository.common.entity.response.CommonResultResp;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.vm.mybillvm.vm.MyBillPayVm;
import com.selvizo.widgetbase.ButtonBackgroundUtil;
import com.selvizo.widgetbase.titlebar.IWTitleBarOption;
import com.selvizo.widgetbase.titlebar.builder.IWTitleBarOptionBuilder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class MyBillV2PaymentFragment extends PageBaseVmTitleBaseFragment<WgtpageFragmentPaymentBinding> {

    private MyBillPayVm myBillPayVm;
    private PaymentDialog paymentDialog;
    /**
     * Starts empty so the adapter can be built in initView before any data arrives; the unpaid
     * observer replaces this reference with the list from the response.
     */
    private List<BillUnPayResp.UnpayBillListDTO> unPayList = new ArrayList<>();
    private PaymentAdapter paymentAdapter;
    /**
     * Both dates stay at their empty defaults unless the router arguments carry a params map, and
     * they are sent unchanged in the unpaid-bill query.
     */
    private String beginDate = "";
    private String endDate = "";
    /**
     * Last unpaid-bill data from a successful response; it stays null until one arrives, and
     * doPayment reads its total from here.
     */
    private BillUnPayResp billUnPayResp;

    /**
     * 获取本地参数方法
     */
    @Override
    public void initLocalData() {
        if (getArguments() != null) {
            params = (RouterParams) getArguments().getSerializable("params");
            HashMap<String, String> paramsMap = params.getParams();
            if (paramsMap != null) {
                // If a key is absent from the map, get returns null, and that null replaces the
                // default and is sent in the request.
                beginDate = paramsMap.get("startTime");
                endDate = paramsMap.get("endTime");
            }
        }
    }

    /**
     * 获取titleBar样式
     */
    @Override
    public IWTitleBarOption getTitleBarOption() {
        return new IWTitleBarOptionBuilder().setTitleBarMiddleTitle(getString(R.string.title_payment)).build();
    }

    /**
     * 设置布局文件 id
     */
    @Override
    public int bindLayout() {
        return R.layout.wgtpage_fragment_payment;
    }

    /**
     * 初始化视图
     */
    @Override
    public void initView() {
        // The adapter gets the initial, empty list; later data is pushed through setList in the
        // unpaid observer.
        paymentAdapter = new PaymentAdapter(R.layout.wgtpage_item_payment, unPayList);

        //初始化recyclerView
        mBinding.rvBill.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.rvBill.setAdapter(paymentAdapter);
        // The background is picked from the enabled state at view creation. The unpaid observer
        // repaints it when it changes the enabled state.
        if(mBinding.btnPay.isEnabled()){
            mBinding.btnPay.setBackground(ButtonBackgroundUtil.getGradientDrawable(48, IWColorUtil.parseColor("#1801e7")));
        } else {
            mBinding.btnPay.setBackground(ButtonBackgroundUtil.getGradientDrawable(48, IWColorUtil.parseColor("#908ef4")));
        }

        paymentAdapter.setOnSelectChangedListener(new PaymentAdapter.OnSelectChangedListener() {
            @Override
            public void onSelectChanged(double select) {
                // Locale.ENGLISH fixes the decimal separator to a dot whatever the device locale,
                // and the pattern always gives two decimals, e.g. 12.5 shows as "12.50" and 3 as
                // "3.00".
                DecimalFormat myformat = (DecimalFormat) NumberFormat.getNumberInstance(Locale.ENGLISH);
                myformat.applyPattern("0.00");
                mBinding.tvPaymentAmount.setText(myformat.format(select));
            }
        });
        mBinding.btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click runs showDialog first and then reports the click to the analytics
                // helper.
                showDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 获取viewModel参数
     */
    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Hands over the current view model field, which is null unless initViewModel has already
        // run.
        return new DataBindingConfig()
                .addVmParam(myBillPayVm);
    }

    /**
     * 初始化viewModel
     */
    @Override
    public void initViewModel() {
        // Fragment scope ties the view model to this fragment, so its LiveData observed in
        // initLiveDataObserve belongs to this page.
        myBillPayVm = getFragmentScopeViewModel(MyBillPayVm.class);
    }

    /**
     * 加载数据
     */
    @Override
    public void initData() {
        getPaymentList();
    }

    /**
     * Get bills
     */
    private void getPaymentList() {
        // Without an account id no request is made and no loading indicator is shown, so the pay
        // button keeps the state chosen in initView.
        if(StringUtils.isEmpty(CEEUserInfoManage.getInstance().getAcctId())){
            return;
        }

        // This loading indicator is dismissed by the unpaid-bill observer when the response
        // arrives.
        showLoading();
        BillUnPayReq billUnPayReq = new BillUnPayReq();
        billUnPayReq.setAcctId(CEEUserInfoManage.getInstance().getAcctId());
        billUnPayReq.setBeginDate(beginDate);
        billUnPayReq.setEndDate(endDate);
        myBillPayVm.queryBillUnPay(billUnPayReq);

    }

    /**
     * 显示弹框
     */
    private void showDialog() {
        //初始化select card dialog
        SelectCardDialog selectCardDialog = new SelectCardDialog(mActivity);
        selectCardDialog.setDialogName(getString(R.string.bank_card));
        // The payment dialog is only created after the card dialog is confirmed and dismissed, so
        // the two dialogs are never shown together.
        selectCardDialog.setOnButtonClickListener(new SelectCardDialog.OnButtonClickListener() {
            @Override
            public void onConfirm() {
                selectCardDialog.dismiss();

                //初始化paymentDialog
                paymentDialog = new PaymentDialog(mActivity);
                paymentDialog.setOnButtonClickListener(new PaymentDialog.OnButtonClickListener() {
                    @Override
                    public void onConfirm(String code) {
                        // The code passed to this callback is not forwarded; doPayment receives
                        // only the dialog.
                        doPayment(paymentDialog);
                    }
                });
                paymentDialog.show();

            }
        });
        selectCardDialog.show();
    }

    private void doPayment(PaymentDialog paymentDialog) {
        // Paired with dismissLoading in the payment observer.
        showLoading();
        BillPaymentReq billPaymentReq = new BillPaymentReq();
        // The amount comes from the total unpaid of the last unpaid-bill response, not from the
        // adapter selection shown in tvPaymentAmount; with no such response the amount is left
        // unset.
        if(billUnPayResp != null){
            billPaymentReq.setPaymentAmount(billUnPayResp.getTotalUnpay());
        }
        billPaymentReq.setAccNbr(CEEUserInfoManage.getInstance().getAccNbr());
        myBillPayVm.queryBillPayment(billPaymentReq);
    }

    /**
     * 监听viewModel返回数据
     */
    @Override
    public void initLiveDataObserve() {
        myBillPayVm.getSendOtpResp().observe(getViewLifecycleOwner(), new IWObserver<BaseResp<CommonResultResp>>() {
            @Override
            public void onIWChanged(BaseResp<CommonResultResp> response) {
                // Every response dismisses the loading indicator, then shows either the success
                // text or the server's message.
                dismissLoading();
                if (response.isSuccess()) {
                    IWToastUtils.showToast(getString(R.string.get_sms_code_successful));
                } else {
                    IWToastUtils.showToast(response.getResultMsg());
                }
            }
        });

        myBillPayVm.getBillPaymentResp().observe(getViewLifecycleOwner(), new IWObserver<BaseResp<BillPaymentResp>>() {
            @Override
            public void onIWChanged(BaseResp<BillPaymentResp> response) {
                dismissLoading();
                // The dialog is closed before the result is checked, so it goes away on both
                // success and failure.
                if((paymentDialog != null) && paymentDialog.isShowing()){
                    paymentDialog.dismiss();
                }

                if (response.isSuccess()) {
                    if (response != null && response.getData() != null) {
                        // The common route opens the success page by its url and gets the payment
                        // data wrapped in a RouterParams under "params"; finishing the activity
                        // afterwards removes this page.
                        Postcard postcard = ARouter.getInstance().build(AppConfigManager.getInstance().getCommonPath()).withString("url", "/clp_paymentv2/success");
                        HashMap<String, Object> paramsMap = new HashMap<>();
                        paramsMap.put("BillPaymentResp", response.getData());
                        RouterParams params = new RouterParams();
                        params.setParamsObj(paramsMap);
                        postcard.withSerializable("params", params);
                        postcard.navigation(getContext());
                        mActivity.finish();
                    }
                } else {
                    IWToastUtils.showToast(response.getResultMsg());
                }
            }
        });

        myBillPayVm.getBillUnPayResp().observe(getViewLifecycleOwner(), new IWObserver<BaseResp<BillUnPayResp>>() {
            @Override
            public void onIWChanged(BaseResp<BillUnPayResp> response) {
                // A successful response with null data only dismisses the loading indicator and
                // leaves labels, list and button unchanged.
                dismissLoading();
                if (response.isSuccess()) {
                    if(response.getData() != null){
                        billUnPayResp = response.getData();
                        //pay amount
                        mBinding.tvBillUnpay.setText(billUnPayResp.getTotalUnpayDisplay());
                        // Both labels start from the display total; a later selection change in
                        // the adapter overwrites tvPaymentAmount with the formatted selected
                        // amount.
                        mBinding.tvPaymentAmount.setText(billUnPayResp.getTotalUnpayDisplay());

                        if(billUnPayResp.getUnpayBillList() != null){
                            // The button is enabled whenever the list is non-null, even if it is
                            // empty; a null list disables it.
                            unPayList = billUnPayResp.getUnpayBillList();
                            paymentAdapter.setList(unPayList);
                            mBinding.btnPay.setEnabled(true);
                            mBinding.btnPay.setBackground(ButtonBackgroundUtil.getGradientDrawable(48, IWColorUtil.parseColor("#1801e7")));
                        } else {
                            mBinding.btnPay.setEnabled(false);
                            mBinding.btnPay.setBackground(ButtonBackgroundUtil.getGradientDrawable(48, IWColorUtil.parseColor("#908ef4")));
                        }
                    }
                } else {
                    // A failed query disables payment and repaints the button in its disabled
                    // colour before showing the server message.
                    mBinding.btnPay.setEnabled(false);
                    mBinding.btnPay.setBackground(ButtonBackgroundUtil.getGradientDrawable(48, IWColorUtil.parseColor("#908ef4")));
                    IWToastUtils.showToast(response.getResultMsg());
                }
            }
        });
    }


    @Override
    public String getNavTitle() {
        // The navigation title is looked up by an i18n key, separate from the title bar text taken
        // from string resources.
        return IWI18n.getInstance().t("lb_bill_payment");
    }
    /**
     * 设置view点击事件
     */
    @Override
    public void initListener() {

    }
}
