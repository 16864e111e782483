/*
 * Abstract binding type for the OTP confirmation dialog layout, exposing seventeen views found by
 * id as final public fields. The implementation's constructor casts each mapping slot from 1 to 17
 * to its declared view type. It passes them here in parameter order, and this constructor stores
 * them one by one. inflate produces an instance from the layout resource through the library's
 * inflateInternal.
 */
package com.selvizo.pagebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.pagebase.R;
import com.selvizo.widgetbase.IWNumberRichTextView;
import com.selvizo.widgetbusiness.otpinput.OTPInput;

/**
 * Binding base for R.layout.pagebase_layout_otp_comfirm_dialog.
 */
public abstract class PagebaseLayoutOtpComfirmDialogBinding extends ViewDataBinding {
  @NonNull
  public final OTPInput etOtp;

  @NonNull
  public final ImageView ivOtpHint;

  @NonNull
  public final LinearLayout llContentOrder;

  @NonNull
  public final LinearLayout llOtpTips;

  @NonNull
  public final LinearLayout llPaymentMethod;

  @NonNull
  public final LinearLayout llRecipient;

  @NonNull
  public final LinearLayout llYourNumber;

  @NonNull
  public final CurrencySymbolView price;

  @NonNull
  public final TextView tvCoverTips;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvLeftBtn2;

  @NonNull
  public final TextView tvOtpHint;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvRecipient;

  @NonNull
  public final TextView tvRightBtn2;

  @NonNull
  public final TextView tvYourNumber;

  /**
   * Slot 17, the highest index, which is why the implementation asks mapBindings for 18 slots.
   */
  @NonNull
  public final IWNumberRichTextView yourNumber;

  /**
   * Parameter order is the contract with the implementation: swapping two views of the same type,
   * such as two TextViews or two LinearLayouts, would still compile but would bind the wrong view
   * to a field.
   */
  protected PagebaseLayoutOtpComfirmDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OTPInput etOtp, ImageView ivOtpHint, LinearLayout llContentOrder,
      LinearLayout llOtpTips, LinearLayout llPaymentMethod, LinearLayout llRecipient,
      LinearLayout llYourNumber, CurrencySymbolView price, TextView tvCoverTips,
      TextView tvDialogTitle, TextView tvLeftBtn2, TextView tvOtpHint, TextView tvPaymentMethod,
      TextView tvRecipient, TextView tvRightBtn2, TextView tvYourNumber,
      IWNumberRichTextView yourNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOtp = etOtp;
    this.ivOtpHint = ivOtpHint;
    this.llContentOrder = llContentOrder;
    this.llOtpTips = llOtpTips;
    this.llPaymentMethod = llPaymentMethod;
    this.llRecipient = llRecipient;
    this.llYourNumber = llYourNumber;
    this.price = price;
    this.tvCoverTips = tvCoverTips;
    this.tvDialogTitle = tvDialogTitle;
    this.tvLeftBtn2 = tvLeftBtn2;
    this.tvOtpHint = tvOtpHint;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvRecipient = tvRecipient;
    this.tvRightBtn2 = tvRightBtn2;
    this.tvYourNumber = tvYourNumber;
    this.yourNumber = yourNumber;
  }

  @NonNull
  public static PagebaseLayoutOtpComfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload with DataBindingUtil's default component, so callers can
    // avoid the deprecated signature.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PagebaseLayoutOtpComfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the returned root view to
    // its own container.
    return ViewDataBinding.<PagebaseLayoutOtpComfirmDialogBinding>inflateInternal(inflater, R.layout.pagebase_layout_otp_comfirm_dialog, null, false, component);
  }
}
