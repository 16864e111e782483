/*
 * Sets the spacing for the grid whose first item fills a whole row. Position 1 gets only a bottom
 * gap. Later items pair two per row, with even positions in the first column and odd positions in
 * the second, mirrored in right-to-left layouts.
 */
package com.selvizo.widgetbusiness.amountcard;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Describe: 自定义 Item 显示在最前并占满一行时的 AmountCard 间距
 */
public class BeforeAmountCardDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // 布局常规 parent 方向
        int offsetStartEnd = AutoSizeUtils.dp2px(Utils.getApp(), 6.5f); // 左右间距
        int offsetTopBottom = AutoSizeUtils.dp2px(Utils.getApp(), 12f); // 上下间距

        // 获取当前布局索引
        int currentPosition = parent.getChildAdapterPosition(view) + 1;
        // 图表总长度 = 两列
        int tableSize = 2;
        // 集合长度
        int size = state.getItemCount();
        // 集合长度取余
        int reminder = size % tableSize;

        // 判断集合长度是否能被两列整除
        if (0 == reminder && ((currentPosition == size))) {
            offsetTopBottom = 0;
        }
        if (0 != reminder && ((currentPosition == size) || (currentPosition == size - 1))) {
            offsetTopBottom = 0;
        }


        if (1 == currentPosition) {
            // 第一项占满一行
            outRect.set(0, 0, 0, offsetTopBottom);
        } else {

            // ltrb 布局从左到右; rtlb 布局从右到左
            if (parent.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                // In RTL, even positions sit on the right, so their side gap goes on the left,
                // toward the second column.
                if ((currentPosition % 2) == 0) {
                    // 第一列: 左边距
                    outRect.set(offsetStartEnd, 0, 0, offsetTopBottom);
                } else {
                    // 第二列: 右边距
                    outRect.set(0, 0, offsetStartEnd, offsetTopBottom);
                }
            } else {
                // 偶数
                if ((currentPosition % 2) == 0) {
                    // 第一列: 右边距
                    outRect.set(0, 0, offsetStartEnd, offsetTopBottom);
                } else {
                    // 第二列: 左边距
                    outRect.set(offsetStartEnd, 0, 0, offsetTopBottom);
                }
            }

        }

    }
}
