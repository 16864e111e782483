/*
 * Adapts the page builder's transformer and listener interfaces to the widgetbase carousel this
 * class extends. Each set or add method wraps the given object in a widgetbase implementation that
 * forwards every call with its arguments unchanged. Callers therefore use only this package's
 * types. Because each call makes a new wrapper, the base class holds the wrapper and not the
 * object passed in.
 */
package com.selvizo.pagebuilder.ui.widgets.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvizo.pagebuilder.ui.widgets.discretescrollview.transform.DiscreteScrollItemTransformer;

/**
 * The carousel of the page-builder floors: the shared widgetbase carousel (items snap to the
 * centre, item transformer, change and scroll listeners) with the page builder's own transformer
 * and listener types.
 */
public class DiscreteScrollView extends com.selvizo.widgetbase.discretescrollview.DiscreteScrollView {

    /**
     * Called when a different item settles in the centre.
     */
    public interface OnItemChangedListener<T extends ViewHolder> {
        void onCurrentItemChanged(@Nullable T viewHolder, int adapterPosition);
    }

    public interface ScrollStateChangeListener<T extends ViewHolder> {
        /**
         * onScrollStart and onScrollEnd get a non-null holder with its adapter position; onScroll
         * carries the progress between currentPosition and newPosition.
         */
        void onScrollStart(@NonNull T currentItemHolder, int adapterPosition);

        void onScrollEnd(@NonNull T currentItemHolder, int adapterPosition);

        /**
         * @param scrollPosition from -1 (one item to the left) to 1 (one item to the right)
         */
        void onScroll(float scrollPosition, int currentPosition, int newPosition,
                      @Nullable T currentHolder, @Nullable T newCurrent);
    }

    /**
     * Only the scroll progress of ScrollStateChangeListener; wrap it in ScrollListenerAdapter.
     */
    public interface ScrollListener<T extends ViewHolder> {
        void onScroll(float scrollPosition, int currentPosition, int newPosition,
                      @Nullable T currentHolder, @Nullable T newCurrent);
    }

    public DiscreteScrollView(@NonNull Context context) {
        super(context);
    }

    public DiscreteScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The three constructors match those of the base view, so the carousel can be inflated from
     * XML with or without a default style.
     */
    public DiscreteScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Takes the page builder's transformer type, which the base setter does not accept directly.
     */
    public void setItemTransformer(DiscreteScrollItemTransformer transformer) {
        // A null transformer is passed on as null. A method reference on a null receiver would
        // throw at once.
        if (transformer == null) {
            super.setItemTransformer((com.selvizo.widgetbase.discretescrollview.transform.DiscreteScrollItemTransformer) null);
            return;
        }
        // The method reference builds a widgetbase transformer whose transformItem calls this one
        // with the same item and offset. The cast gives the reference its target type.
        super.setItemTransformer((com.selvizo.widgetbase.discretescrollview.transform.DiscreteScrollItemTransformer) transformer::transformItem);
    }

    @SuppressWarnings("unchecked")
    public void addOnItemChangedListener(@NonNull OnItemChangedListener<?> listener) {
        // The cast is unchecked, so the listener must accept whatever holder type the carousel
        // passes.
        final OnItemChangedListener<ViewHolder> target = (OnItemChangedListener<ViewHolder>) listener;
        // Forwards each change of the centred item to the caller's listener.
        super.addOnItemChangedListener(new com.selvizo.widgetbase.discretescrollview.DiscreteScrollView.OnItemChangedListener<ViewHolder>() {
            @Override
            public void onCurrentItemChanged(@Nullable ViewHolder viewHolder, int adapterPosition) {
                target.onCurrentItemChanged(viewHolder, adapterPosition);
            }
        });
    }

    @SuppressWarnings("unchecked")
    public void addScrollStateChangeListener(@NonNull ScrollStateChangeListener<?> listener) {
        // Same unchecked cast as for item changes; all three callbacks below forward their
        // arguments unchanged.
        final ScrollStateChangeListener<ViewHolder> target = (ScrollStateChangeListener<ViewHolder>) listener;
        super.addScrollStateChangeListener(new com.selvizo.widgetbase.discretescrollview.DiscreteScrollView.ScrollStateChangeListener<ViewHolder>() {
            @Override
            public void onScrollStart(@NonNull ViewHolder currentItemHolder, int adapterPosition) {
                target.onScrollStart(currentItemHolder, adapterPosition);
            }

            @Override
            public void onScrollEnd(@NonNull ViewHolder currentItemHolder, int adapterPosition) {
                target.onScrollEnd(currentItemHolder, adapterPosition);
            }

            @Override
            public void onScroll(float scrollPosition, int currentPosition, int newPosition,
                                 @Nullable ViewHolder currentHolder, @Nullable ViewHolder newCurrentHolder) {
                target.onScroll(scrollPosition, currentPosition, newPosition, currentHolder, newCurrentHolder);
            }
        });
    }
}
