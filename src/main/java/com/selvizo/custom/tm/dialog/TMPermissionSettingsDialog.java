/*
 * A two-button dialog whose button text, colour, size and visibility the caller sets through
 * setters, with clicks forwarded to an OnBtnListener. Each constructor inflates the binding at
 * once, so the setters work before the dialog is shown. onCreate attaches the root and wires the
 * buttons. The buttons do not dismiss the dialog, so closing it is left to the listener.
 */
package com.selvizo.custom.tm.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;

import com.selvizo.custom.tm.dialog.databinding.DialogTmPermissionToSettingBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * @Desc: 权限设置弹框
 */
public class TMPermissionSettingsDialog extends Dialog {
    /**
     * Set in every constructor, so it is non-null for every setter call.
     */
    private DialogTmPermissionToSettingBinding mBinding;
    /**
     * May be null, and a click then only reaches analytics tracking.
     */
    private OnBtnListener onBtnListener;


    public TMPermissionSettingsDialog(Context context) {
        super(context);
        // Only this constructor sets an owner activity, and it throws ClassCastException if the
        // context is not an Activity.
        setOwnerActivity((Activity) context);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_tm_permission_to_setting, null, false);
    }


    public TMPermissionSettingsDialog(Context context, int themeResId) {
        super(context, themeResId);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_tm_permission_to_setting, null, false);
    }

    protected TMPermissionSettingsDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_tm_permission_to_setting, null, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 手动设置背景为透明
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(mBinding.getRoot());

        mBinding.btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so setting it after show still takes effect.
                if (onBtnListener != null) {
                    onBtnListener.onLeftBtnClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mBinding.btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBtnListener != null) {
                    onBtnListener.onRightBtnClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setSpaceVisible(boolean visible) {
        // GONE removes the view from layout, whereas INVISIBLE would keep its space.
        mBinding.vSpace.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setLeftBtnVisible(boolean visible) {
        mBinding.btnLeft.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setLeftBtn(String text) {
        mBinding.btnLeft.setText(text);
    }

    public void setLeftBtn(String text, int textColor) {
        mBinding.btnLeft.setText(text);
        mBinding.btnLeft.setTextColor(textColor);
    }

    /**
     * The single-argument setTextSize treats the value as scaled pixels (sp).
     */
    public void setLeftBtn(String text, int textColor, float textSize) {
        mBinding.btnLeft.setText(text);
        mBinding.btnLeft.setTextColor(textColor);
        mBinding.btnLeft.setTextSize(textSize);
    }

    /**
     * Gives callers direct access for changes that no setter covers.
     */
    public Button getBtnRight() {
        return mBinding.btnRight;
    }

    public void setRightBtnVisible(boolean visible) {
        mBinding.btnRight.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setRightBtn(String text) {
        mBinding.btnRight.setText(text);
    }

    public void setRightBtn(String text, int textColor) {
        mBinding.btnRight.setText(text);
        mBinding.btnRight.setTextColor(textColor);
    }

    public void setRightBtn(String text, int textColor, float textSize) {
        mBinding.btnRight.setText(text);
        mBinding.btnRight.setTextColor(textColor);
        mBinding.btnRight.setTextSize(textSize);
    }

    public TMPermissionSettingsDialog.OnBtnListener getOnBtnListener() {
        return onBtnListener;
    }

    public void setOnBtnListener(TMPermissionSettingsDialog.OnBtnListener onBtnListener) {
        this.onBtnListener = onBtnListener;
    }

    /**
     * Unlike setLeftBtnVisible(false), this also hides the spacer.
     */
    public void setCancelButtonGone() {
        mBinding.btnLeft.setVisibility(View.GONE);
        mBinding.vSpace.setVisibility(View.GONE);
    }

    /**
     * Both callbacks run from the buttons' click listeners on the UI thread.
     */
    public interface OnBtnListener {
        void onLeftBtnClick();
        void onRightBtnClick();
    }

}
