/*
 * Adds item spacing to a RecyclerView by alternating side offsets between odd and even positions,
 * giving every item 12dp of space below it. This fits a two-column grid.
 */
package com.selvizo.loankit;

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
        int top = AutoSizeUtils.dp2px(Utils.getApp(), 12);
        int right = AutoSizeUtils.dp2px(Utils.getApp(), 6);
        // Shifted to 1-based, so the first item (1, odd) gets 6dp on its right. The second item
        // (2, even) gets 6dp on its left, leaving a 12dp gap between a pair.
        int position = parent.getChildAdapterPosition(view) + 1;
        if (position % 2 == 0) {
           outRect.set(right, 0, 0, top);
        } else {
            outRect.set(0, 0, right, top);
        }
    }
}
