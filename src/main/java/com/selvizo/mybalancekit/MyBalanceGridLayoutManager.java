package com.selvizo.mybalancekit;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid for the balance summary card. The card sits inside the page's scrolling content and shows
 * all its cells at once, so the grid itself never scrolls and the page scrolls instead.
 */
public class MyBalanceGridLayoutManager extends GridLayoutManager {

    public MyBalanceGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }
}
