/*
 * Turns a RecyclerView adapter into a fixed set of child views, one per item, stacked in this
 * FrameLayout, and slides one view in as the previous one slides out. rebuild() recreates every
 * child whenever the adapter reports a change and goes back to the first item. The flipping flag
 * lasts across rebuilds and detach, so the timer is posted again after new data or on reattach.
 * The timer is one self-reposting Runnable, and each entry point removes any pending post before
 * posting again.
 */
package com.selvizo.pagebuilder.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the items of a RecyclerView adapter one at a time and flips to the next one at a fixed
 * interval, sliding the old item out and the new one in (upwards when vertical, to the left when
 * horizontal). After the last item it starts again with the first. With a single item nothing
 * flips.
 */
public class ViewsFlipper extends FrameLayout {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter;

    /**
     * Child views in adapter order, so an index here is the adapter position; currentIndex points
     * into this list.
     */
    private final List<View> itemViews = new ArrayList<>();

    private int orientation = VERTICAL;

    private long flipDuration = 500L;

    private long flipInterval = 3000L;

    /**
     * Index in itemViews of the item on screen; rebuild() resets it to 0.
     */
    private int currentIndex;

    /**
     * Whether flipping was asked for. It is kept when the view detaches or the data changes, while
     * the posted runnable itself is removed.
     */
    private boolean flipping;

    private final Runnable flipRunnable = new Runnable() {
        @Override
        public void run() {
            // Reposts itself only while flipping is set, so stopFlipping() ends the chain.
            showNext();
            if (flipping) {
                postDelayed(this, flipInterval);
            }
        }
    };

    /**
     * Every adapter change, whatever its range, rebuilds all item views, so the first item is
     * shown again.
     */
    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            rebuild();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            rebuild();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            rebuild();
        }
    };

    public ViewsFlipper(@NonNull Context context) {
        super(context);
    }

    public ViewsFlipper(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Builds one view per item of the adapter and shows the first one.
     */
    public void setAdapter(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter) {
        // Unregistering from the old adapter stops its changes from rebuilding this view.
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(dataObserver);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
        }
        // Also runs for a null adapter, which leaves the flipper empty.
        rebuild();
    }

    /**
     * @param orientation {@link #VERTICAL} (1) or {@link #HORIZONTAL} (0)
     */
    public void setOrientation(int orientation) {
        // Any value other than HORIZONTAL becomes VERTICAL.
        this.orientation = orientation == HORIZONTAL ? HORIZONTAL : VERTICAL;
    }

    /**
     * Length of one flip animation, in milliseconds.
     */
    public void setFlipDuration(long flipDuration) {
        // A negative duration becomes 0, which makes the flip instant.
        this.flipDuration = Math.max(0L, flipDuration);
    }

    /**
     * Time between two flips, in milliseconds.
     */
    public void setFlipInterval(long flipInterval) {
        // The interval is at least 1 ms, so postDelayed never gets zero or a negative delay.
        this.flipInterval = Math.max(1L, flipInterval);
    }

    public void startFlipping() {
        flipping = true;
        removeCallbacks(flipRunnable);
        // Nothing is posted with fewer than two items or while detached. flipping stays true, so
        // rebuild() or onAttachedToWindow() posts the runnable later.
        if (itemViews.size() > 1 && isAttachedToWindow()) {
            postDelayed(flipRunnable, flipInterval);
        }
    }

    public void stopFlipping() {
        flipping = false;
        removeCallbacks(flipRunnable);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (flipping) {
            startFlipping();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only the pending post is removed; flipping stays set, so reattaching restarts the timer.
        removeCallbacks(flipRunnable);
        super.onDetachedFromWindow();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void rebuild() {
        // Stop the timer and any running slide before the old views are removed.
        removeCallbacks(flipRunnable);
        for (View view : itemViews) {
            view.animate().cancel();
        }
        removeAllViews();
        itemViews.clear();
        currentIndex = 0;
        if (adapter == null) {
            return;
        }
        // The raw type lets createViewHolder and bindViewHolder take a holder of the wildcard
        // type.
        RecyclerView.Adapter rawAdapter = adapter;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each item gets its own holder, with this flipper as parent, and is bound once; later
            // data arrives through the observer and a rebuild.
            RecyclerView.ViewHolder holder = rawAdapter.createViewHolder(this, adapter.getItemViewType(i));
            rawAdapter.bindViewHolder(holder, i);
            View itemView = holder.itemView;
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            // Width always fills the flipper. Height keeps the item layout's height, or wraps
            // content when the view has no layout params.
            addView(itemView, new LayoutParams(LayoutParams.MATCH_PARENT,
                    params == null ? LayoutParams.WRAP_CONTENT : params.height));
            // FrameLayout still measures INVISIBLE children, so hidden items count toward the
            // flipper's size.
            itemView.setVisibility(i == 0 ? VISIBLE : INVISIBLE);
            itemViews.add(itemView);
        }
        if (flipping) {
            startFlipping();
        }
    }

    private void showNext() {
        if (itemViews.size() < 2) {
            return;
        }
        final View current = itemViews.get(currentIndex);
        // Wraps to 0 after the last item; with 3 items the order is 0, 1, 2, 0.
        currentIndex = (currentIndex + 1) % itemViews.size();
        final View next = itemViews.get(currentIndex);
        boolean vertical = orientation == VERTICAL;
        // The slide distance is the full height or width. For a 120px-tall vertical flipper, the
        // next view starts at translationY 120 and the old one ends at -120.
        float distance = vertical ? getHeight() : getWidth();

        // Cancel first and reset the other axis, so a view that was cut off mid-slide or moved on
        // another axis starts from a clean offset.
        next.animate().cancel();
        if (vertical) {
            next.setTranslationY(distance);
            next.setTranslationX(0f);
        } else {
            next.setTranslationX(distance);
            next.setTranslationY(0f);
        }
        next.setVisibility(VISIBLE);
        // setListener(null) removes any listener left on this view's animator.
        next.animate().translationX(0f).translationY(0f).setDuration(flipDuration).setListener(null).start();

        current.animate().cancel();
        // Once it is out of view, the old item is hidden and its offset reset, so it can slide in
        // again on a later round.
        current.animate()
                .translationX(vertical ? 0f : -distance)
                .translationY(vertical ? -distance : 0f)
                .setDuration(flipDuration)
                .withEndAction(() -> {
                    current.setVisibility(INVISIBLE);
                    current.setTranslationX(0f);
                    current.setTranslationY(0f);
                })
                .start();
    }
}
