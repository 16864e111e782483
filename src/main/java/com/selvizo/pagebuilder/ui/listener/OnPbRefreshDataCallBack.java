/*
 * Single-method callback that hands refreshed data back as an untyped Object.
 */
package com.selvizo.pagebuilder.ui.listener;

public interface OnPbRefreshDataCallBack {
    void onDataReadyCallBack(Object o);
}
