/*
 * Builds a general-purpose dialog with an optional icon, title, description, custom content view
 * and left/right buttons that can be arranged in a horizontal or vertical row. Each constructor
 * inflates the binding at once, so the setters work before show(). onCreate installs the root on a
 * transparent window and wires the click handlers. Each side exists as two button views, and the
 * setters update both, so switching rows with setOperateOrientation shows the same labels and
 * visibility.
 */
package com.selvizo.widgetbase.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.selvizo.widgetbase.databinding.WgtbaseDialogCommonLayoutBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class IWCommonDialog extends Dialog {
    private WgtbaseDialogCommonLayoutBinding binding;
    /**
     * Read when a click happens rather than when handlers are wired, so it may be set before or
     * after show; while it is null, clicks only reach analytics tracking.
     */
    private OnBtnListener onBtnListener;

    public OnBtnListener getOnBtnListener() {
        return onBtnListener;
    }

    public void setOnBtnListener(OnBtnListener onBtnListener) {
        this.onBtnListener = onBtnListener;
    }

    public IWCommonDialog(Context context) {
        super(context);
        binding = WgtbaseDialogCommonLayoutBinding.inflate(LayoutInflater.from(context));
    }

    public IWCommonDialog(Context context, int themeResId) {
        super(context, themeResId);
        binding = WgtbaseDialogCommonLayoutBinding.inflate(LayoutInflater.from(context));
    }

    protected IWCommonDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        binding = WgtbaseDialogCommonLayoutBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setContentView(binding.getRoot());

        // Handlers are attached only when the dialog is first created. Both copies of each side
        // report the same callback, so the listener cannot tell which row was tapped.
        binding.tvLeftBtn.setOnClickListener(view ->{
            if (onBtnListener != null) onBtnListener.onLeftBtnClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        binding.tvLeftBtn2.setOnClickListener(view ->{
            if (onBtnListener != null) onBtnListener.onLeftBtnClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        binding.tvRightBtn.setOnClickListener(view ->{
            if (onBtnListener != null) onBtnListener.onRightBtnClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        binding.tvRightBtn2.setOnClickListener(view ->{
            if (onBtnListener != null) onBtnListener.onRightBtnClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * GONE rather than INVISIBLE, so a hidden title gives up its space in the layout.
     */
    public void setTvTitleVisible(boolean isVisible){
        binding.tvTitle.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Makes the container visible and appends to it; each call adds another child, and a view that
     * already has a parent makes addView throw.
     */
    public void setCustomView (View customView) {
        binding.customView.setVisibility(View.VISIBLE);
        binding.customView.addView(customView);
    }

    public void setTvTitle(String title){
        binding.tvTitle.setText(title);
    }
    public void setTvDescVisible(boolean isVisible){
        binding.tvDesc.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public void setTvDesc(String desc){
        binding.tvDesc.setText(desc);
    }
    /**
     * Writes both copies of the left button so that whichever row is visible matches.
     */
    public void setLeftBtnVisible(boolean isVisible){
        binding.tvLeftBtn.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        binding.tvLeftBtn2.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public void setLeftBtnText(String leftBtnText){
        binding.tvLeftBtn.setText(leftBtnText);
        binding.tvLeftBtn2.setText(leftBtnText);
    }
    /**
     * Takes a drawable resource id, whereas setLeftBtnTextColor takes a colour value, not a colour
     * resource id.
     */
    public void setLeftBtnBackground(int leftBtnBackground){
        binding.tvLeftBtn.setBackgroundResource(leftBtnBackground);
        binding.tvLeftBtn2.setBackgroundResource(leftBtnBackground);
    }

    public void setLeftBtnTextColor(int leftBtnTextColor){
        binding.tvLeftBtn.setTextColor(leftBtnTextColor);
        binding.tvLeftBtn2.setTextColor(leftBtnTextColor);
    }

    public void setRightBtnVisible(boolean isVisible){
        binding.tvRightBtn.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        binding.tvRightBtn2.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public void setRightBtnText(String rightBtnText){
        binding.tvRightBtn.setText(rightBtnText);
        binding.tvRightBtn2.setText(rightBtnText);
    }

    /**
     * Exactly one of the two button rows is visible after this call; true shows llHorizontal and
     * hides llVertical, and false does the reverse.
     */
    public void setOperateOrientation(boolean isHorizontal){
        if (isHorizontal) {
            binding.llHorizontal.setVisibility(View.VISIBLE);
            binding.llVertical.setVisibility(View.GONE);
        }else{
            binding.llHorizontal.setVisibility(View.GONE);
            binding.llVertical.setVisibility(View.VISIBLE);
        }
    }

    /**
     * These overrides only call Dialog's own dismiss and show.
     */
    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Sets the resource as the view's background, not its image content, and forces the icon
     * visible; setIconVisibility(false) hides it again.
     */
    public void setIcon(int resId) {
        binding.ivIcon.setBackgroundResource(resId);
        binding.ivIcon.setVisibility(View.VISIBLE);
    }

    public void setIconVisibility(boolean visibility) {
        binding.ivIcon.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }



    /**
     * Both copies of a side call the same method, left for tvLeftBtn and tvLeftBtn2, right for
     * tvRightBtn and tvRightBtn2.
     */
    public interface OnBtnListener{
        void onLeftBtnClick();
        void onRightBtnClick();
    }
}
