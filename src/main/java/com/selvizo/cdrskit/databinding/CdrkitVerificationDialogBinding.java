/*
 * Typed view holder for the verification dialog layout: it exposes the title, account row,
 * one-time-code input, tips text and two buttons as final fields, and offers static inflate and
 * bind entry points that all resolve to the one layout resource. The overloads without a component
 * argument pass the default data binding component on to the overloads that take one. Those hand
 * the layout id to the base class, which creates and returns the concrete binding. Callers then
 * reach views directly through the fields; the layout declares no variables.
 */
package com.selvizo.cdrskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.cdrskit.R;
import com.selvizo.widgetbase.IWButton;
import com.selvizo.widgetbase.IWNumberRichTextView;
import com.selvizo.widgetbase.IWSecondaryButton;
import com.selvizo.widgetbusiness.otpinput.CdrOTPInput;

public abstract class CdrkitVerificationDialogBinding extends ViewDataBinding {
  @NonNull
  public final CdrOTPInput etOtp;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final LinearLayout llHorizontal;

  @NonNull
  public final LinearLayout llOtp;

  @NonNull
  public final RelativeLayout relAccount;

  @NonNull
  public final IWNumberRichTextView tvAccount;

  @NonNull
  public final IWSecondaryButton tvLeftBtn2;

  @NonNull
  public final TextView tvOtpSendAccount;

  @NonNull
  public final IWButton tvRightBtn2;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYourAppAccount;

  /**
   * Called only by the subclass, with views it has already located in the inflated hierarchy; each
   * is stored once and the fields never change, so a binding refers to the views of a single
   * inflation.
   */
  protected CdrkitVerificationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CdrOTPInput etOtp, ImageView ivPoint, LinearLayout llHorizontal, LinearLayout llOtp,
      RelativeLayout relAccount, IWNumberRichTextView tvAccount, IWSecondaryButton tvLeftBtn2,
      TextView tvOtpSendAccount, IWButton tvRightBtn2, TextView tvTips, TextView tvTitle,
      TextView tvYourAppAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOtp = etOtp;
    this.ivPoint = ivPoint;
    this.llHorizontal = llHorizontal;
    this.llOtp = llOtp;
    this.relAccount = relAccount;
    this.tvAccount = tvAccount;
    this.tvLeftBtn2 = tvLeftBtn2;
    this.tvOtpSendAccount = tvOtpSendAccount;
    this.tvRightBtn2 = tvRightBtn2;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvYourAppAccount = tvYourAppAccount;
  }

  @NonNull
  public static CdrkitVerificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added under root; with false, root, if given,
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CdrkitVerificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CdrkitVerificationDialogBinding>inflateInternal(inflater, R.layout.cdrkit_verification_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CdrkitVerificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CdrkitVerificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a window or container itself.
    return ViewDataBinding.<CdrkitVerificationDialogBinding>inflateInternal(inflater, R.layout.cdrkit_verification_dialog, null, false, component);
  }

  @NonNull
  public static CdrkitVerificationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CdrkitVerificationDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a hierarchy inflated from this layout; the base bind call looks
    // up the binding for that layout id, and the cast assumes it yields this type.
    return (CdrkitVerificationDialogBinding)bind(component, view, R.layout.cdrkit_verification_dialog);
  }
}
