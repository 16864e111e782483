/*
 * Dialog offering a choice between binding an existing account and signing up. onCreate inflates
 * the layout over a transparent window and fills the title, tips and button labels with localized
 * strings that fall back to English defaults. It then paints rounded button backgrounds and wires
 * each button to its OnBtnListener callback, followed by a click-tracking call. The view fields
 * are assigned only in onCreate, so the setters below need the dialog created first, for example
 * by show(). Neither button dismisses the dialog; the caller decides that from the callbacks.
 */
package com.selvizo.loginkit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.loginkit.R;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.widgetbase.ButtonBackgroundUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class BindOrSignUpDialog extends Dialog {

    private TextView tvTitle;
    private TextView tvTips;
    private Button btnBind;
    private Button btnSignUp;
    private OnBtnListener onBtnListener;

    public BindOrSignUpDialog(@NonNull Context context) {
        super(context);
    }

    public BindOrSignUpDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public BindOrSignUpDialog(@NonNull Context context, int themeResId, int style) {
        super(context, style);
    }

    protected BindOrSignUpDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_bind_or_sign_up);

        tvTitle = findViewById(R.id.tv_title);
        tvTips = findViewById(R.id.tv_tips);
        btnBind = findViewById(R.id.btn_bind);
        btnSignUp = findViewById(R.id.btn_sign_up);

        tvTitle.setText(IWI18n.getInstance().t("lb_bind_or_sign_up", "Bind or Sign Up"));
        tvTips.setText(IWI18n.getInstance().t("tip_bind_or_sign_up", "If you already have account, please kindly bind with it, if not, please continue to sign up."));
        btnBind.setText(IWI18n.getInstance().t("btn_bind", "Bind"));
        btnSignUp.setText(IWI18n.getInstance().t("btn_sign_up", "Sign Up"));

        btnBind.setBackground(ButtonBackgroundUtil.getGradientDrawable(44, IWColorUtil.parseColor("#ffffcd00")));
        btnSignUp.setBackground(ButtonBackgroundUtil.getGradientDrawable(44, IWColorUtil.parseColor("#ffffffff"), 1, IWColorUtil.parseColor("#14000000")));

        btnBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at click time, so one set after show() still gets the
                // click. With no listener set, only tracking runs.
                if (onBtnListener != null){
                    onBtnListener. onBtnBindClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        btnSignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onBtnListener != null){
                    onBtnListener. onBtnSignUpClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }

    /**
     * Overloads Dialog.setTitle(CharSequence) for String arguments. Null or empty input leaves the
     * current title; non-empty input also forces the title visible.
     */
    public void setTitle(String title){
        if (!TextUtils.isEmpty(title)){
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }
    }

    public void setTips(String tips){
        tvTips.setText(tips);
    }

    /**
     * Fake bold draws synthetic bold on the tips paint. It stays on for later text until this is
     * called again with false.
     */
    public void setTips(String tips, boolean isFakeBoldText){
        tvTips.setText(tips);
        tvTips.getPaint().setFakeBoldText(isFakeBoldText);
    }

    public void setTips(String tips, int color){
        tvTips.setText(tips);
        tvTips.setTextColor(color);
    }

    /**
     * size goes through TextView.setTextSize(float), so it is read as scaled pixels.
     */
    public void setTips(String tips, int color, float size){
        tvTips.setText(tips);
        tvTips.setTextColor(color);
        tvTips.setTextSize(size);
    }

    public OnBtnListener getOnBtnListener() {
        return onBtnListener;
    }

    public void setOnBtnListener(OnBtnListener onBtnListener) {
        this.onBtnListener = onBtnListener;
    }

    /**
     * Callbacks for the two buttons, each invoked before the click is tracked.
     */
    public interface OnBtnListener {
        public void onBtnBindClick();
        public void onBtnSignUpClick();
    }
}
