/*
 * Callback receiving the clicked view when a right label is tapped.
 */
package com.selvizo.widgetbase.titlebar.listener;

import android.view.View;

public interface OnRightLabelClickListener {
    void onRightLabelClick(View v);
}
