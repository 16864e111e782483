/*
 * Error dialog with an editable title, message and button label; pressing the button closes it.
 * The text setters write straight into the view tree inflated at construction, so they work before
 * or after show.
 */
package com.selvizo.transferkit;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvizo.widgetbase.IWButton;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class TransferErrorDialog extends Dialog {
    private View rootView;
    private TextView tvError;
    private IWButton btTryAgain;

    public TransferErrorDialog(@NonNull Context context) {
        super(context);
        // The context is cast to Activity to set the owner, so this constructor throws
        // ClassCastException for any context that is not an Activity.
        setOwnerActivity((Activity) context);
        // This and the themed constructor inflate rootView. onCreate and the setters all use it, so
        // the remaining constructor leaves those unusable.
        rootView = getLayoutInflater().inflate(R.layout.pagetransfer_dialog_balance_transfer_error, null);
    }

    public TransferErrorDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        rootView = getLayoutInflater().inflate(R.layout.pagetransfer_dialog_balance_transfer_error, null);
    }

    protected TransferErrorDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A transparent window background lets only the inflated layout's own background show
        // around its edges.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(rootView);
        btTryAgain = rootView.findViewById(R.id.btn_try_again_error);
        btTryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes first, and then the click is reported through
                // SensorsDataAutoTrackHelper.
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Null or empty text is ignored, leaving whatever the layout already shows; the two setters
     * below follow the same rule.
     */
    public void setErrorText(String error) {
        if (!TextUtils.isEmpty(error)) {
            tvError = rootView.findViewById(R.id.tv_error);
            tvError.setText(error);
        }
    }

    public void setButtonContent(String buttonContent) {
        if (!TextUtils.isEmpty(buttonContent)) {
            // This view is looked up by the same id as btTryAgain, so its label can be changed
            // even before onCreate assigns that field.
            TextView textView = rootView.findViewById(R.id.btn_try_again_error);
            textView.setText(buttonContent);
        }
    }

    public void setErrorTitle(String error) {
        if (!TextUtils.isEmpty(error)) {
            TextView textView = rootView.findViewById(R.id.tv_error_title);
            textView.setText(error);
        }
    }
}
