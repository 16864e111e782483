/*
 * Shows a confirmation dialog whose content view is inflated and wired in the constructor, then
 * installed in onCreate the first time the dialog is shown. Clicks on the left and right buttons
 * are passed to a NormalDialog.OnBtnListener if one is set, and each click is reported to the
 * analytics helper. The listener is read at click time, so it can be set before or after show().
 * The setters change the views directly, so the order of calls relative to show() does not matter.
 */
package com.selvizo.ekyc.dialog;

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

import com.selvizo.basemodule.widgets.NormalDialog;
import com.selvizo.ekyc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 自定义Dialog
 **/
public class WillVerifyDialog extends Dialog {

    /**
     * The view fields are looked up once from rootView in the constructor. If the inflated layout
     * lacks one of these ids, that field stays null and its setter throws NullPointerException.
     */
    private  Button btnLeft;
    private  Button btnRight;
    private TextView tvTitle;
    private TextView tvTips;
    private View rootView;
    private ImageView img;
    private View vSpace;// 左右按钮中间的竖线

    /**
     * This field uses NormalDialog's listener type, not the OnBtnListener declared below, so
     * callers must implement NormalDialog.OnBtnListener.
     */
    private NormalDialog.OnBtnListener onBtnListener;// 对话框事件监听接口

    public WillVerifyDialog(Context context) {
        super(context);
        // The cast requires context to be an Activity; any other Context throws ClassCastException
        // here.
        setOwnerActivity((Activity) context);

        // The layout is inflated with no parent, so it is not attached here; onCreate later makes
        // it the dialog's content.
        rootView = getLayoutInflater().inflate(R.layout.dialog_will_verfiy, null);
        // 获取控件引用
        btnLeft = (Button) rootView.findViewById(R.id.btn_left);
        btnRight = (Button) rootView.findViewById(R.id.btn_right);
        vSpace=(View) rootView.findViewById(R.id.v_space);
        tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        tvTips = (TextView) rootView.findViewById(R.id.tv_tips);

        // 按钮点击事件监听器
        btnLeft.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The listener is read at click time, so setOnBtnListener can be called after
                // construction or after show().
                if (onBtnListener != null) {
                    onBtnListener.onLeftBtnClick();
                }
                // The click is reported to analytics whether or not a listener exists.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // 按钮点击事件监听器
        btnRight.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (onBtnListener != null) {
                    onBtnListener.onRightBtnClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        img = rootView.findViewById(R.id.iv_img);
    }

    public WillVerifyDialog(Context context, int themeResId) {
        // This delegates with the default layout, so it differs from the one-argument constructor
        // only in the theme passed to Dialog.
        this(context, R.layout.dialog_will_verfiy, themeResId);
    }

    /**
     * layoutId must contain btn_left and btn_right, or setting their listeners throws
     * NullPointerException. Like the one-argument constructor, this one also looks up
     * v_space.
     */
    public WillVerifyDialog(Context context,int layoutId,int themeResId) {
        super(context,themeResId);
        setOwnerActivity((Activity) context);

        rootView = getLayoutInflater().inflate(layoutId, null);
// 获取控件引用
        btnLeft = rootView.findViewById(R.id.btn_left);
        btnRight = rootView.findViewById(R.id.btn_right);
        vSpace = rootView.findViewById(R.id.v_space);
        tvTitle = rootView.findViewById(R.id.tv_title);
        tvTips = rootView.findViewById(R.id.tv_tips);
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
// 按钮点击事件监听器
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

    protected WillVerifyDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        // This passes only the cancel settings to Dialog; it assigns neither rootView nor any view
        // field.
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A ColorDrawable of 0 is fully transparent, so only the inflated layout's own background
        // is visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // rootView already holds any texts and visibilities set before show(), so they take effect
        // when the dialog appears.
        setContentView(rootView);
    }

    public void setSpaceVisible(boolean visible) {
        // GONE rather than INVISIBLE, so the divider takes no space when hidden.
        vSpace.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
    /**
     * 设置对话框标题
     */
    public void setTitle(String title) {
        // This overloads Dialog.setTitle(CharSequence) rather than overriding it. A null or empty
        // title is ignored and the title view keeps its previous text and visibility, so the title
        // cannot be hidden through this method.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }
    }

    /**
     * 设置内容提示文本
     */
    public void setTips(String text) {
        tvTips.setText(text);

    }

    public void setTips(String text,boolean isBold) {
        tvTips.setText(text);
        // Fake bold is set on the view's paint, so it stays in effect for later text until it is
        // set again.
        tvTips.getPaint().setFakeBoldText(isBold);

    }

    /**
     * 设置内容提示文本，和文字颜色
     */
    public void setTips(String text, int textColor) {
        tvTips.setText(text);
        tvTips.setTextColor(textColor);

    }

    /**
     * 设置内容提示文本，和文字颜色
     */
    public void setTips(String text, int textColor,float textSize) {
        tvTips.setText(text);
        tvTips.setTextColor(textColor);
        // TextView.setTextSize(float) interprets the value in scaled pixels (sp).
        tvTips.setTextSize(textSize);
    }

    /**
     * 设置左侧按钮是否显示
     */
    public void setLeftBtnVisible(boolean b) {
        btnLeft.setVisibility(b?View.VISIBLE:View.GONE);
    }

    /**
     * 设置左侧按钮文本
     */
    public void setLeftBtn(String text) {
        btnLeft.setText(text);
    }
    /**
     * 设置左侧按钮文本
     */
    public void setLeftBtn(String text, int textColor) {
        btnLeft.setText(text);
        btnLeft.setTextColor(textColor);
    }

    /**
     * 设置左侧按钮文本
     */
    public void setLeftBtn(String text, int textColor,float textSize) {
        btnLeft.setText(text);
        btnLeft.setTextColor(textColor);
        btnLeft.setTextSize(textSize);
    }

    /**
     * 设置右侧按钮是否显示
     */
    public void setRightBtnVisible(boolean b) {
        btnRight.setVisibility(b?View.VISIBLE:View.GONE);
    }

    /**
     * 设置右侧按钮文本
     */
    public void setRightBtn(String text) {
        btnRight.setText(text);
    }

    /**
     * 设置右侧按钮文本
     */
    public void setRightBtn(String text, int textColor) {
        btnRight.setText(text);
        btnRight.setTextColor(textColor);
    }

    /**
     * 设置右侧按钮文本
     */
    public void setRightBtn(String text, int textColor,float textSize) {
        btnRight.setText(text);
        btnRight.setTextColor(textColor);
        btnRight.setTextSize(textSize);
    }

    public NormalDialog.OnBtnListener getOnBtnListener() {
        return onBtnListener;
    }

    /**
     * 设置对话框事件监听器
     */
    public void setOnBtnListener(NormalDialog.OnBtnListener onBtnListener) {
        this.onBtnListener = onBtnListener;
    }
    public void setCancelButtonGone(){
        // The left button and the divider are hidden together, so no lone divider remains next to
        // the right button.
        btnLeft.setVisibility(View.GONE);
        vSpace.setVisibility(View.GONE);
    }

    /**
     * 对话框按钮事件监听接口
     */
    public interface OnBtnListener {
        void onLeftBtnClick();// 左侧按钮点击事件回调

        void onRightBtnClick();// 右侧按钮点击事件回调
    }

    public Button getLeftBtn(){
        return btnLeft;
    }

    public Button getRightBtn(){
        return btnRight;
    }

    public void setImage(int resId){
        img.setVisibility(View.VISIBLE);
        // The resource is set as the view's background, so it is stretched to the view bounds.
        img.setBackgroundResource(resId);
    }
}
