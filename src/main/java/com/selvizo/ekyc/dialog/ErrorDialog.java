/*
 * Builds a two-button error dialog from a layout inflated in the constructor, so its views exist
 * and the setters can configure them before the dialog is shown. Each button passes its click to
 * an optional NormalDialog.OnBtnListener, which is read at click time, and then reports the click
 * to Sensors analytics. Neither click closes the dialog, so the listener has to dismiss it. On the
 * first show, onCreate attaches the inflated view and writes a localized failure title, which
 * replaces any title set earlier.
 */
package com.selvizo.ekyc.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvizo.basemodule.widgets.NormalDialog;
import com.selvizo.ekyc.R;
import com.selvizo.service.i18.IWI18n;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 通用确认或取消弹框<br>
 */
public class ErrorDialog extends Dialog {

    /* 根视图 */
    private View rootView;

    /* 标题 */
    private TextView tvTitle;
    /* Tips */
    private TextView tvTips;
    /* 水平间隔分线 */
    private View vSpace;
    /* 取消按钮 */
    private Button btnLeft;
    /* 确定按钮 */
    private Button btnRight;
    /**
     * Shown and filled only through setImage.
     */
    private ImageView img;

    /* 按钮点击事件 */
    private NormalDialog.OnBtnListener onBtnListener;

    /**
     * Needs an Activity context, since any other Context fails the cast.
     */
    public ErrorDialog(@NonNull Context context) {
        super(context);
        setOwnerActivity((Activity) context);
        /* 加载弹框布局 */
        rootView = getLayoutInflater().inflate(R.layout.dialog_error, null);
        btnLeft = (Button) rootView.findViewById(R.id.btn_left);
        btnRight = (Button) rootView.findViewById(R.id.btn_right);
        vSpace = rootView.findViewById(R.id.v_space);
        tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        tvTips = (TextView) rootView.findViewById(R.id.tv_tips);
        // The listener field is read on each click, so setOnBtnListener may be called before or
        // after showing. With no listener, a click is only tracked and the dialog stays open.
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBtnListener != null) {
                    onBtnListener.onLeftBtnClick();
                }
                // Reports the click to Sensors analytics after the callback has run.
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
        img = (ImageView) rootView.findViewById(R.id.iv_img);
    }

    /**
     * Inflates the default layout with the given theme; needs an Activity context.
     */
    public ErrorDialog(@NonNull Context context, int themeResId) {
        this(context, R.layout.dialog_error, themeResId);
    }

    /**
     * layoutID must contain btn_left and btn_right, because listeners are attached to them at
     * once.
     */
    public ErrorDialog(@NonNull Context context, int layoutID, int themeResId) {
        super(context, themeResId);
        setOwnerActivity((Activity) context);
        /* 加载弹框布局 */
        rootView = getLayoutInflater().inflate(layoutID, null);
        btnLeft = (Button) rootView.findViewById(R.id.btn_left);
        btnRight = (Button) rootView.findViewById(R.id.btn_right);
        vSpace = rootView.findViewById(R.id.v_space);
        tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        tvTips = (TextView) rootView.findViewById(R.id.tv_tips);
        img = (ImageView) rootView.findViewById(R.id.iv_img);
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
     * This leaves rootView and the view fields null.
     */
    protected ErrorDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A transparent window background lets the layout's own background and shape show instead
        // of the default dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // onCreate runs once, on the first show, so this is where the constructor-inflated view
        // gets attached.
        setContentView(rootView);
        // Overwrites any text given to setTitle before the first show. For a custom title, call
        // setTitle after show().
        tvTitle.setText(IWI18n.getInstance().t("lb_purchase_failure", "Transaction Unsuccessful!"));
    }

    /**
     * 设置间隔分线是否可见
     *
     * @param visible
     */
    public void setSpaceVisible(boolean visible) {
        vSpace.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置顶部标题
     *
     * @param title
     */
    public void setTitle(String title) {
        // A null or empty title is ignored, leaving the current text and visibility as they were.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }
    }

    /**
     * 设置中部提示语
     *
     * @param tips
     */
    public void setTips(String tips) {
        tvTips.setText(tips);
    }

    /**
     * 设置中部提示语
     *
     * @param tips
     * @param isBold
     */
    public void setTips(String tips, boolean isBold) {
        tvTips.setText(tips);
        // Fake bold is set on the TextView's paint and stays on for later setTips calls that do
        // not reset it.
        tvTips.getPaint().setFakeBoldText(isBold);
    }

    /**
     * 设置中部提示语
     *
     * @param tips
     * @param tipsColor 文案颜色
     */
    public void setTips(String tips, int tipsColor) {
        tvTips.setText(tips);
        // tipsColor is a packed color int, not a color resource id.
        tvTips.setTextColor(tipsColor);
    }

    /**
     * 设置中部提示语
     *
     * @param tips
     * @param tipsColor 文案颜色
     * @param textSize  文案字体大小
     */
    public void setTips(String tips, int tipsColor, float textSize) {
        tvTips.setText(tips);
        tvTips.setTextColor(tipsColor);
        // TextView.setTextSize(float) reads textSize as scaled pixels (sp).
        tvTips.setTextSize(textSize);
    }

    /**
     * 设置左侧按钮是否可见
     *
     * @param visible
     */
    public void setLeftBtnVisible(boolean visible) {
        // GONE removes the button from the layout so the other views can take its space. Unlike
        // setCancelButtonGone, this leaves vSpace unchanged.
        btnLeft.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置左侧按钮文字
     *
     * @param text
     */
    public void setLeftBtn(String text) {
        btnLeft.setText(text);
    }

    /**
     * 设置左侧按钮文字
     *
     * @param text
     * @param textColor 文案颜色
     */
    public void setLeftBtn(String text, int textColor) {
        btnLeft.setText(text);
        btnLeft.setTextColor(textColor);
    }

    /**
     * 设置左侧按钮文字
     *
     * @param text
     * @param textColor 文案颜色
     * @param textSize  文案字体大小
     */
    public void setLeftBtn(String text, int textColor, float textSize) {
        btnLeft.setText(text);
        btnLeft.setTextColor(textColor);
        btnLeft.setTextSize(textSize);
    }

    /**
     * 设置右侧按钮是否可见
     *
     * @param visible
     */
    public void setRightBtnVisible(boolean visible) {
        btnRight.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置右侧按钮文字
     *
     * @param text
     */
    public void setRightBtn(String text) {
        btnRight.setText(text);
    }

    /**
     * 设置右侧按钮文字
     *
     * @param text
     * @param textColor 文案颜色
     */
    public void setRightBtn(String text, int textColor) {
        btnRight.setText(text);
        btnRight.setTextColor(textColor);
    }

    /**
     * 设置右侧按钮文字
     *
     * @param text
     * @param textColor 文案颜色
     * @param textSize  文案字体大小
     */
    public void setRightBtn(String text, int textColor, float textSize) {
        btnRight.setText(text);
        btnRight.setTextColor(textColor);
        btnRight.setTextSize(textSize);
    }

    /**
     * 获取按钮点击事件监听器
     *
     * @return
     */
    public NormalDialog.OnBtnListener getOnBtnListener() {
        return onBtnListener;
    }

    /**
     * 设置按钮点击事件监听器
     *
     * @param listener
     */
    public void setOnBtnListener(NormalDialog.OnBtnListener listener) {
        // Replaces any earlier listener. Passing null makes both buttons only track clicks.
        onBtnListener = listener;
    }

    /**
     * 隐藏左侧取消按钮及间隔分线
     */
    public void setCancelButtonGone() {
        // Hides the divider along with the left button so no separator is left beside the right
        // button.
        btnLeft.setVisibility(View.GONE);
        vSpace.setVisibility(View.GONE);
    }

    /**
     * 获取左侧取消按钮
     *
     * @return
     */
    public Button getLeftBtn() {
        return btnLeft;
    }

    /**
     * 获取右侧确定按钮
     *
     * @return
     */
    public Button getRightBtn() {
        return btnRight;
    }


    /**
     * 设置通知图片
     *
     * @param imageResID
     */
    public void setImage(int imageResID) {
        // The image is set as the view background, so it is scaled to the view's bounds. Every
        // call forces the view to VISIBLE.
        img.setVisibility(View.VISIBLE);
        img.setBackgroundResource(imageResID);
    }

    /**
     * 按钮点击事件监听器
     */
    public static interface OnBtnListener {

        /**
         * 左侧按钮点击
         */
        public void onLeftBtnClick();

        /**
         * 右侧按钮点击
         */
        public void onRightBtnClick();
    }
}
