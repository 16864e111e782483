/*
 * Callback receiving the clicked view when a left icon is tapped.
 */
package com.selvizo.widgetbase.titlebar.listener;

import android.view.View;

public interface OnLeftIconClickListener {
    void onLeftIconClick(View v);
}
