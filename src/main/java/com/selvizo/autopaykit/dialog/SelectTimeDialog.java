/*
 * Shows a full-screen popup where the user picks a date range, either a preset (today, or the last
 * 7, 30 or 90 days) or a custom start and end day tapped on a calendar. Tapping an option only
 * marks it: its view tag is set to Boolean true and its border is drawn in the primary color.
 * Pressing OK reads those tags, works out the range and hands it to PopupListener as two
 * yyyyMMddHHmmss strings plus a display label. For a custom range, the chosen days are kept as
 * tags on the start and end text views, and each finished calendar range is also posted on
 * EventBus as a RangeDateEvent.
 */
package com.selvizo.autopaykit.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.SizeUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.selvizo.autopaykit.R;
import com.selvizo.autopaykit.databinding.AutopaySelectTimeDialogBinding;
import com.selvizo.autopaykit.utils.DateRange;
import com.selvizo.autopaykit.utils.DateRangeCalculator;
import com.selvizo.autopaykit.utils.RangeDateEvent;
import com.selvizo.basemodule.timer.CLPTimer;
import com.selvizo.basemodule.utils.DateUtils;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.IWToken;
import com.selvizo.service.utils.PropertyDateUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Selection state is spread across view tags rather than fields, so any new option view must be
 * added to the resets in setSelectLayoutBg and to the lookup in getSelectTagView.
 */
public class SelectTimeDialog extends PopupWindow {
    private Context mContext;
    private AutopaySelectTimeDialogBinding mBinding;
    /**
     * Set when a new start day is tapped; mSelectedEnd is set when an end day is tapped or the
     * same start day is reported twice, and both are sent together in RangeDateEvent.
     */
    private Calendar mSelectedStart;
    private Calendar mSelectedEnd;

    /**
     * Popup Listener
     */
    private PopupListener popupListener;

    public PopupListener getPopupListener() {
        return popupListener;
    }

    public void setPopupListener(PopupListener popupListener) {
        this.popupListener = popupListener;
    }

    public SelectTimeDialog(Context context) {
        super(context);
        mContext = context;
        // Inflated with no parent so the binding root becomes the whole popup content.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.autopay_select_time_dialog, null, false);
        setContentView(mBinding.getRoot());
        //设置弹窗内容区域
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Width and height are both MATCH_PARENT, so the popup covers the screen and its layout
        // supplies its own content area.
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        update();
        //设置弹窗背景透明
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        // 设置菜单外可点击
        setOutsideTouchable(true);
        setTouchable(true);
        // With clipping off, the window may extend past the screen edges instead of being pushed
        // inside them.
        setClippingEnabled(false);

        {//Initialize the UI
            mBinding.popupTitle.setText(IWI18n.getInstance().t("lb_select", "Select"));
            mBinding.tvStartTime.setHint(IWI18n.getInstance().t("lb_start_date", "Start Date"));
            mBinding.tvEndTime.setHint(IWI18n.getInstance().t("lb_end_date", "End Date"));
            mBinding.tvTypeTitle.setText(IWI18n.getInstance().t("lb_date_range", "Date Range"));
            mBinding.tvToday.setText(IWI18n.getInstance().t("lb_last_today", "Today"));
            mBinding.tv7Days.setText(IWI18n.getInstance().t("lb_last_7_days", "Last 7 days"));
            mBinding.tv30Days.setText(IWI18n.getInstance().t("lb_last_30_days", "Last 30 days"));
            mBinding.tv90Days.setText(IWI18n.getInstance().t("lb_last_90_days", "Last 90 days"));
            // All option tags are still null here, so getSelectTagView returns null and OK does
            // nothing until an option is tapped.
            setNormalBackground(mBinding.tvToday);
            setNormalBackground(mBinding.tv7Days);
            setNormalBackground(mBinding.tv30Days);
            setNormalBackground(mBinding.tv90Days);
            setNormalBackground(mBinding.relCustomSelectTime);
            // The header starts on the current month, for example month 3 of 2000 shows "Mar,
            // 2000".
            mBinding.tvYearMonth.setText(getMonthAbbreviation(mBinding.calendarView.getCurMonth()) + ", " + mBinding.calendarView.getCurYear());
            // Selected days use the theme primary color, falling back to #3868FF.
            mBinding.calendarView.setSelectedColor(IWToken.tColor("ref-global-color-primary", "#3868FF"),
                    Color.parseColor("#FFFFFF"), Color.parseColor("#CFCFCF"));
            mBinding.calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
                @Override
                public void onMonthChange(int year, int month) {
                    mBinding.tvYearMonth.setText(getMonthAbbreviation(month) + ", " + year);
                    // The calendar range ends at today's month, so the next arrow is hidden there;
                    // going further forward is impossible anyway.
                    if (mBinding.calendarView.getCurYear() == year && mBinding.calendarView.getCurMonth() == month) {
                        mBinding.ivNextMonth.setVisibility(View.INVISIBLE);
                    } else {
                        mBinding.ivNextMonth.setVisibility(View.VISIBLE);
                        mBinding.ivNextMonth.setImageResource(R.drawable.ic_calender_arrow_enable_right);
                    }
                    // January 2000 is the lower bound passed to setRange below, so the previous
                    // arrow is hidden on that month.
                    if (year == 2000 && month == 1) {
                        mBinding.ivPreMonth.setVisibility(View.INVISIBLE);
                    } else {
                        mBinding.ivPreMonth.setVisibility(View.VISIBLE);
                        mBinding.ivPreMonth.setImageResource(R.drawable.ic_calender_arrow_enable_left);
                    }
                }
            });
            mBinding.ivNextMonth.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passing false moves one month without smooth scrolling; onMonthChange then
                    // refreshes the header and the arrows.
                    mBinding.calendarView.scrollToNext(false);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });

            mBinding.ivPreMonth.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mBinding.calendarView.scrollToPre(false);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            // Limits selection to days from 2000-01-01 up to today, so future days cannot be
            // picked; the arrow rules above mirror these two bounds.
            mBinding.calendarView.setRange(2000, 1,
                    1, mBinding.calendarView.getCurYear(),
                    mBinding.calendarView.getCurMonth(),
                    mBinding.calendarView.getCurDay());
            // Posted so the scroll runs after the calendar has been laid out.
            mBinding.calendarView.post(new Runnable() {
                @Override
                public void run() {
                    mBinding.calendarView.scrollToCurrent();
                }
            });
            mBinding.calendarView.setOnCalendarRangeSelectListener(new CalendarView.OnCalendarRangeSelectListener() {

                @Override
                public void onCalendarRangeSelect(Calendar calendar, boolean isEnd) {
                    // Converts the library day to a java.util.Calendar so it can be formatted; the
                    // tag keeps the raw yyyyMMddHHmmss string, and the text shows the display
                    // format.
                    java.util.Calendar calendarSelect = java.util.Calendar.getInstance();
                    calendarSelect.setTimeInMillis(calendar.getTimeInMillis());
                    String timeDate = DateUtils.getStringByFormat(calendarSelect.getTime(), "yyyyMMddHHmmss");
                    if (!isEnd) {//start
                        // Read before the tag is overwritten so the new start can be compared with
                        // the old one.
                        String previousStart = (String) mBinding.tvStartTime.getTag();
                        mBinding.tvStartTime.setText(PropertyDateUtils.getStringByEcarePropertyFormat(timeDate));
                        mBinding.tvStartTime.setTag(timeDate);
                        // The same day reported as start twice becomes a one-day range: the end is
                        // set to that day and the event is posted without changing mSelectedStart.
                        if (TextUtils.equals(previousStart, timeDate)) {
                            mBinding.tvEndTime.setText(PropertyDateUtils.getStringByEcarePropertyFormat(timeDate));
                            mBinding.tvEndTime.setTag(timeDate);
                            mSelectedEnd = calendar;
                            EventBus.getDefault().post(new RangeDateEvent(mSelectedStart, mSelectedEnd));
                        } else {
                            // A new start clears the end, so an old end cannot pair with a new
                            // start; the custom branch of selectTime returns early until an end is
                            // chosen again.
                            mBinding.tvEndTime.setText("");
                            mBinding.tvEndTime.setTag(null);
                            mSelectedStart = calendar;
                            mSelectedEnd = null;
                        }
                    } else {
                        // An end tap completes the range and posts it with the start stored
                        // earlier.
                        mBinding.tvEndTime.setText(PropertyDateUtils.getStringByEcarePropertyFormat(timeDate));
                        mBinding.tvEndTime.setTag(timeDate);
                        mSelectedEnd = calendar;
                        EventBus.getDefault().post(new RangeDateEvent(mSelectedStart, mSelectedEnd));
                    }
                }

                // Taps outside the 2000-to-today range are ignored.
                @Override
                public void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange) {
                }

                @Override
                public void onCalendarSelectOutOfRange(Calendar calendar) {
                }
            });

            //过去日期
            mBinding.tvToday.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Presets only mark the choice here; the range is computed when OK is pressed.
                    setSelectLayoutBg(view);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            mBinding.tv7Days.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setSelectLayoutBg(view);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            mBinding.tv30Days.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setSelectLayoutBg(view);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            mBinding.tv90Days.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setSelectLayoutBg(view);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            //自定义
            mBinding.relCustomSelectTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setSelectLayoutBg(view);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });


            //ok
            mBinding.btnOK.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // selectTime does not call dismiss itself, so the popup stays open unless the
                    // listener closes it.
                    selectTime();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            //close
            mBinding.ivClose.setOnClickListener(view -> {
                // Closing never notifies the listener, so the caller receives no range.
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }

    /**
     * Finds the marked option and reports its range; if no option is marked, or a custom range
     * lacks a start or end, nothing is reported.
     */
    private void selectTime() {
        View view = getSelectTagView();
        if (view == null) return;
        java.util.Calendar todayCalendar = java.util.Calendar.getInstance();
        // "Today" comes from CLPTimer.with().getSystemTime() rather than Calendar's default time,
        // so preset ranges follow that clock.
        long currentTime = CLPTimer.with().getSystemTime();
        todayCalendar.setTimeInMillis(currentTime);
        Date todayDate = todayCalendar.getTime();
        //点击今日
        if (view.getId() == mBinding.tvToday.getId()) {
            // result[0] is used as the range start and result[1] as the end, both formatted as
            // yyyyMMddHHmmss.
            Date[] result = DateRangeCalculator.calculateDateRange(DateRange.TODAY, todayDate);
            if (popupListener != null) {
                popupListener.onSelectDateRange(DateUtils.getStringByFormat(result[0],
                                "yyyyMMddHHmmss"),
                        DateUtils.getStringByFormat(result[1],
                                "yyyyMMddHHmmss"), IWI18n.getInstance().t("lb_last_today", "Today"));
            }
        }
        //近7天
        else if (view.getId() == mBinding.tv7Days.getId()) {
            Date[] result = DateRangeCalculator.calculateDateRange(DateRange.LAST_7_DAYS, todayDate);
            if (popupListener != null) {
                popupListener.onSelectDateRange(DateUtils.getStringByFormat(result[0],
                                "yyyyMMddHHmmss"),
                        DateUtils.getStringByFormat(result[1],
                                "yyyyMMddHHmmss"), IWI18n.getInstance().t("lb_last_7_days", "Last 7 days"));
            }
        }
        //近30天
        else if (view.getId() == mBinding.tv30Days.getId()) {
            Date[] result = DateRangeCalculator.calculateDateRange(DateRange.LAST_30_DAYS, todayDate);
            if (popupListener != null) {
                popupListener.onSelectDateRange(DateUtils.getStringByFormat(result[0],
                                "yyyyMMddHHmmss"),
                        DateUtils.getStringByFormat(result[1],
                                "yyyyMMddHHmmss"), IWI18n.getInstance().t("lb_last_30_days", "Last 30 days"));
            }
        }
        //近90天
        else if (view.getId() == mBinding.tv90Days.getId()) {
            Date[] result = DateRangeCalculator.calculateDateRange(DateRange.LAST_90_DAYS, todayDate);
            if (popupListener != null) {
                popupListener.onSelectDateRange(DateUtils.getStringByFormat(result[0],
                                "yyyyMMddHHmmss"),
                        DateUtils.getStringByFormat(result[1],
                                "yyyyMMddHHmmss"), IWI18n.getInstance().t("lb_last_90_days", "Last 90 days"));
            }
        }
        //自定义
        else if (view.getId() == mBinding.relCustomSelectTime.getId()) {
            // Both tags must be set; after a new start tap the end tag is null, so OK is ignored
            // until an end day is tapped.
            if (mBinding.tvStartTime.getTag() == null || mBinding.tvEndTime.getTag() == null) {
                return;
            }
            if (popupListener != null) {
                String startStr = (String) mBinding.tvStartTime.getTag();
                String endStr = (String) mBinding.tvEndTime.getTag();
                // Raw tag strings go out as the range, and the label joins their display forms
                // with " - ".
                popupListener.onSelectDateRange(startStr, endStr,
                        PropertyDateUtils.getStringByEcarePropertyFormat(startStr) + " - "
                                + PropertyDateUtils.getStringByEcarePropertyFormat(endStr));
            }
        }
    }

    /**
     * The null checks avoid unboxing a missing tag, which is the case before any option is tapped;
     * setSelectLayoutBg leaves at most one tag true, so the checking order matters only if tags
     * are set elsewhere.
     */
    private View getSelectTagView() {
        View view = null;
        if (mBinding.tvToday.getTag() != null && (boolean) mBinding.tvToday.getTag()) {
            view = mBinding.tvToday;
        } else if (mBinding.tv7Days.getTag() != null && (boolean) mBinding.tv7Days.getTag()) {
            view = mBinding.tv7Days;
        } else if (mBinding.tv30Days.getTag() != null && (boolean) mBinding.tv30Days.getTag()) {
            view = mBinding.tv30Days;
        } else if (mBinding.tv90Days.getTag() != null && (boolean) mBinding.tv90Days.getTag()) {
            view = mBinding.tv90Days;
        } else if (mBinding.relCustomSelectTime.getTag() != null && (boolean) mBinding.relCustomSelectTime.getTag()) {
            view = mBinding.relCustomSelectTime;
        }
        return view;
    }

    /**
     * Resets every option to the unselected look and the false tag before marking the tapped one,
     * so only one option is selected at a time.
     */
    private void setSelectLayoutBg(View view) {
        setNormalBackground(mBinding.tvToday);
        setNormalBackground(mBinding.tv7Days);
        setNormalBackground(mBinding.tv30Days);
        setNormalBackground(mBinding.tv90Days);
        setNormalBackground(mBinding.relCustomSelectTime);
        mBinding.tvToday.setTag(false);
        mBinding.tv7Days.setTag(false);
        mBinding.tv30Days.setTag(false);
        mBinding.tv90Days.setTag(false);
        mBinding.relCustomSelectTime.setTag(false);
        setSelectedBackground(view);
        view.setTag(true);
        // The calendar panel is shown only for the custom option and hidden for the presets.
        mBinding.llCalender.setVisibility(view.getId() == mBinding.relCustomSelectTime.getId() ? View.VISIBLE : View.GONE);
    }

    /**
     * Differs from setNormalBackground only in the stroke color, which here is the primary color
     * with the #3868FF fallback.
     */
    private void setSelectedBackground(View view) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(IWColorUtil.parseColor(IWToken.t("ref-secondaryButton-fillColor", "#ffffff")));
        drawable.setStroke(SizeUtils.dp2px(1), IWToken.tColor("ref-global-color-primary", "#3868FF"));
        float radius = 8;
        // The eight values are x and y radii for the four corners; these are raw pixels, while the
        // stroke width goes through dp2px.
        drawable.setCornerRadii(new float[]{radius, radius, radius, radius, radius, radius, radius, radius});
        view.setBackground(drawable);
    }

    private void setNormalBackground(View view) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(IWColorUtil.parseColor(IWToken.t("ref-secondaryButton-fillColor", "#ffffff")));
        // The fill and border both come from theme tokens, with #ffffff and #d5d5d5 as fallbacks.
        drawable.setStroke(SizeUtils.dp2px(1), IWToken.tColor("ref-secondaryButton-stokeColor", "#d5d5d5"));
        float radius = 8;
        drawable.setCornerRadii(new float[]{radius, radius, radius, radius, radius, radius, radius, radius});
        view.setBackground(drawable);
    }

    /**
     * Takes a 1-based month and returns a three-letter English name; for example month 1 sets
     * Calendar.MONTH to 0 and formats as "Jan", whatever the device locale.
     */
    public String getMonthAbbreviation(int month) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        // Day 1 exists in every month, so setting the month cannot roll over
        calendar.set(java.util.Calendar.DAY_OF_MONTH, 1);
        calendar.set(java.util.Calendar.MONTH, month - 1);
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMM", Locale.ENGLISH);
        return dateFormat.format(calendar.getTime());
    }

    /**
     * 显示弹出窗
     */
    public void showPopupWindow(View view) {
        // Anchored at the top with no offset, which together with MATCH_PARENT fills the screen;
        // the content panel then gets the bottom-in animation.
        showAtLocation(view, Gravity.TOP, 0, 0);
        mBinding.popupContentLayout.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.anim_bottom_in));
    }

    /**
     * PopupListener
     */
    public interface PopupListener {
        /**
         * startTime and endTime are yyyyMMddHHmmss strings; rangeStr is either the preset's
         * translated name or "start - end" in display format.
         */
        void onSelectDateRange(String startTime, String endTime, String rangeStr);
    }
}
