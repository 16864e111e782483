/*
 * A result dialog that shows an image, a tips message and one button, and reports a press of that
 * button to an onBtnListener. Each constructor inflates the binding, so the setters can run before
 * show(). onCreate installs the binding over a transparent window background and turns off closing
 * by an outside touch. The button does not dismiss the dialog, so the listener has to close it
 * when it should go away.
 */
package com.selvizo.pagebase.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.selvizo.pagebase.databinding.PagebaseDialogResultBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ClpCommonResultDialog extends Dialog {
    private PagebaseDialogResultBinding binding;

    public onBtnListener getListener() {
        return listener;
    }

    public void setListener(onBtnListener listener) {
        this.listener = listener;
    }

    /**
     * Read when the button is pressed, so it can be set or replaced after the dialog is already
     * showing.
     */
    private onBtnListener listener;


    public ClpCommonResultDialog(Context context) {
        super(context);
        binding = PagebaseDialogResultBinding.inflate(LayoutInflater.from(context));
    }

    public ClpCommonResultDialog(Context context, int themeResId) {
        super(context, themeResId);

        binding = PagebaseDialogResultBinding.inflate(LayoutInflater.from(context));
    }

    protected ClpCommonResultDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        binding = PagebaseDialogResultBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A color of 0 is transparent, so the layout's own shape forms the visible dialog.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setContentView(binding.getRoot());
        // An outside touch does not close the dialog; pressing the button is the path the code
        // provides.
        setCanceledOnTouchOutside(false);

        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a press is only tracked and the dialog stays open.
                if (null != listener) {
                    listener.onListener();
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }



    public void setImage(int img) {
        binding.ivResult.setImageResource(img);
    }

    public void setTips(String tips) {
        // Null or empty tips are ignored, and the previous text stays.
        if (!TextUtils.isEmpty(tips)) {
            binding.tvTips.setText(tips);
        }
    }

    public void setButtonText(String text) {
        if (!TextUtils.isEmpty(text)) {
            binding.btnOk.setText(text);
        }
    }

    public interface onBtnListener {
        void onListener();
    }



}
