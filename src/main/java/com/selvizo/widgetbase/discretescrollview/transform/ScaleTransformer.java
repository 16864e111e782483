package com.selvizo.widgetbase.discretescrollview.transform;

import android.view.View;

/**
 * Shrinks items as they move away from the centre: the centred item keeps its full size, an item
 * one width away is drawn at minScale (0.8 by default). Scaling pivots on the item's centre.
 */
public class ScaleTransformer implements DiscreteScrollItemTransformer {

    private float minScale = 0.8f;
    private float maxMinDiff = 0.2f;

    private ScaleTransformer() {
    }

    @Override
    public void transformItem(View item, float position) {
        item.setPivotX(item.getWidth() / 2f);
        item.setPivotY(item.getHeight() / 2f);
        float closeness = 1f - Math.min(Math.abs(position), 1f);
        float scale = minScale + maxMinDiff * closeness;
        item.setScaleX(scale);
        item.setScaleY(scale);
    }

    public static class Builder {

        private final ScaleTransformer transformer = new ScaleTransformer();

        public Builder setMinScale(float scale) {
            transformer.minScale = scale;
            return this;
        }

        public ScaleTransformer build() {
            transformer.maxMinDiff = 1f - transformer.minScale;
            return transformer;
        }
    }
}
