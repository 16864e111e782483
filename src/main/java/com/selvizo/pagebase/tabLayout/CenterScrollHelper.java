/*
 * Scrolls a horizontal RecyclerView so that a chosen item ends up centred. It first jumps the item
 * into view so that its View exists, then after layout measures it and smooth-scrolls by the gap
 * between the item's centre and the list's centre.
 */
package com.selvizo.pagebase.tabLayout;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CenterScrollHelper {

    /**
     * 平滑滚动到指定位置并使item位于中间
     *
     * @param rv       RecyclerView实例
     * @param position 目标位置
     */
    public static void smoothCenterScroll(final RecyclerView rv, final int position) {
        if (rv == null || rv.getLayoutManager() == null) {
            return;
        }
        // The cast needs a LinearLayoutManager or a subclass; any other layout manager throws
        // ClassCastException.
        LinearLayoutManager layoutManager = (LinearLayoutManager) rv.getLayoutManager();
        rv.stopScroll(); // 停止当前滚动

        // 确保位置有效
        if (position < 0 || position >= layoutManager.getItemCount()) {
            return;
        }

        // 滚动到目标位置
        layoutManager.scrollToPosition(position);

        // Posting waits for the layout pass that scrollToPosition requests, so findViewByPosition
        // can return the laid-out child.
        rv.post(() -> {
            // 获取目标View
            View view = layoutManager.findViewByPosition(position);
            // If the item is still not laid out, the scroll stops at wherever scrollToPosition
            // left it.
            if (view == null) {
                return;
            }

            // 计算中心点
            int parentWidth = rv.getWidth();
            int viewCenter = view.getLeft() + view.getWidth() / 2;
            // Example: a 1080 px wide list and a view with left 900 and width 200 give a centre of
            // 1000, so the list scrolls 1000 - 540 = 460 px; a negative value scrolls the other
            // way.
            int scrollDistance = viewCenter - parentWidth / 2;

            // 执行平滑滚动
            rv.smoothScrollBy(scrollDistance, 0);
        });
    }

}
