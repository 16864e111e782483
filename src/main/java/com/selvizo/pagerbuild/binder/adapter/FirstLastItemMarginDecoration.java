/*
 * Adds a left offset to the item at adapter position 0 and a right offset to the item at the last
 * position. Every other side keeps the offset the base class sets. A lone item gets both offsets.
 */
package com.selvizo.pagerbuild.binder.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 不影响RV横向布局的首个item的加入距离及最后一条item的离开距离设置
 */
public class FirstLastItemMarginDecoration extends RecyclerView.ItemDecoration {
    private final int firstItemStartMargin;
    private final int lastItemEndMargin;


    public FirstLastItemMarginDecoration(int firstItemStartMargin, int lastItemEndMargin) {
        this.firstItemStartMargin = firstItemStartMargin;
        this.lastItemEndMargin = lastItemEndMargin;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        final int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position, such as one being removed, gets no extra offset.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // The count comes from the layout state, so the last item is judged against the current
        // layout pass.
        final int itemCount = state.getItemCount();
        if (position == 0) {
            outRect.left = firstItemStartMargin;
        }
        if (position == itemCount - 1) {
            outRect.right = lastItemEndMargin;
        }
    }
}
