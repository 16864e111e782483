/*
 * Shows a payment-confirmation popup that lists account number, holder, amount and email taken
 * from a PayForOtherDialogBean, with localized labels set once at construction. The caller sets
 * the bean and listeners, then calls showPopupWindow, which copies the bean into the views before
 * each show, so a bean changed between shows appears on the next one. Cancel and Confirm only
 * forward to OnBtnClickListener and leave closing to the caller, while the close icon dismisses
 * directly. Dismissals pass through the overridden dismiss, so PopupListener hears about both
 * showing and closing.
 */
package com.selvizo.mybillv2kit.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.selvizo.basemodule.widgets.currencysymbol.model.CurrencySymbolManager;
import com.selvizo.mybillv2kit.R;
import com.selvizo.mybillv2kit.databinding.WgtpageDialogPayForOtherConfirmBinding;
import com.selvizo.mybillv2kit.uibean.PayForOtherDialogBean;
import com.selvizo.service.i18.IWI18n;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 支付代付确认弹窗
 */
public class PayForOtherConfirmPopup extends PopupWindow {

    private WgtpageDialogPayForOtherConfirmBinding binding;
    /**
     * Source of the displayed values; read only in initData, so setting it changes nothing on
     * screen until the next showPopupWindow.
     */
    private PayForOtherDialogBean payForOtherDialogBean;
    private Context context;
    /**
     * Notified on show, before the window appears, and on each dismiss that reaches the override
     * below.
     */
    private PopupListener popupListener;
    private OnBtnClickListener onBtnClickListener;

    public OnBtnClickListener getOnBtnClickListener() {
        return onBtnClickListener;
    }

    public void setOnBtnClickListener(OnBtnClickListener onBtnClickListener) {
        this.onBtnClickListener = onBtnClickListener;
    }

    public PayForOtherDialogBean getPayForOtherDialogBean() {
        return payForOtherDialogBean;
    }

    public void setPayForOtherDialogBean(PayForOtherDialogBean payForOtherDialogBean) {
        this.payForOtherDialogBean = payForOtherDialogBean;
    }

    public PopupListener getPopupListener() {
        return popupListener;
    }

    public void setPopupListener(PopupListener popupListener) {
        this.popupListener = popupListener;
    }

    /**
     * Does nothing when either the bean or the binding is null, leaving the previous texts in
     * place.
     */
    private void initData() {
        if (payForOtherDialogBean != null) {
            if (binding != null) {
                binding.accountNumberValue.setText(payForOtherDialogBean.getAccountNumber());
                binding.accountHolderValue.setText(payForOtherDialogBean.getAccountHolder());
                // The amount is the current currency symbol concatenated directly with the bean's
                // amount, with no separator, so a symbol "$" and an amount "25.00" display as
                // "$25.00".
                binding.amountValue.setText(CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol() + payForOtherDialogBean.getAmount());
                binding.addressValue.setText(payForOtherDialogBean.getEmailAddress());
            }
        }
    }

    /**
     * Inflates the layout immediately, so views, labels and click handlers exist before any data
     * is set; width and height are passed straight to the window.
     */
    public PayForOtherConfirmPopup(final Context context, int width, int height) {
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.wgtpage_dialog_pay_for_other_confirm, null, false);
        setContentView(this.binding.getRoot());
        setWidth(width);
        setHeight(height);
        setFocusable(true);
        update();
        // Transparent background, so only the inflated layout's own drawing is visible around the
        // content.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        setTouchable(true);
        setClippingEnabled(false);
        binding.tvTitle.setText(IWI18n.getInstance().t("lb_payment_confirmation", "Payment Confirmation"));
        binding.accountNumberTitle.setText(IWI18n.getInstance().t("lb_account_number", "Account Number"));
        binding.accountHolderTitle.setText(IWI18n.getInstance().t("lb_account_holder", "Account Holder"));
        binding.amountTitle.setText(IWI18n.getInstance().t("lb_amount", "Amount"));
        binding.addressValueTitle.setText(IWI18n.getInstance().t("lb_email_address", "Email Address"));
        binding.btnCancel.setText(IWI18n.getInstance().t("btn_cancel", "Cancel"));
        binding.btnConfirm.setText(IWI18n.getInstance().t("btn_confirm", "Confirm"));
        binding.ibClose.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Cancel (left) and Confirm (right) do not dismiss; a caller that wants the popup closed
        // must call dismiss in its callback.
        binding.btnCancel.setOnClickListener(v -> {
            if (onBtnClickListener != null) {
                onBtnClickListener.onLeftBtnClick();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.btnConfirm.setOnClickListener(v -> {
            if (onBtnClickListener != null) {
                onBtnClickListener.onRightBtnClick();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Acts as a toggle: calling it while showing closes the popup instead of reopening it.
     * initData runs first in either case.
     */
    public void showPopupWindow(View anchorView) {
        initData();
        //判断是否需要打开或关闭
        if (!isShowing()) {
            if (this.popupListener != null) {
                this.popupListener.show();
            }
            // The anchor only supplies the window token; the popup is placed at the top with no
            // offset, and with clipping disabled it may extend past the screen edges.
            showAtLocation(anchorView, Gravity.TOP, 0, 0);
            // The slide-in animation is attached after the window is shown so it plays on the
            // content layout.
            binding.popupContentLayout.setAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_bottom_in));
        } else {
            dismiss();
        }
    }

    @Override
    public void dismiss() {
        // The base dismissal happens first, so the listener is told only after the window is gone.
        super.dismiss();
        if (this.popupListener != null) {
            this.popupListener.dismiss();
        }
    }

    public interface OnBtnClickListener {
        void onLeftBtnClick();
        void onRightBtnClick();
    }

    public interface PopupListener {
        void show();
        void dismiss();
    }
}
