/*
 * Detects which RecyclerView items are shown in full on screen after scrolling. The static
 * recordViewShowCount and recordViewShow attach a scroll listener that runs once on the first
 * scroll callback and again each time scrolling settles to idle. Both ask the layout manager for
 * the visible position range, then test each item view with isNeedRecordViewCount, which compares
 * its on-screen height with its measured height. recordViewShow reduces the result to a start and
 * end position for the given OnViewShowListener, while recordViewShowCount only logs the raw
 * range. The first-scroll flag is one static field shared by every RecyclerView these methods are
 * attached to.
 */
package com.selvizo.pagebase.utils;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;

/**
 * <p>
 * 用来监听recyclerview 数据条目显示次数的工具类
 */
public class PageViewShowCountUtils {
    /**
     * Static, so one value covers every attached RecyclerView: recordViewShow sets it to true, and
     * whichever listener's onScrolled runs first clears it, so only that first scroll callback
     * reports before scrolling next goes idle.
     */
    private static boolean isFirstVisible = true;

    public OnViewShowListener getOnViewShowListener() {
        return onViewShowListener;
    }

    public void setOnViewShowListener(OnViewShowListener onViewShowListener) {
        this.onViewShowListener = onViewShowListener;
    }

    private OnViewShowListener onViewShowListener;
    /**
     * Created lazily on the first add, so remove and clear do nothing until then.
     */
    private ArrayList<OnViewShowListener> onViewShowListenerList;

    public void addOnViewShowListenerList(OnViewShowListener onViewShowListener) {
        if (onViewShowListenerList == null) {
            onViewShowListenerList = new ArrayList<>();
        }

        onViewShowListenerList.add(onViewShowListener);
    }

    public void removeOnViewShowListener(OnViewShowListener onViewShowListener) {
        if (onViewShowListenerList != null) {
            onViewShowListenerList.remove(onViewShowListener);
        }
    }

    public void clearOnViewShowListeners() {
        if (onViewShowListenerList != null) {
            onViewShowListenerList.clear();
        }
    }


    /**
     * 检查屏幕上可见条目是否完整显示
     *
     * @param recyclerView
     */
    private static void getVisibleViews(RecyclerView recyclerView) {
        // Skips work when the list is hidden, has a hidden ancestor, or has no part on screen;
        // getGlobalVisibleRect returns false in that last case.
        if (recyclerView == null || recyclerView.getVisibility() != View.VISIBLE || !recyclerView.isShown() ||
                !recyclerView.getGlobalVisibleRect(new Rect())) {
            return;
        }
        int[] mRecyclerViewItemPos = new int[2];
        try {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // Each finder returns {first, last} adapter positions the layout manager reports as at
            // least partly visible; any other layout manager leaves the zero-filled array, so only
            // position 0 is checked.
            if (layoutManager instanceof LinearLayoutManager) {
                mRecyclerViewItemPos = findRangeLinear((LinearLayoutManager) layoutManager);
            } else if (layoutManager instanceof GridLayoutManager) {
                mRecyclerViewItemPos = findRangeGrid((GridLayoutManager) layoutManager);
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                mRecyclerViewItemPos = findRangeStaggeredGrid((StaggeredGridLayoutManager) layoutManager);
            }

            if (mRecyclerViewItemPos == null || mRecyclerViewItemPos.length < 2) {
                return;
            }
            Log.i("viewShow", "屏幕内可见条目的起始位置：" + mRecyclerViewItemPos[0] + "---" + mRecyclerViewItemPos[1]);
            // The range is inclusive; a position with no laid-out view gives a null child, which
            // isNeedRecordViewCount treats as not shown.
            for (int i = mRecyclerViewItemPos[0]; i <= mRecyclerViewItemPos[1]; i++) {

                View childAt = layoutManager.findViewByPosition(i);
                isNeedRecordViewCount(childAt);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获得屏幕上可见条目的范围
     *
     * @param recyclerView
     * @return recyclerView 屏幕上可见条目的范围
     */
    private static int[] getVisibleViewsRange(RecyclerView recyclerView) {
        if (recyclerView == null || recyclerView.getVisibility() != View.VISIBLE || !recyclerView.isShown() ||
                !recyclerView.getGlobalVisibleRect(new Rect())) {
            return null;
        }
        int[] mRecyclerViewItemPos = new int[2];
        try {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                mRecyclerViewItemPos = findRangeLinear((LinearLayoutManager) layoutManager);
            } else if (layoutManager instanceof GridLayoutManager) {
                mRecyclerViewItemPos = findRangeGrid((GridLayoutManager) layoutManager);
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                mRecyclerViewItemPos = findRangeStaggeredGrid((StaggeredGridLayoutManager) layoutManager);
            }

            if (mRecyclerViewItemPos == null || mRecyclerViewItemPos.length < 1) {
                return null;
            }

            // Start is the first fully shown position in the raw range and count the number of
            // fully shown positions, so the end is derived rather than tracked: with raw range
            // 3..8 where only 3 and 8 are clipped, start is 4, count is 4 and end is 7. If no item
            // is fully shown, the result is {0, -1}.
            int startRecordPos = 0;
            int count = 0;
            boolean isGetStartPos = false;
            for (int i = mRecyclerViewItemPos[0]; i <= mRecyclerViewItemPos[1]; i++) {

                View childAt = layoutManager.findViewByPosition(i);
                boolean needRecordViewCount = isNeedRecordViewCount(childAt);
                if (needRecordViewCount) {
                    if (!isGetStartPos) {
                        startRecordPos = i;
                        isGetStartPos = true;
                    }
                    if (isGetStartPos) {
                        count++;
                    }
                }
            }
            int endRecordPos = startRecordPos + count - 1;

            mRecyclerViewItemPos = new int[]{startRecordPos, endRecordPos};
            return mRecyclerViewItemPos;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after an exception, which callers handle the same as a hidden list.
        return null;
    }

    /**
     * <p>
     * 用途 ：记录 recyclerView 屏幕上可见条目的范围 并统计 该条目的显示次数
     */
    public static void recordViewShowCount(RecyclerView recyclerView) {
        // Only the list's own visibility is checked here; the full on-screen checks run in
        // getVisibleViews on each callback. Each call adds another listener, so calling twice on
        // one list doubles the work.
        if (recyclerView == null || recyclerView.getVisibility() != View.VISIBLE) {
            return;
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Runs once scrolling settles, so a fling yields one check rather than one per
                // frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    getVisibleViews(recyclerView);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // onScrolled also fires with zero deltas after a layout changes the visible range,
                // so this covers items shown before the user scrolls.
                if (isFirstVisible) {
                    getVisibleViews(recyclerView);
                    isFirstVisible = false;
                }
            }

        });
    }

    public static void recordViewShow(final RecyclerView recyclerView, final OnViewShowListener onViewShowListener) {
        if (recyclerView == null || recyclerView.getVisibility() != View.VISIBLE) {
            return;
        }
        // Resetting the shared flag makes the next onScrolled on any attached list report the
        // initial range.
        isFirstVisible = true;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (onViewShowListener == null) {
                    return;
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // A null result means hidden or an error; a {0, -1} result still reaches the
                    // listener when no item is fully shown.
                    int[] visibleViews = getVisibleViewsRange(recyclerView);
                    if (visibleViews == null || visibleViews.length < 1) {
                        return;
                    }
                    onViewShowListener.onViewShow(visibleViews[0], visibleViews[1]);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (onViewShowListener == null) {
                    return;
                }
                if (isFirstVisible) {
                    int[] visibleViews = getVisibleViewsRange(recyclerView);
                    if (visibleViews == null || visibleViews.length < 1) {
                        return;
                    }
                    onViewShowListener.onViewShow(visibleViews[0], visibleViews[1]);
                    // Cleared only after a report is made, so a callback that finds the list
                    // hidden leaves the next one to try again.
                    isFirstVisible = false;
                }
            }

        });
    }

    /**
     * True only when the view is shown and its on-screen rectangle is at least as tall as its
     * measured height; width is not checked. A 200 px item with 150 px on screen returns false.
     */
    public static boolean isNeedRecordViewCount(View view) {
        if (view == null || view.getVisibility() != View.VISIBLE || !view.isShown() ||
                !view.getGlobalVisibleRect(new Rect())) {
            return false;
        }
        boolean wholeViewVisible = false;

        Rect localVisibleRect = new Rect();
        view.getGlobalVisibleRect(localVisibleRect);
        if (localVisibleRect.height() >= view.getMeasuredHeight()) {
            wholeViewVisible = true;
        }

        return wholeViewVisible;
    }


    private static int[] findRangeLinear(LinearLayoutManager layoutManager) {
        int[] ret = new int[2];
        ret[0] = layoutManager.findFirstVisibleItemPosition();
        ret[1] = layoutManager.findLastVisibleItemPosition();
        return ret;
    }

    private static int[] findRangeGrid(GridLayoutManager layoutManager) {
        int[] ret = new int[2];
        ret[0] = layoutManager.findFirstVisibleItemPosition();
        ret[1] = layoutManager.findLastVisibleItemPosition();
        return ret;

    }

    private static int[] findRangeStaggeredGrid(StaggeredGridLayoutManager staggeredGridLayoutManager) {
        // One slot per span, the array size the two find methods fill.
        int[] firstPositions = new int[staggeredGridLayoutManager.getSpanCount()];
        int[] lastPositions = new int[staggeredGridLayoutManager.getSpanCount()];

        staggeredGridLayoutManager.findFirstVisibleItemPositions(firstPositions);
        staggeredGridLayoutManager.findLastVisibleItemPositions(lastPositions);
        return findRange(firstPositions, lastPositions);
    }

    /**
     * Widest range across spans: the smallest first position and the largest last position, so
     * firsts {4, 2, 5} with lasts {9, 11, 10} give {2, 11}. Both arrays must be non-empty.
     */
    private static int[] findRange(int[] starts, int ends[]) {
        int start = starts[0];
        int end = ends[0];

        for (int i = 1; i < starts.length; i++) {
            if (start > starts[i]) {
                start = starts[i];
            }
        }

        for (int i = 1; i < ends.length; i++) {
            if (end < ends[i]) {
                end = ends[i];
            }
        }

        return new int[]{start, end};
    }

    /**
     * Receives the inclusive adapter positions of the fully shown run computed by
     * getVisibleViewsRange.
     */
    public interface OnViewShowListener {
        void onViewShow(int startRecordPos, int endRecordPos);
    }
}
