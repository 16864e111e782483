/*
 * Spaces RecyclerView items like SpaceItemDecoration. In horizontal mode (type 0, the default),
 * each item after the first gets the gap on both left and right, with no language check.
 */
package com.selvizo.pagebuilder.ui.widgets;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecorationZoom extends RecyclerView.ItemDecoration {

    int mSpace;
    int itemViewType;

    public SpaceItemDecorationZoom(int space) {
        this.mSpace = space;
    }

    public SpaceItemDecorationZoom(int space, int itemViewType) {
        this.mSpace = space;
        this.itemViewType = itemViewType;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        //不是第一个的格子都设置间距
        if (itemViewType == 0) {
            if (parent.getChildAdapterPosition(view) != 0) {
                // Neighbours past the first end up twice mSpace apart: with 8px, items 1 and 2 are
                // 16px apart, while items 0 and 1 are 8px apart.
                outRect.left = mSpace;
                outRect.right = mSpace;
            }
        } else if (parent.getChildAdapterPosition(view) != 0) {
            outRect.top = mSpace;
        }
    }
}
