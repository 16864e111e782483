/*
 * Wraps a DiscreteScrollView.ScrollListener so it can be used where a ScrollStateChangeListener is
 * expected. Each onScroll call is passed unchanged to the wrapped listener.
 */
package com.selvizo.pagebuilder.ui.widgets.discretescrollview.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.pagebuilder.ui.widgets.discretescrollview.DiscreteScrollView;

public class ScrollListenerAdapter<T extends RecyclerView.ViewHolder> implements DiscreteScrollView.ScrollStateChangeListener<T> {

    private DiscreteScrollView.ScrollListener<T> adaptee;

    public ScrollListenerAdapter(DiscreteScrollView.ScrollListener<T> scrollListener) {
        this.adaptee = scrollListener;
    }

    /**
     * Start and end events are dropped, so only scroll progress reaches the wrapped listener.
     */
    @Override
    public void onScrollStart(@NonNull T currentItemHolder, int adapterPosition) {
        //stub method
    }

    @Override
    public void onScrollEnd(@NonNull T currentItemHolder, int adapterPosition) {
        //stub method
    }

    @Override
    public void onScroll(float position, int currentPosition, int newPosition, @Nullable T currentHolder, @Nullable T newCurrentHolder) {
        adaptee.onScroll(position, currentPosition, newPosition, currentHolder, newCurrentHolder);
    }

    @Override
    public boolean equals(Object obj) {
        // Wrappers compare by their wrapped listeners, whatever their type argument, so a new
        // wrapper around the same listener equals an existing one.
        if (obj instanceof ScrollListenerAdapter<?>) {
            return adaptee.equals(((ScrollListenerAdapter<?>) obj).adaptee);
        }
        return super.equals(obj);
    }
}
