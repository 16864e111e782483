/*
 * Gives every item in the amount grid the same 3dp inset on all four sides, converted to pixels,
 * so neighbouring items sit 6dp apart.
 */
package com.selvizo.dxp.widgetbusiness.amountcard;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

public class AmountCardDecoration extends RecyclerView.ItemDecoration {


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int padding = SizeUtils.dp2px(3);
        outRect.set(padding, padding, padding, padding);
    }
}
