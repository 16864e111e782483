package com.selvizo.pagebuilder.ui.widgets.discretescrollview.transform;

import android.view.View;

/**
 * Shrinks carousel items as they move away from the centre: the centred item keeps its full
 * size and an item one width away is drawn at the minimum scale (0.8 unless set).
 */
public class ScaleTransformer implements DiscreteScrollItemTransformer {

    private final com.selvizo.widgetbase.discretescrollview.transform.ScaleTransformer delegate;

    private ScaleTransformer(com.selvizo.widgetbase.discretescrollview.transform.ScaleTransformer delegate) {
        this.delegate = delegate;
    }

    @Override
    public void transformItem(View item, float offset) {
        delegate.transformItem(item, offset);
    }

    public static class Builder {

        private final com.selvizo.widgetbase.discretescrollview.transform.ScaleTransformer.Builder builder =
                new com.selvizo.widgetbase.discretescrollview.transform.ScaleTransformer.Builder();

        public Builder setMinScale(float scale) {
            builder.setMinScale(scale);
            return this;
        }

        public ScaleTransformer build() {
            return new ScaleTransformer(builder.build());
        }
    }
}
