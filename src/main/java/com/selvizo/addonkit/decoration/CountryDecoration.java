/*
 * Draws section headers for a RecyclerView whose adapter is an AllCountryAdapter; with any other
 * adapter all three callbacks return without drawing or offsetting. getItemOffsets opens a gap
 * above each item: groupHeaderHeight tall for positions the adapter reports as group headers, 1 px
 * for the rest. onDraw fills those gaps with a white band, and for header gaps adds the group name
 * and a gray line. onDrawOver then paints a pinned header for the first visible item's group above
 * everything, pushing it upward as the next group's header scrolls in. The paints and textRect are
 * created once and reused on every frame.
 */
package com.selvizo.addonkit.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.addonkit.R;
import com.selvizo.addonkit.adapter.AllCountryAdapter;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class CountryDecoration extends RecyclerView.ItemDecoration {
    private Paint headPaint;
    private Paint lineBottomPaint;
    private Paint textPaint;
    private Rect textRect;

    /**
     * Header band height in pixels (57dp converted in the constructor); offsets and all drawing
     * read this one value, so the reserved gap and the painted band always match.
     */
    private int groupHeaderHeight;
    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        if(!(parent.getAdapter() instanceof AllCountryAdapter)) return;
        AllCountryAdapter adapter = (AllCountryAdapter) parent.getAdapter();
        int childCount = parent.getChildCount();
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildLayoutPosition(child);
            if (adapter.isGroupHeader(position)) {
                // Top of the header gap measured from the top padding; a band is drawn only when
                // all of it lies below the padding, leaving a partly scrolled-off header to the
                // pinned copy from onDrawOver.
                int headerTop = child.getTop() - groupHeaderHeight - parent.getPaddingTop();
                if(headerTop >= 0) {
                    float headerBottom = child.getTop() - groupHeaderHeight;
                    c.drawRect(left, headerBottom, right, child.getTop(), headPaint);
                    String headerText = adapter.getGroupName(position);
                    textPaint.getTextBounds(headerText, 0, headerText.length(), textRect);
                    float headerTextX = left;
                    // Baseline centres the text bounds in the band using integer division: if 57dp
                    // comes to 171 px and the text bounds are 36 px tall, the baseline is top - 85
                    // + 18, that is 67 px above the item's top.
                    float headerTextY = child.getTop() - groupHeaderHeight / 2 + textRect.height() / 2;
                    c.drawText(headerText, headerTextX, headerTextY, textPaint);
                    c.drawLine(left, child.getTop()-groupHeaderHeight, right, child.getTop()-groupHeaderHeight, textPaint);
                }

            }else{
                // Ordinary items get a 1 px white strip in their 1 px gap, using the same
                // below-the-padding test as headers.
                if(child.getTop()-groupHeaderHeight- parent.getPaddingTop() >= 0)
                    c.drawRect(left, child.getTop()-1, right, child.getTop(), headPaint);
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        if(!(parent.getAdapter() instanceof AllCountryAdapter)) return;
        AllCountryAdapter adapter = (AllCountryAdapter) parent.getAdapter();
        // 当前正在屏幕中占第一位的position
        int currentPosition = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        if(currentPosition == RecyclerView.NO_POSITION) return;
        // 当前正在屏幕中占第一位的View
        if(parent.findViewHolderForAdapterPosition(currentPosition) == null) return;
        View currentView = parent.findViewHolderForAdapterPosition(currentPosition).itemView;
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth()-parent.getPaddingRight();
        final int top = parent.getPaddingTop();
        // If the next position starts a new group, the first visible item is the last of its
        // group, so the pinned header shrinks to whatever part of that item still shows below the
        // padding.
        if(adapter.isGroupHeader(currentPosition+1)) {
            // 此时还有一个悬浮在第一个位置的headerView，但是要被顶上去了
            int headerViewOverflowHeight = Math.min(groupHeaderHeight, currentView.getBottom() - parent.getPaddingTop());
            c.drawRect(left, top, right, top+headerViewOverflowHeight, headPaint);
            String headerText = adapter.getGroupName(currentPosition);
            textPaint.getTextBounds(headerText, 0, headerText.length(), textRect);
            c.save();
            // Clipping keeps text that was pushed above the shrunken band from being drawn outside
            // it; restore undoes the clip for later drawing.
            c.clipRect(left, top, right, top+headerViewOverflowHeight);
            float headerTextY = top + headerViewOverflowHeight - groupHeaderHeight / 2 + textRect.height() / 2;
            c.drawText(headerText, left, headerTextY, textPaint);
            c.drawLine(left, top+headerViewOverflowHeight, right, top+headerViewOverflowHeight, textPaint);
            c.restore();
        }else{
            // 显示一个标题
            c.drawRect(left, top, right, top+groupHeaderHeight, headPaint);
            String headerText = adapter.getGroupName(currentPosition);
            textPaint.getTextBounds(headerText, 0, headerText.length(), textRect);
            float headerTextY = top + groupHeaderHeight/2 + textRect.height()/2;
            c.drawText(headerText, left, headerTextY, textPaint);
            c.drawLine(left, top+groupHeaderHeight, right, top+groupHeaderHeight, textPaint);
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if(!(parent.getAdapter() instanceof AllCountryAdapter)) return;
        AllCountryAdapter adapter = (AllCountryAdapter) parent.getAdapter();
        int position = parent.getChildLayoutPosition(view);
        if (adapter.isGroupHeader(position)) {
            // Only the top offset is set, so headers and 1 px dividers sit above items and never
            // beside them.
            outRect.set(0, groupHeaderHeight, 0, 0);
        }else{
            outRect.set(0, 1, 0, 0);
        }
    }

    public CountryDecoration(Context context) {
        groupHeaderHeight = AutoSizeUtils.dp2px(context, 57);
        headPaint = new Paint();
        headPaint.setColor(Color.WHITE);
        Typeface typeface = ResourcesCompat.getFont(context, R.font.wgtres_fontroboto_regular);

        textPaint = new Paint();
        textPaint.setTextSize(AutoSizeUtils.sp2px(context, 16));
        textPaint.setColor(Color.parseColor("#858585"));
        textPaint.setTypeface(typeface);

        textRect = new Rect();

        lineBottomPaint = new Paint();

    }

}
