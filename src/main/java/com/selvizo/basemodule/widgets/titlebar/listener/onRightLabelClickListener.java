/*
 * Callback that receives the right-side text view when it is clicked.
 */
package com.selvizo.basemodule.widgets.titlebar.listener;

import android.view.View;

/**
 * 右侧文字的回调
 */
public interface onRightLabelClickListener {

    public void onRightLabelClick(View rightView);
}
