/*
 * A two-button confirmation dialog that shows a tips message and reports left and right button
 * presses to a single onBtnListener. Each constructor inflates the binding, so the text, color and
 * visibility setters work before show(). onCreate installs the binding over a transparent window
 * background, turns off closing by an outside touch and attaches both click handlers. Neither
 * button dismisses the dialog, so the listener decides whether it closes.
 */
package com.selvizo.pagebase.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.selvizo.pagebase.databinding.PagebaseDialogConfirmBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ClpConfirmDialog extends Dialog {
    private PagebaseDialogConfirmBinding binding;

    public onBtnListener getListener() {
        return listener;
    }

    public void setListener(onBtnListener listener) {
        this.listener = listener;
    }

    /**
     * Read at click time, so a listener set after show() still receives presses; with none set,
     * clicks are only tracked.
     */
    private onBtnListener listener;


    public ClpConfirmDialog(Context context) {
        super(context);
        binding = PagebaseDialogConfirmBinding.inflate(LayoutInflater.from(context));
    }

    public ClpConfirmDialog(Context context, int themeResId) {
        super(context, themeResId);

        binding = PagebaseDialogConfirmBinding.inflate(LayoutInflater.from(context));
    }

    protected ClpConfirmDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        binding = PagebaseDialogConfirmBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A color of 0 is transparent, so only the layout's own shape is visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(false);

        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    // The left button, bound as btnCancel, reports here without cancelling or
                    // dismissing the dialog.
                    listener.onLeftListener();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.onRightListener();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }



    /**
     * Takes a CharSequence, so styled text keeps its spans; null or empty input leaves the old
     * text.
     */
    public void setTips(CharSequence tips) {
        if (!TextUtils.isEmpty(tips)) {
            binding.tvTips.setText(tips);
        }
    }

    /**
     * The color is applied even when the text is empty, so this can recolor the current tips
     * without changing their text.
     */
    public void setTips(String tips, int color) {
        if (!TextUtils.isEmpty(tips)) {
            binding.tvTips.setText(tips);
        }
        binding.tvTips.setTextColor(color);
    }

    public void setLeftButtonText(String text) {
        if (!TextUtils.isEmpty(text)) {
            binding.btnCancel.setText(text);
        }
    }

    public void setRightButtonText(String text) {
        if (!TextUtils.isEmpty(text)) {
            binding.btnOk.setText(text);
        }
    }

    /**
     * 设置左按钮是否显示
     *
     * @param flag 最终显示状态
     */
    public void setLeftButtonVisible(boolean flag) {
        // Hiding uses GONE, so the left button also gives up its space in the layout.
        if (flag) {
            binding.btnCancel.setVisibility(View.VISIBLE);
        } else {
            binding.btnCancel.setVisibility(View.GONE);
        }
    }

    public interface onBtnListener {
        public void onLeftListener();

        public void onRightListener();
    }


}
