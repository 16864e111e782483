/*
 * Shows the outcome of an order, either success or failure, from a PageBaseCommonResultBean passed
 * in the route params under "commonResultBean". initLocalData reads the bean and the string
 * params, and finishes the host activity if no bean arrived. initView stores the binding and
 * renders the result, and initListener wires the two buttons. initListener and getNavTitle
 * dereference mBinding, so they depend on initView having run first. The back key is swallowed, so
 * the page is left through a button, and each button finishes the host activity after its optional
 * navigation.
 */
package com.selvizo.pagebase.common;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.pagebase.R;
import com.selvizo.pagebase.base.fragment.PageBaseVmBaseFragment;
import com.selvizo.pagebase.bean.PageBaseCommonResultBean;
import com.selvizo.pagebase.bean.PageBaseResultBean;
import com.selvizo.pagebase.binder.PageBaseResultBinder;
import com.selvizo.pagebase.databinding.PagebaseOrderConfirmationResultBinding;
import com.selvizo.repository.order.entity.response.VasResp;
import com.selvizo.service.theme.IWDrawable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PageBaseOrderConfirmationResultFragment extends PageBaseVmBaseFragment<PagebaseOrderConfirmationResultBinding> {
    /**
     * Null until initView assigns it from getBinding().
     */
    private PagebaseOrderConfirmationResultBinding mBinding;
    private PageBaseCommonResultBean mCommonResultBean;
    private String phoneNumber, orderNumber, amount, offerId, isSpecial, diyOfferCode;
    /**
     * Stays 0 when the route params carry no "addTime" value.
     */
    private long addTime = 0;
    private VasResp vasResp;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    public int bindLayout() {
        return R.layout.pagebase_order_confirmation_result;
    }

    @Override
    public void initViewModel() {

    }

    @Override
    public void initLocalData() {
        if (getArguments() != null) {
            params = (RouterParams) getArguments().getSerializable("params");
            if (params != null && params.getParamsObj() != null) {
                // The object stored under "commonResultBean" must be a PageBaseCommonResultBean,
                // or this cast throws ClassCastException.
                mCommonResultBean = (PageBaseCommonResultBean) params.getParamsObj().get("commonResultBean");
            }
            if (params != null && params.getParams() != null) {
                HashMap<String, String> map = params.getParams();
                phoneNumber = map.get("phoneNumber");
                orderNumber = map.get("orderNumber");
                amount = map.get("amount");
                offerId = map.get("offerId");
                diyOfferCode = map.get("diyOfferCode");
                isSpecial = map.get("isSpecial");
                String addTimeStr = map.get("addTime");
                // A missing or empty value keeps addTime at 0; "12345" becomes 12345L, and
                // non-numeric text throws NumberFormatException.
                if (!TextUtils.isEmpty(addTimeStr)) {
                    addTime = Long.parseLong(addTimeStr);
                }

            }
        }
        // Without a result bean there is nothing to show, so the host activity is closed, and
        // initView's null check skips the layout.
        if (mCommonResultBean == null) {
            getActivity().finish();
        }
    }

    @Override
    public void initView() {
        mBinding = getBinding();
        if (mCommonResultBean != null) {
            resetLayout();
        }
        // A non-empty diyOfferCode replaces the offerId read from the route params.
        if (!TextUtils.isEmpty(diyOfferCode)) {
            offerId = diyOfferCode;
        }

    }

    @Override
    public void initData() {

    }

    private void resetLayout() {
        // getState() true selects the success layout, and false selects the failure layout in the
        // else branch.
        if (mCommonResultBean.getState()) {
            mBinding.tvResultState.setText(mCommonResultBean.getStateTitle());
            // A resource id of 0 means the bean names no custom image, so the themed green success
            // image is used.
            if (mCommonResultBean.getBackgroundDrawable() != 0) {
                mBinding.successImg.setBackgroundResource(mCommonResultBean.getBackgroundDrawable());
            } else {
                mBinding.successImg.setBackground(IWDrawable.getImageDrawable("wgtres_image_success_green"));
            }
            mBinding.tvErrorMsg.setVisibility(View.GONE);
            mBinding.llResultInfo.setVisibility(View.VISIBLE);

            mBinding.btnType1.setText(mCommonResultBean.getBtn1Msg());
            // Each button is hidden when its label is empty or null, so a bean can offer zero, one
            // or two actions.
            mBinding.btnType1.setVisibility(TextUtils.isEmpty(mCommonResultBean.getBtn1Msg()) ? View.GONE : View.VISIBLE);

            mBinding.btnType2.setText(mCommonResultBean.getBtn2Msg());
            mBinding.btnType2.setVisibility(TextUtils.isEmpty(mCommonResultBean.getBtn2Msg()) ? View.GONE : View.VISIBLE);

            // Each PageBaseResultBean row is rendered by PageBaseResultBinder in a vertical,
            // non-reversed list.
            BaseBinderAdapter baseBinderAdapter = new BaseBinderAdapter();
            baseBinderAdapter.addItemBinder(PageBaseResultBean.class, new PageBaseResultBinder());
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
            mBinding.rvList.setLayoutManager(layoutManager);
            mBinding.rvList.setAdapter(baseBinderAdapter);
            Map<String, String> map = mCommonResultBean.getItemList();
            Set<String> keys = map.keySet();
            List<PageBaseResultBean> list = new ArrayList<>();
            // Each map entry becomes one row of key and value, in the iteration order of the map
            // the bean returns.
            for (String key : keys) {
                list.add(new PageBaseResultBean(key, map.get(key)));
            }
            baseBinderAdapter.setList(list);
        } else {//失败
            // Failure hides the info list and the second button and shows the bean's error message
            // under a fixed failure image; btnType1 keeps whatever visibility the layout gives it.
            mBinding.tvResultState.setText(mCommonResultBean.getStateTitle());
            mBinding.successImg.setBackground(IWDrawable.getImageDrawable("wgtpage_ic_diy_order_fail"));
            mBinding.tvErrorMsg.setVisibility(View.VISIBLE);
            mBinding.llResultInfo.setVisibility(View.GONE);
            mBinding.btnType2.setVisibility(View.GONE);
            mBinding.tvErrorMsg.setText(mCommonResultBean.getErrorMsg());
        }

    }

    @Override
    public void initListener() {
        mBinding.btnType1.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(mCommonResultBean.getBtn1Url())) {
                // Only the exact "/clp_app/home" route opens through jumpToActivity; any other URL
                // goes through jumpPageByUrl with mode 3.
                if (TextUtils.equals("/clp_app/home", mCommonResultBean.getBtn1Url())) {
                    RouterUtils.jumpToActivity(getActivity(), mCommonResultBean.getBtn1Url());
                } else {
                    RouterUtils.jumpPageByUrl(getContext(), 3, mCommonResultBean.getBtn1Url());
                }
            }
            // The host activity is finished even when the button has no URL, so a button without a
            // URL simply closes the page.
            getActivity().finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.btnType2.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(mCommonResultBean.getBtn2Url())) {
                // The second button opens its URL as a fragment page, then closes this page the
                // same way.
                RouterUtils.jumpToFragmentPage(getActivity(), mCommonResultBean.getBtn2Url());
            }
            getActivity().finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    @Override
    public void initLiveDataObserve() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key keeps the user on the result until a button is pressed.
        if (keyCode == event.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public String getNavTitle() {
        // Returns whatever text resetLayout put into the state title, or the layout's default text
        // if no bean was rendered.
        return mBinding.tvResultState.getText().toString();
    }
}
