/*
 * Shows the result page after a DIY order, listing service number, package details and order
 * number taken from router arguments. initLocalData reads the arguments into fields, and initView
 * builds the list from those fields. initData reads a global flag that picks which button group is
 * shown, and also reads a configured order URL. The buttons either finish the activity and
 * navigate to the order page or home, or post a finish event and go back. The hardware back key is
 * swallowed, so leaving the page only happens through these buttons.
 */
package com.selvizo.diykit.orderconfirmation;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.selvizo.basemodule.manager.AppEnvConfigManager;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.diykit.R;
import com.selvizo.diykit.databinding.DiykitFragmentOrderConfirmationResultBinding;
import com.selvizo.pagebase.base.fragment.PageBaseVmBaseFragment;
import com.selvizo.pagebase.bean.PageBaseResultBean;
import com.selvizo.pagebase.binder.PageBaseResultBinder;
import com.selvizo.pagebase.event.PageBaseFinishEvent;
import com.selvizo.pagebase.utils.PageBaseStringUtils;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.GlobalBean;
import com.selvizo.service.theme.IWProperty;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 成功，失败公共页面
 */
public class DiyOrderConfirmationResultFragment extends PageBaseVmBaseFragment<DiykitFragmentOrderConfirmationResultBinding> {

    private String yourNumber;//服务号码
    private String diyDetails;//服务套餐
    private String orderNumber;//订单号码
    /**
     * Filled from the raw diykit config in initData. An empty string makes the first button fall
     * back to the order URL built from the environment base URL.
     */
    private String myOrderCustomizedUrl;
    /**
     * Copied from the global theme bean in initData, and it decides which of the two button
     * layouts is visible.
     */
    private boolean showViewOrder ;


    /**
     * @return Layout ID
     */
    @Override
    public int bindLayout() {
        return R.layout.diykit_fragment_order_confirmation_result;
    }

    /**
     * 获取路由参数;
     */
    @Override
    public void initLocalData() {
        //路由参数和实体类参数绑定，其他参数可不写
        if (getArguments() != null) {
            // The router parameters arrive serialized under the "params" key. If that key or its
            // map is absent, all three fields stay null and no rows are listed.
            this.params = (RouterParams) getArguments().getSerializable("params");
            if (this.params != null && this.params.getParams() != null) {
                // The cast assumes the map is a HashMap of strings; a map of any other class would
                // throw ClassCastException here.
                HashMap<String, String> hashMap = (HashMap<String, String>) this.params.getParams();
                // A missing key yields null, which resetLayout treats like an empty value and
                // skips that row.
                this.yourNumber = hashMap.get("yourNumber");
                this.diyDetails = hashMap.get("diyDetails");
                this.orderNumber = hashMap.get("orderNumber");

            }
        }
    }

    /**
     * 初始化View
     */
    @Override
    public void initView() {
        // The binding is stored first because resetLayout, the click listeners, initData and
        // getNavTitle all read mBinding.
        mBinding = getBinding();
        resetLayout();
    }

    private void resetLayout() {
        // This page always switches to the info layout and hides the error message.
        mBinding.tvErrorMsg.setVisibility(View.GONE);
        mBinding.llResultInfo.setVisibility(View.VISIBLE);
        // A fresh adapter is created on each call, with PageBaseResultBinder registered for the
        // PageBaseResultBean row type.
        BaseBinderAdapter adapter = new BaseBinderAdapter();
        adapter.addItemBinder(PageBaseResultBean.class, new PageBaseResultBinder());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        mBinding.rvList.setLayoutManager(linearLayoutManager);
        mBinding.rvList.setAdapter(adapter);
        List<PageBaseResultBean> resultList = new ArrayList<>();
        // Rows are added only for non-empty values, in the fixed order service number, details,
        // order number. With only orderNumber set, the list has a single row.
        if (!TextUtils.isEmpty(this.yourNumber)) {
            //Service number 是否要拆开显示
            String num = PageBaseStringUtils.separateStringFollowProperty(yourNumber);
            // The label comes from the i18n key, with the string resource used as fallback. The
            // number is reformatted by PageBaseStringUtils before display.
            resultList.add(new PageBaseResultBean(IWI18n.getInstance().t("lb_service_number", getString(R.string.diykit_service_number)), num));
        }
        if (!TextUtils.isEmpty(diyDetails)) {
            resultList.add(new PageBaseResultBean(IWI18n.getInstance().t("lb_diy_details", getString(R.string.diykit_diy_details)), diyDetails));
        }
        if (!TextUtils.isEmpty(orderNumber)) {
            // Unlike the other rows, this label falls back to a literal English string rather than
            // a resource.
            PageBaseResultBean orderBean = new PageBaseResultBean(IWI18n.getInstance().t("lb_order_number", "Order Number"), orderNumber);
            // Only the order-number row gets the copy and normal-style flags.
            orderBean.setCopy(true);
            orderBean.setStyleNormal(true);
            resultList.add(orderBean);
        }
        // setList replaces whatever data the adapter held.
        adapter.setList(resultList);
    }


    /**
     * 设置监听
     */
    @Override
    public void initListener() {
        // Finishes the hosting activity, then opens the configured order page if one is set.
        // Otherwise it opens the environment base URL plus the order path through jumpPageByUrl
        // with mode 3.
        mBinding.btnType1.setOnClickListener(v -> {

            getActivity().finish();
            if (!TextUtils.isEmpty(myOrderCustomizedUrl)) {
                RouterUtils.jumpToFragmentPage(getContext(), myOrderCustomizedUrl);
            } else {
                String myOrderUrl = AppEnvConfigManager.getInstance().getEcarePromotionBaseUrl() + "/clp/shop/myOrder";
                RouterUtils.jumpPageByUrl(getContext(), 3, myOrderUrl);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });

        // Both this button and btnType3 do the same thing: finish the activity and open the home
        // route.
        mBinding.btnType4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
                RouterUtils.jumpToActivity(getActivity(), "/clp_app/home");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mBinding.btnType3.setOnClickListener(v -> {

            getActivity().finish();
            RouterUtils.jumpToActivity(getActivity(), "/clp_app/home");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });


        mBinding.btnType2.setOnClickListener(v -> {
            // The finish event goes out on the default EventBus before the back press, so
            // subscribers receive it first. onBackPressed is called directly, so it does not pass
            // through this fragment's onKeyDown.
            EventBus.getDefault().post(new PageBaseFinishEvent());
            getActivity().onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });


    }


    /**
     * 初始化LiveData
     */
    @Override
    public void initLiveDataObserve() {

    }

    /**
     * 初始化Model
     */
    @Override
    public void initViewModel() {

    }

    /**
     * 首次加载数据
     */
    @Override
    public void initData() {

        // The raw config is loaded before properties is read at the end of this method.
        loadConfig(R.raw.diykit_config);
        // The global bean is used without a null check, so the "global" property must exist.
        GlobalBean globalBean = IWProperty.t("global", GlobalBean.class);

        showViewOrder = globalBean.isShowSuccessPageViewOrder();

        // Exactly one of the two button containers is visible after this branch.
        if (showViewOrder) {
            mBinding.llShowOrder.setVisibility(View.VISIBLE);
            mBinding.llNotShowOrder.setVisibility(View.GONE);
        } else {
            mBinding.llShowOrder.setVisibility(View.GONE);
            mBinding.llNotShowOrder.setVisibility(View.VISIBLE);
        }
        // Defaults to an empty string, which the first button treats as "not configured".
        myOrderCustomizedUrl = properties.getProperty("myOrderCustomizedUrl", "");

    }


    /**
     * dataBindingConfig
     * @return com.selvizo.basemodule.mvvm.config.DataBindingConfig
     */
    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Returns null, so no data-binding config is supplied.
        return null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so hardware back does nothing on this page.
        if (keyCode == KeyEvent.KEYCODE_BACK)
            return true;
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 返回页面顶部标题
     *
     * @return 页面标题
     */
    @Override
    public String getNavTitle() {
        // The nav title is whatever tvResultState shows, so mBinding must already be set by
        // initView when this is called.
        return mBinding.tvResultState.getText().toString();
    }
}
