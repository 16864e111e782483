/* Stand-in for SmartRefreshLayout 1.x (not served by the registries): only the members this app calls. */
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

/** Makes the footer for a refresh layout that has none. */
public interface DefaultRefreshFooterCreator {
    RefreshFooter createRefreshFooter(Context context, RefreshLayout layout);
}
