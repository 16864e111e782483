/*
 * Vertical list spacing: the outer edges of the list get 16 dp, and each gap between neighbours
 * gets 12 dp from each side, 24 dp in total.
 */
package com.selvizo.transferkit;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class TransferDataListDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);


        // Example with three items: the first gets 16 top and 12 bottom, the middle gets 12 and
        // 12, and the last gets 12 top and 16 bottom.
        int first = AutoSizeUtils.dp2px(Utils.getApp(), 16);
        int other = AutoSizeUtils.dp2px(Utils.getApp(), 12);


        //当前Item的position，从1开始计数
        int position = parent.getChildAdapterPosition(view) + 1;

        //只有一个
        if (position == 1 && position == state.getItemCount()) {
            outRect.set(0, first, 0, first);
        } else if (position == 1 && position != state.getItemCount()) {//第一个
            outRect.set(0, first, 0, other);
        } else if (position == state.getItemCount()) {//最后一个
            outRect.set(0, other, 0, first);
        } else {//除第一个和最后一个之外的其他Item
            outRect.set(0, other, 0, other);
        }
    }
}
