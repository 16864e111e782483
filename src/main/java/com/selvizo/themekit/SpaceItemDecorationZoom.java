/*
 * Adds spacing between list items, skipping the item at adapter position 0, along the direction
 * chosen at construction.
 */
package com.selvizo.themekit;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表间距
 */
public class SpaceItemDecorationZoom extends RecyclerView.ItemDecoration {
    /**
     * Offsets are in pixels. itemViewType defaults to 0, so the one-argument constructor gives
     * horizontal spacing.
     */
    int mSpace, itemViewType;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (itemViewType == 0)    // 水平方向 左右之间的间距
        {
            if (parent.getChildAdapterPosition(view) != 0)     // 只有第一个不会设置间隔
            {
                // Both sides are set, so with mSpace 10, items 0 and 1 are 10 px apart but every
                // later pair of neighbours is 20 px apart.
                outRect.left = mSpace;
                outRect.right = mSpace;
            }
        } else      // 默认垂直方向（竖直方向上下间的间距）
        {
            if (parent.getChildAdapterPosition(view) != 0)     // 只有第一个不会设置间隔
            {
                // Vertically only the top is set, so each gap equals mSpace.
                outRect.top = mSpace;
            }
        }
    }

    public SpaceItemDecorationZoom(int space) {
        this.mSpace = space;
    }

    /**
     * @param space         间距
     * @param itemViewType  列表展示类型，0：表示水平方向，其他：垂直方向
     */
    public SpaceItemDecorationZoom(int space, int itemViewType) {
        this.mSpace = space;
        this.itemViewType = itemViewType;
    }

}
