/*
 * Shows a subscriber's broadband line and lets the user pick a replacement plan. When the info
 * card reports a selected subscription, the fragment fills in the current plan name and
 * installation address and asks ChangePlanVm for the available plans. The list observer then
 * resets the selection and disables Next. Picking a row, or opening its detail dialog, stores the
 * index in the adapter and enables Next. Next or the dialog's confirm sends a check request, and a
 * successful check leads to confirm(), which routes to the confirm page with the chosen plan and
 * records analytics. A failed check shows a reused error dialog, and an EVENT_CHANGE_PLAN_SUCCESS
 * message on EventBus closes the activity.
 */
package com.selvizo.changeplan.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.IWObserver;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.changeplan.R;
import com.selvizo.changeplan.adapter.PlanChangeAdapter;
import com.selvizo.changeplan.databinding.FragmentBroadbandPlanChangeBinding;
import com.selvizo.changeplan.dialog.PlanDetailDialog;
import com.selvizo.clp.tracedata.IWEventTrace;
import com.selvizo.clp.tracedata.model.EventTraceData;
import com.selvizo.pagebase.base.fragment.PageBaseVmBaseFragment;
import com.selvizo.pagebase.utils.PageViewShowCountUtils;
import com.selvizo.pagebase.widget.ClpCommonErrorDialog;
import com.selvizo.repository.order.entity.request.CheckChangePlanReq;
import com.selvizo.repository.subs.entity.request.AvailableChangePlanReq;
import com.selvizo.repository.subs.entity.response.AvailableChangePlanResp;
import com.selvizo.repository.subs.entity.response.SubsDetail;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.vm.changeplanvm.vm.ChangePlanVm;
import com.selvizo.widgetbusiness.propertybean.ChangePlanBean;
import com.selvizo.widgetbusiness.subsinfocard.OnPurchaseInfo;
import com.selvizo.widgetbusiness.subsinfocard.SubsInfoCardView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 * changePlan
 **/
public class BroadbandPlanChangeFragment extends PageBaseVmBaseFragment<FragmentBroadbandPlanChangeBinding> {

    /**
     * Holds the plan list and the selected index; checkPlan and confirm read the chosen plan
     * through that index.
     */
    private PlanChangeAdapter adapter;
    private ChangePlanVm changePlanVm;
    /**
     * Themed configuration read in initLocalData; when it is null, queryAvailablePlanList uses the
     * default category and no grade type.
     */
    private ChangePlanBean changePlanBean;
    /**
     * Created on the first failed check by showFailedDialog and reused for every later failure.
     */
    private ClpCommonErrorDialog dialog;

    /**
     * Delivered on the main thread; any other event type is ignored, and a change-plan success
     * closes this whole page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangePlanSuccess(EventMessage eventMessage){
        if (eventMessage.getEventType().equals("EVENT_CHANGE_PLAN_SUCCESS")) {
            mActivity.finish();
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_broadband_plan_change;
    }

    @Override
    public void initLocalData() {
        changePlanBean = IWProperty.t("changePlan", ChangePlanBean.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard prevents a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // Removes the subscription registered in onCreate, so events stop reaching a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void initView() {
        mBinding.subsInfoCardView.setLayoutBg(0);
        mBinding.subsInfoCardView.setTitleText(IWI18n.getInstance().t("lb_broadband_number"));
        BarUtils.addMarginTopEqualStatusBarHeight(getBinding().ivBack);

        adapter = new PlanChangeAdapter();
        mBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Every item gets 16dp of bottom spacing, including the last one.
                outRect.bottom = ConvertUtils.dp2px(16);
            }
        });
        mBinding.recyclerView.setAdapter(adapter);

         /*   ＜CHANGE_PLAN＞
          1. IWEventTrace
          2. event name: ViewChangePlan
         */
        EventTraceData data = new EventTraceData()
                .initClpTrace()
                .setEventName("ViewChangePlan");
        IWEventTrace.getInstance().trace(data);
    }

    @Override
    public void initListener() {
        mBinding.ivBack.setOnClickListener(v -> {
            mActivity.finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.subsInfoCardView.setOnSelectClickListener(new SubsInfoCardView.OnCallBackListener() {
            @Override
            public void onNumberChange(OnPurchaseInfo purchaseInfo) {
                // A null info or missing subscription id ignores the change, leaving the previous
                // list, plan name and address on screen.
                if (purchaseInfo != null && purchaseInfo.getmSubsId() != null) {
                    // The plan query starts before the address is parsed, so the early returns
                    // below do not stop it.
                    queryAvailablePlanList(purchaseInfo.getmSubsId());

                    // 主线信息
                    mBinding.tvMainPlan.setText(purchaseInfo.getOfferName());

                    // 装机地址
                    List<SubsDetail.ProdInstsListDTO> prodInstsList = purchaseInfo.getProdInstsList();
                    // When no address is found, the address view is left empty.
                    mBinding.tvAddress.setText("");
                    if (prodInstsList == null || prodInstsList.isEmpty()) {
                        return;
                    }
                    // Only the first product instance is searched, and the first attribute coded
                    // INSTALLATION_ADDRESS wins.
                    List<SubsDetail.AttrValueListDTO> list = prodInstsList.get(0).getAttrValueList();
                    if (list == null || list.isEmpty()) {
                        return;
                    }
                    for (SubsDetail.AttrValueListDTO dto : list) {
                        if (TextUtils.equals(dto.getAttrCode(), "INSTALLATION_ADDRESS")) {
                            mBinding.tvAddress.setText(dto.getValue());
                            break;
                        }
                    }
                }
            }

            @Override
            public void onEmptyData() {

            }

            @Override
            public void onError(String msg) {

            }
        });

        // Registers tvDetail so that taps on it go to the child click listener instead of the row
        // click.
        adapter.addChildClickViewIds(R.id.tvDetail);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The selection is stored, then the whole list is refreshed so the previously
            // highlighted row is redrawn unselected.
            this.adapter.setSelectIndex(position);
            this.adapter.notifyDataSetChanged();

            mBinding.btnNext.setEnabled(true);
        });
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if (view.getId() == R.id.tvDetail) {
                AvailableChangePlanResp.AvailablePlanListDTO dto = (AvailableChangePlanResp.AvailablePlanListDTO) adapter1.getItem(position);
                PlanDetailDialog dialog = new PlanDetailDialog(mActivity, dto);
                // The dialog's confirm calls checkPlan, which reads the adapter's selected index
                // rather than dto1; that index is set just below, before the user can tap confirm.
                dialog.setOnConfirmListener(dto1 -> checkPlan());
                dialog.show();

                this.adapter.setSelectIndex(position);
                this.adapter.notifyDataSetChanged();

                mBinding.btnNext.setEnabled(true);
            }
        });

        mBinding.btnNext.setOnClickListener(v -> {
            checkPlan();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Exposure
        PageViewShowCountUtils.recordViewShow(mBinding.recyclerView, new PageViewShowCountUtils.OnViewShowListener() {
            @Override
            public void onViewShow(int startItemPosition, int endItemPosition) {
                LogUtils.e("changePlan -----> startItemPosition: " + startItemPosition + "------> endItemPosition: " + endItemPosition);
                // The range is inclusive: start 0 and end 2 trace three ChangeOfferExposure
                // events, one per visible plan.
                for (int i = startItemPosition; i <= endItemPosition; i++) {
                    AvailableChangePlanResp.AvailablePlanListDTO dto = adapter.getData().get(i);

                    EventTraceData data = new EventTraceData()
                            .initClpTrace()
                            .addProperty("offerId", dto.getOfferId())
                            .addProperty("offerName", dto.getOfferName())
                            .addProperty("offerNbr", dto.getOfferNbr())
                            .addProperty("salesPrice", dto.getOtcPrice())
                            .setEventName("ChangeOfferExposure");
                    IWEventTrace.getInstance().trace(data);
                }
            }
        });
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Depends on changePlanVm already being assigned by initViewModel; otherwise a null view
        // model is passed to the binding.
        return new DataBindingConfig().addVmParam(changePlanVm);
    }

    @Override
    public void initViewModel() {
        changePlanVm = getFragmentScopeViewModel(ChangePlanVm.class);
    }

    @Override
    public void initLiveDataObserve() {
        // query available change plan
        changePlanVm.getAvailableChangePlanResp().observe(getViewLifecycleOwner(), new IWObserver<BaseResp<AvailableChangePlanResp>>() {
            @Override
            public void onIWChanged(@androidx.annotation.Nullable @org.jetbrains.annotations.Nullable BaseResp<AvailableChangePlanResp> data) {
                // Dismissed first, so both the success and the failure path clear the loading
                // indicator.
                dismissLoading();
                if (data.isSuccess()) {
                    List<AvailableChangePlanResp.AvailablePlanListDTO> list = data.getData().getAvailablePlanList();

                    // A new list invalidates the old index, so the selection resets to -1 and Next
                    // is disabled until another pick is made.
                    adapter.setSelectIndex(-1);
                    adapter.setList(list);

                    // The plan count fills the localized template; for example, 5 plans format the
                    // total label with 5.
                    String content = String.format(IWI18n.getInstance().t("lb_total_count"), list.size());
                    mBinding.tvTotal.setText(content);
                    mBinding.btnNext.setEnabled(false);
                } else {
                    IWToastUtils.showToast(data.getResultMsg());
                }
            }
        });

        changePlanVm.getCheckChangePlanResp().observe(this, new Observer<BaseResp<Void>>() {
            @Override
            public void onChanged(BaseResp<Void> data) {
                dismissLoading();
                // 验证成功，跳转到确认页
                if (data.isSuccess()) {
                    // On success confirm() reads the plan that is still selected in the adapter.
                    confirm();
                } else {
                    // 验证失败，弹窗提示
                    showFailedDialog(data.getResultMsg());
                }
            }
        });
    }

    /**
     * Called only from the check-plan observer when validation fails.
     */
    private void showFailedDialog(String msg) {
        // The dialog is built once. Its text comes from each failure's message, or the
        // default tip when that is empty.
        if (dialog == null) {
            dialog = new ClpCommonErrorDialog(mActivity);
            dialog.setErrorImg(R.drawable.wgtres_image_error_red);
            dialog.setErrorTitle(IWI18n.getInstance().t("lb_submit_failed"));
            dialog.setButtonContent(IWI18n.getInstance().t("btn_ok"));
        }
        String errorText = IWI18n.getInstance().t("lb_check_plan_fail_tips");
        dialog.setErrorText(TextUtils.isEmpty(msg) ? errorText : msg);
        dialog.show();
    }

    private void queryAvailablePlanList(String subsId) {
        OnPurchaseInfo purchaseInfo = mBinding.subsInfoCardView.getPurchaseInfo();

        AvailableChangePlanReq request = new AvailableChangePlanReq();
        // The subscription id must be numeric, because Long.valueOf throws NumberFormatException
        // otherwise.
        request.setSubsId(Long.valueOf(subsId));
        request.setPrefix(purchaseInfo.getmPrefix());
        request.setAccNbr(purchaseInfo.getmAccNber());
        // Without themed configuration the category falls back to CX_CHANGE_PLAN, and the grade
        // type stays unset.
        request.setCatgCode(changePlanBean == null ? "CX_CHANGE_PLAN" : changePlanBean.getCatgCode());

        AvailableChangePlanReq.PageInfo pageInfo = new AvailableChangePlanReq.PageInfo();
        if (changePlanBean != null) {
            request.setGradeType(changePlanBean.getGradeType());
        }
        // Asks for page 1 with a size of 999 so that the whole plan list arrives in one response.
        pageInfo.setCurrentPage(1L);
        pageInfo.setPageSize(999L);
        request.setPageInfo(pageInfo);

        showLoading();
        changePlanVm.queryAvailablePlanList(request);
    }

    private void checkPlan() {
        OnPurchaseInfo purchaseInfo = mBinding.subsInfoCardView.getPurchaseInfo();

        // Uses the adapter's selected index, which is set whenever Next is enabled or the detail
        // dialog is opened.
        AvailableChangePlanResp.AvailablePlanListDTO dto = adapter.getItem(adapter.getSelectIndex());

        CheckChangePlanReq request = new CheckChangePlanReq();
        request.setAccNbr(purchaseInfo.getmAccNber());
        request.setPrefix(purchaseInfo.getmPrefix());
        request.setSubsId(ParseNumberUtils.parseLong(purchaseInfo.getmSubsId(), 0));
        request.setOfferCode(dto.getOfferCode());
        request.setOfferNbr(dto.getOfferNbr());

        showLoading();
        changePlanVm.checkChangePlan(request);
    }

    private void confirm() {
        OnPurchaseInfo purchaseInfo = mBinding.subsInfoCardView.getPurchaseInfo();
        AvailableChangePlanResp.AvailablePlanListDTO dto = adapter.getItem(adapter.getSelectIndex());

        // Both display prices are parsed to numbers for the analytics value, with 0 given as the
        // second argument.
        double price1 = ParseNumberUtils.parseDouble(dto.getDisplayRentPrice(), 0);
        double price2 = ParseNumberUtils.parseDouble(dto.getDisplayOtcPrice(), 0);

        // The rent price is used unless it is zero: a rent of 30 gives 30, and a rent of 0 with a
        // one-time price of 99.00 gives 99.0.
        double price = price1 == 0 ? price2 : price1;

        RouterParams params = new RouterParams();

        // Every route value is a string. The offer id and the raw one-time price go through
        // String.valueOf, while price carries the display string.
        HashMap<String, String> map = new HashMap<>();
        map.put("accNbr", purchaseInfo.getmAccNber());
        map.put("subsId", purchaseInfo.getmSubsId());

        map.put("offerId", String.valueOf(dto.getOfferId()));
        map.put("offerCode", dto.getOfferCode());
        map.put("currentPlan", mBinding.tvMainPlan.getText().toString());
        map.put("newPlan", dto.getOfferName());
        map.put("price", dto.getDisplayOtcPrice());
        map.put("pricePoint", String.valueOf(dto.getOtcPrice()));
        // pricePoint and gaPricePoint carry the same raw one-time price.
        map.put("gaPricePoint", String.valueOf(dto.getOtcPrice()));
        map.put("offerNbr", dto.getOfferNbr());
        map.put("imageViewUrl", dto.getThumbImageUrl());

        params.setParams(map);

        // Navigation happens before the analytics calls; both of those use the same selected plan.
        RouterUtils.jumpToFragmentPage(mActivity, "/clp_change_plan/confirm", params);

        // Describes the chosen plan as a single cart item with quantity 1 and the derived price.
        // It is wrapped in a one-element array for the items property.
        Bundle bundle = new Bundle();
        bundle.putLong("item_id", dto.getOfferId());
        bundle.putString("item_name", dto.getOfferName());
        bundle.putString("currency", "MYR");
        bundle.putDouble("price", price);
        bundle.putInt("quantity", 1);

        Bundle[] items = new Bundle[]{bundle};
        EventTraceData data = new EventTraceData()
                .addProperty("event_category", "Change Plan - " + dto.getOfferName())
                .addProperty("event_label", dto.getOfferName())
                .addProperty("action", "Add To Cart")
                .addProperty("coupon", "NA")
                .addProperty("value", price)
                .addProperty("currency", "MYR")
                .addProperty("items", items)
                .setEventName("add_to_cart");
        // Sent through gaTrace, separately from the ClickNext trace recorded below.
        IWEventTrace.getInstance().gaTrace(data);

        /*   ＜CHANGE_PLAN＞
          1. IWEventTrace
          2. event name: ClickNext
         */
        EventTraceData data2 = new EventTraceData()
                .initClpTrace()
                .addProperty("offerId", dto.getOfferId())
                .addProperty("offerName", dto.getOfferName())
                .addProperty("salesPrice", dto.getOtcPrice())
                .addProperty("offerNbr", dto.getOfferNbr())
                .setEventName("ClickNext");
        IWEventTrace.getInstance().trace(data2);
    }

    @Override
    public void initData() {

    }

    @Override
    public boolean isNeedMarginTop() {
        return false;
    }

    @Override
    public boolean isStatusBarLightMode() {
        return false;
    }

    @Override
    public String getNavTitle() {
        return IWI18n.getInstance().t("lb_change_broadband_plan");
    }
}
