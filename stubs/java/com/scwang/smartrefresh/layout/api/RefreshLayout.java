/* Stand-in for SmartRefreshLayout 1.x (not served by the registries): only the members this app calls. */
package com.scwang.smartrefresh.layout.api;

/** The refresh layout as seen by listeners and by the global initialiser and creators. */
public interface RefreshLayout {

    /** Whether touches on the content are swallowed while a load-more is running. */
    RefreshLayout setDisableContentWhenLoading(boolean disable);

    /** Whether reaching the end of the content starts a load-more without a pull. */
    RefreshLayout setEnableAutoLoadMore(boolean enable);

    /** Colours, as colour resource ids, for the header: the indicator colour first, then its backdrop. */
    RefreshLayout setPrimaryColorsId(int... colorIds);
}
