/* Stand-in for SmartRefreshLayout 1.x (not served by the registries): only the members this app calls. */
package com.scwang.smartrefresh.layout.api;

/** A view shown below the content while a load-more runs. Implementations are Views. */
public interface RefreshFooter {
}
