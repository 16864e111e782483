/*
 * Button, detail, dismiss and tracking callbacks that a promotion dialog raises to its owner.
 */
package com.selvizo.recommenddialog;

import java.util.HashMap;

public interface OnDialogButtonClickListener  {
    void onOKClick();
    void onDetail();
    void onDisMissClick();
    void onEventTrack(HashMap hashMap);
}
