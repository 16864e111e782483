/*
 * Callback that receives the left-side view when it is clicked.
 */
package com.selvizo.basemodule.widgets.titlebar.listener;

import android.view.View;

/**
 * 左侧返回按钮回调
 */
public interface onLeftIconClickListener {

    public void onLeftIconClick(View leftView);
}
