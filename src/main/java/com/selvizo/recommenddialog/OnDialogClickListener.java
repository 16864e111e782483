/*
 * Host callbacks for promotion dialog clicks, dismissals and tracking, each passing the dialog,
 * plus showing and finish notifications.
 */
package com.selvizo.recommenddialog;

import android.app.Dialog;

import java.util.HashMap;

/**
 * Description: 对话框点击回调
 */
public interface OnDialogClickListener {
    void onOKClick(Dialog dialog);
    void onDetail(Dialog dialog);
    void onDisMissClick(Dialog dialog);
    void onDialogShowFinish();
    void onDialogShowing();
    void onEventTrack(Dialog dialog,HashMap hashMap);
}
