/* Stand-in for SmartRefreshLayout 1.x (not served by the registries): only the members this app calls. */
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

/** Makes the header for a refresh layout that has none. */
public interface DefaultRefreshHeaderCreator {
    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}
