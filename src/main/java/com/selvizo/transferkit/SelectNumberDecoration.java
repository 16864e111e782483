/*
 * Item decoration that gives every item 6 dp of space below and a 3 dp side gap, placed on
 * alternating sides so that two items facing each other end up 6 dp apart.
 */
package com.selvizo.transferkit;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class SelectNumberDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int bottom = AutoSizeUtils.dp2px(Utils.getApp(), 6);
        int horizontal = AutoSizeUtils.dp2px(Utils.getApp(), 3);


        // Positions count from 1: position 0 becomes 1, which is odd, so its gap goes on the
        // right; position 1 becomes 2, which is even, so its gap goes on the left.
        int index = parent.getChildAdapterPosition(view) + 1;
        if (index % 2 == 0) {
            outRect.set(horizontal, 0, 0, bottom);
        } else {
            outRect.set(0, 0, horizontal, bottom);
        }
    }

}
