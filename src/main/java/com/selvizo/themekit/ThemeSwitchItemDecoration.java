package com.selvizo.themekit;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Spacing for a 3-column grid: 12dp below every item and 6dp beside it.
 */
public class ThemeSwitchItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int b = AutoSizeUtils.dp2px(Utils.getApp(), 12);

        int lr = AutoSizeUtils.dp2px(Utils.getApp(), 6);


        int itemPosition = parent.getChildAdapterPosition(view) + 1; // 1-based position in the 3-column grid

        // Items 1 and 2 of a row get 6dp on the right, and item 3 gets 6dp on the left.
        if (itemPosition % 3 == 0) { //in case of last column of grid
            outRect.set(lr, 0, 0, b);
        } else {
            outRect.set(0, 0, lr, b);
        }

        // With 5 items, item 5 keeps only the bottom offset.
        if (itemPosition == state.getItemCount() && itemPosition % 3 != 0) { //in case of last item not in last column
            outRect.set(0, 0, 0, b);
        }

    }
}
