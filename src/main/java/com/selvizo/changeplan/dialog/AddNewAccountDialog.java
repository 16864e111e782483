/*
 * Shows a bottom-anchored prompt that lets the user go on to fill in account details or cancel.
 * The constructor inflates the layout and sizes the window, and onCreate attaches the view and
 * wires both buttons. A caller may set an OnConfirmListener, which is told when the fill-in button
 * is pressed; either button then closes the dialog.
 */
package com.selvizo.changeplan.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.selvizo.changeplan.R;
import com.selvizo.changeplan.databinding.DialogAddNewAccountBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 添加新账户弹窗
 */
public class AddNewAccountDialog extends Dialog {

    private final DialogAddNewAccountBinding binding;
    private OnConfirmListener listener;

    public AddNewAccountDialog(@NonNull Context context) {
        super(context);
        // The context must be an Activity, or this cast throws ClassCastException.
        setOwnerActivity((Activity) context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_add_new_account, null, false);
        setCanceledOnTouchOutside(true);
        init();
    }

    private void init() {
        Window window = getWindow();
        // requestFeature must run before any content is set, which is why init is called from the
        // constructor, ahead of setContentView in onCreate.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width is the app screen width less 32dp; height is 60% of the screen height, e.g. a
        // 2000px-tall screen gives 1200px.
        lp.width = ScreenUtils.getAppScreenWidth() - AutoSizeUtils.dp2px(getContext(), 32);
        lp.height = (int) (ScreenUtils.getAppScreenHeight() * 0.6);
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        window.setBackgroundDrawableResource(R.color.transparent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());

        binding.btnFillInAccountDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A missing listener is allowed; the dialog still closes.
                if (listener != null) {
                    listener.onConfirm();
                }
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);

            }
        });
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnConfirmListener {
        void onConfirm();
    }

}
