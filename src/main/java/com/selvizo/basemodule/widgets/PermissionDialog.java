/*
 * A two-button prompt built from dialog_permission. The constructors that call init inflate the
 * layout, set localized Cancel and Ok labels, and give each button a gradient background. onCreate
 * then attaches the inflated view on a transparent window. Clicks go to an optional OnBtnListener
 * and then to analytics tracking, and nothing here dismisses the dialog. The setters work on views
 * held in fields, so they can be called before or after show().
 */
package com.selvizo.basemodule.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.selvizo.basemodule.R;
import com.selvizo.basemodule.utils.ButtonBackgroundUtil;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.service.i18.IWI18n;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class PermissionDialog extends Dialog {
    private View rootView;
    private Button btnLeft;
    private Button btnRight;
    private View vSpace;
    private TextView tvTitle;
    private TextView tvTips;
    /**
     * Read when a click happens; while it is null a click is only tracked.
     */
    private OnBtnListener onBtnListener;

    public PermissionDialog(Context context) {
        super(context);
        init(context);
    }

    /**
     * The context must be an Activity, because it is cast to become the owner activity; any other
     * Context throws ClassCastException.
     */
    private void init(Context context) {
        setOwnerActivity((Activity) context);
        rootView = getLayoutInflater().inflate(R.layout.dialog_permission, null);
        btnLeft = (Button) rootView.findViewById(R.id.btn_left);
        btnRight = (Button) rootView.findViewById(R.id.btn_right);
        vSpace = rootView.findViewById(R.id.v_space);
        tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        tvTips = (TextView) rootView.findViewById(R.id.tv_tips);

        // Labels come from the i18n lookup, with English fallbacks passed alongside the keys;
        // later setLeftBtn or setRightBtn calls overwrite them.
        btnLeft.setText(IWI18n.getInstance().t("btn_cancel", "Cancel"));
        btnRight.setText(IWI18n.getInstance().t("btn_ok", "Ok"));
        // The left button gets the filled background, and the right button gets a white one with
        // two extra arguments, 1 and a second colour.
        btnLeft.setBackground(ButtonBackgroundUtil.getGradientDrawable(45,  IWColorUtil.parseColor("#ffffcd00")));
        btnRight.setBackground(ButtonBackgroundUtil.getGradientDrawable(40,  IWColorUtil.parseColor("#FFFFFF"), 1, IWColorUtil.parseColor("#40000000")));

        // The listener is called before tracking, so an exception from the listener skips the
        // tracking call for that click.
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
    /**
     * Applies the typeface to the tips and both buttons, but leaves the title view's typeface as
     * it was inflated.
     */
    public void setTextType(Typeface typeface){
        tvTips.setTypeface(typeface);
        btnLeft.setTypeface(typeface);
        btnRight.setTypeface(typeface);
    }

    public PermissionDialog(Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    protected PermissionDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fully transparent window background lets only the layout's own background show; the
        // views were created in the constructor, so earlier setter calls already show here.
        getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        setContentView(rootView);
    }

    public void setSpaceVisible(boolean visible) {
        vSpace.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * A null or empty title changes nothing, so the title keeps its inflated visibility and any
     * earlier text.
     */
    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }
    }

    public void setTips(String tips) {
        tvTips.setText(tips);
    }
    /**
     * Fake bold is set on the view's Paint and stays on until this is called again with false.
     */
    public void setTips(String tips, boolean isBold) {
        tvTips.setText(tips);
        tvTips.getPaint().setFakeBoldText(isBold);
    }

    public void setTips(String tips, int color) {
        tvTips.setText(tips);
        tvTips.setTextColor(color);
    }

    /**
     * setTextSize(float) reads the size as scaled pixels (sp), as in the button overloads below.
     */
    public void setTips(String tips, int color, float size) {
        tvTips.setText(tips);
        tvTips.setTextColor(color);
        tvTips.setTextSize(size);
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

    public void setLeftBtn(String msg, int color, float size) {
        btnLeft.setText(msg);
        btnLeft.setTextColor(color);
        btnLeft.setTextSize(size);
    }

    /**
     * Returns the same button as getRightBtn.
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
     * Hides the left button and spacer together; each needs its own visibility setter to come
     * back.
     */
    public void setCancelButtonGone() {
        btnLeft.setVisibility(View.GONE);
        vSpace.setVisibility(View.GONE);
    }

    public Button getLeftBtn() {
        return btnLeft;
    }

    public Button getRightBtn() {
        return btnRight;
    }

    /**
     * Both methods are called from the button click handlers, so they run on the UI thread.
     */
    public interface OnBtnListener {
        void onLeftBtnClick();
        void onRightBtnClick();
    }
}
