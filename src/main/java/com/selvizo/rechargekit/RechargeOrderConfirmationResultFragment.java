/*
 * Shows the outcome of a recharge order using values passed in the "params" router argument.
 * initLocalData copies the result bean, transaction id, service number, previous route and add-on
 * payment info into fields. initView, resetLayout and initListener then read those fields, so they
 * rely on initLocalData having run first. A success result lists its detail rows in a
 * RecyclerView, while a failure shows the error text instead. A receipt button appears only when
 * it was requested and a transaction id exists. The primary button either resumes the add-on
 * payment flow or closes the page after posting a balance-refresh event, and the secondary button
 * returns home.
 */
package com.selvizo.rechargekit;

import android.graphics.drawable.GradientDrawable;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.pagebase.base.fragment.PageBaseVmBaseFragment;
import com.selvizo.pagebase.bean.PageBaseCommonResultBean;
import com.selvizo.pagebase.bean.PageBaseResultBean;
import com.selvizo.pagebase.binder.PageBaseResultBinder;
import com.selvizo.rechargekit.databinding.PagekitRechargeFragmentOrderConfirmationResultBinding;
import com.selvizo.repository.common.entity.request.DownLoadReceiptReq;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.IWDrawable;
import com.selvizo.service.theme.IWToken;
import com.selvizo.widgetbusiness.viewreceipt.IWViewReceiptView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

public class RechargeOrderConfirmationResultFragment extends PageBaseVmBaseFragment<PagekitRechargeFragmentOrderConfirmationResultBinding> {

    /**
     * Result to display; if it is still null after argument parsing, the hosting activity is
     * finished.
     */
    private PageBaseCommonResultBean mCommonResultBean;
    /**
     * Router params passed on to the add-on confirm page when the user chooses to continue paying.
     */
    private RouterParams addOnOrderConfirmationInfo;

    private Boolean showViewReceipt= false;                       //是否展示 View Receipt
    private String transactionId;
    private String serviceNumber;
    /**
     * Route the user came from; compared with ADD_ON_CONFIRM_PATH to pick both the primary
     * button's label and its click action.
     */
    private String previousRouter;

    /**
     * Previous-route value that switches the page into continue-to-pay mode.
     */
    public static final String ADD_ON_CONFIRM_PATH = "/clp_purchase/confirm";

    @Override
    public void initViewModel() {

    }

    @Override
    public int bindLayout() {
        return R.layout.pagekit_recharge_fragment_order_confirmation_result;
    }

    @Override
    public void initLocalData() {
        // When the arguments or the params map are missing, every field keeps its default, and the
        // null result bean below then closes the activity.
        if (getArguments() != null) {
            params = (RouterParams) getArguments().getSerializable("params");
            if (params != null && params.getParamsObj() != null) {
                mCommonResultBean = (PageBaseCommonResultBean) params.getParamsObj().get("commonResultBean");
                transactionId = (String) params.getParamsObj().get("transactionId");

                // A missing key yields null, which is turned into false so that initView can unbox
                // the flag.
                showViewReceipt = (Boolean) params.getParamsObj().get("showViewReceipt");
                if(showViewReceipt==null){
                    showViewReceipt = false;
                }
                serviceNumber =  (String) params.getParamsObj().get("rechargeNbr");
                previousRouter = (String) params.getParamsObj().get("previousPath");
                addOnOrderConfirmationInfo = (RouterParams) params.getParamsObj().get("addOnOrderConfirmationInfo");
            }
        }

        // Without a result there is nothing to show, so the host activity is closed; initView
        // still checks the bean for null.
        if (mCommonResultBean == null) {
            getActivity().finish();
        }

    }

    @Override
    public void initView() {
        mBinding = getBinding();
        // Rounded 16dp background for the result info panel, coloured from a theme token.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(SizeUtils.dp2px(16f));
        gradientDrawable.setColor(IWColorUtil.parseColor(IWToken.t("ref-labelValue-bgColor", "#F5F7FF")));
        mBinding.llResultInfo.setBackground(gradientDrawable);
        if (mCommonResultBean != null) {
            resetLayout();
        }

        // Uses the same route test as the click handler in initListener, so the label and the
        // action stay in step.
        if (ADD_ON_CONFIRM_PATH.equals(previousRouter)) {
            mBinding.btnType3.setText(IWI18n.getInstance().t("btn_continue_to_pay", "Continue to Pay"));
        } else {
            mBinding.btnType3.setText(IWI18n.getInstance().t("btn_continue_top_up", "Continue Top Up"));
        }

        if(showViewReceipt){
            if(StringUtils.isEmpty(transactionId)){
                mBinding.iWViewReceiptView.setVisibility(View.GONE);
            }else {
                mBinding.iWViewReceiptView.setVisibility(View.VISIBLE); //  没有transactionid 没有查看receipt按钮; 有的话显示;
                // The receipt request takes the recharged service number as the account and the
                // transaction id as the serial.
                DownLoadReceiptReq downLoadReceiptReq = new DownLoadReceiptReq();
                downLoadReceiptReq.setAccNbr(serviceNumber);
                downLoadReceiptReq.setTransSN(transactionId);
                downLoadReceiptReq.setTransType("B");
                mBinding.iWViewReceiptView.setReceiptReq(downLoadReceiptReq);
                // The loading indicator shows when the receipt is requested and hides when the
                // download reports done, whether or not it succeeded.
                mBinding.iWViewReceiptView.setOnViewReceiptClickListener(new IWViewReceiptView.OnViewReceiptClickListener() {
                    @Override
                    public void onViewReceiptClick() {
                        showLoading();
                    }

                    @Override
                    public void onViewReceiptDownLoadDone(boolean result) {
                        dismissLoading();
                    }
                });
            }

        }else {
            mBinding.iWViewReceiptView.setVisibility(View.GONE); // 隐藏掉 View Receipt
        }



    }

    /**
     * Fills the header, icon and body from mCommonResultBean and is called only when that bean is
     * non-null. A true state shows the detail list and hides the error text; a false state does
     * the opposite and shows getErrorMsg.
     */
    private void resetLayout() {
        mBinding.tvResultState.setText(mCommonResultBean.getStateTitle());
        if (mCommonResultBean.getState()) {
            mBinding.successImg.setBackground(IWDrawable.getImageDrawable("wgtres_image_success_green"));

            mBinding.tvErrorMsg.setVisibility(View.GONE);
            mBinding.llResultInfo.setVisibility(View.VISIBLE);
            BaseBinderAdapter baseBinderAdapter = new BaseBinderAdapter();
            baseBinderAdapter.addItemBinder(PageBaseResultBean.class, new PageBaseResultBinder());
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
            mBinding.rvList.setLayoutManager(layoutManager);
            mBinding.rvList.setAdapter(baseBinderAdapter);
            // A null detail list leaves the adapter empty.
            if (mCommonResultBean.getPageBaseResultBeans() != null) {
                baseBinderAdapter.setList(mCommonResultBean.getPageBaseResultBeans());
            }
        } else {
            mBinding.successImg.setBackground(IWDrawable.getImageDrawable("wgtres_image_error_red"));
            mBinding.tvErrorMsg.setVisibility(View.VISIBLE);
            mBinding.llResultInfo.setVisibility(View.GONE);

            mBinding.tvErrorMsg.setText(mCommonResultBean.getErrorMsg());
        }
    }

    @Override
    public void initLiveDataObserve() {
    }

    @Override
    public void initListener() {
        mBinding.btnType3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Coming from add-on confirm, the user is sent back there with the saved params.
                // Otherwise EVENT_UPDATE_MY_BALANCE is posted before the activity finishes, so
                // subscribers can refresh the balance.
                if (ADD_ON_CONFIRM_PATH.equals(previousRouter)) {
                    RouterUtils.jumpToFragmentPage(getContext(), ADD_ON_CONFIRM_PATH, addOnOrderConfirmationInfo);
                } else {
                    EventBus.getDefault().post(new EventMessage("EVENT_UPDATE_MY_BALANCE"));
                    getActivity().finish();
                }
                // Click tracking for analytics runs after the navigation call.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        mBinding.btnType2.setOnClickListener(view -> {
            // Posts the go-home event, opens the home route, then finishes this activity.
            EventBus.getDefault().post(new EventMessage("EVENT_GO_BACK_HOME", null));
            RouterUtils.jumpToActivity(mActivity, "/clp_app/home", null);
            getActivity().finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed, so the user leaves only through one of the buttons; all other
        // keys go to the superclass.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initData() {

    }

    @Override
    public String getNavTitle() {
        // Returns whatever resetLayout set as the state title, so it matches the result only after
        // initView has run.
        return mBinding.tvResultState.getText().toString();
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }
}
