package com.selvizo.widgetbase.dialog;

import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import com.selvizo.basemodule.widgets.NormalDialog;

/**
 * Error dialog shown when a query or order fails: image, title, tips and up to two buttons, as
 * NormalDialog. setHeight fixes the window height.
 */
public class QueryErrorDialog extends NormalDialog {

    private int height;

    public QueryErrorDialog(Context context) {
        super(context);
    }

    /**
     * The window height in px; 0 or less keeps the content's own height.
     */
    public void setHeight(int height) {
        this.height = height;
        applyHeight();
    }

    @Override
    protected void onStart() {
        super.onStart();
        applyHeight();
    }

    private void applyHeight() {
        Window window = getWindow();
        if (window == null || height <= 0) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = height;
        window.setAttributes(params);
    }
}
