/*
 * Abstract binding type for the password input dialog layout, exposing the verification code view
 * and the price view as final fields that the constructor sets once. Callers create it through
 * inflate, which passes this layout's resource id to the library's inflateInternal.
 */
package com.selvizo.pagebase.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.basemodule.widgets.verificationcodeview.VerificationCodeView;
import com.selvizo.pagebase.R;

/**
 * Binding base for R.layout.pagebase_layout_common_input_password_dialog.
 */
public abstract class PagebaseLayoutCommonInputPasswordDialogBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the implementation's id table; like price, which comes from slot 2, it
   * is never reassigned after construction.
   */
  @NonNull
  public final VerificationCodeView inputPassowrd;

  @NonNull
  public final CurrencySymbolView price;

  protected PagebaseLayoutCommonInputPasswordDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VerificationCodeView inputPassowrd, CurrencySymbolView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputPassowrd = inputPassowrd;
    this.price = price;
  }

  @NonNull
  public static PagebaseLayoutCommonInputPasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload with DataBindingUtil's default component, so callers can
    // avoid the deprecated signature.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PagebaseLayoutCommonInputPasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and attachToParent false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<PagebaseLayoutCommonInputPasswordDialogBinding>inflateInternal(inflater, R.layout.pagebase_layout_common_input_password_dialog, null, false, component);
  }
}
