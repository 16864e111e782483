package com.selvizo.pagebase.tabLayout;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;

import java.util.Objects;

/**
 * Scrolls so the target view's centre meets the box centre and ignores snapPreference. Example:
 * box 0..1080, view 900..1100, dt = 540 - 1000 = -460. Speed is 100f / densityDpi ms per pixel: at
 * 480 dpi about 0.21 ms/px, four times slower than the library default of 25f.
 */
class CenterSmoothScroller extends LinearSmoothScroller {

    public CenterSmoothScroller(Context context) {
        super(context);
    }

    // 覆写此方法以获取目标 View 的滚动方向
    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        // Throws NullPointerException if the scroller is not attached to a layout manager.
        return ((LinearLayoutManager) Objects.requireNonNull(getLayoutManager())).computeScrollVectorForPosition(targetPosition);
    }

    // 核心方法：计算将目标 View 移动到中心所需的滚动距离
    @Override
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        // boxStart (盒子开始位置) 一般是 RecyclerView 的 paddingLeft 或其绘制区域的开始，0
        // boxEnd (盒子结束位置) 一般是 RecyclerView 的宽度
        // viewStart (要显示的View开始位置) 要滚动到视线中的View的左侧边缘
        // viewEnd (要显示的View结束位置) 要滚动到视线中的View的右侧边缘

        // 计算整个 RecyclerView 的中心点
        int rvCenter = boxStart + (boxEnd - boxStart) / 2;

        // 计算要滚动到视线中的 View 的中心点
        int targetViewCenter = viewStart + (viewEnd - viewStart) / 2;

        // 我们的目标是把 RecyclerView 的中心点对准目标 View 的中心点
        // 因此需要滚动的位移 = RecyclerView 的中心点 - 目标 View 的中心点
        // 所以 dt = rvCenter - targetViewCenter


        return rvCenter - targetViewCenter;
    }

    // 可选：控制滚动速度
    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // 每像素滚动耗时，数值越大越慢
        return 100f / displayMetrics.densityDpi;
    }
}
