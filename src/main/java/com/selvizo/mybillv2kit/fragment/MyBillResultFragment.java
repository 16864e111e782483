/*
 * Shows the outcome of a bill payment from data passed in through router arguments: a list of
 * result rows, an optional receipt download and two buttons that open the home page URL. initView
 * relies on the result bean, transaction id and receipt flag that initLocalData reads. Without a
 * result bean, initLocalData finishes the host activity. The hardware back key is swallowed, so
 * the user leaves through the buttons.
 */
package com.selvizo.mybillv2kit.fragment;

import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.selvizo.basemodule.manager.AppConfigManager;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.IWShapeDrawableUtil;
import com.selvizo.mybillv2kit.R;
import com.selvizo.mybillv2kit.databinding.WgtpageFragmentPaymentResultBinding;
import com.selvizo.pagebase.base.fragment.PageBaseVmBaseFragment;
import com.selvizo.pagebase.bean.PageBaseCommonResultBean;
import com.selvizo.pagebase.bean.PageBaseResultBean;
import com.selvizo.pagebase.binder.PageBaseResultBinder;
import com.selvizo.repository.common.entity.request.DownLoadReceiptReq;
import com.selvizo.service.theme.IWDrawable;
import com.selvizo.service.theme.IWToken;
import com.selvizo.widgetbusiness.viewreceipt.IWViewReceiptView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 账单支付结果页面
 */
public class MyBillResultFragment extends PageBaseVmBaseFragment<WgtpageFragmentPaymentResultBinding> {

    private PageBaseCommonResultBean mCommonResultBean;
    private String transactionId;
    /**
     * Boxed because it is read straight from the params map; a missing entry arrives as null and
     * is reset to false.
     */
    private Boolean showViewReceipt = false;


    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }


    @Override
    public void initLocalData() {
        if (getArguments() != null) {
            params = (RouterParams) getArguments().getSerializable("params");
            if (params != null && params.getParamsObj() != null) {
                mCommonResultBean = (PageBaseCommonResultBean) params.getParamsObj().get("commonResultBean");
                transactionId = (String) params.getParamsObj().get("transactionId");
                showViewReceipt = (Boolean) params.getParamsObj().get("showViewReceipt");
                // Setting it to false keeps the unboxing in initView's if statement from throwing
                // NullPointerException.
                if (showViewReceipt == null) {
                    showViewReceipt = false;
                }
            }
        }
        // Covers missing arguments, missing params and a missing bean alike; finish() only
        // schedules the activity to close, so initView may still run and checks the bean for null
        // itself.
        if (mCommonResultBean == null) {
            getActivity().finish();
        }
    }

    @Override
    public void initView() {
        // The flag sets the first visibility, but an empty transaction id below hides the receipt
        // view anyway, so both are needed for it to show.
        if (showViewReceipt) {
            mBinding.iWViewReceiptView.setVisibility(View.VISIBLE);
        } else {
            mBinding.iWViewReceiptView.setVisibility(View.GONE);
        }

        //成功绿色
        mBinding.successImg.setBackground(IWDrawable.getImageDrawable("wgtres_image_success_green"));

        mBinding.tvErrorMsg.setVisibility(View.GONE);
        // A rounded rectangle with a 12 dp corner radius, filled with the themed primary
        // background colour or the given fallback.
        mBinding.llResultInfo.setBackground(
                IWShapeDrawableUtil.getRectAngleShapeDrawable(
                        IWToken.tColor("ref-global-bg-color-primary", "#FFEFE6"), SizeUtils.dp2px(12))
        );
        BaseBinderAdapter paymentResultAdapter = new BaseBinderAdapter();
        // Each PageBaseResultBean from the result bean becomes one row drawn by
        // PageBaseResultBinder.
        paymentResultAdapter.addItemBinder(PageBaseResultBean.class, new PageBaseResultBinder());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mBinding.rvList.setLayoutManager(linearLayoutManager);
        mBinding.rvList.setAdapter(paymentResultAdapter);

        if (mCommonResultBean != null && mCommonResultBean.getPageBaseResultBeans() != null) {
            paymentResultAdapter.setList(mCommonResultBean.getPageBaseResultBeans());
        }
        if (StringUtils.isEmpty(transactionId)) {
            mBinding.iWViewReceiptView.setVisibility(View.GONE);
        } else {
            // The receipt request names the transaction by its id and a fixed type code, plus the
            // account number held by CEEUserInfoManage.
            DownLoadReceiptReq driReceiptReq = new DownLoadReceiptReq();
            driReceiptReq.setTransSN(transactionId);
            driReceiptReq.setTransType("D");
            driReceiptReq.setAccNbr(CEEUserInfoManage.getInstance().getAccNbr());
            mBinding.iWViewReceiptView.setReceiptReq(driReceiptReq);
            mBinding.iWViewReceiptView.setOnViewReceiptClickListener(new IWViewReceiptView.OnViewReceiptClickListener() {
                @Override
                public void onViewReceiptClick() {
                    // Loading is shown on tap and hidden when the download reports done, whether
                    // or not it succeeded.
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
        mBinding.btnViewBill.setOnClickListener(v -> {
            //跳转clp home 然后去 bill
            //首页Url
            RouterUtils.jumpToActivity(getActivity(), AppConfigManager.getInstance().getClpHomePageUrl());
            RouterUtils.jumpToFragmentPage(getContext(), "/clp_mybillv2/index");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.btnBackHome.setOnClickListener(v -> {
            // Unlike the view-bill button, this one only opens the home page.
            RouterUtils.jumpToActivity(getActivity(), AppConfigManager.getInstance().getClpHomePageUrl());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void initViewModel() {

    }

    @Override
    public void initLiveDataObserve() {

    }

    @Override
    public int bindLayout() {
        return R.layout.wgtpage_fragment_payment_result;
    }

    @Override
    public String getNavTitle() {
        // Returns whatever text the result-state view holds when the base class asks, so mBinding
        // must already be bound.
        return mBinding.tvResultState.getText().toString();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the base handling never runs for it; all other
        // keys go to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
