/*
 * Gives typed access to the fifteen views of the cancel confirmation dialog layout: an OTPInput,
 * six LinearLayout rows and containers, a plain Button, an IWButton, a RichTextView for the
 * service number, and four TextViews. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.pagekit_mysubs_cancel_vas_dialog, and every bind
 * overload ends in ViewDataBinding.bind with the same layout id. The library therefore chooses the
 * concrete binding, and the protected constructor only stores the views it receives. The left
 * button is a plain Button and the right one an IWButton, so the two expose different types to
 * callers.
 */
package com.selvizo.mysubscriptionkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.basemodule.widgets.RichTextView;
import com.selvizo.mysubscriptionkit.R;
import com.selvizo.widgetbase.IWButton;
import com.selvizo.widgetbusiness.otpinput.OTPInput;

public abstract class PagekitMysubsCancelVasDialogBinding extends ViewDataBinding {
  @NonNull
  public final OTPInput etOtp;

  @NonNull
  public final LinearLayout llContentOrder;

  @NonNull
  public final LinearLayout llHorizontal;

  @NonNull
  public final LinearLayout llOffer;

  @NonNull
  public final LinearLayout llOperationType;

  @NonNull
  public final LinearLayout llOtp;

  @NonNull
  public final LinearLayout llServiceNumber;

  @NonNull
  public final Button tvLeftBtn2;

  @NonNull
  public final TextView tvOffer;

  @NonNull
  public final TextView tvOperationType;

  @NonNull
  public final IWButton tvRightBtn2;

  @NonNull
  public final RichTextView tvServiceNumber;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTipsValue;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses must supply the fifteen views in this exact order; many neighbouring parameters
   * share a type (six LinearLayouts, four TextViews), so a swapped argument would still compile
   * but bind the wrong view to a field.
   */
  protected PagekitMysubsCancelVasDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OTPInput etOtp, LinearLayout llContentOrder, LinearLayout llHorizontal,
      LinearLayout llOffer, LinearLayout llOperationType, LinearLayout llOtp,
      LinearLayout llServiceNumber, Button tvLeftBtn2, TextView tvOffer, TextView tvOperationType,
      IWButton tvRightBtn2, RichTextView tvServiceNumber, TextView tvTips, TextView tvTipsValue,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOtp = etOtp;
    this.llContentOrder = llContentOrder;
    this.llHorizontal = llHorizontal;
    this.llOffer = llOffer;
    this.llOperationType = llOperationType;
    this.llOtp = llOtp;
    this.llServiceNumber = llServiceNumber;
    this.tvLeftBtn2 = tvLeftBtn2;
    this.tvOffer = tvOffer;
    this.tvOperationType = tvOperationType;
    this.tvRightBtn2 = tvRightBtn2;
    this.tvServiceNumber = tvServiceNumber;
    this.tvTips = tvTips;
    this.tvTipsValue = tvTipsValue;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PagekitMysubsCancelVasDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attaching to root follows LayoutInflater's rules,
    // so a true attachToRoot needs a non-null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagekitMysubsCancelVasDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, so changing the layout id only in this overload would leave
    // the two-argument overloads pointing at the old layout.
    return ViewDataBinding.<PagekitMysubsCancelVasDialogBinding>inflateInternal(inflater, R.layout.pagekit_mysubs_cancel_vas_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PagekitMysubsCancelVasDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the dialog content must be placed by the
    // caller, for example as a dialog's content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagekitMysubsCancelVasDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PagekitMysubsCancelVasDialogBinding>inflateInternal(inflater, R.layout.pagekit_mysubs_cancel_vas_dialog, null, false, component);
  }

  public static PagekitMysubsCancelVasDialogBinding bind(@NonNull View view) {
    // The view must be the root of the cancel dialog layout, since ViewDataBinding.bind resolves
    // the binding from the layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagekitMysubsCancelVasDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the layout id maps to a subclass of this binding, which the library
    // guarantees for views inflated from this layout.
    return (PagekitMysubsCancelVasDialogBinding)bind(component, view, R.layout.pagekit_mysubs_cancel_vas_dialog);
  }
}
