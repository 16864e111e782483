/*
 * Draws a month grid for single-day selection, marking the chosen day with a rounded block.
 * onPreviewHook runs first to set the block's half-height, give every text paint one medium font
 * and compute a text baseline; onDrawSelected and onDrawText then use these values for each cell.
 * Per-row setup and scheme drawing are empty, so scheme days differ from other days only in their
 * text paint.
 */
package com.selvizo.autopaykit.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.Utils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.selvizo.autopaykit.R;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class CustomSingleMonthView extends MonthView {

    /**
     * Half the block height; a 100 by 80 px cell gives 80 / 5 * 2 = 32, so the block is 64 px
     * tall.
     */
    private int mRadius;

    public CustomSingleMonthView(Context context) {
        super(context);
    }

    @Override
    protected void onPreviewHook() {
        mRadius = (Math.min(mItemWidth, mItemHeight) / 5) * 2;
        mSchemePaint.setStyle(Paint.Style.STROKE);

        // customize font
        Typeface tf1 = ResourcesCompat.getFont(Utils.getApp(), R.font.wgtres_fontroboto_medium);
        // One font on all five text paints keeps every digit on the same face, matching the single
        // baseline computed below.
        mSelectTextPaint.setTypeface(tf1);
        mCurDayTextPaint.setTypeface(tf1);
        mSchemeTextPaint.setTypeface(tf1);
        mCurMonthTextPaint.setTypeface(tf1);
        mOtherMonthTextPaint.setTypeface(tf1);

        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        // Within-cell baseline from the current-month paint's metrics, lowered by half of 5dp;
        // onDrawText adds each cell's top y.
        mTextBaseLine = mItemHeight / 2 - metrics.descent - metrics.descent + (metrics.bottom -
                metrics.top) / 2
                + AutoSizeUtils.dp2px(getContext(), 5) / 2;
    }

    /**
     * Nothing is prepared per row.
     */
    @Override
    protected void onLoopStart(int x, int y) {

    }

    /**
     * Empty, so scheme days get no mark beyond their text paint.
     */
    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {

    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        int cy = y + mItemHeight / 2;
        // The block is inset 5dp on each side, with 8dp corners, and reaches from cy - mRadius to
        // cy + mRadius, so a 32 px radius gives a 64 px block.
        RectF rectF = new RectF(x + AutoSizeUtils.dp2px(getContext(), 5), cy - mRadius, x + mItemWidth - AutoSizeUtils.dp2px(getContext(), 5), cy + mRadius);
        canvas.drawRoundRect(rectF, AutoSizeUtils.dp2px(getContext(), 8), AutoSizeUtils.dp2px(getContext(), 8), mSelectedPaint);
        return false;
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        float baselineY = mTextBaseLine + y;
        int cx = x + mItemWidth / 2;

        // An unselected day gets the scheme or current-month paint only if it is in the current
        // month, passes isInRange and is not intercepted; otherwise it gets the other-month paint,
        // and today, unless selected, gets the current-month paint.
        boolean inRange = isInRange(calendar);
        boolean onCalendarIntercept = onCalendarIntercept(calendar);
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    baselineY,
                    mSelectTextPaint);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, calendar.isCurrentDay() ? mCurMonthTextPaint :
                    calendar.isCurrentMonth() && inRange && !onCalendarIntercept ? mSchemeTextPaint : mOtherMonthTextPaint);

        } else {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    baselineY,
                    calendar.isCurrentDay() ? mCurMonthTextPaint :
                            calendar.isCurrentMonth() && inRange && !onCalendarIntercept ?
                                    mCurMonthTextPaint : mOtherMonthTextPaint);
        }

    }
}
