/*
 * Builds a two-button terms prompt. Its tip text comes from an HTML i18n string, and its buttons
 * default to the localized cancel and agree labels. Only the single-Context constructor inflates
 * the layout and wires the views. onCreate then installs that view with a transparent window
 * background, so the setters may be called before show(). Both clicks go to the optional
 * OnBtnListener and are then reported to analytics; neither click dismisses the dialog, which is
 * left to the listener.
 */
package com.selvizo.login.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.selvizo.login.ui.R;
import com.selvizo.service.i18.IWI18n;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 自定义提示框
 */

public class TermsDialog extends Dialog {
    private View rootView;

    private Button btnLeft;
    private Button btnRight;

    private View vSpace;
    private TextView tvTips;

    private OnBtnListener onBtnListener;

    /**
     * Builds no views; the setters and onCreate rely on the views made only by the single-Context
     * constructor.
     */
    public TermsDialog(Context context, int theme) {
        super(context, theme);
    }

    protected TermsDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public TermsDialog(Context context) {
        super(context);

        // The context must be an Activity, or this cast throws ClassCastException.
        setOwnerActivity((Activity) context);
        // Inflated here rather than in onCreate so every setter below can change the views before
        // show() runs onCreate.
        rootView = getLayoutInflater().inflate(R.layout.dialog_terms, null);
        btnLeft= rootView.findViewById(R.id.btn_left);
        btnRight = rootView.findViewById(R.id.btn_right);

        vSpace = rootView.findViewById(R.id.v_space);

        tvTips = rootView.findViewById(R.id.terms_tips);

        // 提示文案为 HTML 格式
        tvTips.setText(Html.fromHtml(IWI18n.getInstance().t("lb_terms_tips")));

        btnLeft.setText(IWI18n.getInstance().t("btn_cancel"));

        btnRight.setText(IWI18n.getInstance().t("btn_agree"));

        // The listener is read at click time, so it may be set after construction; with none set
        // the click is only tracked.
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBtnListener != null){
                    onBtnListener.onLeftBtnClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBtnListener != null){
                    onBtnListener.onRightBtnClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Colour 0 is fully transparent, so the window paints no background of its own behind the
        // inflated layout.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setContentView(rootView);
    }

    /**
     * GONE removes the spacer from layout entirely instead of leaving an empty gap.
     */
    public void setSpaceVisible(boolean flag){
        vSpace.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    public void setLeftBtnVisible(boolean flag){
        btnLeft.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    public void setLeftBtn(String text){
        btnLeft.setText(text);
    }

    /**
     * color is an ARGB value, not a resource id.
     */
    public void setLeftBtn(String text, int color){
        btnLeft.setText(text);
        btnLeft.setTextColor((color));
    }

    /**
     * size is in scaled pixels (sp), the unit TextView.setTextSize(float) uses.
     */
    public void setLeftBtn(String text, int color, float size){
        btnLeft.setText(text);
        btnLeft.setTextColor((color));
        btnLeft.setTextSize(size);
    }

    public void setRightBtnVisible(boolean flag){
        btnRight.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    public void setRightBtn(String text){
        btnRight.setText(text);
    }

    public void setRightBtn(String text, int color){
        btnRight.setText(text);
        btnRight.setTextColor((color));
    }

    public void setRightBtn(String text, int color, float size){
        btnRight.setText(text);
        btnRight.setTextColor((color));
        btnRight.setTextSize(size);
    }

    public OnBtnListener getOnBtnListener() {
        return onBtnListener;
    }

    public void setOnBtnListener(OnBtnListener onBtnListener) {
        this.onBtnListener = onBtnListener;
    }

    public interface OnBtnListener{

        void onLeftBtnClick();

        void onRightBtnClick();
    }

    /**
     * Hides the spacer together with the left button so the right button stands alone without a
     * leftover gap.
     */
    public void setCancelButtonGone() {
        btnLeft.setVisibility(View.GONE);
        vSpace.setVisibility(View.GONE);
    }
}
