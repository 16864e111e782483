/*
 * Shows the last MONTH_COUNT months as one flat RecyclerView list and keeps a start/end date pair
 * picked by taps. buildMonths turns each month into a header cell, blank cells for the weekdays
 * before the 1st, and one cell per day. The GridLayoutManager gives each header all seven columns,
 * so day cells fall into Sunday-first weekday columns. Taps on enabled days go to onDayClick,
 * which updates the pair and rebinds every cell; onBindViewHolder then styles each day from
 * isSelected and isInRange. Dates are normalised with startOfDay and endOfDay so that comparisons
 * ignore the time of day.
 */
package com.selvizo.widgetbusiness.calendardialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.basemodule.utils.IWColorUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Month-by-month calendar for picking a date range in the past: the last {@link #MONTH_COUNT}
 * months up to today, each a month header followed by its days in a 7-column grid. The first tap
 * picks the start date, the second the end date (the two are swapped when the end comes first),
 * and a third tap starts a new range. Days after today cannot be picked. The current month's
 * title stays pinned on top (WgtPageMonthDecoration).
 */
public class WgtPageCalendarView extends RecyclerView {

    /** How many months, this one included, can be picked from. */
    public static final int MONTH_COUNT = 6;

    /**
     * These values serve both as DayItem types and as adapter view types.
     */
    static final int TYPE_DAY = 1;
    static final int TYPE_MONTH = 2;
    static final int TYPE_EMPTY = 3;

    private final CalendarAdapter calendarAdapter = new CalendarAdapter();

    /**
     * Together with endDate it encodes the picking state: both null means nothing is picked, only
     * startDate set means one tap, and both set means a complete range.
     */
    private Date startDate;

    private Date endDate;

    public WgtPageCalendarView(@NonNull Context context) {
        super(context);
        init();
    }

    public WgtPageCalendarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WgtPageCalendarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Seven columns, one for each weekday.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 7);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Headers fill a whole row, so each month's days start on a fresh row.
                return calendarAdapter.getItemViewType(position) == TYPE_MONTH ? 7 : 1;
            }
        });
        setLayoutManager(layoutManager);
        setAdapter(calendarAdapter);
        addItemDecoration(new WgtPageMonthDecoration());
        // The months are built from the moment of construction.
        calendarAdapter.setData(buildMonths(Calendar.getInstance()));
        // Scrolls to the last cell so the current month is visible first.
        scrollToPosition(calendarAdapter.getItemCount() - 1);
    }

    /**
     * The first picked day at 00:00, or null when nothing is picked.
     */
    @Nullable
    public Date getStartDate() {
        return startDate;
    }

    /**
     * The last day of the range at 23:59:59, or null while only one day is picked.
     */
    @Nullable
    public Date getEndDate() {
        return endDate;
    }

    private void onDayClick(DayItem item) {
        // Blank cells and days after today are ignored.
        if (item.getDate() == null || !item.isEnabled()) {
            return;
        }
        Date dayStart = startOfDay(item.getDate());
        // The first tap, or any tap after a complete range, starts a new range. For example,
        // tapping the 10th and then the 5th gives start 5th 00:00 and end 10th 23:59:59. Tapping
        // the start day again makes a one-day range.
        if (startDate == null || endDate != null) {
            startDate = dayStart;
            endDate = null;
        } else if (dayStart.before(startDate)) {
            endDate = endOfDay(startDate);
            startDate = dayStart;
        } else {
            endDate = endOfDay(dayStart);
        }
        // Every cell is rebound, because a change can restyle days across all months.
        calendarAdapter.notifyDataSetChanged();
    }

    private boolean isSelected(Date day) {
        // Compares start-of-day values, so an end date stored at 23:59:59 still matches its own
        // day.
        Date dayStart = startOfDay(day);
        if (startDate != null && dayStart.equals(startDate)) {
            return true;
        }
        return endDate != null && dayStart.equals(startOfDay(endDate));
    }

    private boolean isInRange(Date day) {
        if (startDate == null || endDate == null) {
            return false;
        }
        Date dayStart = startOfDay(day);
        // Strictly between the two dates; the endpoints are styled as selected instead.
        return dayStart.after(startDate) && dayStart.before(startOfDay(endDate));
    }

    private static Date startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    private static Date endOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        // Milliseconds are zeroed, so the end falls at 23:59:59.000.
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * Header, leading blanks and days of each month, oldest month first.
     */
    private static List<DayItem> buildMonths(Calendar today) {
        List<DayItem> items = new ArrayList<>();
        Date todayEnd = endOfDay(today.getTime());
        // Month names are always in English, whatever the device locale.
        SimpleDateFormat monthFormat = new SimpleDateFormat("MMMM yyyy", Locale.ENGLISH);
        Calendar month = Calendar.getInstance();
        month.setTime(today.getTime());
        month.set(Calendar.DAY_OF_MONTH, 1);
        // Setting the day to 1 first means every month cursor, and its DAY_OF_WEEK, refers to the
        // first of the month. With MONTH_COUNT 6, the list starts five months before the current
        // one.
        month.add(Calendar.MONTH, -(MONTH_COUNT - 1));
        for (int m = 0; m < MONTH_COUNT; m++) {
            String monthStr = monthFormat.format(month.getTime());
            items.add(new DayItem(TYPE_MONTH, monthStr, null, false));
            // Sunday is the first column regardless of locale. A month starting on a Wednesday
            // (DAY_OF_WEEK 4) gets 3 blanks.
            int leading = month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
            for (int i = 0; i < leading; i++) {
                items.add(new DayItem(TYPE_EMPTY, monthStr, null, false));
            }
            int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
            // A clone, so stepping through the days does not move the month cursor.
            Calendar day = (Calendar) month.clone();
            for (int d = 1; d <= days; d++) {
                day.set(Calendar.DAY_OF_MONTH, d);
                Date date = startOfDay(day.getTime());
                // Today and earlier days are enabled; later days in the current month are
                // disabled.
                items.add(new DayItem(TYPE_DAY, monthStr, date, !date.after(todayEnd)));
            }
            month.add(Calendar.MONTH, 1);
        }
        return items;
    }

    /**
     * One cell of the calendar: a month header, a blank before the first day, or a day.
     */
    static class DayItem {
        private final int type;
        private final String monthStr;
        private final Date date;
        private final boolean enabled;

        DayItem(int type, String monthStr, Date date, boolean enabled) {
            this.type = type;
            this.monthStr = monthStr;
            this.date = date;
            this.enabled = enabled;
        }

        int getType() {
            return type;
        }

        /**
         * Title of the month the cell belongs to, such as "March 2024".
         */
        String getMonthStr() {
            return monthStr;
        }

        Date getDate() {
            return date;
        }

        boolean isEnabled() {
            return enabled;
        }
    }

    /**
     * The cells of the calendar; view type 2 is a month header.
     */
    public class CalendarAdapter extends Adapter<ViewHolder> {

        /**
         * Owned by the adapter and replaced as a whole by setData.
         */
        final List<DayItem> data = new ArrayList<>();

        void setData(List<DayItem> items) {
            data.clear();
            data.addAll(items);
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            return data.get(position).getType();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView textView = new TextView(parent.getContext());
            textView.setGravity(Gravity.CENTER);
            int height = viewType == TYPE_MONTH ? dp(40) : dp(44);
            textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            if (viewType == TYPE_MONTH) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                textView.setTextColor(IWColorUtil.parseColor("#d9000000"));
            } else {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            }
            // An anonymous subclass, because RecyclerView.ViewHolder is abstract.
            return new ViewHolder(textView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            DayItem item = data.get(position);
            TextView textView = (TextView) holder.itemView;
            // Headers keep the style set in onCreateViewHolder. Their view type is separate, so
            // they never reuse a day cell's view.
            if (item.getType() == TYPE_MONTH) {
                textView.setText(item.getMonthStr());
                return;
            }
            // A blank cell clears its background and listener, since a recycled view may have
            // shown a day before.
            if (item.getType() == TYPE_EMPTY || item.getDate() == null) {
                textView.setText("");
                textView.setBackground(null);
                textView.setOnClickListener(null);
                return;
            }
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(item.getDate());
            textView.setText(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
            boolean selected = isSelected(item.getDate());
            boolean inRange = isInRange(item.getDate());
            // Selected takes priority over in-range, which takes priority over plain. Each branch
            // sets background, text colour and typeface, so a recycled view keeps nothing from its
            // last binding.
            if (selected) {
                GradientDrawable background = new GradientDrawable();
                background.setShape(GradientDrawable.OVAL);
                background.setColor(IWColorUtil.parseColor("#1801e7"));
                textView.setBackground(background);
                textView.setTextColor(Color.WHITE);
                textView.setTypeface(Typeface.DEFAULT_BOLD);
            } else if (inRange) {
                textView.setBackgroundColor(IWColorUtil.parseColor("#1A1801e7"));
                textView.setTextColor(IWColorUtil.parseColor("#1801e7"));
                textView.setTypeface(Typeface.DEFAULT);
            } else {
                textView.setBackground(null);
                textView.setTextColor(item.isEnabled() ? IWColorUtil.parseColor("#d9000000") : IWColorUtil.parseColor("#40000000"));
                textView.setTypeface(Typeface.DEFAULT);
            }
            // Disabled days get no click listener; onDayClick checks enabled as well.
            textView.setOnClickListener(item.isEnabled() ? v -> onDayClick(item) : null);
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }

    /**
     * Converts dp to whole pixels, rounded, for the cell heights.
     */
    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }
}
