package com.selvizo.basemodule.widgets.bottombar.interfaceimpl;

import android.view.View;

/**
 * Draws a tab item's selected and unselected states itself; when set, BottomTabBar leaves the
 * item's icon and text alone.
 */
public interface ViewStatusListener {

    void onItemSelected(View itemView);

    void onItemUnSelected(View itemView);
}
