/*
 * A bottom-anchored date-range dialog sized to 80% of the app screen height. On confirm it reads
 * the calendar's start and end dates, converts them to the property date format, and optionally
 * rejects spans of 30 days or more. Accepted dates are posted with the custom-range code into the
 * CdrsVm held by the host's ViewModelStore. The host context must be both a ViewModelStoreOwner
 * and a LifecycleOwner, because the constructor casts it to each.
 */
package com.selvizo.widgetbusiness.calendardialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.blankj.utilcode.util.ScreenUtils;
import com.selvizo.basemodule.utils.DateUtils;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.service.utils.PropertyDateUtils;
import com.selvizo.vm.cdrs.vm.CdrsVm;
import com.selvizo.widgetbase.ButtonBackgroundUtil;
import com.selvizo.widgetbusiness.R;
import com.selvizo.widgetbusiness.databinding.WgtpageDialogCalendarBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class WgtPageCalendarDialog extends Dialog {

    private final WgtpageDialogCalendarBinding binding;
    /**
     * Off by default, so the 30-day check applies only after setLimit30Days(true) is called.
     */
    private boolean isLimit30Days = false;

    private final CdrsVm vm;

    public WgtPageCalendarDialog(Context context) {
        super(context);
        // The view model comes from the host context's store, so the host and this dialog share
        // one instance and the host sees the posted dates.
        vm = new ViewModelProvider((ViewModelStoreOwner) context).get(CdrsVm.class);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.wgtpage_dialog_calendar, null, false);
        binding.setLifecycleOwner((LifecycleOwner) context);
        // Taps outside do not close the dialog, leaving the close icon or back to do so.
        setCanceledOnTouchOutside(false);
        init();
    }

    /**
     * Runs from the constructor before onCreate sets the content, which matters because
     * requestFeature fails once content has been set.
     */
    private void init() {
        Window mWindow = getWindow();
        mWindow.requestFeature(Window.FEATURE_NO_TITLE);
        mWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attr = mWindow.getAttributes();
        attr.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // For example, an app screen height of 2000 px gives a window 1600 px high.
        attr.height = (int) (ScreenUtils.getAppScreenHeight() * 0.8);
        attr.gravity = Gravity.BOTTOM;
        mWindow.setAttributes(attr);
        mWindow.setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        // The background is chosen once, from the button's enabled state at this point.
        if (binding.btnConfirm.isEnabled()) {
            binding.btnConfirm.setBackground(ButtonBackgroundUtil.getGradientDrawable(44, IWColorUtil.parseColor("#1801e7")));
        } else {
            binding.btnConfirm.setBackground(ButtonBackgroundUtil.getGradientDrawable(44, IWColorUtil.parseColor("#908ef4")));
        }
        initListener();
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.AnimationPreview2);
        }
    }

    private void initListener() {
        binding.ivClose.setOnClickListener(view -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        binding.btnConfirm.setOnClickListener(view -> {
            // Each calendar date is formatted as yyyy-MM-dd HH:mm:ss and then converted to the
            // property date format.
            String startDate = PropertyDateUtils.getStringByEcarePropertyFormat(DateUtils.getStringByFormat(binding.calendar.getStartDate(), "yyyy-MM-dd HH:mm:ss"));
            String endDate = PropertyDateUtils.getStringByEcarePropertyFormat(DateUtils.getStringByFormat(binding.calendar.getEndDate(), "yyyy-MM-dd HH:mm:ss"));
            // A null start date leaves the dialog open and posts nothing.
            if (startDate == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // The check needs an end date and the limit turned on; a getOffectDay result of 29
            // passes, while 30 or more shows a toast and keeps the dialog open.
            if (endDate != null && DateUtils.getOffectDay(binding.calendar.getEndDate().getTime(), binding.calendar.getStartDate().getTime()) >= 30 && isLimit30Days) {
                IWToastUtils.showToast("You can only select up to 30 days");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }

            vm.startDate.postValue(startDate);
            // When there is no end date, the start date is posted as the end too, so a single day
            // becomes a one-day range.
            if (endDate == null) {
                vm.endDate.postValue(startDate);
            } else {
                vm.endDate.postValue(endDate);
            }
            vm.dateRange.postValue(WgtCdrConstant.DATE_RANGE_CUSTOM);
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    public void setLimit30Days(boolean limit30Days) {
        isLimit30Days = limit30Days;
    }
}
