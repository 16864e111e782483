/*
 * Shows the success page after members are added to a family plan: one result row per new line
 * with its account number, a total fee row, an optional receipt view and navigation buttons.
 * initLocalData takes the member list, total charge, receipt id and receipt flag from the
 * RouterParams argument. initView and resetLayout then build the rows from these values, so
 * memberList must be present before the layout is reset. initData loads the module config, which
 * supplies the custom order address that the View My Order button reads when tapped, and chooses
 * which of the two button groups is visible. The hardware back key is consumed, so the page can
 * only be left through its buttons.
 */
package com.selvizo.familyplan.fragment;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.selvizo.basemodule.manager.AppConfigManager;
import com.selvizo.basemodule.manager.AppEnvConfigManager;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.IWShapeDrawableUtil;
import com.selvizo.basemodule.widgets.currencysymbol.model.CurrencySymbolManager;
import com.selvizo.familyplan.R;
import com.selvizo.familyplan.databinding.FragmentFamilyPlanAddMemberSuccessBinding;
import com.selvizo.pagebase.base.fragment.PageBaseVmTitleBaseFragment;
import com.selvizo.pagebase.bean.PageBaseResultBean;
import com.selvizo.pagebase.binder.PageBaseResultBinder;
import com.selvizo.pagebase.event.PageBaseFinishEvent;
import com.selvizo.repository.common.entity.request.DownLoadReceiptReq;
import com.selvizo.repository.subs.entity.response.AddMemberListResp;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.GlobalBean;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.service.theme.IWToken;
import com.selvizo.widgetbusiness.viewreceipt.IWViewReceiptView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 购买支付成功页
 */
public class FamilyPlanAddMemberSuccessFragment extends PageBaseVmTitleBaseFragment<FragmentFamilyPlanAddMemberSuccessBinding> {

    private FragmentFamilyPlanAddMemberSuccessBinding mBinding;
    private ArrayList<AddMemberListResp.SubsListBean> memberList;
    private String displayTotalCharge;
    private String viewReceiptId;
    private Boolean showViewReceipt = false;
    private GlobalBean globalBean;
    private String myOrderCustomizedUrl;

    @Override
    public int bindLayout() {
        return R.layout.fragment_family_plan_add_member_success;
    }

    @Override
    public void initLocalData() {
        // Each level is null-checked; a missing showViewReceipt entry becomes false, so initView
        // can test the flag directly.
        if (getArguments() != null) {
            params = (RouterParams) getArguments().getSerializable("params");
            if (params != null) {
                if (params.getParamsObj() != null) {
                    HashMap<String, Object> paramsObj = params.getParamsObj();
                    // These casts are unchecked, so the routing page must store the values under
                    // these exact keys with these types.
                    memberList = (ArrayList<AddMemberListResp.SubsListBean>) paramsObj.get("selectMemberList");
                    displayTotalCharge = (String) paramsObj.get("displayTotalCharge");
                    viewReceiptId = (String) paramsObj.get("viewReceiptId");
                    showViewReceipt = (Boolean) paramsObj.get("showViewReceipt");
                    showViewReceipt = showViewReceipt == null ? false : showViewReceipt;
                }
            }
        }
    }

    @Override
    public void initViewModel() {

    }

    @Override
    public void initView() {
        globalBean = IWProperty.t("global", GlobalBean.class);

        mBinding = getBinding();
        resetLayout();
        traceViewBuyPassesPage();
        // The flag sets visibility first, but an empty receipt id then hides the view anyway, so
        // the receipt shows only when the flag is true and the id is non-empty.
        if (showViewReceipt) {
            mBinding.iWViewReceiptView.setVisibility(View.VISIBLE);
        } else {
            mBinding.iWViewReceiptView.setVisibility(View.GONE);
        }

        if (StringUtils.isEmpty(viewReceiptId)) {
            mBinding.iWViewReceiptView.setVisibility(View.GONE);
        } else {
            // The request carries the receipt id as the transaction serial number; a loading
            // indicator appears when the receipt is tapped and is cleared when the download
            // reports done, whatever the value of isDone.
            DownLoadReceiptReq req = new DownLoadReceiptReq();
            req.setTransSN(viewReceiptId);
            req.setTransType("A");
            mBinding.iWViewReceiptView.setReceiptReq(req);
            mBinding.iWViewReceiptView.setOnViewReceiptClickListener(new IWViewReceiptView.OnViewReceiptClickListener() {
                @Override
                public void onViewReceiptClick() {
                    showLoading();
                }

                @Override
                public void onViewReceiptDownLoadDone(boolean isDone) {
                    dismissLoading();
                }
            });
        }
    }

    private void traceViewBuyPassesPage() {
    }

    private void resetLayout() {
        mBinding.btnType1.setText(IWI18n.getInstance().t("btn_view_order", "View My Order"));
        mBinding.tvErrorMsg.setVisibility(View.GONE);
        mBinding.llResultInfo.setVisibility(View.VISIBLE);
        mBinding.llResultInfo.setBackground(IWShapeDrawableUtil.getRectAngleShapeDrawable(IWToken.tColor("ref-global-bg-color-primary", "#FFEFE6"), SizeUtils.dp2px(12)));

        BaseBinderAdapter adapter = new BaseBinderAdapter();
        adapter.addItemBinder(PageBaseResultBean.class, new PageBaseResultBinder());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mBinding.rvList.setLayoutManager(layoutManager);
        mBinding.rvList.setAdapter(adapter);
        ArrayList<PageBaseResultBean> list = new ArrayList<>();
        // memberList is read without a null check, so the route arguments must include
        // selectMemberList.
        for (int i = 0; i < memberList.size(); i++) {
            AddMemberListResp.SubsListBean subsListBean = memberList.get(i);
            list.add(new PageBaseResultBean(IWI18n.getInstance().t("lb_new_member", "Supplementary Line") + " " + (i + 1), subsListBean.getAccNbr()));
        }
        list.add(new PageBaseResultBean(IWI18n.getInstance().t("lb_total_fee", "Total Fee"), CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol() + displayTotalCharge));
        adapter.setList(list);
    }

    /**
     * Reads from the binding, so it only works after initView has set mBinding.
     */
    @Override
    public String getNavTitle() {
        return mBinding.tvResultState.getText().toString();
    }

    @Override
    public void initListener() {
        // With no custom address, the button opens the home route and then the order web page,
        // built from the web base URL and the global myOrderAppUrl; if the global address is also
        // empty, nothing opens. In every case the activity is finished afterwards.
        mBinding.btnType1.setOnClickListener(view -> {
            if (TextUtils.isEmpty(myOrderCustomizedUrl)) {
                if (globalBean != null && !TextUtils.isEmpty(globalBean.getMyOrderAppUrl())) {
                    //跳转老的myorder
                    String myOrderAppRefreshUrlJumpUrl = AppEnvConfigManager.getInstance().getEcareWebScBaseUrl() + globalBean.getMyOrderAppUrl();
                    RouterUtils.jumpToFragmentPage(mActivity, "/clp_app/home");
                    RouterUtils.jumpPageByUrl(getContext(), 3, myOrderAppRefreshUrlJumpUrl);
                    mActivity.finish();
                }
            } else {
                //跳转配置的我的订单自定义地址
                RouterUtils.jumpToFragmentPage(getContext(), myOrderCustomizedUrl);
            }
            getActivity().finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // Buttons 2 and 3 behave the same way: each opens the configured home page and finishes
        // the activity.
        mBinding.btnType2.setOnClickListener(view -> {
            //回到首页
            RouterUtils.jumpToActivity(getActivity(), AppConfigManager.getInstance().getClpHomePageUrl());
            getActivity().finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.btnType3.setOnClickListener(view -> {
            //回到首页
            RouterUtils.jumpToActivity(getActivity(), AppConfigManager.getInstance().getClpHomePageUrl());
            getActivity().finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // Posts a PageBaseFinishEvent on the default EventBus, then calls the activity's
        // onBackPressed.
        mBinding.btnType4.setOnClickListener(view -> {
            EventBus.getDefault().post(new PageBaseFinishEvent());
            getActivity().onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    public void initData() {
        // The config must be loaded before properties is read below; if the myOrderCustomizedUrl
        // key is absent, the value is an empty string and the order button falls back to the
        // global order address.
        loadConfig(R.raw.familyplan_config);
        // The order section is shown or hidden according to the global config.
        if (IWProperty.t("global", GlobalBean.class).isShowSuccessPageViewOrder()) {
            //显示我的订单按钮
            mBinding.llShowOrder.setVisibility(View.VISIBLE);
            mBinding.llNotShowOrder.setVisibility(View.GONE);
        } else {
            mBinding.llShowOrder.setVisibility(View.GONE);
            mBinding.llNotShowOrder.setVisibility(View.VISIBLE);
        }
        //支付成功 如果有配置我的订单自定义地址
        myOrderCustomizedUrl = properties.getProperty("myOrderCustomizedUrl", "");
    }

    @Override
    public void initLiveDataObserve() {

    }

    /**
     * 物理返回键，拦截不处理
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
