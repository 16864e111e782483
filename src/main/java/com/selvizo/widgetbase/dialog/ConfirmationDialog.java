/*
 * Shows a two-button confirmation with a title and description over a transparent window. Each
 * constructor inflates the layout binding at once, so initDialog can fill text, button colours and
 * click handlers before or after the dialog is shown. onCreate then installs the root view and
 * applies theme-token text colours. Clicks go to the OnBtnListener passed to initDialog, followed
 * by an analytics tracking call.
 */
package com.selvizo.widgetbase.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.IWToken;
import com.selvizo.widgetbase.databinding.WgtbaseDialogConfirmationLayoutBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ConfirmationDialog extends Dialog {
    /**
     * Created in every constructor, so its views exist before onCreate; onCreate only installs the
     * root as content.
     */
    private final WgtbaseDialogConfirmationLayoutBinding binding;
    private OnBtnListener onBtnListener;

    public ConfirmationDialog(Context context) {
        super(context);
        binding = WgtbaseDialogConfirmationLayoutBinding.inflate(LayoutInflater.from(context));
    }

    public ConfirmationDialog(Context context, int themeResId) {
        super(context, themeResId);
        binding = WgtbaseDialogConfirmationLayoutBinding.inflate(LayoutInflater.from(context));
    }

    protected ConfirmationDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        binding = WgtbaseDialogConfirmationLayoutBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fully transparent window background lets the layout's own shapes show instead of the
        // default dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setContentView(binding.getRoot());
        // Touches outside the dialog do not cancel it; because setCancelable is not changed, the
        // back key still can.
        setCanceledOnTouchOutside(false);
		// Each text colour comes from the theme token, with '#242424' passed as the default value.
		binding.tvDesc.setTextColor(IWColorUtil.parseColor(IWToken.t("ref-primaryButton-textColor", "#242424")));
        binding.tvLeftBtn.setTextColor(IWColorUtil.parseColor(IWToken.t("ref-primaryButton-textColor", "#242424")));
        binding.tvRightBtn.setTextColor(IWColorUtil.parseColor(IWToken.t("ref-primaryButton-textColor", "#242424")));
    }

    /**
     * Supplies localized cancel and confirmation labels from IWI18n and theme-token button
     * colours, then delegates to the full overload, so the left button means cancel and the right
     * button means confirm.
     */
    public void initDialog(String title, String desc, OnBtnListener onBtnListener) {
        initDialog(title, desc,
                IWI18n.getInstance().t("btn_cancel"),
                IWI18n.getInstance().t("lb_confirmation"),
                IWToken.t("ref-secondaryButton-fillColor", "#FFFFFF"),
                IWToken.t("ref-primaryButton-fillColor-active", "#FFCD00"),
                onBtnListener);
    }

    /**
     * The listener is captured by both click lambdas and called without a null check, so it must
     * be non-null. Neither click dismisses the dialog, so closing it is left to the listener.
     */
    public void initDialog(String title, String desc, String leftBtn, String rightBtn, String leftBtnBg, String rightBtnBg, OnBtnListener onBtnListener) {
        binding.tvDesc.setText(desc);
        binding.tvTitle.setText(title);
        // Both button backgrounds must be GradientDrawable instances, because they are cast before
        // being recoloured; another drawable type would make this method throw.
        binding.tvLeftBtn.setText(leftBtn);
        ((GradientDrawable) binding.tvLeftBtn.getBackground()).setColor(IWColorUtil.parseColor(leftBtnBg));
        binding.tvLeftBtn.setOnClickListener(view -> {
            onBtnListener.onLeftBtnClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        binding.tvRightBtn.setText(rightBtn);
        ((GradientDrawable) binding.tvRightBtn.getBackground()).setColor(IWColorUtil.parseColor(rightBtnBg));
        binding.tvRightBtn.setOnClickListener(view -> {
            onBtnListener.onRightBtnClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * Callback for the two buttons; each method runs before the click is passed to analytics
     * tracking.
     */
    public interface OnBtnListener{
        void onLeftBtnClick();
        void onRightBtnClick();
    }
}
