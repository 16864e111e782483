/*
 * Callback for a list item click, carrying the clicked view and its position.
 */
package com.selvizo.basemodule.listener;

import android.view.View;

public interface OnRecycleViewItemClickListener {
    void onItemClick(View v, int position);
}
