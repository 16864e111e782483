/*
 * Spaces the items of the number-selection RecyclerView: 6dp on each side and 12dp below.
 */
package com.selvizo.transferkit;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

public class TransferSelectNumberDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int bottom = SizeUtils.dp2px(12);
        int left = SizeUtils.dp2px(6);
        // Using 6dp on both the left and the right puts two neighbouring items 12dp apart, while
        // the top stays at 0.
        outRect.set(left, 0, left, bottom);
    }
}
