/*
 * Turns a common input row into a read-only date field. Tapping the arrow opens a date picker
 * dialog; the chosen date is shown through PropertyDateUtils formatting and can be read back as a
 * timestamp string. The constructor starts an asynchronous config request for age limits that
 * fills ageValue. setLimitCurrentTime and setLimitTime replace ageValue with timestamp bounds and
 * rebuild the dialog. The dialog is otherwise built lazily from whatever ageValue holds at that
 * moment, so a config result that arrives after the dialog exists is not applied unless a setLimit
 * method rebuilds it.
 */
package com.selvizo.widgetbusiness.datepickerinput;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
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
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.repository.uc.reg.entity.response.GetAgeLimitResp;
import com.selvizo.service.config.ConfigResult;
import com.selvizo.service.config.ConfigService;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.module.Module;
import com.selvizo.service.utils.PropertyDateUtils;
import com.selvizo.widgetbase.commoninput.CommonInputView;
import com.selvizo.widgetbusiness.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Calendar;
import java.util.Date;

public class DatePickerInputView extends CommonInputView {

    private DatePickerDialog birthdayDialog;
    /**
     * Picker bounds, either ages in years or epoch-millisecond strings depending on its timestamp
     * flag; null until config, a setter or createBirthdayDialog fills it.
     */
    private GetAgeLimitResp.ConfigValueDTO ageValue;
    /**
     * Epoch millis of the last picked date, as a string; stays null until the user confirms a
     * date.
     */
    private String curTimestamp;

    public DatePickerInputView(Context context) {
        this(context, null);
    }

    public DatePickerInputView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mBinding.ivArrow.setVisibility(VISIBLE);
        Drawable img_arrow = ResourcesCompat.getDrawable(getResources(), arrowIconRes, null);
        img_arrow.setBounds(0, 0, img_arrow.getMinimumWidth(), img_arrow.getMinimumHeight());
        mBinding.ivArrow.setCompoundDrawables(null, null, img_arrow, null);
        // The text field takes no focus, so no keyboard appears and dates enter only through the
        // picker.
        mBinding.etContent.setFocusable(false);
        mBinding.ivArrowSpace.setVisibility(INVISIBLE);
        mBinding.ivArrow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });

        ConfigService configService = (ConfigService) Module.getService("config");
        // Results are ignored unless they are a GetAgeLimitResp; the callback only stores the
        // value and does not touch a dialog that already exists.
        configService.getConfig(getContext(), "ecare.gaia.kyc.age-limit", GetAgeLimitResp.class, new ConfigResult() {
            @Override
            public void onResult(Object data) {
                if (data instanceof GetAgeLimitResp) {
                    GetAgeLimitResp resp = (GetAgeLimitResp) data;
                    ageValue = resp.getConfigValue();

                }

            }
        });

    }

    /**
     * Empty bounds in timestamp mode skip both bound blocks in createBirthdayDialog and reach the
     * final case, which sets the minimum date to now, so only today and later can be picked.
     */
    public void setLimitCurrentTime() {
        ageValue = new GetAgeLimitResp.ConfigValueDTO();
        ageValue.setMax("");
        ageValue.setMin("");
        ageValue.setTimestamp(true);
        createBirthdayDialog();
    }

    /**
     * min and max are epoch-millisecond strings, each parsed with the current time as fallback; an
     * empty string leaves that side without a bound.
     */
    public void setLimitTime(String min,String max) {
        ageValue = new GetAgeLimitResp.ConfigValueDTO();
        ageValue.setMax(max);
        ageValue.setMin(min);
        ageValue.setTimestamp(true);
        createBirthdayDialog();
    }

    private void showDatePicker() {
        KeyboardUtils.hideSoftInput(ActivityUtils.getTopActivity());
        if (birthdayDialog == null) {
            createBirthdayDialog();
        }
        // Dialog buttons exist only once the dialog is shown, so the OK button is styled after
        // show(); before that, getButton would return null.
        birthdayDialog.show();
        birthdayDialog.getButton(DatePickerDialog.BUTTON_POSITIVE).setTextSize(16);
        birthdayDialog.getButton(DatePickerDialog.BUTTON_POSITIVE).setText(IWI18n.getInstance().t("btn_ok"));
        birthdayDialog.getButton(DatePickerDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(getContext(), R.color.theme_color_blue));

    }

    private void createBirthdayDialog() {
        Calendar mCalendar = Calendar.getInstance();
        int mYear = mCalendar.get(Calendar.YEAR);
        int mMonth = mCalendar.get(Calendar.MONTH);
        int mDay = mCalendar.get(Calendar.DAY_OF_MONTH);

        // Fallback when neither config nor a setter supplied limits: ages 16 to 120 years.
        if (ageValue == null) {
            ageValue = new GetAgeLimitResp.ConfigValueDTO();
            ageValue.setMax("120");
            ageValue.setMin("16");
        }

        birthdayDialog = new DatePickerDialog(getContext(),R.style.CustomStyle_DatePicker, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months are 0-based, hence month + 1; the date is built as text,
                // parsed, and reformatted with a 00:00:00 time.
                String str = DateUtils.unitFormat(year) + "-" + DateUtils.unitFormat(month + 1) + "-" + DateUtils.unitFormat(dayOfMonth);
                Date date = TimeUtils.string2Date(str, "yyyy-MM-dd");

                str = DateUtils.getStringByFormat(date, "yyyy-MM-dd HH:mm:ss");
                // Stores the picked date's midnight as epoch millis, the value
                // getInputContentTimestamp returns.
                curTimestamp = String.valueOf( TimeUtils.date2Millis(date));
                setInputText(str);
            }
        }, mYear, mMonth, mDay);
        // Timestamp mode: max/min are epoch millis; otherwise they are ages in years
        if (!TextUtils.isEmpty(ageValue.isTimestamp() ? ageValue.getMax() : ageValue.getMin())) {
            Calendar calendar = Calendar.getInstance();
            if (ageValue.isTimestamp()) {
                birthdayDialog.getDatePicker().setMaxDate(ParseNumberUtils.parseLong(ageValue.getMax(), calendar.getTimeInMillis()));
            } else {
                // In age mode the minimum age sets the latest date: with min 16, the max date is
                // today minus 16 years; fractional ages are truncated by the int cast.
                calendar.add(Calendar.YEAR, -((int) ParseNumberUtils.parseDouble(ageValue.getMin(), 0)));
                birthdayDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
            }
        }

        if (!TextUtils.isEmpty(ageValue.isTimestamp() ? ageValue.getMin() : ageValue.getMax())) {
            Calendar calendar = Calendar.getInstance();
            if (ageValue.isTimestamp()) {
                birthdayDialog.getDatePicker().setMinDate(ParseNumberUtils.parseLong(ageValue.getMin(), calendar.getTimeInMillis()));

            } else {
                // Likewise, the maximum age sets the earliest date: max 120 allows birthdays back
                // to 120 years before today.
                calendar.add(Calendar.YEAR, -((int) ParseNumberUtils.parseDouble(ageValue.getMax(), 0)));
                birthdayDialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
            }
        }

        // When both bounds are empty, as setLimitCurrentTime leaves them, today becomes the
        // earliest selectable date.
        if (TextUtils.isEmpty(ageValue.getMax()) && TextUtils.isEmpty(ageValue.getMin())) {
            Calendar calendar = Calendar.getInstance();
            birthdayDialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
        }
        // Reorder the spinners as year / month / day
        try {
            // Looks up the platform's internal spinner ids by name; any exception in this block is
            // caught and ignored, so the dialog still opens.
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
        // Every displayed value passes through PropertyDateUtils, including the yyyy-MM-dd
        // HH:mm:ss string from the picker.
        super.setInputText(PropertyDateUtils.getStringByEcarePropertyFormat(inputText));
    }

    /**
     * 获取输入时间文本转为时间戳
     */
    @Override
    public String getInputContent() {
        String temp = super.getInputContent();

        // Converts the displayed text back through PropertyDateUtils, unlike
        // getInputContentTimestamp, which returns the stored millis directly.
        return PropertyDateUtils.getTimestampStringByPropertyFormat(temp);
    }

    /**
     * 获取输入时间戳
     */
    public String getInputContentTimestamp(){
        return curTimestamp;
    }
}
