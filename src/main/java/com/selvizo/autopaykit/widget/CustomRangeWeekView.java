/*
 * Draws one week row of a range-selection calendar, marking days with circles joined to neighbours
 * by half-cell or full-cell bands. onPreviewHook sets the circle radius and a stroke style before
 * drawing, so onDrawScheme outlines scheme days with a ring of the same size. Unlike the month
 * view it keeps no range ends and never changes paint alpha or fonts, so bands and circles share
 * one opacity and all selected days share one text paint.
 */
package com.selvizo.autopaykit.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.RangeWeekView;

public class CustomRangeWeekView extends RangeWeekView {
    /**
     * Circle radius, set in onPreviewHook; a 90 by 150 px cell gives 90 / 5 * 2 = 36.
     */
    private int mRadius;

    public CustomRangeWeekView(Context context) {
        super(context);
    }

    @Override
    protected void onPreviewHook() {
        mRadius = (Math.min(mItemWidth, mItemHeight) / 5) * 2;
        // Stroke style makes the circle in onDrawScheme a ring rather than a filled disc.
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected, boolean isInRange) {
        int cx = x + mItemWidth / 2;
        // No y is passed in: the row is a single strip, so the vertical centre is half the cell
        // height.
        int cy = mItemHeight / 2;

        // Both flags: a full-width band and no circle; isSelected alone: a left-half band plus the
        // circle; isInRange alone: a right-half band plus the circle; neither: only the circle.
        if (isSelected) {
            if (isInRange) {
                // 区间内填充整个单元格
                canvas.drawRect(x, cy - mRadius, x + mItemWidth, cy + mRadius, mSelectedPaint);
            } else {
                // 左半矩形
                canvas.drawRect(
                        x,
                        cy - mRadius,
                        cx,
                        cy + mRadius,
                        mSelectedPaint
                );
                // 中心圆
                canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);

            }
        } else {
            if (isInRange) {
                // 右侧矩形
                canvas.drawRect(cx, cy - mRadius, x + mItemWidth, cy + mRadius, mSelectedPaint);
            }
            canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);
        }
        return false;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        int cy = mItemHeight / 2;
        canvas.drawCircle(cx, cy, mRadius, mSchemePaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        // Used with no per-row offset, since this row's top is not passed in.
        float baselineY = mTextBaseLine;
        int cx = x + mItemWidth / 2;

        boolean inRange = isInRange(calendar);
        boolean onCalendarIntercept = onCalendarIntercept(calendar);
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    baselineY,
                    mSelectTextPaint);
        } else if (hasScheme) {
            // Today gets mCurDayTextPaint here, whereas the month views draw today with
            // mCurMonthTextPaint.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, calendar.isCurrentDay() ? mCurDayTextPaint :
                    calendar.isCurrentMonth() && inRange && !onCalendarIntercept ? mSchemeTextPaint : mOtherMonthTextPaint);

        } else {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    baselineY,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() && inRange && !onCalendarIntercept ?
                                    mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }
}
