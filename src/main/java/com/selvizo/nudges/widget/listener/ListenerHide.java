/*
 * Hide callback whose single boolean argument is passed as isAuto.
 */
package com.selvizo.nudges.widget.listener;

/**
 * 隐藏回调
 */
public interface ListenerHide {

    void onHide(boolean isAuto);
}
