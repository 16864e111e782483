/*
 * Shows a change-plan error message in a dialog whose single button closes it. The binding is
 * built in the constructor, so setErrorText can be called before show; onCreate makes the window
 * background transparent and wires the button.
 */
package com.selvizo.changeplan.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.selvizo.changeplan.R;
import com.selvizo.changeplan.databinding.DialogChangePlanErrorBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * change plan 错误弹窗
 */
public class ChangePlanErrorDialog extends Dialog {

    private final DialogChangePlanErrorBinding binding;

    public ChangePlanErrorDialog(@NonNull Context context) {
        super(context);
        setOwnerActivity((Activity) context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_change_plan_error, null, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A ColorDrawable with value 0 is fully transparent, so only the layout's own background
        // shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setContentView(binding.getRoot());

        binding.btnTry.setOnClickListener((view) -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    public void setErrorText(String text) {
        // Null or empty text leaves the layout's default message in place.
        if (!TextUtils.isEmpty(text)) {
            binding.tvMsg.setText(text);
        }
    }

}
