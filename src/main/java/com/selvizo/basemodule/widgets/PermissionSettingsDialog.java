/*
 * A two-button dialog built from dialog_permission_to_setting that keeps no title or tips views,
 * only the two buttons and the spacer between them. Every constructor, the cancelable one
 * included, runs init. init inflates the layout, gives the left button a filled gradient
 * background and the right button a white one, and sends both clicks to the optional OnBtnListener
 * followed by analytics tracking. onCreate attaches the view on a transparent window. Clicks never
 * dismiss the dialog on their own.
 */
package com.selvizo.basemodule.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.selvizo.basemodule.R;
import com.selvizo.basemodule.utils.ButtonBackgroundUtil;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class PermissionSettingsDialog extends Dialog {
    private View rootView;
    private Button btnLeft;
    private Button btnRight;
    private View vSpace;
    /**
     * Read at click time by both handlers; while it is null a click is only tracked.
     */
    private OnBtnListener onBtnListener;

    public PermissionSettingsDialog(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        // The context must be an Activity, because it is cast to become the owner activity; any
        // other Context throws ClassCastException.
        setOwnerActivity((Activity) context);
        rootView = getLayoutInflater().inflate(R.layout.dialog_permission_to_setting, null);
        btnLeft = (Button) rootView.findViewById(R.id.btn_left);
        btnRight = (Button) rootView.findViewById(R.id.btn_right);
        vSpace = rootView.findViewById(R.id.v_space);
        btnLeft.setBackground(ButtonBackgroundUtil.getGradientDrawable(40, IWColorUtil.parseColor("#ffffcd00")));
        // The right button's call passes two extra arguments, 1 and a second colour, that the left
        // button's call leaves out.
        btnRight.setBackground(ButtonBackgroundUtil.getGradientDrawable(45, IWColorUtil.parseColor("#FFFFFF"), 1, IWColorUtil.parseColor("#40000000")));
        // The listener runs before tracking, so an exception from the listener skips the tracking
        // call for that click.
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBtnListener != null) {
                    onBtnListener.onLeftBtnClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBtnListener != null) {
                    onBtnListener.onRightBtnClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public PermissionSettingsDialog(Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    /**
     * Hands the cancelable flag and cancel listener to Dialog, then builds the same views and
     * handlers as the other constructors.
     */
    protected PermissionSettingsDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fully transparent window background leaves only the layout's own background visible;
        // the views already exist from the constructor.
        getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        setContentView(rootView);
    }

    public void setSpaceVisible(boolean visible) {
        vSpace.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setLeftBtnVisible(boolean visible) {
        btnLeft.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setLeftBtn(String msg) {
        btnLeft.setText(msg);
    }

    public void setLeftBtn(String msg, int color) {
        btnLeft.setText(msg);
        btnLeft.setTextColor(color);
    }

    /**
     * setTextSize(float) reads the size as scaled pixels (sp).
     */
    public void setLeftBtn(String msg, int color, float size) {
        btnLeft.setText(msg);
        btnLeft.setTextColor(color);
        btnLeft.setTextSize(size);
    }

    /**
     * Exposes the right button for styling the setters do not cover.
     */
    public Button getBtnRight() {
        return btnRight;
    }

    public void setRightBtnVisible(boolean visible) {
        btnRight.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setRightBtn(String msg) {
        btnRight.setText(msg);
    }

    public void setRightBtn(String msg, int color) {
        btnRight.setText(msg);
        btnRight.setTextColor(color);
    }

    public void setRightBtn(String msg, int color, float size) {
        btnRight.setText(msg);
        btnRight.setTextColor(color);
        btnRight.setTextSize(size);
    }

    public OnBtnListener getOnBtnListener() {
        return onBtnListener;
    }

    public void setOnBtnListener(OnBtnListener onBtnListener) {
        this.onBtnListener = onBtnListener;
    }

    /**
     * Hides the left button and the spacer together; restoring them takes setLeftBtnVisible(true)
     * and setSpaceVisible(true).
     */
    public void setCancelButtonGone() {
        btnLeft.setVisibility(View.GONE);
        vSpace.setVisibility(View.GONE);
    }

    public interface OnBtnListener {
        void onLeftBtnClick();
        void onRightBtnClick();
    }
}
