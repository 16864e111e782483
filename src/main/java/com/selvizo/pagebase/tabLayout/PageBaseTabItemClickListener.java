/*
 * Callback for a tab click, receiving the item data and position.
 */
package com.selvizo.pagebase.tabLayout;

public interface PageBaseTabItemClickListener {
    void onItemClick(Object data, int position);
}
