/*
 * Splits a fixed spacing across the columns of a grid by item position, so neighbouring items
 * always sit one spacing apart, and adds bottom spacing to every row but the last. With
 * includeEdge, the outer edges also get the full spacing.
 */
package com.selvizo.pagebuilder.ui.widgets;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格布局的RecyclerView间距
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;
    private boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // With no adapter or no items, it returns without setting any offset.
        int itemCount = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        if (itemCount == 0) {
            return;
        }
        int position = parent.getChildAdapterPosition(view);// item position
        if (position == RecyclerView.NO_POSITION) {
            position = parent.getChildLayoutPosition(view);
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
        }
        // Example with spanCount 3 and spacing 12: with the edge, columns get left/right 12/4, 8/8
        // and 4/12; without it, 0/8, 4/4 and 8/0.
        int column = position % spanCount;// item column

        if (includeEdge) {
            outRect.left = spacing - column * spacing / spanCount;// spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount;// (column + 1) * ((1f / spanCount) * spacing)
        } else {
            outRect.left = column * spacing / spanCount;// column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount;// spacing - (column + 1) * ((1f / spanCount) * spacing)
        }
        // 最后一行之外的item加下边距
        if (position < (itemCount % spanCount == 0 ? spanCount * ((itemCount / spanCount) - 1) : spanCount * (itemCount / spanCount))) {
            outRect.bottom = spacing;// item bottom
        }
    }
}
