/*
 * Shows a consent prompt with a localized, HTML-formatted tips text and two buttons labelled
 * cancel and agree. Clicks are forwarded to an optional OnBtnListener and then reported to
 * analytics. The buttons do not close the dialog themselves, so the listener decides what follows.
 * Public setters let callers relabel, recolour, resize or hide either button and the spacer
 * between them after construction.
 */
package com.selvizo.widget.lanuch.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.selvizo.service.i18.IWI18n;
import com.selvizo.tt.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class TermsDialog extends Dialog {

    private View rootView;
    private Button btnLeft;
    private View vSpace;
    private Button btnRight;
    private TextView tvTips;

    private OnBtnListener onBtnListener;

    public TermsDialog(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        // The context must be an Activity, otherwise this cast throws ClassCastException.
        this.setOwnerActivity((Activity)context);
        LayoutInflater layoutInflater = getLayoutInflater();
        rootView = layoutInflater.inflate(com.selvizo.clp.tm.R.layout.dialog_terms, null);


        btnLeft = (Button) rootView.findViewById(R.id.btn_left);
        btnRight = (Button) rootView.findViewById(R.id.btn_right);
        vSpace = rootView.findViewById(R.id.v_space);
        tvTips = (TextView) rootView.findViewById(R.id.terms_tips);
        // The tips string may carry HTML markup; Html.fromHtml turns it into styled text before it
        // is displayed.
        tvTips.setText(Html.fromHtml(IWI18n.getInstance().t("lb_terms_tips")));

        // These are the default labels; the setLeftBtn and setRightBtn overloads can replace them
        // later.
        btnLeft.setText(IWI18n.getInstance().t("btn_cancel"));
        btnRight.setText(IWI18n.getInstance().t("btn_agree"));

        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, a click only records analytics. The dialog stays open
                // either way unless the listener closes it.
                if(onBtnListener != null) {
                    onBtnListener.onLeftBtnClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onBtnListener != null) {
                    onBtnListener.onRightBtnClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }

    /**
     * Same setup as the Context-only constructor, but with a theme chosen by the caller.
     */
    public TermsDialog(Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    protected TermsDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Colour 0 is fully transparent, so only the inflated layout is visible.
        this.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.setContentView(rootView);
    }

    /**
     * 设置按钮之间的间隔是否显示
     */
    public void setSpaceVisible(boolean visible) {
        // GONE removes the spacer from layout entirely, so it takes no room, unlike INVISIBLE.
        vSpace.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
    /**
     * 设置左边按钮是否显示
     */
    public void setLeftBtnVisible(boolean visible) {
        btnLeft.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置左边按钮的文字
     */
    public void setLeftBtn(String text) {
        btnLeft.setText(text);
    }

    /**
     * 设置左边按钮的文字和颜色
     */
    public void setLeftBtn(String text, int textColor) {
        btnLeft.setText(text);
        // textColor is a packed ARGB colour value, not a colour resource id.
        btnLeft.setTextColor(textColor);
    }

    /**
     * 设置左边按钮的文字、颜色和字体大小
     */
    public void setLeftBtn(String text, int textColor, float textSize) {
        btnLeft.setText(text);
        btnLeft.setTextColor(textColor);
        // setTextSize(float) reads the size in scaled pixels (sp), so it follows the user's font
        // scale.
        btnLeft.setTextSize(textSize);
    }

    /**
     * 设置右边按钮是否显示
     */
    public void setRightBtnVisible(boolean visible) {
        btnRight.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置右边按钮的文字
     */
    public void setRightBtn(String text) {
        btnRight.setText(text);
    }

    /**
     * 设置右边按钮的文字和颜色
     */
    public void setRightBtn(String text, int textColor) {
        btnRight.setText(text);
        btnRight.setTextColor(textColor);
    }

    /**
     * 设置右边按钮的文字、颜色和字体大小
     */
    public void setRightBtn(String text, int textColor, float textSize) {
        btnRight.setText(text);
        btnRight.setTextColor(textColor);
        btnRight.setTextSize(textSize);
    }

    public OnBtnListener getOnBtnListener() {
        return onBtnListener;
    }

    public void setOnBtnListener(OnBtnListener onBtnListener) {
        this.onBtnListener = onBtnListener;
    }


    /**
     * Hides the left button together with the spacer, so no gap remains beside the right button.
     */
    public void setCancelButtonGone() {
        btnLeft.setVisibility(View.GONE);
        vSpace.setVisibility(View.GONE);
    }

    /**
     * 按钮事件监听器
     */
    public interface OnBtnListener {
        /**
         * Called from the left (cancel) button's click handler.
         */
        public void onLeftBtnClick();

        /**
         * Called from the right (agree) button's click handler.
         */
        public void onRightBtnClick();
    }


}
