/* Stand-in for the haibin CalendarView library (not served by the registries): only the members this app calls. */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid of day cells, seven per row, starting on Sunday. Subclasses draw each cell through their
 * hook methods, using the paints and the cell size kept here. A CalendarView that holds the view
 * supplies the shown month, the selectable range and the selection, and is told of taps.
 */
public abstract class BaseView extends View {

    protected Paint mCurMonthTextPaint = textPaint(0xFF333333);
    protected Paint mOtherMonthTextPaint = textPaint(0xFFBBBBBB);
    protected Paint mCurDayTextPaint = textPaint(0xFF3868FF);
    protected Paint mSelectTextPaint = textPaint(Color.WHITE);
    protected Paint mSchemeTextPaint = textPaint(0xFF333333);
    protected Paint mSchemePaint = fillPaint(0xFF3868FF);
    protected Paint mSelectedPaint = fillPaint(0xFF3868FF);

    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;

    CalendarView mHost;
    final List<Calendar> mItems = new ArrayList<>();
    int mYear;
    int mMonth;

    BaseView(Context context) {
        super(context);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        for (Paint p : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mCurDayTextPaint,
                mSelectTextPaint, mSchemeTextPaint}) {
            p.setTextSize(textSize);
        }
        java.util.Calendar today = java.util.Calendar.getInstance();
        showMonth(today.get(java.util.Calendar.YEAR), today.get(java.util.Calendar.MONTH) + 1);
    }

    /** Called once the cell size is known, before cells are drawn. */
    protected void onPreviewHook() {
    }

    /** Whether the day lies inside the calendar's selectable range. */
    protected boolean isInRange(Calendar calendar) {
        return mHost == null || mHost.isInRange(calendar);
    }

    /** Whether the day is blocked from selection. No day is blocked in this stand-in. */
    protected boolean onCalendarIntercept(Calendar calendar) {
        return false;
    }

    /** The number of rows of cells. */
    abstract int lineCount();

    /** The days to show, row by row, for the given month. */
    abstract List<Calendar> buildItems(int year, int month);

    /** Draws one cell whose top-left corner is at (x, y). */
    abstract void drawCell(Canvas canvas, Calendar calendar, int x, int y);

    void showMonth(int year, int month) {
        mYear = year;
        mMonth = month;
        mItems.clear();
        mItems.addAll(buildItems(year, month));
        invalidate();
    }

    boolean isSelected(Calendar calendar) {
        return mHost != null && mHost.isSelected(calendar);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int rowHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        int wanted = rowHeight * lineCount() + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mItemWidth = (w - getPaddingLeft() - getPaddingRight()) / 7;
        mItemHeight = (h - getPaddingTop() - getPaddingBottom()) / lineCount();
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (metrics.ascent + metrics.descent) / 2f;
        onPreviewHook();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mItemWidth <= 0 || mItemHeight <= 0) {
            return;
        }
        for (int i = 0; i < mItems.size(); i++) {
            int x = getPaddingLeft() + (i % 7) * mItemWidth;
            int y = getPaddingTop() + (i / 7) * mItemHeight;
            drawCell(canvas, mItems.get(i), x, y);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_UP:
                int index = cellAt(event.getX(), event.getY());
                if (index >= 0 && mHost != null) {
                    mHost.onDayClicked(mItems.get(index));
                }
                performClick();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private int cellAt(float x, float y) {
        if (mItemWidth <= 0 || mItemHeight <= 0) {
            return -1;
        }
        int column = (int) ((x - getPaddingLeft()) / mItemWidth);
        int row = (int) ((y - getPaddingTop()) / mItemHeight);
        if (column < 0 || column > 6 || row < 0) {
            return -1;
        }
        int index = row * 7 + column;
        return index < mItems.size() ? index : -1;
    }

    /** Six rows of days covering the month, starting on the Sunday on or before its first day. */
    static List<Calendar> monthGrid(int year, int month) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        c.add(java.util.Calendar.DAY_OF_MONTH, -(c.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY));
        List<Calendar> items = new ArrayList<>(42);
        for (int i = 0; i < 42; i++) {
            boolean inMonth = c.get(java.util.Calendar.MONTH) + 1 == month;
            items.add(Calendar.of(c, inMonth));
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return items;
    }

    private static Paint textPaint(int color) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        p.setTextAlign(Paint.Align.CENTER);
        return p;
    }

    private static Paint fillPaint(int color) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        p.setStyle(Paint.Style.FILL);
        return p;
    }
}
