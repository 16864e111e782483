/*
 * Shows a terms and privacy consent dialog with a localized title, an HTML tip and two buttons
 * whose taps are handed to OnBtnListener. Setters let callers change each button's text, colour,
 * size and visibility and hide the spacer between them. The layout is built in the constructor and
 * attached in onCreate.
 */
package com.selvizo.pagebase.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.selvizo.pagebase.R;
import com.selvizo.service.i18.IWI18n;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ClpTermsDialog extends Dialog {
    private View rootView;
    private Button btnLeft;
    private Button btnRight;
    private View vSpace;
    private OnBtnListener onBtnListener;
    private TextView tvTips;

    /**
     * Receives button taps; the dialog never closes itself on a tap, so the listener decides
     * whether to dismiss it.
     */
    public interface OnBtnListener {
        void onLeftBtnClick();

        void onRightBtnClick();
    }


    /**
     * The context must be an Activity because it is cast to set the owner. All texts are read
     * through IWI18n by key, and the tip is parsed with Html.fromHtml so markup in the translation
     * renders.
     */
    public ClpTermsDialog(Context context) {
        super(context);
        setOwnerActivity((Activity) context);

        rootView = getLayoutInflater().inflate(R.layout.pagebase_dialog_terms, null);

        btnLeft = rootView.findViewById(R.id.btn_left);
        btnRight = rootView.findViewById(R.id.btn_right);
        vSpace = rootView.findViewById(R.id.v_space);
        tvTips = rootView.findViewById(R.id.terms_tips);
        TextView title = rootView.findViewById(R.id.terms_title);
        title.setText(IWI18n.getInstance().t("lb_terms_and_conditions_and_privacy_policy"));
        tvTips.setText(Html.fromHtml(IWI18n.getInstance().t("lb_terms_tips")));
        btnLeft.setText(IWI18n.getInstance().t("btn_cancel"));
        btnRight.setText(IWI18n.getInstance().t("btn_agree"));

        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener a tap only records the click for tracking.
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

    public ClpTermsDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected ClpTermsDialog(Context context, boolean cancelable,
            OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Transparent window background so only the layout's own shape shows.
        this.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Attaches the view tree built in the constructor, so setters called before show already
        // apply.
        setContentView(rootView);
    }

    public void setSpaceVisible(boolean visible) {
        this.vSpace.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setLeftBtnVisible(boolean visible) {
        this.btnLeft.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setLeftBtn(String text) {
        this.btnLeft.setText(text);
    }

    /**
     * color is a packed ARGB int, not a resource id.
     */
    public void setLeftBtn(String text, int color) {
        this.btnLeft.setText(text);
        this.btnLeft.setTextColor(color);
    }

    /**
     * size goes to TextView.setTextSize, which reads it in sp.
     */
    public void setLeftBtn(String text, int color, float size) {
        this.btnLeft.setText(text);
        this.btnLeft.setTextColor(color);
        this.btnLeft.setTextSize(size);
    }

    public void setRightBtnVisible(boolean visible) {
        this.btnRight.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setRightBtn(String text) {
        this.btnRight.setText(text);
    }

    public void setRightBtn(String text, int color) {
        this.btnRight.setText(text);
        this.btnRight.setTextColor(color);
    }

    public void setRightBtn(String text, int color, float size) {
        this.btnRight.setText(text);
        this.btnRight.setTextColor(color);
        this.btnRight.setTextSize(size);
    }

    public OnBtnListener getOnBtnListener() {
        return onBtnListener;
    }

    /**
     * Read at click time, so it may be set before or after show.
     */
    public void setOnBtnListener(OnBtnListener onBtnListener) {
        this.onBtnListener = onBtnListener;
    }

    /**
     * Hides the left button and the spacer together, leaving the right button on its own.
     */
    public void setCancelButtonGone(){
        btnLeft.setVisibility(View.GONE);
        vSpace.setVisibility(View.GONE);
    }
}
