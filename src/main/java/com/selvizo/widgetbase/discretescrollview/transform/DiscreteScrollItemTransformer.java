package com.selvizo.widgetbase.discretescrollview.transform;

import android.view.View;

/**
 * Restyles an item of DiscreteScrollView by its distance from the centre.
 */
public interface DiscreteScrollItemTransformer {

    /**
     * @param item     the item view
     * @param position 0 when the item is centred, -1 one item width to the left, 1 one item width
     *                 to the right; values beyond are clamped to [-1, 1]
     */
    void transformItem(View item, float position);
}
