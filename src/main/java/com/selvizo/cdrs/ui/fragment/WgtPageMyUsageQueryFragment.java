/*
 * Drives the usage query screen: a pager of usage charts with an indicator, a list of CDR records
 * with totals, a sort popup and a filter dialog. Query parameters live in the activity-scoped
 * CdrsVm as LiveData: type, charge type, sort rule, date range and custom dates. initData turns
 * them and the stored subscriber info into a CdrListReq, shows loading, requests the CDR list and
 * then the usage summary matching the type. The list observer dismisses loading and fills the
 * adapter and totals, while usage responses such as getDataUsageResp are observed by other
 * fragments. The sort popup and the filter dialog both rerun initData after the view model
 * changes, and vm must be assigned by initViewModel before anything reads it.
 */
package com.selvizo.cdrs.ui.fragment;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.IWObserver;
import com.selvizo.basemodule.utils.DateUtils;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.cdrs.ui.adapter.WgtPageCdrPagerAdapter;
import com.selvizo.cdrs.ui.adapter.WgtPageUsageListAdapter;
import com.selvizo.cdrs.ui.dialog.WgtPageFilterDialog;
import com.selvizo.cdrskit.BR;
import com.selvizo.cdrskit.R;
import com.selvizo.cdrskit.databinding.WgtpageFragmentMyUsageQueryBinding;
import com.selvizo.cdrskit.databinding.WgtpagePopupwindowCdrsBinding;
import com.selvizo.pagebase.base.fragment.PageBaseVmTitleBaseFragment;
import com.selvizo.repository.billing.cdr.entity.request.CdrListReq;
import com.selvizo.repository.billing.cdr.entity.request.DataUsageReq;
import com.selvizo.repository.billing.cdr.entity.request.SmsUsageReq;
import com.selvizo.repository.billing.cdr.entity.request.VoiceUsageReq;
import com.selvizo.repository.billing.cdr.entity.response.CdrListResp;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.vm.cdrs.vm.CdrsVm;
import com.selvizo.widgetbase.titlebar.IWTitleBarOption;
import com.selvizo.widgetbase.titlebar.builder.IWTitleBarOptionBuilder;
import com.selvizo.widgetbusiness.calendardialog.WgtPageCalendarDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Calendar;
import java.util.Date;

public class WgtPageMyUsageQueryFragment extends PageBaseVmTitleBaseFragment<WgtpageFragmentMyUsageQueryBinding> {

    private CdrsVm vm;
    private WgtPageUsageListAdapter adapter;
    private WgtPageCdrPagerAdapter pagerAdapter;

    @Override
    public IWTitleBarOption getTitleBarOption() {
        return new IWTitleBarOptionBuilder()
                .setTitleBarMiddleTitle(getString(R.string.my_usage_query))
                .build();
    }

    @Override
    public int bindLayout() {
        return R.layout.wgtpage_fragment_my_usage_query;
    }

    @Override
    public void initView() {
        pagerAdapter = new WgtPageCdrPagerAdapter(this);
        getBinding().viewPager.setAdapter(pagerAdapter);
        getBinding().indicator.setViewPager(getBinding().viewPager);

        // Adds 16dp under every list item, the last one included.
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.bottom = ConvertUtils.dp2px(16);
            }
        };
        getBinding().recyclerView.addItemDecoration(itemDecoration);

        adapter = new WgtPageUsageListAdapter();
        getBinding().recyclerView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        getBinding().tvSortRule.setOnClickListener(v -> {
            showPopupWindow();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        getBinding().ivFilter.setOnClickListener(v -> {
            // A new dialog is built on each tap; onFilter re-queries with whatever filter values
            // the view model holds at that moment.
            WgtPageFilterDialog filterDialog = new WgtPageFilterDialog(requireContext());
            filterDialog.setOnFilterListener(new WgtPageFilterDialog.OnFilterListener() {
                @Override
                public void onFilter() {
                    initData();
                }

                @Override
                public void showCalendar() {
                    // Opens the calendar dialog without handling any result here.
                    new WgtPageCalendarDialog(requireContext()).show();
                }
            });
            filterDialog.show();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void initData() {
        // Without a subscriber id nothing is requested and loading is never shown, so the
        // observer's dismiss is not needed.
        if (TextUtils.isEmpty(CEEUserInfoManage.getInstance().getSubsId())) {
            return;
        }

        CdrListReq cdrListReq = new CdrListReq();
        //订户ID
        cdrListReq.setSubsId(ParseNumberUtils.parseLong(CEEUserInfoManage.getInstance().getSubsId()));
        //号码
        cdrListReq.setAccNbr(CEEUserInfoManage.getInstance().getAccNbr());

        //CDR类型
        Integer cdrType = vm.cdrType.getValue();
        // The type is sent as its string form, and the same value later chooses which usage
        // request follows.
        cdrListReq.setCdrType(String.valueOf(cdrType));
        //充值类型
        cdrListReq.setChargeType(String.valueOf(vm.chargeType.getValue()));
        //排序规则
        cdrListReq.setSortRule(String.valueOf(vm.sortRule.getValue()));

        //过滤：日期范围
        Integer dateRange = vm.dateRange.getValue();
        // Dates are sent as yyyyMMdd plus six zeros, a midnight timestamp; for "today" begin and
        // end are the same value.
        if (dateRange == 1) {
            //当天年月日
            String curDate = DateUtils.getStringByFormat(new Date(), "yyyyMMdd");
            cdrListReq.setBeginDate(curDate + "000000");
            cdrListReq.setEndDate(curDate + "000000");
        }else if (dateRange == 2) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
            String startStr = DateUtils.getStringByFormat(calendar.getTime(), "yyyyMMdd");
            String endStr = DateUtils.getStringByFormat(new Date(), "yyyyMMdd");
            cdrListReq.setBeginDate(startStr + "000000");
            cdrListReq.setEndDate(endStr + "000000");
        }else if (dateRange == 3) {
            //其他
            String startStr = DateUtils.getStringByFormat(vm.startDate.getValue(), "MM/dd/yyyy", "yyyyMMdd");
            String endStr = DateUtils.getStringByFormat(vm.endDate.getValue(), "MM/dd/yyyy", "yyyyMMdd");
            cdrListReq.setBeginDate(startStr + "000000");
            cdrListReq.setEndDate(endStr + "000000");
        }
        // Only the CDR list observer dismisses this loading indicator, on success and failure
        // alike.
        showLoading();
        //cdr公共展示数据（获取cdr列表）
        vm.statisticsCdrListOnline(cdrListReq);

        //插叙usage（charts底部）接口
        if (cdrType == 1) {
            //查询总的usage接口
            DataUsageReq dataUsageReq = new DataUsageReq();
            // Types 1, 2 and 3 request data, voice or SMS usage respectively; these requests carry
            // only subscriber id and number, with no date or sort filters.
            dataUsageReq.setSubsId(ParseNumberUtils.parseLong(CEEUserInfoManage.getInstance().getSubsId()));
            dataUsageReq.setAccNbr(CEEUserInfoManage.getInstance().getAccNbr());
            vm.statisticsDataUsage(dataUsageReq);
        }else if (cdrType == 2) {
            //查询总的usage接口
            VoiceUsageReq voiceUsageReq = new VoiceUsageReq();
            voiceUsageReq.setSubsId(ParseNumberUtils.parseLong(CEEUserInfoManage.getInstance().getSubsId()));
            voiceUsageReq.setAccNbr(CEEUserInfoManage.getInstance().getAccNbr());
            vm.statisticsVoiceUsage(voiceUsageReq);
        }else if (cdrType == 3) {
            //查询总的usage接口
            SmsUsageReq smsUsageReq = new SmsUsageReq();
            smsUsageReq.setSubsId(ParseNumberUtils.parseLong(CEEUserInfoManage.getInstance().getSubsId()));
            smsUsageReq.setAccNbr(CEEUserInfoManage.getInstance().getAccNbr());
            vm.statisticsSmsUsage(smsUsageReq);
        }
        // The pager is told the current type after the requests go out, so its pages match the
        // usage request just sent.
        pagerAdapter.setCdrType(cdrType);
    }

    @Override
    public String getNavTitle() {
        // Translated title with "Usage Details" as the fallback text.
        return IWI18n.getInstance().t("lb_usage_details", "Usage Details");
    }

    @Override
    public void initLocalData() {

    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // vm is both registered with the base config and set as the layout's vm variable for
        // binding expressions.
        return new DataBindingConfig()
                .addVmParam(vm)
                .addBindingParam(BR.vm, vm);
    }

    @Override
    public void initViewModel() {
        vm = getActivityScopeViewModel(CdrsVm.class);
    }

    @Override
    public void initLiveDataObserve() {
        //获取cdr列表
        vm.getCdrListResp().observe(getViewLifecycleOwner(), new IWObserver<BaseResp<CdrListResp>>() {
            @Override
            public void onIWChanged(BaseResp<CdrListResp> cdrListRespBaseResp) {
                // Dismissed before the success check so loading ends on either outcome.
                dismissLoading();
                if (cdrListRespBaseResp.isSuccess() && cdrListRespBaseResp.getData() != null) {
                    CdrListResp cdrListResp = cdrListRespBaseResp.getData();
                    // The type is set before the list so rows are bound according to the type just
                    // queried.
                    adapter.setCdrType(vm.cdrType.getValue());
                    adapter.setList(cdrListResp.getCdrList());
                    // Volume and unit are concatenated without a space, so 12.5 and GB show
                    // "12.5GB"; the charge puts the currency symbol first.
                    getBinding().tvTotalUsageValue.setText(String.format("%s%s", cdrListResp.getTotalConsumedVolume(), cdrListResp.getUnit()));
                    getBinding().tvTotalChargeValue.setText(String.format("%s%s", cdrListResp.getCurrencySymbol(), cdrListResp.getTotalCharge()));
                } else {
                    // On failure the server message is shown, and the list and totals keep their
                    // previous content.
                    IWToastUtils.showToast(cdrListRespBaseResp.getResultMsg());
                }
            }
        });
    }

    private void showPopupWindow() {
        // The popup is inflated anew on each tap and bound to vm with this fragment as lifecycle
        // owner, so LiveData-bound views in it follow the current sort rule.
        WgtpagePopupwindowCdrsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.wgtpage_popupwindow_cdrs, null, false);
        binding.setLifecycleOwner(this);
        binding.setVariable(BR.vm, vm);
        PopupWindow popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Anchored under the sort label, shifted 4dp down.
        popupWindow.showAsDropDown(getBinding().tvSortRule, 0, ConvertUtils.dp2px(4));
        binding.tvNewToOld.setOnClickListener(v -> {
            // Per the view names, 2 means newest first and 1 oldest first; initData reads
            // sortRule, so it must be set before the re-query.
            vm.sortRule.setValue(2);
            popupWindow.dismiss();
            initData();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.tvOldToNew.setOnClickListener(v -> {
            vm.sortRule.setValue(1);
            popupWindow.dismiss();
            initData();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
