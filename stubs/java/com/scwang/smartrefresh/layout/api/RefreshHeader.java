/* Stand-in for SmartRefreshLayout 1.x (not served by the registries): only the members this app calls. */
package com.scwang.smartrefresh.layout.api;

/** A view shown above the content while a refresh runs. Implementations are Views. */
public interface RefreshHeader {
}
