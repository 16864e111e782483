/*
 * Shows a yes/no confirmation dialog for unsubscribing, with localized button labels and a rounded
 * OK button colored from theme tokens. A constructor inflates the view tree through initViews. On
 * first show, onCreate sizes the window, attaches that tree and wires both buttons. Cancel calls
 * the optional listener's onLeftListener and OK calls onRightListener. Neither button dismisses
 * the dialog, so the caller has to do it.
 */
package com.selvizo.mysubscriptionkit.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.mysubscriptionkit.R;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.IWToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class UnsubscribeConfirmDialog extends Dialog {

    private Context context;
    private View rootView;
    private TextView btnCancel;
    private TextView btnOk;
    private TextView tvTips;
    /**
     * Stays null until setListener is called; both click handlers check for null, so without a
     * listener the buttons only record the analytics click.
     */
    private onBtnListener listener = null;
    private GradientDrawable gradientDrawable = new GradientDrawable();

    public onBtnListener getListener() {
        return listener;
    }

    /**
     * The context is cast to Activity, so passing any other Context throws ClassCastException.
     * Only this constructor applies the themed fill, text color and rounded corners to the OK
     * button; the other constructors keep the layout's own styling.
     */
    public UnsubscribeConfirmDialog(Context context) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.setOwnerActivity((Activity) context);

        initViews();

        // When the theme token is absent, the lookup falls back to the hex color given here.
        gradientDrawable.setColor(IWColorUtil.parseColor(IWToken.t("ref-primaryButton-fillColor-active", "#FFCD00")));
        // Eight values are an x and a y radius for each of the four corners, all 24dp, so every
        // corner of the button is rounded.
        gradientDrawable.setCornerRadii(new float[]{
                SizeUtils.dp2px(24), SizeUtils.dp2px(24),
                SizeUtils.dp2px(24), SizeUtils.dp2px(24),
                SizeUtils.dp2px(24), SizeUtils.dp2px(24),
                SizeUtils.dp2px(24), SizeUtils.dp2px(24)});
        btnOk.setBackgroundDrawable(gradientDrawable);
        btnOk.setTextColor(IWColorUtil.parseColor(IWToken.t("ref-primaryButton-textColor", "#FFFFFF")));
    }

    public UnsubscribeConfirmDialog(Context context, int themeResId) {
        super(context, themeResId);
        initViews();
    }

    protected UnsubscribeConfirmDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initViews();
    }

    /**
     * Inflated with a null parent; the view gets its layout params only when setContentView
     * attaches it in onCreate. Every view field is assigned here, which is why the text setters
     * work right after construction.
     */
    private void initViews() {
        rootView = this.getLayoutInflater().inflate(R.layout.dialog_unsubscribe_confirm_dialog, null);
        btnCancel = rootView.findViewById(R.id.btn_cancel);
        btnOk = rootView.findViewById(R.id.btn_ok);
        tvTips = rootView.findViewById(R.id.tv_tips);
    }

    public void setListener(onBtnListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        //去掉Dialog默认的padding
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Full width and content height make the dialog span the screen horizontally; zeroing the
        // decor view padding keeps the window's default insets from narrowing it.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(lp);

        setContentView(rootView);
        // Only outside touches are ignored; the back key can still cancel the dialog.
        this.setCanceledOnTouchOutside(false);
        // These labels are applied in onCreate, which runs on the first show, so a
        // setLeftButtonText or setRightButtonText call made before showing is overwritten by these
        // localized defaults.
        btnCancel.setText(IWI18n.getInstance().t("btn_my_subscription_service_unsubscribe_No", "No"));
        btnOk.setText(IWI18n.getInstance().t("btn_my_subscription_service_unsubscribe_Yes", "Yes"));
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onLeftListener();
                }
                // Analytics tracking runs after the listener callback, whether or not a listener
                // is set.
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
     * Null or empty text is ignored and the current label stays.
     */
    public void setLeftButtonText(String leftText) {
        if (!TextUtils.isEmpty(leftText)) {
            btnCancel.setText(leftText);
        }
    }

    /**
     * Unlike setTip, this sets the text unconditionally, so null or empty text clears the tips
     * view.
     */
    public void setTvTips(String title) {
        tvTips.setText(title);
    }

    public void setRightButtonText(String rightText) {
        if (!TextUtils.isEmpty(rightText)) {
            btnOk.setText(rightText);
        }
    }

    public void setTip(String text) {
        if (!TextUtils.isEmpty(text)) {
            tvTips.setText(text);
        }
    }

    /**
     * Left is the cancel button and right is the OK button.
     */
    public interface onBtnListener {
        void onLeftListener();

        void onRightListener();
    }
}
