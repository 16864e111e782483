/*
 * A bottom-anchored, full-width filter dialog that edits the date range held in the CdrsVm shared
 * with its host through the context's ViewModelStore. The Today and Week buttons write 1 or 2 into
 * vm.dateRange straight away. The two date fields only ask the listener to show a calendar.
 * onCreate records the range that was current when the dialog was created, and dismiss puts that
 * value back unless the filter button ran first, so closing without filtering discards the choice.
 * The context must be both a ViewModelStoreOwner and a LifecycleOwner, because the constructor
 * casts it to each.
 */
package com.selvizo.widgetbusiness.calendardialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.selvizo.service.theme.GlobalBean;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.vm.cdrs.vm.CdrsVm;
import com.selvizo.widgetbusiness.BR;
import com.selvizo.widgetbusiness.R;
import com.selvizo.widgetbusiness.databinding.WgtpageDialogCheckUsageFilterBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class WgtPageCheckUsageFilterDialog extends Dialog {
    private final CdrsVm vm;
    private final WgtpageDialogCheckUsageFilterBinding binding;
    /**
     * Set only by the filter button; it tells dismiss to keep the range the user picked.
     */
    private boolean isFilter;
    /**
     * The range captured in onCreate, which dismiss restores when no filter was applied.
     */
    private Integer oldDateRange;

    private OnFilterListener listener;

    public WgtPageCheckUsageFilterDialog(@NonNull Context context) {
        super(context);
        // Using the host's ViewModelStore gives the dialog the same CdrsVm instance the host
        // reads, so changes to dateRange are visible to it at once.
        this.vm = new ViewModelProvider((ViewModelStoreOwner) context).get(CdrsVm.class);
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.wgtpage_dialog_check_usage_filter, null, false);
        // A lifecycle owner is needed for LiveData expressions in the layout to update the bound
        // views.
        this.binding.setLifecycleOwner((LifecycleOwner) context);
        this.binding.setVariable(BR.vm, vm);
        //点击外部不消失
        setCanceledOnTouchOutside(false);
        // Window setup runs here, before onCreate calls setContentView, because requestFeature has
        // to come before any content is added.
        init();
        GlobalBean globalBean = IWProperty.t("global", GlobalBean.class);
        // When the global settings have no date format, the hints from the layout are kept.
        if (globalBean != null && !TextUtils.isEmpty(globalBean.getDateFormat())) {
            binding.etStartDate.setHint(globalBean.getDateFormat());
            binding.etEndDate.setHint(globalBean.getDateFormat());
        }
    }

    private void init() {
        Window window = this.getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        // Zero decor padding together with MATCH_PARENT width lets the sheet reach both screen
        // edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        // A transparent window background lets the layout's own background and shape show through.
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        initListener();
        // onCreate runs once, on the first show, so the snapshot is the range that was current at
        // that moment.
        oldDateRange = vm.dateRange.getValue();
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.setWindowAnimations(R.style.AnimationPreview2);
        }
    }

    private void initListener() {
        binding.ivClose.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.rbToday.setOnClickListener(v -> {
            vm.dateRange.setValue(1);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.rbWeek.setOnClickListener(v -> {
            vm.dateRange.setValue(2);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.etStartDate.setOnClickListener(v -> {
            showCalendarDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.etEndDate.setOnClickListener(v -> {
            showCalendarDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.btnFilter.setOnClickListener(v -> {
            // The flag must be set before dismiss below, or the overridden dismiss would undo the
            // selection that the listener has just used.
            isFilter = true;
            if (listener != null) {
                listener.onFilter();
            }
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void showCalendarDialog() {
        if (listener != null) {
            listener.showCalendar();
        }
    }

    @Override
    public void dismiss() {
        // Closing with the close icon or with back ends up here and puts the earlier range back.
        if (!isFilter) {
            vm.dateRange.setValue(oldDateRange);
        }
        super.dismiss();
    }

    public void setOnFilterListener(OnFilterListener listener) {
        this.listener = listener;
    }

    /**
     * Both callbacks are optional, because the listener may be null. onFilter runs after the
     * selection has been committed and before the dialog closes.
     */
    public interface OnFilterListener {
        void onFilter();

        void showCalendar();
    }
}
