package com.selvizo.widgetbase.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.selvizo.widgetbase.discretescrollview.transform.DiscreteScrollItemTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal carousel built on RecyclerView: items snap to the centre, the first and last item can
 * be centred, an optional DiscreteScrollItemTransformer restyles items by their distance from the
 * centre, and listeners hear when the centred item changes and when scrolling starts, moves and
 * ends.
 */
public class DiscreteScrollView extends RecyclerView {

    /**
     * Called when a different item settles in the centre (also for the first item after layout).
     */
    public interface OnItemChangedListener<T extends ViewHolder> {
        void onCurrentItemChanged(@Nullable T viewHolder, int adapterPosition);
    }

    public interface ScrollStateChangeListener<T extends ViewHolder> {
        void onScrollStart(@NonNull T currentItemHolder, int adapterPosition);

        void onScrollEnd(@NonNull T currentItemHolder, int adapterPosition);

        /**
         * @param scrollPosition  how far the scroll has moved from currentPosition towards
         *                        newPosition, from -1 (one item to the left) to 1 (one item to the
         *                        right)
         * @param currentPosition the adapter position centred before the scroll
         * @param newPosition     the adapter position the scroll is moving towards
         */
        void onScroll(float scrollPosition, int currentPosition, int newPosition,
                      @Nullable T currentHolder, @Nullable T newCurrentHolder);
    }

    private static final int DEFAULT_TRANSITION_TIME_MILLIS = 150;

    private final List<OnItemChangedListener<ViewHolder>> onItemChangedListeners = new ArrayList<>();
    private final List<ScrollStateChangeListener<ViewHolder>> scrollStateChangeListeners = new ArrayList<>();

    private DiscreteScrollItemTransformer itemTransformer;
    private SnapHelper snapHelper;
    private boolean slideOnFling;
    private int itemTransitionTimeMillis = DEFAULT_TRANSITION_TIME_MILLIS;
    private int currentPosition = NO_POSITION;
    private int lastState = SCROLL_STATE_IDLE;

    public DiscreteScrollView(@NonNull Context context) {
        super(context);
        init();
    }

    public DiscreteScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DiscreteScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setClipToPadding(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setLayoutManager(new CarouselLayoutManager(getContext()));
        attachSnapHelper();
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                onScrollStateChangedInternal(newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                applyItemTransformation();
                notifyScroll();
            }
        });
    }

    /**
     * With true a fling may travel several items before snapping; with false (the default) a
     * fling moves one item at most.
     */
    public void setSlideOnFling(boolean slideOnFling) {
        if (this.slideOnFling == slideOnFling) {
            return;
        }
        this.slideOnFling = slideOnFling;
        attachSnapHelper();
    }

    /**
     * Duration of a programmatic smooth scroll by one item.
     */
    public void setItemTransitionTimeMillis(int millis) {
        this.itemTransitionTimeMillis = Math.max(millis, 1);
    }

    public void setItemTransformer(DiscreteScrollItemTransformer transformer) {
        this.itemTransformer = transformer;
        applyItemTransformation();
    }

    @SuppressWarnings("unchecked")
    public void addOnItemChangedListener(@NonNull OnItemChangedListener<?> listener) {
        onItemChangedListeners.add((OnItemChangedListener<ViewHolder>) listener);
    }

    @SuppressWarnings("unchecked")
    public void addScrollStateChangeListener(@NonNull ScrollStateChangeListener<?> listener) {
        scrollStateChangeListeners.add((ScrollStateChangeListener<ViewHolder>) listener);
    }

    @Nullable
    private ViewHolder getViewHolder(int position) {
        View view = getLayoutManager() == null ? null : getLayoutManager().findViewByPosition(position);
        return view == null ? null : getChildViewHolder(view);
    }

    /**
     * Places the item at position in the centre.
     */
    @Override
    public void scrollToPosition(int position) {
        if (getLayoutManager() instanceof LinearLayoutManager) {
            // The offset counts from the start padding, which centres items of equal width.
            ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(position, 0);
        } else {
            super.scrollToPosition(position);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (updateSidePadding()) {
            return;
        }
        applyItemTransformation();
        if (getScrollState() == SCROLL_STATE_IDLE) {
            updateCurrentItem();
        }
    }

    private void attachSnapHelper() {
        if (snapHelper != null) {
            snapHelper.attachToRecyclerView(null);
        }
        snapHelper = slideOnFling ? new LinearSnapHelper() : new PagerSnapHelper();
        snapHelper.attachToRecyclerView(this);
    }

    /**
     * Pads both sides by half the free space next to an item, so the first and last item can sit
     * in the centre. Returns true when the padding changed and a new layout is on its way.
     */
    private boolean updateSidePadding() {
        if (getChildCount() == 0 || getWidth() == 0) {
            return false;
        }
        int childWidth = getChildAt(0).getWidth();
        if (childWidth <= 0) {
            return false;
        }
        int side = Math.max((getWidth() - childWidth) / 2, 0);
        if (side == getPaddingLeft() && side == getPaddingRight()) {
            return false;
        }
        setPadding(side, getPaddingTop(), side, getPaddingBottom());
        post(new Runnable() {
            @Override
            public void run() {
                if (currentPosition != NO_POSITION) {
                    scrollToPosition(currentPosition);
                }
            }
        });
        return true;
    }

    private float centerX() {
        return getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
    }

    /**
     * The child's distance from the centre in item widths, clamped to [-1, 1].
     */
    private float offsetOf(View child) {
        float childCenter = (child.getLeft() + child.getRight()) / 2f;
        int width = Math.max(child.getWidth(), 1);
        float offset = (childCenter - centerX()) / width;
        return Math.max(-1f, Math.min(1f, offset));
    }

    private void applyItemTransformation() {
        if (itemTransformer == null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            itemTransformer.transformItem(child, offsetOf(child));
        }
    }

    @Nullable
    private View findCenterView() {
        View closest = null;
        float best = Float.MAX_VALUE;
        float center = centerX();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float distance = Math.abs((child.getLeft() + child.getRight()) / 2f - center);
            if (distance < best) {
                best = distance;
                closest = child;
            }
        }
        return closest;
    }

    /**
     * Takes the centred child as the current item and reports a change.
     */
    private void updateCurrentItem() {
        View center = findCenterView();
        if (center == null) {
            return;
        }
        int position = getChildAdapterPosition(center);
        if (position == NO_POSITION || position == currentPosition) {
            return;
        }
        currentPosition = position;
        ViewHolder holder = getChildViewHolder(center);
        for (OnItemChangedListener<ViewHolder> listener : new ArrayList<>(onItemChangedListeners)) {
            listener.onCurrentItemChanged(holder, position);
        }
    }

    private void onScrollStateChangedInternal(int newState) {
        if (lastState == SCROLL_STATE_IDLE && newState != SCROLL_STATE_IDLE) {
            ViewHolder holder = getViewHolder(currentPosition);
            if (holder != null) {
                for (ScrollStateChangeListener<ViewHolder> listener : new ArrayList<>(scrollStateChangeListeners)) {
                    listener.onScrollStart(holder, currentPosition);
                }
            }
        } else if (newState == SCROLL_STATE_IDLE) {
            updateCurrentItem();
            ViewHolder holder = getViewHolder(currentPosition);
            if (holder != null) {
                for (ScrollStateChangeListener<ViewHolder> listener : new ArrayList<>(scrollStateChangeListeners)) {
                    listener.onScrollEnd(holder, currentPosition);
                }
            }
        }
        lastState = newState;
    }

    private void notifyScroll() {
        if (scrollStateChangeListeners.isEmpty() || currentPosition == NO_POSITION) {
            return;
        }
        ViewHolder currentHolder = getViewHolder(currentPosition);
        if (currentHolder == null) {
            return;
        }
        // The current item moving left means the scroll heads right, to the next item.
        float scrollPosition = -offsetOf(currentHolder.itemView);
        int newPosition = scrollPosition > 0 ? currentPosition + 1
                : scrollPosition < 0 ? currentPosition - 1 : currentPosition;
        ViewHolder newHolder = getViewHolder(newPosition);
        for (ScrollStateChangeListener<ViewHolder> listener : new ArrayList<>(scrollStateChangeListeners)) {
            listener.onScroll(scrollPosition, currentPosition, newPosition, currentHolder, newHolder);
        }
    }

    /**
     * Horizontal layout whose smooth scrolls take itemTransitionTimeMillis per item.
     */
    private class CarouselLayoutManager extends LinearLayoutManager {

        CarouselLayoutManager(Context context) {
            super(context, HORIZONTAL, false);
        }

        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, State state, int position) {
            LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
                @Override
                protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                    View child = getChildCount() > 0 ? getChildAt(0) : null;
                    int itemWidth = child == null ? displayMetrics.widthPixels : Math.max(child.getWidth(), 1);
                    return itemTransitionTimeMillis / (float) itemWidth;
                }

                @Override
                public int calculateDxToMakeVisible(View view, int snapPreference) {
                    // Scrolls the target to the centre rather than just into view.
                    RecyclerView.LayoutManager layoutManager = getLayoutManager();
                    if (layoutManager == null) {
                        return 0;
                    }
                    float viewCenter = (layoutManager.getDecoratedLeft(view) + layoutManager.getDecoratedRight(view)) / 2f;
                    return Math.round(centerX() - viewCenter);
                }
            };
            scroller.setTargetPosition(position);
            startSmoothScroll(scroller);
        }
    }
}
