/* Stand-in for TransformersLayout (not served by the registries): only the members this app calls. */
package com.zaaach.transformerslayout.holder;

import android.view.View;

public interface TransformersHolderCreator<T> {

    Holder<T> createHolder(View itemView);

    /** The layout inflated for each cell. */
    int getLayoutId();
}
