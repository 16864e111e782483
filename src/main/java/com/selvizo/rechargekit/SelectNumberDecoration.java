/*
 * Spaces the items of a two-column RecyclerView. Every item gets 12dp below it and 6dp on the side
 * facing its neighbour.
 */
package com.selvizo.rechargekit;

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
        int dp12 = AutoSizeUtils.dp2px(Utils.getApp(),12f);
        int dp6 = AutoSizeUtils.dp2px(Utils.getApp(),6f);
        // 两列布局: 左列右侧留间距, 右列左侧留间距; 单独占一行的最后一项不留左右间距
        int pos = parent.getChildAdapterPosition(view)+1;
        if(pos % 2 == 0){
            outRect.set(dp6, 0, 0, dp12);
        }else {
            outRect.set(0, 0, dp6, dp12);
        }

        if (pos == state.getItemCount() && pos % 2 != 0) {
            outRect.set(0, 0, 0, dp12);
        }
    }
}
