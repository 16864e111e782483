/*
 * A full-screen confirmation dialog with a title, a tip text and two buttons, whose clicks go to
 * an onBtnListener. Construction inflates the layout and finds the views, so the text setters
 * write straight to them at any time. onCreate, which runs on the first show, sizes the window,
 * sets the content and attaches the click handlers. The handlers never dismiss the dialog, so the
 * listener has to do that.
 */
package com.selvizo.pagebase.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.selvizo.pagebase.R;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.widgetbase.IWButton;
import com.selvizo.widgetbase.IWSecondaryButton;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ClpConfirmTitleDialog extends Dialog {

    private Context context;

    private View rootView;//布局视图

    private IWSecondaryButton btnCancel;
    private IWButton btnOk;

    private TextView tvTips;

    private TextView tvTitle;

    /**
     * May stay null, in which case a click only reaches the analytics tracker. It is read at click
     * time, so it can be set or replaced after the dialog is shown.
     */
    private onBtnListener listener;

    public onBtnListener getListener() {
        return listener;
    }

    public void setListener(onBtnListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike the one-argument constructor, this one does not cast the context or set an owner
     * activity.
     */
    public ClpConfirmTitleDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        initViews();
    }

    protected ClpConfirmTitleDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        initViews();
    }


    /**
     * The context must be an Activity, or the cast throws. Every constructor inflates the
     * layout. Views exist from here on, so the setters may be called before show().
     */
    public ClpConfirmTitleDialog(Context context) {
        super(context, R.style.CustomDialog);
        this.context = context;
        Activity oActivity = (Activity) context;
        setOwnerActivity(oActivity);
        initViews();
    }

    /**
     * The i18n lookups give the default button labels, falling back to the English strings.
     * setLeftButtonText and setRightButtonText can replace them later.
     */
    private void initViews() {
        rootView = getLayoutInflater().inflate(R.layout.pagebase_dialog_confirm_title, null);

        btnCancel = rootView.findViewById(R.id.btn_cancel);
        btnOk = rootView.findViewById(R.id.btn_ok);
        tvTips = rootView.findViewById(R.id.tv_tips);
        tvTitle = rootView.findViewById(R.id.tv_title);

        btnCancel.setText(IWI18n.getInstance().t("btn_cancel", "Cancel"));
        btnOk.setText(IWI18n.getInstance().t("lb_yes_lowercase", "Yes"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        // Clears the window's own background, so only what the inflated layout draws is visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        // Both dimensions use MATCH_PARENT and the decor padding is zero, so the layout fills the
        // screen. These edits to lp apply only once setAttributes is called below.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(lp);

        setContentView(rootView);

        // Only outside touches are disabled; the back key still cancels while the dialog is
        // cancelable.
        setCanceledOnTouchOutside(false);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onLeftListener();
                }
                // Runs after the listener, and also when no listener is set.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRightListener();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * A null or empty title is ignored and the current text stays; use setTitleVisible(false) to
     * hide the title instead.
     */
    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
    }

    public void setTitleVisible(boolean visibility){
        tvTitle.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    public void setTips(CharSequence tips) {
        if (!TextUtils.isEmpty(tips)) {
            tvTips.setText(tips);
        }
    }

    /**
     * The colour is applied even when tips is empty, so this can recolour the text already shown.
     */
    public void setTips(String tips, int color) {
        if (!TextUtils.isEmpty(tips)) {
            tvTips.setText(tips);
        }
        tvTips.setTextColor(color);
    }

    /**
     * GONE also removes the space the tip takes up in the layout.
     */
    public void setTvTipsVisibility(boolean visibility){
        tvTips.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    public void setLeftButtonText(String leftText) {
        if (!TextUtils.isEmpty(leftText)) {
            btnCancel.setText(leftText);
        }
    }

    public void setRightButtonText(String rightText) {
        if (!TextUtils.isEmpty(rightText)) {
            btnOk.setText(rightText);
        }
    }

    /**
     * "Left" is the cancel button and "right" is the OK button.
     */
    public interface onBtnListener {
        void onLeftListener();
        void onRightListener();
    }

}
