/*
 * Item decoration that adds the same fixed gap, in pixels, below every item of a RecyclerView, the
 * last item included; mSpace is set once through the constructor.
 */
package com.selvizo.widgetbusiness.subsinfocard;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SubsFoldSpaceItemDecoration extends RecyclerView.ItemDecoration {

    int mSpace;

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);


        outRect.bottom = mSpace;

    }

    public SubsFoldSpaceItemDecoration(int space) {
        mSpace = space;
    }
}
