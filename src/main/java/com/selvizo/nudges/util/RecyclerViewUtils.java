package com.selvizo.nudges.util;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * The first and last visible adapter positions of a RecyclerView's layout manager, as {first, last}.
 */
public class RecyclerViewUtils {

    public static int[] findRangeLinear(LinearLayoutManager layoutManager) {
        return new int[]{layoutManager.findFirstVisibleItemPosition(), layoutManager.findLastVisibleItemPosition()};
    }

    public static int[] findRangeGrid(GridLayoutManager layoutManager) {
        return findRangeLinear(layoutManager);
    }

    /** The smallest first and the largest last position over all spans. */
    public static int[] findRangeStaggeredGrid(StaggeredGridLayoutManager layoutManager) {
        int[] first = layoutManager.findFirstVisibleItemPositions(null);
        int[] last = layoutManager.findLastVisibleItemPositions(null);
        int start = first[0];
        int end = last[0];
        for (int i = 1; i < first.length; i++) {
            start = Math.min(start, first[i]);
            end = Math.max(end, last[i]);
        }
        return new int[]{start, end};
    }
}
