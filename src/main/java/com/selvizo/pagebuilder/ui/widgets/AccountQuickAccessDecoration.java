/*
 * Spaces items in a two-column vertical grid with 4dp beside each item, on the side facing the
 * other column, and 8dp below it, mirrored for right-to-left layout. The last row gets no bottom
 * gap, and a lone last item gets no gap at all.
 */
package com.selvizo.pagebuilder.ui.widgets;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class AccountQuickAccessDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int h_spaceMax = AutoSizeUtils.dp2px(Utils.getApp(), 4.f);
        int v_spaceMax = AutoSizeUtils.dp2px(Utils.getApp(), 8.f);
        int h_space = h_spaceMax;
        int v_space = v_spaceMax;
        // The 1-based position puts odd values in the first column and even values in the second.
        int childCount = parent.getChildAdapterPosition(view) + 1; // 子View的位置，第一个子View为1
        int itemCount = state.getItemCount();//每行有两列
        // 获得列数
        int spansCount = 2;
        int model = itemCount % spansCount;
        // Example with 6 items: items 5 and 6 lose the bottom gap. With 5 items, the next check
        // zeroes item 5 alone.
        if (model == 0 && (childCount == itemCount || childCount == itemCount - 1)) {
            //最后面两项不加入下边距
            v_space = 0;
        }
        if (model != 0 && childCount == itemCount) {
            //最后一项独占一行，不加入距离
            h_space = 0;
            v_space = 0;
        }
        if (parent.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            if (childCount % 2 == 0) {//为第二列
                outRect.set(0, 0, h_space, v_space);
            } else { //为第一列
                outRect.set(h_space, 0, 0, v_space);
            }
        } else {
            if (childCount % 2 == 0) {//为第二列
                outRect.set(h_space, 0, 0, v_space);
            } else { //为第一列
                outRect.set(0, 0, h_space, v_space);
            }
        }
    }
}
