/* Stand-in for SmartRefreshLayout 1.x (not served by the registries): only the members this app calls. */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshInitializer;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Pull-to-refresh and pull-to-load-more container around one content view.
 *
 * <p>Pulling down while the content is at its top, or up while it is at its bottom (no view in it,
 * such as a list inside a plain layout, can scroll further that way), by more than
 * a threshold starts a refresh or a load-more; {@link #autoRefresh()} starts a refresh from code.
 * A running refresh or load-more shows the header or footer and lasts until
 * {@link #finishRefresh()} or {@link #finishLoadMore()}. Listeners are called on the next frame,
 * so a listener set right after {@code autoRefresh()} still receives the call.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static DefaultRefreshInitializer sRefreshInitializer;
    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;

    /** Pull distance, in dp, that starts a refresh or load-more on release. */
    private static final float TRIGGER_DISTANCE_DP = 64f;
    /** Largest visual pull distance in dp. */
    private static final float MAX_PULL_DP = 120f;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;

    private boolean enableRefresh = true;
    private boolean enableLoadMore = false;
    private boolean loadMoreSetByApp = false;
    private boolean enableAutoLoadMore = true;
    private boolean enableOverScrollBounce = true;
    private boolean enableScrollContentWhenLoaded = true;
    private boolean enableScrollContentWhenRefreshed = true;
    private boolean enableLoadMoreWhenContentNotFull = true;
    private boolean disableContentWhenRefresh = false;
    private boolean disableContentWhenLoading = false;

    private boolean refreshing;
    private boolean loading;

    private View headerView;
    private View footerView;
    private boolean decorationsCreated;
    private int[] primaryColors;

    private final int touchSlop;
    private float downY;
    private int dragDirection; // 1 pulling down (refresh), -1 pulling up (load-more), 0 none

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        if (sRefreshInitializer != null) {
            sRefreshInitializer.initialize(context, this);
        }
    }

    public static void setDefaultRefreshInitializer(DefaultRefreshInitializer initializer) {
        sRefreshInitializer = initializer;
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    // ---- listeners ----

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    /** Also turns load-more on, unless the app has switched it explicitly. */
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        if (!loadMoreSetByApp) {
            enableLoadMore = listener != null;
        }
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        setOnLoadMoreListener(listener);
        return this;
    }

    // ---- switches ----

    /** Switches pull-to-refresh and {@link #autoRefresh()}; a running refresh goes on. */
    public SmartRefreshLayout setEnableRefresh(boolean enable) {
        enableRefresh = enable;
        return this;
    }

    /** Switches pull-to-load-more; a running load-more goes on. */
    public SmartRefreshLayout setEnableLoadMore(boolean enable) {
        enableLoadMore = enable;
        loadMoreSetByApp = true;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableAutoLoadMore(boolean enable) {
        enableAutoLoadMore = enable;
        return this;
    }

    /** Whether the pulled content springs past its rest position on release. */
    public SmartRefreshLayout setEnableOverScrollBounce(boolean enable) {
        enableOverScrollBounce = enable;
        return this;
    }

    /** Whether the content scrolls on by the footer's height when a load-more finishes. */
    public SmartRefreshLayout setEnableScrollContentWhenLoaded(boolean enable) {
        enableScrollContentWhenLoaded = enable;
        return this;
    }

    /** Whether the content stays pushed down below the header while a refresh runs. */
    public SmartRefreshLayout setEnableScrollContentWhenRefreshed(boolean enable) {
        enableScrollContentWhenRefreshed = enable;
        return this;
    }

    /** Whether pulling up starts a load-more when the content does not fill the layout. */
    public SmartRefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enable) {
        enableLoadMoreWhenContentNotFull = enable;
        return this;
    }

    public SmartRefreshLayout setDisableContentWhenRefresh(boolean disable) {
        disableContentWhenRefresh = disable;
        return this;
    }

    @Override
    public SmartRefreshLayout setDisableContentWhenLoading(boolean disable) {
        disableContentWhenLoading = disable;
        return this;
    }

    @Override
    public SmartRefreshLayout setPrimaryColorsId(int... colorIds) {
        int[] colors = new int[colorIds.length];
        for (int i = 0; i < colorIds.length; i++) {
            colors[i] = getContext().getColor(colorIds[i]);
        }
        primaryColors = colors;
        applyPrimaryColors();
        return this;
    }

    // ---- refresh and load-more state ----

    /**
     * Starts a refresh as if the user had pulled. Returns false, and does nothing, when refresh is
     * off or a refresh or load-more is already running.
     */
    public boolean autoRefresh() {
        if (!enableRefresh || refreshing || loading) {
            return false;
        }
        startRefresh();
        return true;
    }

    public SmartRefreshLayout finishRefresh() {
        if (refreshing) {
            refreshing = false;
            showDecoration(headerView, false);
            settleContent(0f, true);
        }
        return this;
    }

    public SmartRefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    /** Ends a load-more; after a successful one the content may scroll on to show new items. */
    public SmartRefreshLayout finishLoadMore(boolean success) {
        if (loading) {
            loading = false;
            int footerHeight = footerView != null ? footerView.getHeight() : 0;
            showDecoration(footerView, false);
            settleContent(0f, true);
            View content = findContent();
            if (success && enableScrollContentWhenLoaded && content != null && footerHeight > 0) {
                content.post(() -> content.scrollBy(0, footerHeight));
            }
        }
        return this;
    }

    private void startRefresh() {
        refreshing = true;
        ensureDecorations();
        showDecoration(headerView, true);
        settleContent(0f, false);
        post(() -> {
            if (!refreshing) {
                return;
            }
            if (enableScrollContentWhenRefreshed && headerView != null) {
                settleContent(headerView.getHeight(), false);
            }
            if (refreshListener != null) {
                refreshListener.onRefresh(this);
            }
        });
    }

    private void startLoadMore() {
        loading = true;
        ensureDecorations();
        showDecoration(footerView, true);
        settleContent(0f, false);
        post(() -> {
            if (loading && loadMoreListener != null) {
                loadMoreListener.onLoadMore(this);
            }
        });
    }

    // ---- header and footer ----

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ensureDecorations();
    }

    private void ensureDecorations() {
        if (decorationsCreated) {
            return;
        }
        decorationsCreated = true;
        if (sHeaderCreator != null) {
            RefreshHeader header = sHeaderCreator.createRefreshHeader(getContext(), this);
            if (header instanceof View) {
                headerView = (View) header;
                addView(headerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
                headerView.setVisibility(refreshing ? VISIBLE : GONE);
            }
        }
        if (sFooterCreator != null) {
            RefreshFooter footer = sFooterCreator.createRefreshFooter(getContext(), this);
            if (footer instanceof View) {
                footerView = (View) footer;
                addView(footerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
                footerView.setVisibility(loading ? VISIBLE : GONE);
            }
        }
        applyPrimaryColors();
    }

    private void showDecoration(View view, boolean show) {
        if (view != null) {
            view.setVisibility(show ? VISIBLE : GONE);
            if (show) {
                view.bringToFront();
            }
        }
    }

    /** Tints the header's spinners with the first primary colour and their backdrop with the second. */
    private void applyPrimaryColors() {
        if (primaryColors == null || primaryColors.length == 0 || headerView == null) {
            return;
        }
        tintSpinners(headerView);
    }

    private void tintSpinners(View view) {
        if (view instanceof ProgressBar) {
            view.setBackgroundTintList(primaryColors.length > 1
                    ? ColorStateList.valueOf(primaryColors[1]) : null);
            ((ProgressBar) view).setIndeterminateTintList(ColorStateList.valueOf(primaryColors[0]));
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                tintSpinners(group.getChildAt(i));
            }
        }
    }

    /** The first child that is neither the header nor the footer. */
    private View findContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerView && child != footerView) {
                return child;
            }
        }
        return null;
    }

    private void settleContent(float translationY, boolean bounce) {
        View content = findContent();
        if (content == null) {
            return;
        }
        content.animate().cancel();
        if (bounce && enableOverScrollBounce && translationY == 0f && content.getTranslationY() != 0f) {
            float overshoot = -Math.signum(content.getTranslationY()) * dp(8);
            content.animate().translationY(overshoot).setDuration(120)
                    .withEndAction(() -> content.animate().translationY(0f).setDuration(120).start())
                    .start();
        } else {
            content.animate().translationY(translationY).setDuration(200).start();
        }
    }

    // ---- touch handling ----

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if ((refreshing && disableContentWhenRefresh) || (loading && disableContentWhenLoading)) {
            return true;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                dragDirection = pullDirection(event.getY() - downY);
                break;
            default:
                break;
        }
        return dragDirection != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View content = findContent();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragDirection = 0;
                return enableRefresh || enableLoadMore;
            case MotionEvent.ACTION_MOVE:
                if (dragDirection == 0) {
                    dragDirection = pullDirection(event.getY() - downY);
                }
                if (dragDirection != 0 && content != null) {
                    float pulled = (event.getY() - downY) / 2f;
                    float max = dp(MAX_PULL_DP);
                    pulled = dragDirection > 0 ? Math.max(0f, Math.min(pulled, max))
                            : Math.min(0f, Math.max(pulled, -max));
                    content.setTranslationY(pulled);
                }
                return dragDirection != 0;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragDirection == 0) {
                    return false;
                }
                float pulled = content != null ? content.getTranslationY() : 0f;
                boolean released = event.getActionMasked() == MotionEvent.ACTION_UP;
                if (released && dragDirection > 0 && pulled >= dp(TRIGGER_DISTANCE_DP)) {
                    startRefresh();
                } else if (released && dragDirection < 0 && -pulled >= dp(TRIGGER_DISTANCE_DP)) {
                    startLoadMore();
                } else {
                    settleContent(0f, true);
                }
                dragDirection = 0;
                return true;
            default:
                return dragDirection != 0;
        }
    }

    /** Decides from the vertical travel whether a pull starts; may start an automatic load-more. */
    private int pullDirection(float dy) {
        if (refreshing || loading) {
            return 0;
        }
        View content = findContent();
        boolean atTop = content == null || !canScroll(content, -1);
        boolean atBottom = content == null || !canScroll(content, 1);
        if (dy > touchSlop && enableRefresh && atTop) {
            return 1;
        }
        if (dy < -touchSlop && enableLoadMore && atBottom) {
            boolean contentFull = !atTop;
            if (!contentFull && !enableLoadMoreWhenContentNotFull) {
                return 0;
            }
            if (enableAutoLoadMore && contentFull) {
                startLoadMore();
                return 0;
            }
            return -1;
        }
        return 0;
    }

    /** Whether a view, or a shown view inside it, can still scroll vertically that way (-1 up, 1 down). */
    private static boolean canScroll(View view, int direction) {
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE && canScroll(child, direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
