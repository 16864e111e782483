/*
 * Dismiss callback that gets the dialog and whether the user triggered the dismissal.
 */
package com.selvizo.nudges.widget.listener;

import android.content.DialogInterface;

public interface OnDialogDismissListener {

    void onDismiss(DialogInterface dialog, boolean isUserTrigger);
}
