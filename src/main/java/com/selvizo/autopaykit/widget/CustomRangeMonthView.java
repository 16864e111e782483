/*
 * Draws one month of a range-selection calendar, marking days with opaque rounded blocks and
 * joining neighbours with translucent half-cell or full-cell bands. onPreviewHook runs before
 * drawing to size the blocks, give every text paint one medium font and compute the text baseline.
 * While attached, the view listens on the default EventBus, and each RangeDateEvent stores the
 * range's start and end and redraws. onDrawText compares each selected day with those two stored
 * dates to pick white or dark text.
 */
package com.selvizo.autopaykit.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.Utils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.RangeMonthView;
import com.selvizo.autopaykit.R;
import com.selvizo.autopaykit.utils.RangeDateEvent;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CustomRangeMonthView extends RangeMonthView {
    /**
     * Half the height of every band and block; set in onPreviewHook, where a worked value is
     * shown.
     */
    private int mRadius;
    /**
     * Range ends from the latest RangeDateEvent; both stay null until one arrives, so until then
     * no selected day matches and none gets white text.
     */
    private Calendar mStartDate;
    private Calendar mEndDate;

    /**
     * Delivered on the main thread, so the field writes and invalidate in updateRange happen on
     * the UI thread whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRangeUpdate(RangeDateEvent event) {
        updateRange(event.getStartDate(), event.getEndDate());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with the unregister in onDetachedFromWindow, so only an attached view receives
        // range events and the bus drops its reference once the view is detached.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    public void updateRange(Calendar startDate, Calendar endDate) {
        mStartDate = startDate;
        mEndDate = endDate;
        invalidate(); // 刷新当前月份
    }

    @Override
    protected void onPreviewHook() {
        // Integer division truncates before doubling: a cell 100 px wide and 120 px high gives 100
        // / 5 = 20, times 2 = 40, so bands and blocks are 80 px tall.
        mRadius = (Math.min(mItemWidth, mItemHeight) / 5) * 2;
        mSchemePaint.setStyle(Paint.Style.STROKE);

        // customize font
        Typeface tf1 = ResourcesCompat.getFont(Utils.getApp(), R.font.wgtres_fontroboto_medium);
        // One medium font goes on all five text paints, so selected, today, scheme, in-month and
        // other-month digits share a face and the single baseline below fits them all.
        mSelectTextPaint.setTypeface(tf1);
        mCurDayTextPaint.setTypeface(tf1);
        mSchemeTextPaint.setTypeface(tf1);
        mCurMonthTextPaint.setTypeface(tf1);
        mOtherMonthTextPaint.setTypeface(tf1);

        // The baseline is derived from this paint's metrics only, after the font is set, yet it is
        // used for text drawn with every paint.
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        // Within-cell baseline; the halved 5dp term lowers the text by about 2.5dp, and onDrawText
        // adds each cell's top y to it.
        mTextBaseLine = mItemHeight / 2 - metrics.descent - metrics.descent + (metrics.bottom -
                metrics.top) / 2
                + AutoSizeUtils.dp2px(getContext(), 5) / 2;

    }

    public CustomRangeMonthView(Context context) {
        super(context);
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected) {

    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected, boolean isInRange) {
        // cx and cy are the cell centre; every shape here is centred on cy and spans 2 * mRadius
        // vertically.
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        // Corner radius of the rounded block, 8dp converted to pixels.
        float radii = AutoSizeUtils.dp2px(getContext(), 8);

        // mSelectedPaint is shared by all cells, so each branch sets its alpha right before
        // drawing; 51 of 255 gives bands at about one fifth opacity, and 255 makes the block
        // opaque.
        if (isSelected) {
            // With both flags set, only a band across the whole cell width is drawn, and no
            // rounded block.
            if (isInRange) {
                // 区间内填充整个单元格
                mSelectedPaint.setAlpha(51);
                canvas.drawRect(x, cy - mRadius, x + mItemWidth, cy + mRadius, mSelectedPaint);
            } else {
                // isSelected alone: a band from the cell's left edge to its centre, then the
                // opaque block on top.
                mSelectedPaint.setAlpha(51);
                // 左半矩形
                canvas.drawRect(
                        x,
                        cy - mRadius,
                        cx,
                        cy + mRadius,
                        mSelectedPaint
                );
                // 单元格内的圆角矩形
                mSelectedPaint.setAlpha(255);
                // The block is inset 5dp from each side: at 2 px per dp, a 120 px cell gives a
                // block from x + 10 to x + 110.
                RectF rectF = new RectF(x + AutoSizeUtils.dp2px(getContext(), 5), cy - mRadius, x + mItemWidth - AutoSizeUtils.dp2px(getContext(), 5), cy + mRadius);
                canvas.drawRoundRect(rectF, radii, radii, mSelectedPaint);
            }
        } else {
            // isInRange alone adds a band from the centre to the cell's right edge before the
            // block.
            if (isInRange) {
                mSelectedPaint.setAlpha(51);
                // 右侧矩形
                canvas.drawRect(cx, cy - mRadius, x + mItemWidth, cy + mRadius, mSelectedPaint);
            }
            // Without isSelected the block is always drawn, after any band so it stays on top.
            mSelectedPaint.setAlpha(255);
            RectF rectF = new RectF(x + AutoSizeUtils.dp2px(getContext(), 5), cy - mRadius, x + mItemWidth - AutoSizeUtils.dp2px(getContext(), 5), cy + mRadius);
            canvas.drawRoundRect(rectF, radii, radii, mSelectedPaint);
        }

        return false;
    }


    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // 公共预处理
        final float baseY = mTextBaseLine + y;
        final int dateX = x + mItemWidth / 2;
        // A day that is not selected gets the scheme or current-month paint only if it is in the
        // current month, passes isInRange and is not intercepted; otherwise it gets the
        // other-month paint, and today gets the current-month paint.
        final boolean validDate = isInRange(calendar); // 是否在有效区间
        final boolean isDisabled = onCalendarIntercept(calendar);  // 是否被拦截

        if (isSelected) {
            // Range ends get white text and other selected days a fixed dark colour; with no event
            // yet, both comparisons are false.
            final boolean isStartDate = calendar.equals(mStartDate);
            final boolean isEndDate = calendar.equals(mEndDate);

            mSelectTextPaint.setColor(isStartDate || isEndDate ? Color.WHITE : Color.parseColor("#212121"));
            canvas.drawText(String.valueOf(calendar.getDay()), dateX, baseY, mSelectTextPaint);

        } else if (hasScheme) {
            // 有标记日的处理
            canvas.drawText(
                    String.valueOf(calendar.getDay()),
                    dateX,
                    baseY,
                    calendar.isCurrentDay() ? mCurMonthTextPaint :
                            (calendar.isCurrentMonth() && validDate && !isDisabled) ?
                                    mSchemeTextPaint : mOtherMonthTextPaint
            );
        } else {
            // 普通日期的处理
            canvas.drawText(
                    String.valueOf(calendar.getDay()),
                    dateX,
                    baseY,
                    calendar.isCurrentDay() ? mCurMonthTextPaint :
                            (calendar.isCurrentMonth() && validDate && !isDisabled) ?
                                    mCurMonthTextPaint : mOtherMonthTextPaint
            );
        }
    }
}
