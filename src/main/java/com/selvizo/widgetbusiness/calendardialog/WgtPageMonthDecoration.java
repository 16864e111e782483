/*
 * Draws a sticky month title band over the top of the calendar RecyclerView. The title comes from
 * the adapter item behind the first visible child. A scan of the visible children finds the first
 * month-header row (view type 2). When that row belongs to a different month and reaches into the
 * band, the band is shifted up so the incoming header pushes it off the screen.
 */
package com.selvizo.widgetbusiness.calendardialog;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.widgetbusiness.R;

public class WgtPageMonthDecoration extends RecyclerView.ItemDecoration {

    /**
     * paint fills the white background band, and colorPaint draws the centred title text.
     */
    Paint paint = new Paint();
    Paint colorPaint = new Paint();
    Paint linePaint =  new Paint();

    public WgtPageMonthDecoration() {
        paint.setColor(IWColorUtil.parseColor("#ffffff"));
        paint.setStyle(Paint.Style.FILL);
        Typeface typeface= ResourcesCompat.getFont(Utils.getApp(), R.font.wgtres_fontroboto_regular);
        paint.setTypeface(typeface);

        colorPaint.setColor(IWColorUtil.parseColor("#d9000000"));
        colorPaint.setAntiAlias(true);
        colorPaint.setTypeface(typeface);

        linePaint.setAntiAlias(true);
        linePaint.setColor(IWColorUtil.parseColor("#dddddd"));
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        // With no children there is no adapter position to read a title from.
        if (parent.getChildCount() <= 0) {
            return;
        }
        float density = parent.getContext().getResources().getDisplayMetrics().density;
        // The 40dp band height is converted to pixels and rounded; for example, a density of 2.75
        // gives 110.5, which truncates to 110.
        int decorationHeight = (int)(40 * density + 0.5f);
        // The cast requires this decoration to be attached only to a CalendarAdapter, whose data
        // list is read directly.
        WgtPageCalendarView.CalendarAdapter adapter = (WgtPageCalendarView.CalendarAdapter) parent.getAdapter();
        View itemView = parent.getChildAt(0);
        int position = parent.getChildAdapterPosition(itemView);
        String title = adapter.data.get(position).getMonthStr();
        String nextTitle = "";
        int nextTop = 0;
        // find the first visible month header
        for (int i = 0; i < parent.getChildCount(); i++) {
            View childView = parent.getChildAt(i);
            int holderType = parent.getChildViewHolder(childView).getItemViewType();
            if (2 == holderType) {
                int index = parent.getChildAdapterPosition(childView);
                nextTitle = adapter.data.get(index).getMonthStr();
                nextTop = childView.getTop();
                break;
            }
        }
        // push the sticky header up when the next month header reaches it
        int top = 0;
        // Example with a height of 110: the next header's top is 70, so top becomes -40 and the
        // band covers -40 to 70, ending where the new header starts. When the first child is
        // itself the header, the titles match and no shift happens.
        if (!nextTitle.equals(title)) {
            if (nextTop < decorationHeight) {
                top -= decorationHeight - nextTop;
            }
        }
        c.drawRect(parent.getLeft(), top, parent.getRight(), top + decorationHeight, paint);
        colorPaint.setTextAlign(Paint.Align.CENTER);
        colorPaint.setTextSize(16 * density + 0.5f);
        // The baseline follows the band: 55 when unshifted, 35 when top is -40.
        int baseline = (top + decorationHeight) / 2 ;
        c.drawText(title, parent.getRight() / 2, baseline, colorPaint);
    }
}
