/*
 * Gives every RecyclerView item the same right and top offset, reading the constructor values as
 * dp and converting them to pixels on each call.
 */
package com.selvizo.pagebuilder.ui.widgets;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

public class StaggeredGridItemDecoration extends RecyclerView.ItemDecoration {

    private final int horizontalSpace;
    private final int verticalSpace;
    private int line;

    public StaggeredGridItemDecoration(int line, int horizontalSpace, int verticalSpace) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
        this.line = line;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int totalCount = state.getItemCount();

        // No position check: the first item and the last column get the offsets too, e.g.
        // horizontalSpace 8 adds 8dp to the right of every item.
        outRect.right = SizeUtils.dp2px(horizontalSpace);

        outRect.top = SizeUtils.dp2px(verticalSpace);
    }
}
