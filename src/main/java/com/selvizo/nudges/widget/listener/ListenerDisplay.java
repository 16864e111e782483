/*
 * Callback interface that receives the displayed view.
 */
package com.selvizo.nudges.widget.listener;

import android.view.View;

/**
 * 显示回调
 */
public interface ListenerDisplay {

    void onDisplay(View webView);
}
