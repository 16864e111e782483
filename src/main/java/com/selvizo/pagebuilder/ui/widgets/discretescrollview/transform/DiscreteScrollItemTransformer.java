/*
 * Declares one callback that receives an item view and a float offset to transform that view by.
 */
package com.selvizo.pagebuilder.ui.widgets.discretescrollview.transform;

import android.view.View;

public interface DiscreteScrollItemTransformer {
    void transformItem(View item, float offset);
}
