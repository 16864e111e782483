/*
 * Gives every RecyclerView item a 16 dp top gap and no other offset, converting dp to pixels
 * through SizeUtils on each call.
 */
package com.selvizo.mybalancekit;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

public class BalanceDetailDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
        @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Replaces whatever the superclass left in outRect, so only this top offset applies.
        outRect.set(0, SizeUtils.dp2px(16), 0, 0);
    }
}
