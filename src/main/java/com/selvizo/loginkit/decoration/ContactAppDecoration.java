package com.selvizo.loginkit.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Adds 48dp horizontal gaps between RecyclerView items when the adapter holds two or three items.
 * With one item every offset is zero; with more than three no branch matches, so the base call's
 * offsets stay.
 */
public class ContactAppDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int space = SizeUtils.dp2px(48);
        // Position is 1-based. With two items, adapter position 0 becomes 1 (odd) and gets the
        // right gap. With three items, only position 2 gets gaps on both sides.
        int position = parent.getChildAdapterPosition(view) + 1;
        if (state.getItemCount() == 1){
            outRect.set(0, 0, 0, 0);
        }else if (state.getItemCount() == 2) {
            if (position % 2 != 0) {
                //left
                outRect.set(0, 0, space, 0);
            }else{
                //right
                outRect.set(0, 0, 0, 0);
            }
        } else if (state.getItemCount() == 3) {
            if (position % 2 == 0) {
                //middle
                outRect.set(space, 0, space, 0);
            }else{
                //left and right
                outRect.set(0, 0, 0, 0);
            }
        }

    }
}
