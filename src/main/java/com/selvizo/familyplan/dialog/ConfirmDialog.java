/*
 * Builds a two-button confirmation dialog around an inflated layout, either dialog_confirm or a
 * layout a subclass supplies. The public constructors inflate the layout and look up every view at
 * once, so the setters can be called before the dialog is shown. onCreate then makes the window
 * background transparent and installs the same root view. Button clicks only forward to the
 * optional listener and record the click for analytics; neither button closes the dialog, so the
 * listener must dismiss it.
 */
package com.selvizo.familyplan.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import com.selvizo.basemodule.widgets.NormalDialog;
import com.selvizo.familyplan.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 自定义样式dialog
 */
public class ConfirmDialog extends Dialog {
    /**
     * Inflated in the constructor and installed as content in onCreate. Every view field below is
     * looked up from it.
     */
    private View rootView;
    private Button btnLeft;
    private Button btnRight;
    private TextView tvTitle;
    private TextView tvTips;
    private View vSpace;
    /**
     * Optional. While it is null, taps on either button do nothing but the analytics call.
     */
    private NormalDialog.OnBtnListener onBtnListener;
    private ImageView img;

    public ConfirmDialog(@NonNull Context context) {
        super(context);
        // The context must be an Activity, since it is cast to set the owner activity.
        this.setOwnerActivity((Activity) context);
        rootView = getLayoutInflater().inflate(R.layout.dialog_confirm, null);
        btnLeft = rootView.findViewById(R.id.btn_left);
        btnRight = rootView.findViewById(R.id.btn_right);
        vSpace = rootView.findViewById(R.id.v_space);
        tvTitle = rootView.findViewById(R.id.tv_title);
        tvTips = rootView.findViewById(R.id.tv_tips);
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onBtnListener != null) {
                    onBtnListener.onLeftBtnClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onBtnListener != null) {
                    onBtnListener.onRightBtnClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        img = (ImageView)rootView.findViewById(R.id.iv_img);
    }

    /**
     * Uses the default layout with the given theme, through the constructor that takes a layout.
     */
    public ConfirmDialog(@NonNull Context context, @StyleRes int themeResId) {
        this(context, R.layout.dialog_confirm, themeResId);
    }

    /**
     * Inflates no layout and looks up no views, so the view fields stay null. Setters that touch a
     * view then throw NullPointerException, and the button getters return null.
     */
    protected ConfirmDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
    /**
     * 子类增加自定义dialog的layout, 比如(dialog_xxx),必须要有
     * android:id="@+id/btn_left"和android:id="@+id/btn_right"
     */
    public ConfirmDialog(@NonNull Context context, int resLayout, @StyleRes int themeResId) {
        super(context, themeResId);
        this.setOwnerActivity((Activity) context);
        // Inflated with no parent, so the inflater does not apply the root's layout parameters
        // from the XML.
        rootView = getLayoutInflater().inflate(resLayout, null);
        btnLeft = rootView.findViewById(R.id.btn_left);
        btnRight = rootView.findViewById(R.id.btn_right);
        vSpace = rootView.findViewById(R.id.v_space);
        tvTitle = rootView.findViewById(R.id.tv_title);
        tvTips = rootView.findViewById(R.id.tv_tips);
        // findViewById returns null for IDs the layout lacks, so only the two button IDs are
        // required. The setters for a missing title, tips, space or image view throw
        // NullPointerException.
        img = (ImageView)rootView.findViewById(R.id.iv_img);
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onBtnListener != null) {
                    onBtnListener.onLeftBtnClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onBtnListener != null) {
                    onBtnListener.onRightBtnClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A transparent window background lets only the inflated layout's own shape and color
        // show.
        Drawable dr = new ColorDrawable(Color.TRANSPARENT);
        getWindow().setBackgroundDrawable(dr);
        this.setContentView(rootView);
    }

    /**
     * 设置中间间隙是否可见
     *
     * @param visible
     */
    public void setSpaceVisible(boolean visible) {
        vSpace.setVisibility(visible ? View.VISIBLE : View.GONE);
    }


    /**
     * 设置标题
     *
     * @param title 标题
     */
    public void setTitle(String title) {
        // An empty or null title leaves the title view as it was, neither hiding it nor clearing
        // earlier text. This overload takes a String, so calls with a String reach it rather than
        // Dialog.setTitle.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }
    }

    /**
     * 设置文本
     *
     * @param tips tips
     */
    public void setTips(String tips) {
        tvTips.setText(tips);
    }

    /**
     * 设置文本, 是否加粗
     *
     * @param tips tips
     * @param isBold isBold
     */
    public void setTips(String tips, boolean isBold) {
        tvTips.setText(tips);
        // Fake bold thickens the stroke on the TextView's paint rather than switching to a bold
        // typeface.
        tvTips.getPaint().setFakeBoldText(isBold);
    }

    /**
     * 设置tips的文本和颜色
     */
    public void setTips(String tips, int color) {
        tvTips.setText(tips);
        tvTips.setTextColor(color);
    }

    /**
     * 设置tips的文本和颜色和字号
     */
    public void setTips(String tips, int color, float textSize) {
        tvTips.setText(tips);
        tvTips.setTextColor(color);
        // The single-float setTextSize reads the size in scaled pixels, so 16f means 16 sp.
        tvTips.setTextSize(textSize);
    }


    /**
     * 设置左边按钮是否可见
     *
     * @param visible b
     */
    public void setLeftBtnVisible(boolean visible) {
        btnLeft.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置左边按钮上的文本
     *
     * @param btnLeftText btnLeftText
     */
    public void setLeftBtn(String btnLeftText) {
        btnLeft.setText(btnLeftText);
    }

    /**
     * 设置左边按钮的文本和字体颜色
     */
    public void setLeftBtn(String btnLeftText, int color) {
        btnLeft.setText(btnLeftText);
        btnLeft.setTextColor(color);
    }

    /**
     * 设置左边按钮的文本和字体颜色和字号
     */
    public void setLeftBtn(String btnLeftText, int color, float textSize) {
        btnLeft.setText(btnLeftText);
        btnLeft.setTextColor(color);
        btnLeft.setTextSize(textSize);
    }

    /**
     * 设置右边按钮是否可见
     *
     * @param visible b
     */
    public void setRightBtnVisible(boolean visible) {
        btnRight.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置右边按钮上的文本
     *
     * @param btnRightText btnRightText
     */
    public void setRightBtn(String btnRightText) {
        btnRight.setText(btnRightText);
    }

    /**
     * 设置右边按钮的文本和字体颜色
     */
    public void setRightBtn(String btnLeftText, int color) {
        // Sets the right button's text and color; the left button is untouched.
        btnRight.setText(btnLeftText);
        btnRight.setTextColor(color);
    }

    /**
     * 设置右边按钮的文本和字体颜色和字号
     */
    public void setRightBtn(String btnLeftText, int color, float textSize) {
        btnRight.setText(btnLeftText);
        btnRight.setTextColor(color);
        btnRight.setTextSize(textSize);
    }

    public NormalDialog.OnBtnListener getOnBtnListener() {
        return onBtnListener;
    }

    public void setOnBtnListener(NormalDialog.OnBtnListener onBtnListener) {
        this.onBtnListener = onBtnListener;
    }

    /**
     * Hides both the left button and the gap view, leaving the right button as the only action.
     */
    public void setCancelButtonGone(){
        btnLeft.setVisibility(View.GONE);
        vSpace.setVisibility(View.GONE);
    }

    public Button getLeftBtn(){
        return  btnLeft;
    }

    public Button getRightBtn(){
        return  btnRight;
    }

    /**
     * Shows the image view and sets the drawable as its background, not its source, so it
     * stretches to the view's bounds.
     */
    public void setImage(int drawableSource){
        img.setVisibility(View.VISIBLE);
        img.setBackgroundResource(drawableSource);
    }

    /**
     * OnBtnListener
     */
    public interface OnBtnListener {
        /**
         * 左边按钮点击事件
         */
        void onLeftBtnClick();

        /**
         * 右边按钮的点击事件
         */
        void onRightBtnClick();
    }

}
