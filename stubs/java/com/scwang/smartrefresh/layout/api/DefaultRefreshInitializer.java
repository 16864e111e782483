/* Stand-in for SmartRefreshLayout 1.x (not served by the registries): only the members this app calls. */
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

/** Called for every new refresh layout, before its XML attributes and its header are applied. */
public interface DefaultRefreshInitializer {
    void initialize(Context context, RefreshLayout layout);
}
