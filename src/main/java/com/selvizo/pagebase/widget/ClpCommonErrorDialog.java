/*
 * A modal error dialog that shows a title, a scrollable message, an image and a single retry
 * button. Each constructor inflates the view binding, so the setters can fill views before or
 * after show(). onCreate installs that binding over a transparent window background, turns off
 * closing by an outside touch and wires the button. Pressing the button dismisses the dialog
 * first, then calls the registered onBtnListener if there is one, then reports the click for
 * analytics.
 */
package com.selvizo.pagebase.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.selvizo.pagebase.R;
import com.selvizo.pagebase.databinding.PagebaseDialogErrorBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ClpCommonErrorDialog extends Dialog {
    /**
     * Inflated in each constructor rather than in onCreate, so setters called before show() write
     * into views that onCreate later installs as the content.
     */
    private PagebaseDialogErrorBinding mBinding;
    private onBtnListen btnListen;

    public ClpCommonErrorDialog(Context context) {
        super(context, R.style.CustomDialog);
        mBinding = PagebaseDialogErrorBinding.inflate(LayoutInflater.from(context));
    }

    public ClpCommonErrorDialog(Context context, int themeResId) {
        super(context, themeResId);
        mBinding = PagebaseDialogErrorBinding.inflate(LayoutInflater.from(context));
    }

    protected ClpCommonErrorDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mBinding = PagebaseDialogErrorBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A color of 0 is fully transparent, so only the shape drawn by the layout is visible
        // instead of the theme's window background.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setContentView(mBinding.getRoot());
        // Only outside touches are blocked here; this call leaves cancelling with the back key
        // alone.
        setCanceledOnTouchOutside(false);

        //内容滑动
        mBinding.tvError.setMovementMethod(new ScrollingMovementMethod());
        mBinding.btnTryAgainError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs, so a listener that retries or
                // opens another dialog does so while this one is already closing.
                dismiss();
                if (null != btnListen) {
                    btnListen.btnListen();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


    }



    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void show() {
        super.show();
    }

    public void setErrorText(String errorTxt) {
        // Null or empty text is ignored, so the layout's default or an earlier message stays in
        // place.
        if (!TextUtils.isEmpty(errorTxt)) {
            mBinding.tvError.setText(errorTxt);
        }
    }

    /**
     * 设置是否展示提示语
     *
     * @param isVisible
     */
    public void setErrorTipVisible(boolean isVisible) {
        mBinding.tvError.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public void setErrorTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            mBinding.tvTitle.setText(title);
        }
    }

    /**
     * Reads the message view's current height in pixels and converts it to dp, so the result is 0
     * until the view has been laid out.
     */
    public int getErrorContentHeight() {
        return SizeUtils.px2dp(mBinding.tvError.getHeight());
    }

    /**
     * 设置图片
     *
     * @param img
     */
    public void setErrorImg(int img) {
        mBinding.ivImg.setImageResource(img);
    }

    public void setButtonContent(String text) {
        if (!TextUtils.isEmpty(text)) {
            mBinding.btnTryAgainError.setText(text);
        }
    }

    public onBtnListen getBtnListen() {
        return btnListen;
    }

    /**
     * No null check is made; passing null makes the button simply dismiss the dialog.
     */
    public void setBtnListen(onBtnListen btnListen) {
        this.btnListen = btnListen;
    }

    public interface onBtnListen {
        void btnListen();
    }


}
