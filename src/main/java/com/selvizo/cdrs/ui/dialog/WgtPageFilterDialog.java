/*
 * Builds a full-width dialog pinned to the bottom of the screen that edits the usage filter held
 * in a CdrsVm. The constructor takes the vm from the hosting context, inflates and binds the
 * layout, then styles the window. onCreate attaches that view, sets the translated labels and
 * wires the clicks. Each option tap writes at once into the vm's cdrType, dateRange or chargeType,
 * so the screen and the dialog share one state with nothing to apply or roll back. The date fields
 * and the Filter button hand control back through OnFilterListener.
 */
package com.selvizo.cdrs.ui.dialog;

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

import com.selvizo.cdrskit.R;
import com.selvizo.cdrskit.databinding.WgtpageDialogFilterBinding;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.vm.cdrs.vm.CdrsVm;
import com.selvizo.widgetbusiness.calendardialog.WgtCdrConstant;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Bottom dialog for filtering the usage list by record type, date range and charge type. Each
 * choice is written into the screen's shared CdrsVm as soon as it is tapped (the binding shows the
 * vm's current values); the date fields open the calendar through the listener, and Filter asks the
 * screen to reload.
 */
public class WgtPageFilterDialog extends Dialog {

    /**
     * Inflated once in the constructor and kept, so showing the same dialog again reuses the same
     * views.
     */
    private final WgtpageDialogFilterBinding binding;
    private final CdrsVm vm;
    /**
     * May stay null. Every call through it is guarded, so without a listener the date fields only
     * record the click and Filter only dismisses.
     */
    private OnFilterListener onFilterListener;

    public WgtPageFilterDialog(Context context) {
        super(context);
        // The context must be both a ViewModelStoreOwner and a LifecycleOwner; the vm is scoped to
        // that owner, so the screen reads the same instance.
        vm = new ViewModelProvider((ViewModelStoreOwner) context).get(CdrsVm.class);
        // Inflated with no parent and not attached. setContentView in onCreate attaches the root,
        // and the window attributes set in init decide its size.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.wgtpage_dialog_filter, null, false);
        // Gives the binding a lifecycle owner, which it needs in order to follow LiveData values
        // on the vm.
        binding.setLifecycleOwner((LifecycleOwner) context);
        binding.setVm(vm);
        // init runs here, before onCreate, because requestFeature must be called before any
        // content is set on the window.
        init();
    }

    public void setOnFilterListener(OnFilterListener onFilterListener) {
        this.onFilterListener = onFilterListener;
    }

    private void init() {
        Window window = getWindow();
        // With no window the styling is skipped and the dialog keeps its default look; onCreate
        // still sets the content.
        if (window == null) {
            return;
        }
        window.requestFeature(Window.FEATURE_NO_TITLE);
        // Zero padding on the decor view lets the MATCH_PARENT width reach the screen edges
        // instead of stopping at the default inset.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attr.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attr.gravity = Gravity.BOTTOM;
        window.setAttributes(attr);
        // A transparent window background leaves only the layout's own background drawn.
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        initText();
        initListener();
    }

    private void initText() {
        // Each label text comes from IWI18n by key, with the English wording passed alongside it.
        binding.tvTitle.setText(IWI18n.getInstance().t("lb_filter", "Filter"));
        binding.tvDisplayType.setText(IWI18n.getInstance().t("lb_display_type", "Display Type"));
        binding.rbData.setText(IWI18n.getInstance().t("lb_data", "Data"));
        binding.rbVoice.setText(IWI18n.getInstance().t("lb_voice", "Voice"));
        binding.rbSms.setText(IWI18n.getInstance().t("lb_sms", "SMS"));
        binding.tvDateRange.setText(IWI18n.getInstance().t("lb_date_range", "Date Range"));
        binding.rbToday.setText(IWI18n.getInstance().t("lb_today", "Today"));
        binding.rbWeek.setText(IWI18n.getInstance().t("lb_this_week", "This Week"));
        binding.etStartDate.setHint(IWI18n.getInstance().t("lb_start_date", "Start Date"));
        binding.etEndDate.setHint(IWI18n.getInstance().t("lb_end_date", "End Date"));
        binding.tvChargeType.setText(IWI18n.getInstance().t("lb_charge_type", "Charge Type"));
        binding.rbChargeAll.setText(IWI18n.getInstance().t("lb_all", "All"));
        binding.rbChargeToBalance.setText(IWI18n.getInstance().t("lb_charge_to_balance", "Charge to Balance"));
        binding.rbChargeToPackage.setText(IWI18n.getInstance().t("lb_charge_to_package", "Charge to Package"));
        binding.btnFilter.setText(IWI18n.getInstance().t("btn_filter", "Filter"));
    }

    private void initListener() {
        // Closing only dismisses. Options tapped before this are already in the vm and stay there,
        // and onFilter is not called.
        binding.ivClose.setOnClickListener(v -> {
            dismiss();
            // Each handler reports the click to the Sensors Data tracker after its own action has
            // run.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // A tap replaces the previous record type in the vm at once; there is no pending copy to
        // discard.
        binding.rbData.setOnClickListener(v -> {
            vm.cdrType.setValue(WgtCdrConstant.CDR_TYPE_DATA);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.rbVoice.setOnClickListener(v -> {
            vm.cdrType.setValue(WgtCdrConstant.CDR_TYPE_VOICE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.rbSms.setOnClickListener(v -> {
            vm.cdrType.setValue(WgtCdrConstant.CDR_TYPE_SMS);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // These two options set only dateRange; the start and end dates are left as they are.
        binding.rbToday.setOnClickListener(v -> {
            vm.dateRange.setValue(WgtCdrConstant.DATE_RANGE_TODAY);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.rbWeek.setOnClickListener(v -> {
            vm.dateRange.setValue(WgtCdrConstant.DATE_RANGE_WEEK);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The date fields are not typed into: they open the calendar, which writes the chosen
        // dates and switches the range to custom.
        binding.etStartDate.setFocusable(false);
        binding.etEndDate.setFocusable(false);
        // Both date fields make the same call, so the listener cannot tell which one was tapped.
        binding.etStartDate.setOnClickListener(v -> {
            if (onFilterListener != null) {
                onFilterListener.showCalendar();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.etEndDate.setOnClickListener(v -> {
            if (onFilterListener != null) {
                onFilterListener.showCalendar();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        binding.rbChargeAll.setOnClickListener(v -> {
            vm.chargeType.setValue(WgtCdrConstant.CHARGE_TYPE_ALL);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.rbChargeToBalance.setOnClickListener(v -> {
            vm.chargeType.setValue(WgtCdrConstant.CHARGE_TYPE_BALANCE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.rbChargeToPackage.setOnClickListener(v -> {
            vm.chargeType.setValue(WgtCdrConstant.CHARGE_TYPE_PACKAGE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // The dialog is dismissed before onFilter. The listener then reads the choices from the
        // vm, where the taps already put them.
        binding.btnFilter.setOnClickListener(v -> {
            dismiss();
            if (onFilterListener != null) {
                onFilterListener.onFilter();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Set through setOnFilterListener. Calls happen only once a listener is set, and taps made
     * before that are not replayed.
     */
    public interface OnFilterListener {
        /**
         * Filter was tapped; the choices are already in the vm.
         */
        void onFilter();

        /**
         * A date field was tapped and the calendar should be shown.
         */
        void showCalendar();
    }
}
