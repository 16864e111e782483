/*
 * A two-button dialog whose content view is inflated in the constructor and attached only in
 * onCreate, so every setter can be called before show(). The constructors that run init inflate
 * dialog_normal and colour both buttons from theme tokens. The layout-id constructor inflates a
 * caller-supplied layout that uses the same view ids and leaves its styling alone. Both button
 * clicks go to one OnBtnListener and then to the analytics click tracker. Nothing here dismisses
 * the dialog, so the listener decides when it closes.
 */
package com.selvizo.basemodule.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvizo.basemodule.R;
import com.selvizo.basemodule.utils.ButtonBackgroundUtil;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.service.theme.IWToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class NormalDialog extends Dialog {
    private View rootView;
    private Button btnLeft;
    private Button btnRight;
    private View vSpace;
    private TextView tvTitle;
    private TextView tvTips;
    /**
     * Shared by both click handlers and read at click time, so it can be set or replaced after
     * construction; while it is null a click is only tracked.
     */
    private OnBtnListener onBtnListener;
    private ImageView img;

    public NormalDialog(Context context) {
        super(context);
        init(context);
    }

    /**
     * The context must be an Activity, because it is cast to become the owner activity; any other
     * Context throws ClassCastException here.
     */
    private void init(Context context) {
        setOwnerActivity((Activity) context);
        rootView = getLayoutInflater().inflate(R.layout.dialog_normal, null);
        btnLeft = (Button) rootView.findViewById(R.id.btn_left);
        btnRight = (Button) rootView.findViewById(R.id.btn_right);
        vSpace = rootView.findViewById(R.id.v_space);
        tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        tvTips = (TextView) rootView.findViewById(R.id.tv_tips);
        // Each colour is a theme token key passed with a fallback colour string, and the result is
        // parsed before use. The left background call passes two extra arguments, 1 and a second
        // colour, that the right button's call leaves out.
        String leftSecondaryColor = IWToken.t(
                "ref-secondaryButton-fillColor", "#ffffff"
        );
        btnLeft.setTextColor(IWColorUtil.parseColor(
                IWToken.t(
                        "ref-secondaryButton-textColor", "#242424"
                )));
        btnLeft.setBackground(ButtonBackgroundUtil.getGradientDrawable(46,
                IWColorUtil.parseColor(leftSecondaryColor), 1, IWColorUtil.parseColor("#40000000")));

        String rightPrimaryColor = IWToken.t(
                "ref-primaryButton-fillColor-active", "#FFCD00"
        );

        btnRight.setTextColor(IWColorUtil.parseColor(
                IWToken.t(
                        "ref-primaryButton-textColor", "#FFFFFF"
                )));
        btnRight.setBackground(ButtonBackgroundUtil.getGradientDrawable(46, IWColorUtil.parseColor(rightPrimaryColor)));

        // The listener runs before the tracking call, so an exception thrown from the listener
        // also skips the tracking for that click.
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
        // Looked up after the listeners are wired; setImage is the only member that uses it.
        img = rootView.findViewById(R.id.iv_img);
    }

    /**
     * Inflates the layout given by resId, which must contain btn_left, btn_right, v_space,
     * tv_title, tv_tips and iv_img, because the other members use them. If a button id is missing,
     * findViewById returns null and the setOnClickListener calls below throw. Unlike init, this
     * constructor applies no theme-token colours, so the buttons look as the layout defines them.
     * The context must again be an Activity.
     */
    public NormalDialog(Context context, int resId, int themeResId) {
        super(context, themeResId);
        setOwnerActivity((Activity) context);
        rootView = getLayoutInflater().inflate(resId, null);
        btnLeft = (Button) rootView.findViewById(R.id.btn_left);
        btnRight = (Button) rootView.findViewById(R.id.btn_right);
        vSpace = rootView.findViewById(R.id.v_space);
        tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        tvTips = (TextView) rootView.findViewById(R.id.tv_tips);
        img = rootView.findViewById(R.id.iv_img);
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

    protected NormalDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public NormalDialog(Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        setContentView(rootView);
    }

    public void setSpaceVisible(boolean visible) {
        vSpace.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * A null or empty title leaves the title view untouched, so its visibility and any earlier
     * text stay as they were; this method cannot hide the title again.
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
     * Fake bold thickens the glyph stroke through the view's Paint instead of changing the
     * typeface, and it stays on until this is called again with false.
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
     * The size goes through setTextSize(float), which reads it as scaled pixels (sp); the same
     * holds for the button overloads below.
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
     * Hides the left button and the spacer together. Afterwards, setLeftBtnVisible(true) brings
     * the button back, but the spacer needs a separate setSpaceVisible(true).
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
     * Both callbacks are invoked from the button click handlers set up in the constructors, so
     * they run on the UI thread.
     */
    public interface OnBtnListener {
        void onLeftBtnClick();
        void onRightBtnClick();
    }

    /**
     * Sets the resource as the view's background rather than its image source and makes the view
     * visible; a resource id that does not exist throws Resources.NotFoundException.
     */
    public void setImage(int resId) {
        img.setVisibility(View.VISIBLE);
        img.setBackgroundResource(resId);
    }
}
