/*
 * Shows the final success or failure page of a loan order from data passed through router
 * arguments. initLocalData reads a RouterParams from the "params" argument, takes the result bean
 * from its object map and copies string values from its string map. If no bean arrives, it
 * finishes the activity. initView relies on those fields and calls resetLayout, which builds
 * either the success layout with a key/value list or the failure layout with an error message. The
 * three buttons go home, go to the loan index or just close, and the back key is swallowed.
 */
package com.selvizo.loankit;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.loankit.databinding.PagekitLoanFragmentOrderConfirmationResultBinding;
import com.selvizo.pagebase.base.fragment.PageBaseVmBaseFragment;
import com.selvizo.pagebase.bean.PageBaseCommonResultBean;
import com.selvizo.pagebase.bean.PageBaseResultBean;
import com.selvizo.pagebase.binder.PageBaseResultBinder;
import com.selvizo.repository.order.entity.response.VasResp;
import com.selvizo.service.theme.IWDrawable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LoanOrderConfirmationResultFragment extends PageBaseVmBaseFragment<PagekitLoanFragmentOrderConfirmationResultBinding> {

    private PageBaseCommonResultBean mCommonResultBean;
    private String phoneNumber, orderNumber, amount, offerId, diyOfferCode, isSpecial;
    /**
     * Stays 0 when the "addTime" value is missing or empty.
     */
    private long addTime = 0;
    private VasResp vasResp;

    @Override
    public int bindLayout() {

        return R.layout.pagekit_loan_fragment_order_confirmation_result;
    }

    @Override
    public void initLocalData() {
        if (getArguments() != null) {
            // Stored in the inherited params field rather than a local variable.
            params = (RouterParams) getArguments().getSerializable("params");
            if(params != null && params.getParamsObj() != null) {
                mCommonResultBean = (PageBaseCommonResultBean) params.getParamsObj().get("commonResultBean");
            }
            if (params != null && params.getParams() != null) {
                HashMap<String, String> mParams = params.getParams();
                phoneNumber = mParams.get("phoneNumber");
                orderNumber = mParams.get("orderNumber");
                amount = mParams.get("amount");
                offerId = mParams.get("offerId");
                diyOfferCode = mParams.get("diyOfferCode");
                isSpecial = mParams.get("isSpecial");
                String addTimeStr = mParams.get("addTime");
                if(!TextUtils.isEmpty(addTimeStr)) {
                    // Long.parseLong throws NumberFormatException on non-numeric text, and nothing
                    // here catches it.
                    addTime = Long.parseLong(addTimeStr);
                }
            }
        }
        // 判断mCommonResultBean是否为空
        if(mCommonResultBean == null) {
            // Without a result bean there is nothing to show, so the host activity closes. The
            // fields stay null, which is why initView checks the bean again.
            getActivity().finish();
        }
    }

    /**
     * 子类初始化View
     */
    @Override
    public void initView() {
        mBinding = getBinding();
        if(mCommonResultBean != null) {
            // Only called with a bean, since resetLayout reads the bean without a null check.
            resetLayout();
        }
        if(!TextUtils.isEmpty(diyOfferCode)) {
            // A non-empty diyOfferCode replaces offerId, e.g. offerId "A1" with diyOfferCode "D2"
            // leaves offerId as "D2".
            offerId = diyOfferCode;
        }
    }

    /**
     * 根据结果状态修改布局
     */
    private void resetLayout() {
        if(mCommonResultBean.getState()) {
            mBinding.tvResultState.setText(mCommonResultBean.getStateTitle());
            // A value of 0 means no custom drawable resource was given, so the built-in success
            // image is used instead.
            if(mCommonResultBean.getBackgroundDrawable() != 0) {
                mBinding.successImg.setBackgroundResource(mCommonResultBean.getBackgroundDrawable());
            } else {
                mBinding.successImg.setBackground(IWDrawable.getImageDrawable("wgtres_image_success_green"));
            }
            mBinding.tvErrorMsg.setVisibility(View.GONE);
            mBinding.llResultInfo.setVisibility(View.VISIBLE);
            mBinding.btnType1.setVisibility(View.VISIBLE); // 回到首页按钮
            mBinding.btnType2.setVisibility(View.VISIBLE);
            // On success the list is shown with buttons 1 and 2, and button 3 (close only) is
            // hidden.
            mBinding.btnType3.setVisibility(View.GONE);
            //填充数据
            BaseBinderAdapter adapter = new BaseBinderAdapter();
            adapter.addItemBinder(PageBaseResultBean.class, new PageBaseResultBinder());
            LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
            mBinding.rvList.setLayoutManager(manager);
            mBinding.rvList.setAdapter(adapter);
            //数据转换
            Map<String, String> itemList = mCommonResultBean.getItemList();
            Set<String> set = itemList.keySet();
            List<PageBaseResultBean> list = new ArrayList<>();
            // Each map entry becomes one row of label and value. Row order follows whatever order
            // the map's key set yields.
            for (String key : set) {
                list.add(new PageBaseResultBean(key, itemList.get(key)));
            }
            adapter.setList(list);
        } else {
            // 失败时修改布局
            mBinding.btnType1.setVisibility(View.VISIBLE);  // 回到首页
            // On failure, button 2 (loan index) is swapped for button 3, which only closes the
            // page.
            mBinding.btnType2.setVisibility(View.GONE);
            mBinding.btnType3.setVisibility(View.VISIBLE);
            mBinding.tvResultState.setText(mCommonResultBean.getStateTitle());
            mBinding.successImg.setBackground(IWDrawable.getImageDrawable("wgtres_image_error_red"));
            mBinding.tvErrorMsg.setVisibility(View.VISIBLE);
            mBinding.llResultInfo.setVisibility(View.GONE);
            // 错误信息赋值
            mBinding.tvErrorMsg.setText(mCommonResultBean.getErrorMsg());
        }
    }

    @Override
    public void initViewModel() {

    }

    @Override
    public void initListener() {
        mBinding.btnType1.setOnClickListener(v -> {
            // Opens the home route and then finishes this activity, so the result page is not left
            // on the back stack.
            RouterUtils.jumpToFragmentPage(getContext(), "/clp_app/home");
            getActivity().finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.btnType2.setOnClickListener(v -> {
            // Returns to the loan entry page through the route constant in LoanRouterConstants.
            RouterUtils.jumpToFragmentPage(getContext(), LoanRouterConstants.loan_prefix_index);
            getActivity().finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.btnType3.setOnClickListener(v -> {
            getActivity().finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void initLiveDataObserve() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 拦截返回按钮，不做任何操作
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the back key, so back does nothing here and the page can
            // only be left through the buttons.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public String getNavTitle() {
        // The navigation title is whatever text resetLayout put in tvResultState.
        return mBinding.tvResultState.getText().toString();
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    public void initData() {
    }
}
