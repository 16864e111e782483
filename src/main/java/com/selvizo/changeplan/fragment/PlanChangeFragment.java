/*
 * Shows the selected subscription's line status and current plan, lists the plans it can change
 * to, and sends the chosen plan on to a confirmation, account or web page. initData starts the
 * flow: an optional pre-check through SubsVm, then getPageData, which loads the current plan and
 * one plan source. That source is catalog tabs, a bundle member list or a flat plan list. Each
 * reply arrives through a LiveData observer registered in initLiveDataObserve, which fills the
 * adapter, the tab bar and the current plan card. A row tap selects the row and enables Next, and
 * Next or the detail dialog's confirm calls confirm, which may run a server check before
 * goNextPage. The selected tab, the current plan and the config bean are fields shared by these
 * callbacks.
 */
package com.selvizo.changeplan.fragment;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.google.gson.Gson;
import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.manager.AppConfigManager;
import com.selvizo.basemodule.manager.AppEnvConfigManager;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.IWObserver;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.BASE64.BASE64Encoder;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.utils.IWShapeDrawableUtil;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.basemodule.utils.ValidityPeriodUtils;
import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.changeplan.R;
import com.selvizo.changeplan.adapter.PlanChangeAdapter;
import com.selvizo.changeplan.bean.ChangeBundleOfferChooseH5DataBean;
import com.selvizo.changeplan.bean.FamilyPlanParamBean;
import com.selvizo.changeplan.databinding.FragmentPlanChangeNewBinding;
import com.selvizo.changeplan.dialog.CurrentBundleDialog;
import com.selvizo.changeplan.dialog.OperationConfirmationDialog;
import com.selvizo.changeplan.dialog.PlanDetailDialog;
import com.selvizo.clp.tracedata.IWEventTrace;
import com.selvizo.clp.tracedata.model.EventTraceData;
import com.selvizo.pagebase.base.fragment.PageBaseVmBaseFragment;
import com.selvizo.pagebase.emptyview.CommonEmptyView;
import com.selvizo.pagebase.tabLayout.PageBaseTabInfo;
import com.selvizo.pagebase.utils.PageViewShowCountUtils;
import com.selvizo.pagebase.widget.ClpCommonErrorDialog;
import com.selvizo.repository.ceeoffer.entity.request.SalesCatalogListReq;
import com.selvizo.repository.ceeoffer.entity.response.SalesCatalogListResp;
import com.selvizo.repository.order.entity.request.CheckChangePlanReq;
import com.selvizo.repository.subs.entity.request.AvailableChangePlanReq;
import com.selvizo.repository.subs.entity.request.BundleListReq;
import com.selvizo.repository.subs.entity.request.BundleMemberAvailablePlanReq;
import com.selvizo.repository.subs.entity.request.PreCheckReq;
import com.selvizo.repository.subs.entity.request.SubsPlanDetailReq;
import com.selvizo.repository.subs.entity.response.AvailableChangePlanResp;
import com.selvizo.repository.subs.entity.response.BundleListResp;
import com.selvizo.repository.subs.entity.response.PreCheckResp;
import com.selvizo.repository.subs.entity.response.SubsDetail;
import com.selvizo.repository.subs.entity.response.SubsPlanDetailResp;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.module.Module;
import com.selvizo.service.theme.GlobalBean;
import com.selvizo.service.theme.IWDrawable;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.service.theme.IWToken;
import com.selvizo.service.utils.PropertyDateUtils;
import com.selvizo.vm.changeplanvm.vm.ChangePlanVm;
import com.selvizo.vm.myprofilevm.vm.SubsVm;
import com.selvizo.vm.offer.vm.CeeOfferVm;
import com.selvizo.widgetbusiness.propertybean.ChangePlanBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Uses a data-binding layout. The base class supplies mBinding, mActivity, properties, the loading
 * helpers and the init hooks overridden below.
 */
public class PlanChangeFragment extends PageBaseVmBaseFragment<FragmentPlanChangeNewBinding> {

    /**
     * Fragment-scoped view models created in initViewModel. changePlanVm serves the plan lists,
     * plan detail, bundle list and change check, ceeOfferVm serves the sales catalog, and subsVm
     * serves the pre-check.
     */
    private ChangePlanVm changePlanVm;
    private CeeOfferVm ceeOfferVm;
    private SubsVm subsVm;
    /**
     * Holds the plan rows and the selected row index, where -1 means nothing is selected. confirm
     * and goNextPage find the chosen plan through getItem(getSelectIndex()).
     */
    private PlanChangeAdapter adapter;
    /**
     * Reference id from the latest plan list reply. Only processH5OfferSelected passes it on,
     * inside the broadband web params.
     */
    private String addrSurveyReferenceId;
    /**
     * Config read from the changePlan property in initLocalData. Its switches decide the
     * pre-check, the server check, the category, the grade type, whether an account can be chosen
     * and whether an OTC price is shown.
     */
    private ChangePlanBean changePlanBean;
    /**
     * Currently selected subscription, fetched from the subs info service in initView and again in
     * subsEventPreCheck. Most requests take their subsId, prefix and accNbr from it.
     */
    private SubsDetail subsDetail;
    //记录选择的tab下标
    private int currentTabIndex = 0;
    /**
     * Catalog tab in use, set by tab taps and by processTabLayoutClick. It stays null when no tabs
     * were built, so the trace and routing code checks it before reading it.
     */
    private PageBaseTabInfo selectObj;
    /**
     * Current plan taken from the plan detail reply. It supplies currentOfferName to traces and
     * currentPlan to the confirm page params.
     */
    private SubsPlanDetailResp subsPlanDetailResp;

    /**
     * Closes the host activity when a change-plan success event is posted on the bus, so this page
     * does not stay open once the flow finishes on a later page. The event is delivered on the
     * main thread, and other event types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangePlanSuccess(EventMessage eventMessage) {
        if (eventMessage.getEventType().equals("EVENT_CHANGE_PLAN_SUCCESS")) {
            mActivity.finish();
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_plan_change_new;
    }

    @Override
    public void initLocalData() {
        // Read once before the views are set up. getPageData and the one-argument plan query fall
        // back to CX_CHANGE_PLAN when this is null.
        changePlanBean = IWProperty.t("changePlan", ChangePlanBean.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard is needed because EventBus throws when the same subscriber registers twice.
        // onDestroy undoes the registration so the bus drops its reference to this fragment.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Unregisters before the base class teardown, matching the registration made in onCreate.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Entry point of data loading. If the config enables the subscription event pre-check and
     * subsVm exists, it sends a CHANGE_PLAN pre-check and leaves it to the pre-check observer to
     * continue. Otherwise it loads the page at once. If the pre-check is enabled but subsVm is
     * null, neither path runs.
     */
    private void subsEventPreCheck() {
        if (changePlanBean != null && changePlanBean.isSubsEventPreCheck()) {
            if (subsVm != null) {
                // The loading indicator stays up until the pre-check observer calls
                // dismissLoading.
                showLoading();
                // Refetches the selection so prefix and number match the current subscription. The
                // subs id itself comes from the user info manager.
                subsDetail = Module.getSubsInfoService().getSelectionSubs();
                PreCheckReq preCheckReq = new PreCheckReq();
                preCheckReq.setSubsId(CEEUserInfoManage.getInstance().getSubsId());
                preCheckReq.setPrefix(subsDetail.getPrefix());
                preCheckReq.setAccNbr(subsDetail.getAccNbr());
                preCheckReq.setSubsEvent("CHANGE_PLAN");
                preCheckReq.setSubsEventId("329");
                subsVm.preCheck(preCheckReq);
            }
        } else {
            getPageData();
        }
    }

    /**
     * Fills the header card from the selected subscription and sets up the plan list with its
     * empty view. When there is no number, it swaps in a registration guide instead.
     */
    @Override
    public void initView() {
        subsDetail = Module.getSubsInfoService().getSelectionSubs();
        // Runs before initImmersion, which reads the immersionShow entry from properties.
        loadConfig(R.raw.changeplankit_config);
        initImmersion();
        initLineStatus();
        mBinding.tvLineStatus.setText(IWI18n.getInstance().t("lb_line_status", "Line Status"));
        mBinding.tvPlanName.setText(IWI18n.getInstance().t("lb_plan_name", "Plan Name"));
        mBinding.tvActivationDate.setText(IWI18n.getInstance().t("lb_activation_time", "Activation Date"));
        // The activation date is formatted with the app-wide property date format.
        mBinding.tvActivationDateValue.setText(PropertyDateUtils.getStringByEcarePropertyFormat(subsDetail.getActiveDate()));
        mBinding.tvPhoneNumber.setText(subsDetail.getAccNbr());
        mBinding.llEmptyContent.setVisibility(View.GONE);
        // The login name row is shown only when the extension map holds a non-empty login name.
        if (subsDetail.getSubsExtMapDTO() != null && !TextUtils.isEmpty(subsDetail.getSubsExtMapDTO().getLoginName())) {
            mBinding.llLoginName.setVisibility(View.VISIBLE);
            mBinding.tvLoginName.setText(IWI18n.getInstance().t("lb_login_name", "Login Name:"));
            mBinding.tvLoginNameValue.setText(subsDetail.getSubsExtMapDTO().getLoginName());
        } else {
            mBinding.llLoginName.setVisibility(View.GONE);
        }
        adapter = new PlanChangeAdapter();
        // With an empty view enabled, the adapter shows this message whenever its list is empty,
        // such as when a plan query returns no offers. A failed catalog query replaces it with a
        // Not Available view.
        adapter.setUseEmpty(true);
        CommonEmptyView emptyView = new CommonEmptyView(mActivity);
        emptyView.setEmptyInfo(null
                , IWI18n.getInstance().t("lb_no_change_plan_data", "Oops! The supplementary card does not support changing plan for the time being.")
                , IWDrawable.getImageDrawable("wgtres_icon_empty_normal_no_data"));
        adapter.setEmptyView(emptyView.getView());
        // Adds a 16dp gap below every plan card.
        mBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.bottom = ConvertUtils.dp2px(16);
            }
        });
        mBinding.recyclerView.setAdapter(adapter);
        //埋点
        EventTraceData eventTraceData = new EventTraceData().initClpTrace().setEventName("ViewChangePlan");
        // Sends one ViewChangePlan event each time the views are set up.
        IWEventTrace.getInstance().trace(eventTraceData);

        //无号码时展示注册引导
        if (subsDetail == null || TextUtils.isEmpty(subsDetail.getAccNbr())) {
            mBinding.llEmptyContent.setVisibility(View.VISIBLE);
            CommonEmptyView emptyNoNumberView = new CommonEmptyView(mActivity);
            emptyNoNumberView.setEmptyInfo(IWI18n.getInstance().t("lb_no_telco_information", "No Telco Information"),
                    IWI18n.getInstance().t("lb_no_telco_info_notice", "You havn't register telco customer yet, you can click here and register now"),
                    IWDrawable.getImageDrawable("wgtres_icon_empty_normal_no_data"));
            // The button closes this page first and then opens onboarding. It opens a native page
            // when the app config names one, otherwise the web onboarding path from the global
            // theme bean joined to the web base URL. When neither is set, it only closes the page.
            emptyNoNumberView.setBtnOnClick(IWI18n.getInstance().t("btn_get_new_sim"), view -> {
                getActivity().finish();
                GlobalBean globalBean = IWProperty.t("global", GlobalBean.class);
                String onboardingWebUrl = globalBean.getOnboardingWebUrl();
                String onBoarding = AppConfigManager.getInstance().getOnBoarding();
                //原生跳转，web跳转
                if (TextUtils.isEmpty(onBoarding)) {
                    if (!TextUtils.isEmpty(onboardingWebUrl)) {
                        RouterUtils.jumpPageByUrl(getContext(), 3, "", AppEnvConfigManager.getInstance().getEcareWebScBaseUrl() + onboardingWebUrl);
                    }
                } else {
                    RouterUtils.jumpToFragmentPage(getContext(), onBoarding);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            // Clears any earlier content so only one guide view is shown.
            mBinding.llEmptyContent.removeAllViews();
            mBinding.llEmptyContent.addView(emptyNoNumberView.getView());
            mBinding.titleBar.setRightFirstImageVisibility(View.GONE);
            mBinding.bottomLayout.setVisibility(View.GONE);
        }

        // Gives the current family plan card a 12dp rounded background in the theme's primary
        // color, with a fixed fallback color.
        mBinding.llCurrentFamilyPlan.setBackground(IWShapeDrawableUtil.getRectAngleShapeDrawable(IWToken.tColor("ref-global-bg-color-primary", "#FFEFE6"), SizeUtils.dp2px(12)));
    }

    /**
     * Picks the status text from the most specific i18n key that has text, and colors a status dot
     * by state. For state A on a prepaid line it tries lb_subs_state_A_PREPAID, then
     * lb_subs_state_A, then the raw state name. A paid flag other than 0 or 1 leaves the suffix
     * empty, giving keys such as lb_subs_state_A_.
     */
    private void initLineStatus() {
        String paidFlag = subsDetail.getPaidFlag();
        String paidType = "";
        if (TextUtils.equals("0", paidFlag)) {
            paidType = "PREPAID";
        } else if (TextUtils.equals("1", paidFlag)) {
            paidType = "POSTPAID";
        }
        String subsStateKey = "lb_subs_state_" + subsDetail.getState() + "_" + paidType;
        if (TextUtils.isEmpty(IWI18n.getInstance().t(subsStateKey))) {
            String subsState = "lb_subs_state_" + subsDetail.getState();
            if (TextUtils.isEmpty(IWI18n.getInstance().t(subsState))) {
                mBinding.tvLineStatusValue.setText(subsDetail.getStateName());
            } else {
                mBinding.tvLineStatusValue.setText(IWI18n.getInstance().t(subsState));
            }
        } else {
            mBinding.tvLineStatusValue.setText(IWI18n.getInstance().t(subsStateKey));
        }
        // States A, D, E and G each get a 4dp round dot and a matching text color. D and E share
        // the blocked color, and G uses the inactive one. Any other state hides the status value
        // row.
        if (TextUtils.equals("A", subsDetail.getState())) {
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setCornerRadius(SizeUtils.dp2px(25));
            gradientDrawable.setSize(SizeUtils.dp2px(4), SizeUtils.dp2px(4));
            gradientDrawable.setColor(IWToken.tColor("ref-subsInfo-subs-state-color-active", "#1700E8"));
            mBinding.ivLineStatus.setImageDrawable(gradientDrawable);
            mBinding.tvLineStatusValue.setTextColor(IWToken.tColor("ref-subsInfo-subs-state-color-active", "#1700E8"));
        } else if (TextUtils.equals("D", subsDetail.getState())) {
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setCornerRadius(SizeUtils.dp2px(25));
            gradientDrawable.setSize(SizeUtils.dp2px(4), SizeUtils.dp2px(4));
            gradientDrawable.setColor(IWToken.tColor("ref-subsInfo-subs-state-color-blocked", "#D82E00"));
            mBinding.ivLineStatus.setImageDrawable(gradientDrawable);
            mBinding.tvLineStatusValue.setTextColor(IWToken.tColor("ref-subsInfo-subs-state-color-blocked", "#D82E00"));
        } else if (TextUtils.equals("E", subsDetail.getState())) {
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setCornerRadius(SizeUtils.dp2px(25));
            gradientDrawable.setSize(SizeUtils.dp2px(4), SizeUtils.dp2px(4));
            gradientDrawable.setColor(IWToken.tColor("ref-subsInfo-subs-state-color-blocked", "#D82E00"));
            mBinding.ivLineStatus.setImageDrawable(gradientDrawable);
            mBinding.tvLineStatusValue.setTextColor(IWToken.tColor("ref-subsInfo-subs-state-color-blocked", "#D82E00"));
        } else if (TextUtils.equals("G", subsDetail.getState())) {
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setCornerRadius(SizeUtils.dp2px(25));
            gradientDrawable.setSize(SizeUtils.dp2px(4), SizeUtils.dp2px(4));
            gradientDrawable.setColor(IWToken.tColor("ref-subsInfo-subs-state-color-inactive", "#242424"));
            mBinding.ivLineStatus.setImageDrawable(gradientDrawable);
            mBinding.tvLineStatusValue.setTextColor(IWToken.tColor("ref-subsInfo-subs-state-color-inactive", "#242424"));
        } else {
            mBinding.llLineStatusValue.setVisibility(View.GONE);
        }
    }

    /**
     * When immersionShow is the string true, the status bar is transparent with light mode off,
     * and the back icon and title are white on a transparent title bar. Any other value turns
     * light mode on, with a black icon and title on white.
     */
    private void initImmersion() {
        String immersionShow = properties.getProperty("immersionShow");
        boolean needImmersion = TextUtils.equals("true", immersionShow);

        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.titleBar);

        if (needImmersion) {
            BarUtils.setStatusBarLightMode(mActivity, false);
            BarUtils.setStatusBarColor(mActivity, ContextCompat.getColor(mActivity, R.color.transparent));
            mBinding.titleBar.setBackImageViewResource(R.drawable.wgtres_icon_back_white);
            mBinding.titleBar.setMiddleTitleTextColor(ContextCompat.getColor(mActivity, R.color.color_white));
            mBinding.titleBar.setBackgroundColor(Color.TRANSPARENT);
        } else {
            BarUtils.setStatusBarLightMode(mActivity, true);
            BarUtils.setStatusBarColor(mActivity, ContextCompat.getColor(mActivity, R.color.white));
            mBinding.titleBar.setBackImageViewResource(R.drawable.wgtres_icon_back_black);
            mBinding.titleBar.setBackImageViewVisibility(View.VISIBLE);
            mBinding.titleBar.setMiddleTitleTextColor(ContextCompat.getColor(mActivity, R.color.color_black));
            mBinding.titleBar.setBackgroundColor(Color.WHITE);
        }
        // Shown in both modes here. initView hides it again when there is no number, because it
        // calls this method before that check.
        mBinding.titleBar.setRightFirstImageVisibility(View.VISIBLE);
        mBinding.titleBar.setMiddleTitle(IWI18n.getInstance().t("lb_change_plan", "Change Plan"));
    }

    /**
     * Wires row selection, the detail dialogs, Next, the bundle details link, exposure tracking
     * and tab switching. It uses adapter, so initView must have created it first.
     */
    @Override
    public void initListener() {
        mBinding.titleBar.setOnLeftIconClickListener(v -> getActivity().finish());

        // Registers the detail link as a child view so its taps reach the child click listener
        // instead of the row click listener.
        adapter.addChildClickViewIds(R.id.tvDetail);

        // Row tap marks the row selected, redraws the list and enables Next. It then traces
        // ChangePlanEntrance with the tab, the current plan and the new plan's one-off and monthly
        // prices.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            adapter.setSelectIndex(position);
            adapter.notifyDataSetChanged();
            mBinding.btnNext.setEnabled(true);

            EventTraceData traceData = new EventTraceData().initClpTrace().addProperty("category", this.selectObj == null ? "" : this.selectObj.getCatgCode())
                    .addProperty("categoryName", this.selectObj == null ? "" : this.selectObj.getName());
            if (subsPlanDetailResp != null && subsPlanDetailResp.getPlanDetail() != null) {
                traceData.addProperty("currentOfferName", subsPlanDetailResp.getPlanDetail().getOfferName());
            }
            AvailableChangePlanResp.AvailablePlanListDTO selectItem = adapter.getItem(position);
            if (selectItem != null) {
                traceData.addProperty("newOfferName", selectItem.getOfferName());
                // The prices are display strings parsed with 0.0 as the default. So a blank
                // display rent price is traced as monthlyFee 0.0.
                double otcPrice = ParseNumberUtils.parseDouble(selectItem.getDisplayOtcPrice(), 0.0);
                double rentPrice = ParseNumberUtils.parseDouble(selectItem.getDisplayRentPrice(), 0.0);
                traceData.addProperty("amount", otcPrice);
                traceData.addProperty("monthlyFee", rentPrice);
            }
            traceData.setEventName("ChangePlanEntrance");
            IWEventTrace.getInstance().trace(traceData);
        });

        // The detail link opens the plan detail dialog and also selects that row. Confirming in
        // the dialog therefore acts on the same item that Next would use.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if (view.getId() == R.id.tvDetail) {
                AvailableChangePlanResp.AvailablePlanListDTO item = (AvailableChangePlanResp.AvailablePlanListDTO) adapter1.getItem(position);
                PlanDetailDialog planDetailDialog = new PlanDetailDialog(mActivity, item, selectObj);
                // Confirming in the dialog takes the same confirm path as Next, including the
                // optional server check.
                planDetailDialog.setOnConfirmListener(item1 -> confirm());
                EventTraceData eventTraceData = new EventTraceData().initClpTrace()
                        .addProperty("phoneNum", CEEUserInfoManage.getInstance().getAccNbr())
                        .addProperty("email", CEEUserInfoManage.getInstance().getEmail())
                        .addProperty("offerId", item.getOfferId())
                        .addProperty("offerNbr", item.getOfferNbr())
                        .addProperty("offerName", item.getOfferName())
                        .addProperty("salesPrice", item.getOtcPrice())
                        .setEventName("ClickChangeOfferDetailButton");
                if (selectObj != null) {
                    eventTraceData.addProperty("offerCategory", selectObj.getName());
                }
                IWEventTrace.getInstance().trace(eventTraceData);
                planDetailDialog.show();
                adapter.setSelectIndex(position);
                adapter.notifyDataSetChanged();
                mBinding.btnNext.setEnabled(true);
            }
        });

        // Each list load disables Next, and a row tap or detail tap enables it. So confirm
        // normally runs with a row selected.
        mBinding.btnNext.setOnClickListener(v -> {
            confirm();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The current plan's detail link loads the bundle member list, and the bundle list
        // observer shows the result in a dialog.
        mBinding.tvDetail.setOnClickListener(v -> {
            queryBundleList();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        //曝光埋点
        PageViewShowCountUtils.recordViewShow(mBinding.recyclerView, new PageViewShowCountUtils.OnViewShowListener() {
            @Override
            public void onViewShow(int firstIndex, int lastIndex) {
                // Does nothing while the list is empty. Otherwise it emits one ChangeOfferExposure
                // per visible row from firstIndex to lastIndex inclusive, so rows 0 to 2 give
                // three events.
                if (adapter.getData().isEmpty()) {
                    return;
                }
                if (lastIndex > adapter.getData().size()) {
                    return;
                }
                for (int i = firstIndex; i <= lastIndex; i++) {
                    AvailableChangePlanResp.AvailablePlanListDTO item = adapter.getData().get(i);
                    EventTraceData eventTraceData = new EventTraceData().initClpTrace()
                            .addProperty("offerId", item.getOfferId())
                            .addProperty("offerName", item.getOfferName())
                            .addProperty("salesPrice", item.getOtcPrice())
                            .addProperty("offerNbr", item.getOfferNbr())
                            .setEventName("ChangeOfferExposure");
                    IWEventTrace.getInstance().trace(eventTraceData);
                }
            }
        });

        // A tab tap remembers the index so a rebuilt catalog reselects the same tab. It then
        // stores the tab and reloads the plans for it.
        mBinding.tabLayout.setItemClickListener((tabInfo, i) -> {
            currentTabIndex = i;
            selectObj = (PageBaseTabInfo) tabInfo;
            processTabLayoutClick(i);
        });

        mBinding.tabLayout.setTabBinderType("drawable");
    }

    /**
     * Loads the current plan card, then picks the plan source by the parent subs id. A null or 0
     * parent queries the sales catalogs for tabs, a positive one queries the bundle member plans,
     * and a negative one queries the flat plan list for this subs id.
     */
    private void getPageData() {
        querySubsPlanDetail();

        if (subsDetail.getParentSubsId() == null || subsDetail.getParentSubsId() == 0) {
            //调用catalogList接口
            SalesCatalogListReq catalogListReq = new SalesCatalogListReq();
            // Falls back to CX_CHANGE_PLAN when no config bean was loaded. The catalog observer
            // then builds tabs, or falls back to the flat query when the catalog list is empty.
            catalogListReq.setCatgCode(changePlanBean == null ? "CX_CHANGE_PLAN" : changePlanBean.getCatgCode());
            ceeOfferVm.salesCatalogListResp(catalogListReq);
        } else {
            if (subsDetail.getParentSubsId() != null && subsDetail.getParentSubsId() > 0) {
                //是附属卡，调用附属卡的接口
                queryBundleMemberAvailablePlanList();
            } else {
                queryAvailablePlanList(String.valueOf(subsDetail.getSubsId()));
            }
        }
    }

    /**
     * Starts all network loading. Every later step is driven from the observers.
     */
    @Override
    public void initData() {
        subsEventPreCheck();
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig()
                .addVmParam(changePlanVm);
    }

    /**
     * Created here because subsEventPreCheck, getPageData and initLiveDataObserve all dereference
     * these view models.
     */
    @Override
    public void initViewModel() {
        changePlanVm = getFragmentScopeViewModel(ChangePlanVm.class);
        ceeOfferVm = getFragmentScopeViewModel(CeeOfferVm.class);
        subsVm = getFragmentScopeViewModel(SubsVm.class);
    }

    @Override
    public void initLiveDataObserve() {
        //可变更计划列表查询结果
        changePlanVm.getAvailableChangePlanResp().observe(getViewLifecycleOwner(), new IWObserver<BaseResp<AvailableChangePlanResp>>() {
            @Override
            public void onIWChanged(BaseResp<AvailableChangePlanResp> availableChangePlanRespBaseResp) {
                dismissLoading();
                adapter.getData().clear();
                adapter.setSelectIndex(-1);
                adapter.setPageBaseTabInfo(selectObj);
                adapter.notifyDataSetChanged();
                // On failure or missing data the list stays empty, the count and list title are
                // hidden, and the server message is toasted.
                if (availableChangePlanRespBaseResp.isSuccess() && availableChangePlanRespBaseResp.getData() != null) {
                    addrSurveyReferenceId = availableChangePlanRespBaseResp.getData().getAddrSurveyReferenceId();
                    List<AvailableChangePlanResp.AvailablePlanListDTO> availablePlanList = availableChangePlanRespBaseResp.getData().getAvailablePlanList();
                    List<AvailableChangePlanResp.AvailablePlanListDTO> offerList = availableChangePlanRespBaseResp.getData().getOfferList();
                    if (offerList != null && !offerList.isEmpty()) {
                        adapter.setSelectIndex(-1);
                        adapter.setList(offerList);
                    } else if (availablePlanList != null && !availablePlanList.isEmpty()) {
                        adapter.setSelectIndex(-1);
                        adapter.setList(availablePlanList);
                    }
                    if (!adapter.getData().isEmpty()) {
                        // lb_total_count is used as a format string, so with 5 rows it is
                        // formatted with the number 5.
                        String total = IWI18n.getInstance().t("lb_total_count");
                        total = String.format(total, adapter.getData().size());
                        mBinding.tvTotal.setVisibility(View.VISIBLE);
                        mBinding.tvPlanList.setVisibility(View.VISIBLE);
                        mBinding.tvTotal.setText(total);
                        mBinding.btnNext.setEnabled(false);
                    } else {
                        mBinding.tvTotal.setVisibility(View.GONE);
                        mBinding.tvPlanList.setVisibility(View.GONE);
                    }
                } else {
                    mBinding.tvTotal.setVisibility(View.GONE);
                    mBinding.tvPlanList.setVisibility(View.GONE);
                    IWToastUtils.showToast(availableChangePlanRespBaseResp.getResultMsg());
                }
            }
        });

        //当前计划查询结果
        changePlanVm.getSubsPlanDetailResp().observe(getViewLifecycleOwner(), new IWObserver<BaseResp<SubsPlanDetailResp>>() {
            @Override
            public void onIWChanged(BaseResp<SubsPlanDetailResp> subsPlanDetailResp) {
                if (subsPlanDetailResp.isSuccess() && subsPlanDetailResp.getData() != null) {
                    PlanChangeFragment.this.subsPlanDetailResp = subsPlanDetailResp.getData();
                    SubsPlanDetailResp.PlanDetail planDetail = PlanChangeFragment.this.subsPlanDetailResp.getPlanDetail();
                    if (planDetail != null) {
                        mBinding.tvPlanNameValue.setText(planDetail.getOfferName());
                        mBinding.tvCurrentPlanTitle.setText(planDetail.getOfferName());
                        doRentLogic(planDetail, mBinding.textMoney, mBinding.tvUnitType);
                        int priceColor = IWColorUtil.parseColor(IWToken.t("ref-global-offerPrice-color", "#3868FF"));
                        mBinding.textMoney.setUnitTextColor(priceColor);
                        mBinding.textMoney.setPriceTextColor(priceColor);
                    } else {
                        mBinding.llCurrentPlan.setVisibility(View.GONE);
                    }

                    // The bundle details link is shown only when the selected subscription's
                    // primary flag is Y.
                    SubsDetail selectionSubs = Module.getSubsInfoService().getSelectionSubs();
                    String primaryFlag = selectionSubs.getPrimaryFlag();
                    if (TextUtils.equals("Y", primaryFlag)) {
                        mBinding.tvDetail.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.tvDetail.setVisibility(View.GONE);
                    }
                }
            }
        });

        //查询家庭计划成员列表后展示详情弹窗
        changePlanVm.getBundleListResp().observe(this, new IWObserver<BaseResp<BundleListResp>>() {
            @Override
            public void onIWChanged(BaseResp<BundleListResp> bundleListRespBaseResp) {
                dismissLoading();
                if (bundleListRespBaseResp.isSuccess()) {
                    showBundleListDialog(bundleListRespBaseResp.getData());
                } else {
                    IWToastUtils.showToast(bundleListRespBaseResp.getResultMsg());
                }
            }
        });

        // The tab bar is hidden first, so any reply that yields no tabs leaves it hidden. With
        // catalogs present, one tab per catalog is built with its code and interface URL, and the
        // tab at currentTabIndex is selected and loaded. An empty catalog list falls back to the
        // flat plan query, and a failed reply shows a Not Available empty view.
        ceeOfferVm.salesCatalogListResp.observe(PlanChangeFragment.this, new IWObserver<BaseResp<SalesCatalogListResp>>() {
            @Override
            public void onIWChanged(BaseResp<SalesCatalogListResp> salesCatalogListRespBaseResp) {
                mBinding.llTabLayout.setVisibility(View.GONE);
                if (salesCatalogListRespBaseResp != null && salesCatalogListRespBaseResp.isSuccess()) {
                    SalesCatalogListResp data = salesCatalogListRespBaseResp.getData();
                    if (data != null) {
                        List<SalesCatalogListResp.SalesCatalogListDTO> salesCatalogList = data.getSalesCatalogList();
                        if (salesCatalogList != null && !salesCatalogList.isEmpty()) {
                            List<PageBaseTabInfo> itemList = new ArrayList<>();
                            for (int i = 0; i < salesCatalogList.size(); i++) {
                                SalesCatalogListResp.SalesCatalogListDTO salesCatalog = salesCatalogList.get(i);
                                PageBaseTabInfo pageBaseTabInfo = new PageBaseTabInfo();
                                pageBaseTabInfo.setName(salesCatalog.getCatgName());
                                pageBaseTabInfo.setSelected(i == currentTabIndex);
                                pageBaseTabInfo.setCatgCode(salesCatalog.getCatgCode());
                                // The interface URL rides in the tab's transfer object, where
                                // processTabLayoutClick reads it back.
                                pageBaseTabInfo.setTransferObj(salesCatalog.getIntfUrl());
                                itemList.add(pageBaseTabInfo);
                            }
                            mBinding.llTabLayout.setVisibility(View.VISIBLE);
                            mBinding.tabLayout.addData(itemList);
                            mBinding.tabLayout.setSelected(currentTabIndex);
                            // Loads the plans for the selected tab without waiting for a tap.
                            processTabLayoutClick(currentTabIndex);
                        } else {
                            mBinding.llTabLayout.setVisibility(View.GONE);
                            queryAvailablePlanList(String.valueOf(subsDetail.getSubsId()));
                        }
                    }
                } else {
                    CommonEmptyView emptyNoLineView = new CommonEmptyView(mActivity);
                    emptyNoLineView.setEmptyInfo(IWI18n.getInstance().t("lb_not_available", "Not Available"),
                            IWI18n.getInstance().t("lb_check_status_tip_2", "Please check the status or account type of your number."),
                            IWDrawable.getImageDrawable("wgtres_icon_empty_normal_no_data"));
                    // Clears the rows before swapping the empty view so the Not Available message
                    // is what the list shows.
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                    adapter.setEmptyView(emptyNoLineView.getView());
                }
            }
        });
        // Result of the server-side change check started by confirm. Success continues to
        // goNextPage, and failure shows the verification failed dialog.
        changePlanVm.getCheckChangePlanResp().observe(this, new Observer<BaseResp<Void>>() {
            @Override
            public void onChanged(BaseResp<Void> resp) {
                dismissLoading();
                if (resp.isSuccess()) {
                    goNextPage();
                } else {
                    showFailedDialog(resp.getResultMsg());
                }
            }
        });
        // Only a successful reply with operate flag Y continues to getPageData. A refusal, a
        // failed reply or a null reply all open the common pre-check result page, passing the page
        // title and whatever data came back, and then close this activity.
        subsVm.getPreCheckResp().observe(this, new IWObserver<BaseResp<PreCheckResp>>() {
            @Override
            public void onIWChanged(BaseResp<PreCheckResp> resp) {
                dismissLoading();
                if (resp != null) {
                    if (resp.isSuccess()) {
                        //服务为允许时，走正常流程
                        if (TextUtils.equals(resp.getData().getOperateFlag(), "Y")) {
                            getPageData();
                        } else {//服务为不允许时，跳转预校验结果页
                            RouterParams routerParams = new RouterParams();
                            HashMap<String, Object> paramsObj = new HashMap<>();
                            paramsObj.put("preCheckResp", resp.getData());
                            paramsObj.put("pageTitle", IWI18n.getInstance().t("lb_change_plan", "Change Plan"));
                            routerParams.setParamsObj(paramsObj);
                            RouterUtils.jumpToFragmentPage(getContext(), "/common/pre_check_result_index", routerParams);
                            if (getActivity() != null) {
                                getActivity().finish();
                            }
                        }
                    } else {//服务失败时走报错流程
                        RouterParams routerParams = new RouterParams();
                        HashMap<String, Object> paramsObj = new HashMap<>();
                        paramsObj.put("preCheckResp", resp.getData());
                        paramsObj.put("pageTitle", IWI18n.getInstance().t("lb_change_plan", "Change Plan"));
                        routerParams.setParamsObj(paramsObj);
                        RouterUtils.jumpToFragmentPage(getContext(), "/common/pre_check_result_index", routerParams);
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }
                } else {
                    RouterParams routerParams = new RouterParams();
                    HashMap<String, Object> paramsObj = new HashMap<>();
                    paramsObj.put("preCheckResp", null);
                    paramsObj.put("pageTitle", IWI18n.getInstance().t("lb_change_plan", "Change Plan"));
                    routerParams.setParamsObj(paramsObj);
                    RouterUtils.jumpToFragmentPage(getContext(), "/common/pre_check_result_index", routerParams);
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
            }
        });
    }

    /**
     * Shows the server message under a Verification Failed title, or the lb_check_plan_fail_tips
     * text when the message is empty.
     */
    private void showFailedDialog(String msg) {
        ClpCommonErrorDialog clpCommonDialog = new ClpCommonErrorDialog(mActivity);
        clpCommonDialog.setErrorImg(R.drawable.wgtres_image_error_red);
        clpCommonDialog.setErrorTitle(IWI18n.getInstance().t("lb_verification_failed", "Verification Failed"));
        if (TextUtils.isEmpty(msg)) {
            msg = IWI18n.getInstance().t("lb_check_plan_fail_tips");
        }
        clpCommonDialog.setErrorText(msg);
        clpCommonDialog.setButtonContent(IWI18n.getInstance().t("btn_ok"));
        clpCommonDialog.show();
    }

    /**
     * Sets selectObj to the tab at the index, even when that tab is null, and stops if it is null.
     * Otherwise it queries plans for the tab's catalog code. A tab with an interface URL gets the
     * service base URL prepended and uses the three-argument query, which posts to that URL; other
     * tabs use the two-argument query.
     */
    private void processTabLayoutClick(int selectIndex) {
        PageBaseTabInfo tabLayoutItem = mBinding.tabLayout.get(selectIndex);
        selectObj = tabLayoutItem;
        if (tabLayoutItem == null) return;
        String salesCatgCode = tabLayoutItem.getCatgCode();
        // The transfer object is read with toString, and a missing one counts as no URL.
        String intfUrl = tabLayoutItem.getTransferObj() == null ? "" : tabLayoutItem.getTransferObj().toString();
        if (!TextUtils.isEmpty(intfUrl)) {
            String baseUrl = AppEnvConfigManager.getInstance().getEcareServiceBaseUrl();
            intfUrl = baseUrl + intfUrl;
            queryAvailablePlanList(subsDetail.getSubsId() + "", salesCatgCode, intfUrl);
        } else {
            queryAvailablePlanList(subsDetail.getSubsId() + "", salesCatgCode);
        }
    }

    /**
     * Shows the bundle members in a dialog titled Plan Details. Its confirm listener adds no
     * action of its own.
     */
    private void showBundleListDialog(BundleListResp resp) {
        CurrentBundleDialog dialog = new CurrentBundleDialog(getContext(), resp);
        dialog.setTitle(IWI18n.getInstance().t("lb_plan_details", "Plan Details"));
        dialog.setOnConfirmListener(new CurrentBundleDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
            }
        });
        dialog.show();
    }

    /**
     * Sets the current plan's price and unit. With a positive rent price it shows the display rent
     * price and a unit text: /3 followed by the formatted period for a duration of 3, or /
     * followed by the period for a duration of 1 or less. The unit is hidden when the period text
     * is empty. Without rent, it shows the display OTC price only when the config enables it.
     */
    private void doRentLogic(SubsPlanDetailResp.PlanDetail planDetail, CurrencySymbolView textMoney, TextView tvUnitType) {
        //租赁逻辑
        long rentPrice = ParseNumberUtils.parseLong(planDetail.getRentPrice(), 0L);
        if (rentPrice > 0) {
            long rentDuration = ParseNumberUtils.parseLong(planDetail.getRentDuration(), 0L);
            // A missing unit type is set to M before formatting. This writes into the plan detail
            // object itself.
            if (TextUtils.isEmpty(planDetail.getRentUnitType())) {
                planDetail.setRentUnitType("M");
            }
            String validityPeriod = ValidityPeriodUtils.formatValidityPeriod(rentDuration, planDetail.getRentUnitType());
            String unitText;
            if (rentDuration > 1) {
                unitText = "/" + rentDuration + " " + validityPeriod;
            } else {
                unitText = "/" + validityPeriod;
            }
            textMoney.setValue(planDetail.getDisplayRentPrice());
            tvUnitType.setText(unitText);
            tvUnitType.setVisibility(TextUtils.isEmpty(validityPeriod) ? View.GONE : View.VISIBLE);
        } else {
            // Reads the config again instead of using the field, and this local variable shadows
            // changePlanBean.
            ChangePlanBean changePlanBean = IWProperty.t("changePlan", ChangePlanBean.class);
            if (changePlanBean != null && changePlanBean.isShowOtcListPrice()) {
                textMoney.setVisibility(View.VISIBLE);
                textMoney.setValue(planDetail.getDisplayOtcPrice());
            } else {
                textMoney.setVisibility(View.GONE);
            }
            tvUnitType.setVisibility(View.GONE);
        }
    }

    /**
     * Asks for the bundle list of the current selection's parent subscription, sending the parent
     * subs id as a string.
     */
    private void queryBundleList() {
        showLoading();
        SubsDetail subsDetail = Module.getSubsInfoService().getSelectionSubs();
        BundleListReq bundleListReq = new BundleListReq();
        bundleListReq.setSubsId(subsDetail.getParentSubsId() + "");
        changePlanVm.queryBundleList(bundleListReq);
    }

    /**
     * Flat plan query for the given subs id, used when there are no tabs. The category comes from
     * the config with CX_CHANGE_PLAN as fallback, and the grade type is set only when a config
     * bean exists. Page 1 with size 999 asks for the whole list in one call.
     */
    private void queryAvailablePlanList(String subsId2) {
        showLoading();
        AvailableChangePlanReq request = new AvailableChangePlanReq();
        // The subs id arrives as a string and is parsed back to a long with 0 as the default.
        request.setSubsId(ParseNumberUtils.parseLong(subsId2, 0L));
        request.setPrefix(subsDetail.getPrefix());
        request.setAccNbr(subsDetail.getAccNbr());
        request.setCatgCode(changePlanBean == null ? "CX_CHANGE_PLAN" : changePlanBean.getCatgCode());
        if (changePlanBean != null) {
            request.setGradeType(changePlanBean.getGradeType());
        }
        AvailableChangePlanReq.PageInfo pageInfo = new AvailableChangePlanReq.PageInfo();
        pageInfo.setCurrentPage(1L);
        pageInfo.setPageSize(999L);
        request.setPageInfo(pageInfo);
        changePlanVm.queryAvailablePlanList(request);
    }

    /**
     * Tab plan query for a tab without its own interface URL; the category is the tab's catalog
     * code.
     */
    private void queryAvailablePlanList(String subsId2, String salesCatgCode) {
        showLoading();
        AvailableChangePlanReq request = new AvailableChangePlanReq();
        request.setSubsId(ParseNumberUtils.parseLong(subsId2, 0L));
        request.setPrefix(subsDetail.getPrefix());
        request.setAccNbr(subsDetail.getAccNbr());
        request.setCatgCode(salesCatgCode);
        request.setGradeType(changePlanBean.getGradeType());
        AvailableChangePlanReq.PageInfo pageInfo = new AvailableChangePlanReq.PageInfo();
        pageInfo.setCurrentPage(1L);
        pageInfo.setPageSize(999L);
        request.setPageInfo(pageInfo);
        changePlanVm.queryAvailablePlanList(request);
    }

    /**
     * Tab plan query for a tab with its own interface. The catalog code goes into both catgCode
     * and salesCatgCode, and the request is sent to intfUrl, which processTabLayoutClick already
     * prefixed with the service base URL.
     */
    private void queryAvailablePlanList(String subsId2, String salesCatgCode, String intfUrl) {
        showLoading();
        AvailableChangePlanReq request = new AvailableChangePlanReq();
        request.setSubsId(ParseNumberUtils.parseLong(subsId2, 0L));
        request.setPrefix(subsDetail.getPrefix());
        request.setAccNbr(subsDetail.getAccNbr());
        request.setCatgCode(salesCatgCode);
        request.setSalesCatgCode(salesCatgCode);
        request.setGradeType(changePlanBean.getGradeType());
        AvailableChangePlanReq.PageInfo pageInfo = new AvailableChangePlanReq.PageInfo();
        pageInfo.setCurrentPage(1L);
        pageInfo.setPageSize(999L);
        request.setPageInfo(pageInfo);
        changePlanVm.queryAvailablePlanList(intfUrl, request);
    }

    /**
     * Plan query for a bundle member, keyed by the current selection's offer number and parent
     * subs id.
     */
    private void queryBundleMemberAvailablePlanList() {
        showLoading();
        SubsDetail subsDetail = Module.getSubsInfoService().getSelectionSubs();
        BundleMemberAvailablePlanReq bundleMemberAvailablePlanReq = new BundleMemberAvailablePlanReq();
        bundleMemberAvailablePlanReq.setOfferNbr(subsDetail.getOfferNbr());
        bundleMemberAvailablePlanReq.setParentSubsId(subsDetail.getParentSubsId());
        changePlanVm.queryBundleMemberAvailablePlanList(bundleMemberAvailablePlanReq);
    }

    /**
     * Requests the current plan. Its reply fills the current plan card and supplies the
     * currentPlan value later passed to the confirm page. Unlike the list queries, it shows no
     * loading indicator.
     */
    public void querySubsPlanDetail() {
        SubsPlanDetailReq subsPlanDetailReq = new SubsPlanDetailReq(subsDetail.getSubsId());
        subsPlanDetailReq.setSubsId(subsDetail.getSubsId());
        subsPlanDetailReq.setAccNbr(subsDetail.getAccNbr());
        subsPlanDetailReq.setPrefix(subsDetail.getPrefix());
        changePlanVm.queryPlanDetail(subsPlanDetailReq);
    }

    /**
     * Builds the web link for fixed lines. The selected offer number, the reference id and
     * BROADBAND_CHANGE_PLAN are serialised to JSON, Base64-encoded and passed as the params query
     * value on the shop path.
     */
    private void processH5OfferSelected() {
        AvailableChangePlanResp.AvailablePlanListDTO item = adapter.getItem(adapter.getSelectIndex());
        ChangeBundleOfferChooseH5DataBean changeBundleOfferChooseH5DataBean = new ChangeBundleOfferChooseH5DataBean();
        changeBundleOfferChooseH5DataBean.setPlanType("BROADBAND_CHANGE_PLAN");
        changeBundleOfferChooseH5DataBean.setOfferNbr(item.getOfferNbr());
        changeBundleOfferChooseH5DataBean.setAddrSurveyReferenceId(addrSurveyReferenceId);
        String json = new Gson().toJson(changeBundleOfferChooseH5DataBean);
        BASE64Encoder base64Encoder = new BASE64Encoder();
        String encode = base64Encoder.encode(json.getBytes());
        String baseUrl = AppEnvConfigManager.getInstance().getEcareServiceBaseUrl();
        baseUrl = baseUrl + "/clp/shop/fmc/changeBundleOfferChoose";
        baseUrl = baseUrl + "?params=" + encode;
        RouterUtils.jumpPageByUrl(getContext(), 3, baseUrl);
    }

    /**
     * When the config asks for a server check, sends the selected offer's code and number with the
     * subscription's ids and waits for the check observer. Otherwise it goes straight to
     * goNextPage.
     */
    private void confirm() {
        if (changePlanBean.isChangePlanCheck()) {
            // Needs a selected row; Next and the detail link both set one before reaching this
            // point.
            AvailableChangePlanResp.AvailablePlanListDTO item = adapter.getItem(adapter.getSelectIndex());
            CheckChangePlanReq checkChangePlanReq = new CheckChangePlanReq();
            checkChangePlanReq.setAccNbr(subsDetail.getAccNbr());
            checkChangePlanReq.setPrefix(subsDetail.getPrefix());
            checkChangePlanReq.setSubsId(subsDetail.getSubsId());
            checkChangePlanReq.setOfferCode(item.getOfferCode());
            checkChangePlanReq.setOfferNbr(item.getOfferNbr());
            showLoading();
            changePlanVm.checkChangePlan(checkChangePlanReq);
        } else {
            goNextPage();
        }
    }

    /**
     * Routes the selected plan. Lines with fixed flag Y go to the web offer page. Other lines are
     * traced first; a line without a parent on a FAMILY_PLAN tab then gets a confirmation dialog
     * that leads to web onboarding, and every other case builds params for the native confirm or
     * account pages.
     */
    private void goNextPage() {
        AvailableChangePlanResp.AvailablePlanListDTO item = adapter.getItem(adapter.getSelectIndex());
        if (TextUtils.equals("Y", subsDetail.getFixedFlag())) {
            //H5处理逻辑
            processH5OfferSelected();
        } else {
            //埋点
            if (item != null) {
                double rentalPrice = ParseNumberUtils.parseDouble(item.getDisplayRentPrice(), 0.0);
                double otcPrice = ParseNumberUtils.parseDouble(item.getDisplayOtcPrice(), 0.0);
                // The tracked value is the rent price, or the OTC price when the rent price is 0.
                // For example, rent 0.0 and OTC 99.0 track 99.0.
                double value = rentalPrice == 0 ? otcPrice : rentalPrice;
                Bundle bundle = new Bundle();
                if (item.getOfferId() != null) {
                    bundle.putLong("item_id", item.getOfferId());
                }
                if (item.getOfferName() != null) {
                    bundle.putString("item_name", item.getOfferName());
                }
                // The add_to_cart event goes to the GA trace with a single item bundle, quantity 1
                // and the currency fixed to MYR.
                bundle.putString("currency", "MYR");
                bundle.putDouble("price", value);
                bundle.putInt("quantity", 1);
                Bundle[] items = {bundle};

                EventTraceData eventTraceData = new EventTraceData().initClpTrace()
                        .addProperty("event_category", "Change Plan - " + item.getOfferName())
                        .addProperty("event_label", item.getOfferName())
                        .addProperty("action", "Add To Cart")
                        .addProperty("coupon", "NA")
                        .addProperty("value", value)
                        .addProperty("currency", "MYR")
                        .addProperty("items", items)
                        .setEventName("add_to_cart");
                IWEventTrace.getInstance().gaTrace(eventTraceData);

                // A second event, ClickNext, goes to the regular trace with the offer details and
                // the tab name.
                EventTraceData eventTraceData1 = new EventTraceData().initClpTrace()
                        .addProperty("offerId", item.getOfferId())
                        .addProperty("offerName", item.getOfferName())
                        .addProperty("offerNbr", item.getOfferNbr())
                        .addProperty("salesPrice", item.getOtcPrice())
                        .setEventName("ClickNext");
                if (selectObj != null) {
                    eventTraceData1.addProperty("offerCategory", selectObj.getName());
                }
                IWEventTrace.getInstance().trace(eventTraceData1);
            }

            boolean isPrePaymentToPostPayment = false;
            // Only a subscription whose parent subs id is null can take the family plan dialog
            // path.
            if (subsDetail.getParentSubsId() == null) {
                //弹窗
                if (selectObj != null && !TextUtils.isEmpty(selectObj.getCatgCode()) && selectObj.getCatgCode().contains("FAMILY_PLAN")) {
                    OperationConfirmationDialog dialog = new OperationConfirmationDialog(getContext());
                    dialog.setOnConfirmListener(new OperationConfirmationDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // Reads the selection again when the dialog confirms, and does nothing
                            // if it was reset to -1 in the meantime, for example by a list reload.
                            if (adapter.getSelectIndex() != -1) {
                                AvailableChangePlanResp.AvailablePlanListDTO item = adapter.getItem(adapter.getSelectIndex());
                                FamilyPlanParamBean familyPlanParamBean = new FamilyPlanParamBean();
                                familyPlanParamBean.setPrimarySubsId(subsDetail.getSubsId() + "");
                                familyPlanParamBean.setPrimaryAccNbr(subsDetail.getAccNbr());
                                familyPlanParamBean.setBundleOfferNbr(item.getOfferNbr());
                                familyPlanParamBean.setPlanType("CHANGE_PLAN");
                                String json = new Gson().toJson(familyPlanParamBean);
                                BASE64Encoder base64Encoder = new BASE64Encoder();
                                String encode = base64Encoder.encode(json.getBytes());
                                String baseUrl = AppEnvConfigManager.getInstance().getEcareWebScBaseUrl();
                                // The primary subs id, the number and the bundle offer number go
                                // as Base64 JSON in the params query of the onboarding path on the
                                // web base URL.
                                baseUrl = baseUrl + "/clp/shop/onBoarding/notDiy?params=" + encode;
                                RouterUtils.jumpPageByUrl(getContext(), 3, baseUrl);
                            }
                        }
                    });
                    dialog.show();
                    // Returns so the native routing below does not also run.
                    return;
                }
            }
            RouterParams routerParams = new RouterParams();
            HashMap map = new HashMap<>();
            map.put("accNbr", subsDetail.getAccNbr());
            map.put("subsId", String.valueOf(subsDetail.getSubsId()));
            map.put("offerId", String.valueOf(item.getOfferId()));
            map.put("offerCode", item.getOfferCode());
            map.put("offerType", item.getOfferType());
            if (subsPlanDetailResp != null && subsPlanDetailResp.getPlanDetail() != null) {
                map.put("currentPlan", subsPlanDetailResp.getPlanDetail().getOfferName());
            }
            // pricePoint is the display rent price, or the display OTC price when the rent price
            // is empty.
            String pricePoint = item.getDisplayRentPrice();
            if (TextUtils.isEmpty(pricePoint)) {
                pricePoint = item.getDisplayOtcPrice();
            }
            map.put("newPlan", item.getOfferName());
            map.put("price", item.getDisplayOtcPrice());
            map.put("pricePoint", pricePoint);
            map.put("offerNbr", item.getOfferNbr());
            map.put("imageViewUrl", item.getThumbImageUrl());
            map.put("displayOtcPrice", item.getDisplayOtcPrice());
            map.put("rentPrice", item.getRentPrice());
            map.put("rentUnitType", item.getRentUnitType());
            map.put("rentDuration", item.getRentDuration());
            map.put("displayRentPrice", item.getDisplayRentPrice());
            map.put("floorRentPrice", item.getFloorRentPrice());
            map.put("displayFloorRentPrice", item.getDisplayFloorRentPrice());
            String catalogCode = "";
            String catalogName = "";
            if (selectObj != null) {
                catalogCode = selectObj.getCatgCode();
                catalogName = selectObj.getName();
            }
            map.put("catalogCode", catalogCode);
            map.put("catalogName", catalogName);
            String paidFlag = subsDetail.getPaidFlag();
            // A prepaid line (paid flag 0) choosing a postpaid offer (postpaid Y) is routed to an
            // account page before confirmation. It goes to the existing account choice when the
            // config allows that, otherwise to adding a new account.
            if (TextUtils.equals("0", paidFlag) && TextUtils.equals("Y", item.getPostpaid())) {
                isPrePaymentToPostPayment = true;
            }
            // Passed as the string true or false.
            map.put("isPrePaymentToPostPayment", isPrePaymentToPostPayment + "");
            routerParams.setParams(map);
            if (isPrePaymentToPostPayment) {
                if (changePlanBean.isCanSelectAcct()) {
                    //进入账户证件选择页
                    RouterUtils.jumpToFragmentPage(mActivity, "/clp_change_plan/choose_exist_account", routerParams);
                } else {
                    RouterUtils.jumpToFragmentPage(mActivity, "/clp_change_plan/add_new_account", routerParams);
                }
            } else {
                // All other changes go straight to the change plan confirm page.
                RouterUtils.jumpToFragmentPage(mActivity, "/clp_change_plan/confirm", routerParams);
            }
        }
    }

    @Override
    public String getNavTitle() {
        return IWI18n.getInstance().t("lb_change_plan", "Change Plan");
    }

    @Override
    public boolean isNeedMarginTop() {
        return false;
    }
}
