/* Stand-in for the haibin CalendarView library (not served by the registries): only the members this app calls. */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Shows one month at a time and keeps the selection. The grid is drawn by the view class named in
 * the layout's month_view attribute (a MonthView or RangeMonthView subclass with a Context
 * constructor), or by a plain range grid when none is named. With a range grid, the first tap picks
 * the start, a later or equal day the end, and an earlier day a new start.
 */
public class CalendarView extends FrameLayout {

    private static final String TAG = "CalendarView";
    private static final String APP_NAMESPACE = "http://schemas.android.com/apk/res-auto";

    public interface OnMonthChangeListener {
        /** month is 1-based. */
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarRangeSelectListener {
        /** A day outside the range set by setRange was tapped. */
        void onCalendarSelectOutOfRange(Calendar calendar);

        /** The chosen range would break a length limit; this calendar sets none, so it is not called. */
        void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange);

        /** A range start (isEnd false) or end (isEnd true) was picked. */
        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }

    private final BaseView mMonthView;
    private final boolean mRangeMode;
    private OnMonthChangeListener mMonthChangeListener;
    private OnCalendarRangeSelectListener mRangeSelectListener;
    private int mMinKey = 19000101;
    private int mMaxKey = 20991231;
    private Calendar mSelected;
    private Calendar mRangeStart;
    private Calendar mRangeEnd;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        BaseView view = createMonthView(context,
                attrs == null ? null : attrs.getAttributeValue(APP_NAMESPACE, "month_view"));
        mMonthView = view;
        mRangeMode = !(view instanceof MonthView);
        view.mHost = this;
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public int getCurYear() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
    }

    /** 1-based. */
    public int getCurMonth() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1;
    }

    public int getCurDay() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH);
    }

    /** The lunar text colour is kept for the signature only: no lunar text is drawn. */
    public void setSelectedColor(int selectedThemeColor, int selectedTextColor, int selectedLunarTextColor) {
        mMonthView.mSelectedPaint.setColor(selectedThemeColor);
        mMonthView.mSelectTextPaint.setColor(selectedTextColor);
        mMonthView.invalidate();
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthChangeListener = listener;
    }

    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener listener) {
        mRangeSelectListener = listener;
    }

    /** Limits the days that can be shown and picked; months are 1-based. */
    public void setRange(int minYear, int minYearMonth, int minYearDay,
                         int maxYear, int maxYearMonth, int maxYearDay) {
        mMinKey = minYear * 10000 + minYearMonth * 100 + minYearDay;
        mMaxKey = maxYear * 10000 + maxYearMonth * 100 + maxYearDay;
        int shown = monthKey(mMonthView.mYear, mMonthView.mMonth);
        if (shown < mMinKey / 100) {
            showMonth(mMinKey / 10000, mMinKey / 100 % 100);
        } else if (shown > mMaxKey / 100) {
            showMonth(mMaxKey / 10000, mMaxKey / 100 % 100);
        } else {
            mMonthView.invalidate();
        }
    }

    /** Shows the next month, if the range allows. There is no animation either way. */
    public void scrollToNext(boolean smoothScroll) {
        int year = mMonthView.mYear;
        int month = mMonthView.mMonth + 1;
        if (month > 12) {
            month = 1;
            year++;
        }
        if (monthKey(year, month) <= mMaxKey / 100) {
            showMonth(year, month);
        }
    }

    /** Shows the previous month, if the range allows. There is no animation either way. */
    public void scrollToPre(boolean smoothScroll) {
        int year = mMonthView.mYear;
        int month = mMonthView.mMonth - 1;
        if (month < 1) {
            month = 12;
            year--;
        }
        if (monthKey(year, month) >= mMinKey / 100) {
            showMonth(year, month);
        }
    }

    /** Shows the month holding today. */
    public void scrollToCurrent() {
        showMonth(getCurYear(), getCurMonth());
    }

    boolean isInRange(Calendar calendar) {
        int key = calendar.key();
        return key >= mMinKey && key <= mMaxKey;
    }

    boolean isSelected(Calendar calendar) {
        if (!mRangeMode) {
            return calendar.equals(mSelected);
        }
        if (mRangeStart == null) {
            return false;
        }
        if (mRangeEnd == null) {
            return calendar.equals(mRangeStart);
        }
        int key = calendar.key();
        return key >= mRangeStart.key() && key <= mRangeEnd.key();
    }

    void onDayClicked(Calendar calendar) {
        if (!isInRange(calendar)) {
            if (mRangeSelectListener != null) {
                mRangeSelectListener.onCalendarSelectOutOfRange(calendar);
            }
            return;
        }
        if (!mRangeMode) {
            mSelected = calendar;
        } else if (mRangeStart == null || mRangeEnd != null || calendar.key() < mRangeStart.key()) {
            mRangeStart = calendar;
            mRangeEnd = null;
            if (mRangeSelectListener != null) {
                mRangeSelectListener.onCalendarRangeSelect(calendar, false);
            }
        } else {
            mRangeEnd = calendar;
            if (mRangeSelectListener != null) {
                mRangeSelectListener.onCalendarRangeSelect(calendar, true);
            }
        }
        if (!calendar.isCurrentMonth()) {
            showMonth(calendar.year, calendar.month);
        } else {
            // Rebuilt, as a week row may move to follow the selection.
            mMonthView.showMonth(mMonthView.mYear, mMonthView.mMonth);
        }
    }

    private void showMonth(int year, int month) {
        boolean changed = year != mMonthView.mYear || month != mMonthView.mMonth;
        mMonthView.showMonth(year, month);
        if (changed && mMonthChangeListener != null) {
            mMonthChangeListener.onMonthChange(year, month);
        }
    }

    private static int monthKey(int year, int month) {
        return year * 100 + month;
    }

    private static BaseView createMonthView(Context context, String className) {
        if (className != null && className.length() > 0) {
            if (className.startsWith(".")) {
                className = context.getPackageName() + className;
            }
            try {
                Class<?> type = Class.forName(className, true, context.getClassLoader());
                return (BaseView) type.getConstructor(Context.class).newInstance(context);
            } catch (ReflectiveOperationException | ClassCastException e) {
                Log.w(TAG, "Cannot create month view " + className + ", using the plain range grid", e);
            }
        }
        return new PlainRangeMonthView(context);
    }

    /** The grid used when the layout names no month view: circles for the range, centred day numbers. */
    private static final class PlainRangeMonthView extends RangeMonthView {

        PlainRangeMonthView(Context context) {
            super(context);
        }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                                         boolean isSelectedPre, boolean isSelectedNext) {
            float radius = Math.min(mItemWidth, mItemHeight) * 0.4f;
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, radius, mSelectedPaint);
            return false;
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected) {
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
            android.graphics.Paint paint = isSelected ? mSelectTextPaint
                    : calendar.isCurrentDay() ? mCurDayTextPaint
                    : calendar.isCurrentMonth() && isInRange(calendar) ? mCurMonthTextPaint
                    : mOtherMonthTextPaint;
            canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mTextBaseLine, paint);
        }
    }
}
