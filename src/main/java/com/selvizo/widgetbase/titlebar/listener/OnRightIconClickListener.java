/*
 * Callback with separate methods for taps on the first and second right icons.
 */
package com.selvizo.widgetbase.titlebar.listener;

import android.view.View;

public interface OnRightIconClickListener {
    void onFirstRightIconClick(View v);

    void onSecondRightIconClick(View v);
}
