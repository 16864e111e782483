/*
 * Offers a read-only date field for future dates. The arrow opens a date picker that starts on
 * tomorrow and allows no earlier day, and the chosen date is displayed through PropertyDateUtils
 * formatting. The dialog is built on the first tap and reused afterwards, so its lower bound stays
 * fixed to the day after that first tap. Reading back converts the displayed text to a timestamp
 * string through PropertyDateUtils.
 */
package com.selvizo.widgetbusiness.datepickerinput;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.selvizo.basemodule.utils.DateUtils;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.utils.PropertyDateUtils;
import com.selvizo.widgetbase.commoninput.CommonInputView;
import com.selvizo.widgetbusiness.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Calendar;
import java.util.Date;

public class PassportDatePickerInputView extends CommonInputView {

    /**
     * Created lazily on first tap and kept, so later opens keep the same bounds and the last
     * selection.
     */
    private DatePickerDialog birthdayDialog;

    public PassportDatePickerInputView(Context context) {
        this(context, null);
    }

    public PassportDatePickerInputView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mBinding.ivArrow.setVisibility(VISIBLE);
        Drawable img_arrow = ResourcesCompat.getDrawable(getResources(), arrowIconRes, null);
        img_arrow.setBounds(0, 0, img_arrow.getMinimumWidth(), img_arrow.getMinimumHeight());
        mBinding.ivArrow.setCompoundDrawables(null, null, img_arrow, null);
        // Not focusable, so typing is impossible and the picker is the only way to set the date.
        mBinding.etContent.setFocusable(false);
        mBinding.ivArrowSpace.setVisibility(INVISIBLE);
        mBinding.ivArrow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
    }

    private void showDatePicker() {
        // Hides any open keyboard of the top activity before the dialog appears.
        KeyboardUtils.hideSoftInput(ActivityUtils.getTopActivity());
        if (birthdayDialog == null) {
            createBirthdayDialog();
        }
        // getButton is only usable after show(), so the OK button is restyled and relabelled each
        // time the dialog opens.
        birthdayDialog.show();
        birthdayDialog.getButton(DatePickerDialog.BUTTON_POSITIVE).setTextSize(16);
        birthdayDialog.getButton(DatePickerDialog.BUTTON_POSITIVE).setText(IWI18n.getInstance().t("btn_ok"));
        birthdayDialog.getButton(DatePickerDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(getContext(), R.color.theme_color_blue));

    }

    private void createBirthdayDialog() {
        // Earliest selectable date is tomorrow
        Calendar mCalendar = Calendar.getInstance();
        // Calendar.add rolls over month and year: opened on 31 December, the initial date becomes
        // 1 January of the next year.
        mCalendar.add(Calendar.DAY_OF_MONTH, 1);
        int mYear = mCalendar.get(Calendar.YEAR);
        int mMonth = mCalendar.get(Calendar.MONTH);
        int mDay = mCalendar.get(Calendar.DAY_OF_MONTH);
        birthdayDialog = new DatePickerDialog(getContext(), R.style.CustomStyle_DatePicker,new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months are 0-based, hence month + 1; the text is parsed and
                // reformatted, giving the picked day at 00:00:00.
                String str = DateUtils.unitFormat(year) + "-" + DateUtils.unitFormat(month + 1) + "-" + DateUtils.unitFormat(dayOfMonth);
                Date date = TimeUtils.string2Date(str, "yyyy-MM-dd");
                str = DateUtils.getStringByFormat(date, "yyyy-MM-dd HH:mm:ss");
                setInputText(str);
            }
        }, mYear, mMonth, mDay);

        // The bound is tomorrow at the current time of day, taken from the same calendar as the
        // initial date, so the start date sits exactly on the bound.
        birthdayDialog.getDatePicker().setMinDate(mCalendar.getTimeInMillis());
        // Reorder the spinners as year / month / day
        try {
            // System ids are looked up by name; if anything in this block throws, the exception is
            // ignored and the dialog still opens.
            Resources systemResources = Resources.getSystem();
            int idYear = systemResources.getIdentifier("year", "id", "android");
            int idMonth = systemResources.getIdentifier("month", "id", "android");
            int idDay = systemResources.getIdentifier("day", "id", "android");
            NumberPicker mYearSpinner = (NumberPicker) birthdayDialog.getDatePicker().findViewById(idYear);
            NumberPicker mMonthSpinner = (NumberPicker) birthdayDialog.getDatePicker().findViewById(idMonth);
            NumberPicker mDaySpinner = (NumberPicker) birthdayDialog.getDatePicker().findViewById(idDay);
            LinearLayout ll = (LinearLayout) birthdayDialog.getDatePicker().findViewById(systemResources.getIdentifier("pickers", "id", "android"));
            ll.removeAllViews();
            ll.addView(mYearSpinner);
            ll.addView(mMonthSpinner);
            ll.addView(mDaySpinner);
        } catch (Exception e) {

        }


    }


    @Override
    public void setInputText(String inputText) {
        // Reformats the picker string before it reaches the base view's text.
        super.setInputText(PropertyDateUtils.getStringByEcarePropertyFormat(inputText));
    }

    /**
     * 获取输入时间文本转为时间戳
     */
    @Override
    public String getInputContent() {
        String temp = super.getInputContent();

        // Turns the displayed text back into a timestamp string; this class keeps no separate
        // millis field.
        return PropertyDateUtils.getTimestampStringByPropertyFormat(temp);
    }
}
