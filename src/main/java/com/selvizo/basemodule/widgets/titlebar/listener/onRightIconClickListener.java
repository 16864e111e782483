/*
 * Callback pair for the first and second right-side icons, each receiving the clicked view.
 */
package com.selvizo.basemodule.widgets.titlebar.listener;

import android.view.View;

/**
 * 右侧目录的回调（包含右侧第一个、第二个目录）
 */
public interface onRightIconClickListener {

    public void onFirstRightIconClick(View rightView);

    public void onSecondRightIconClick(View rightView);
}
