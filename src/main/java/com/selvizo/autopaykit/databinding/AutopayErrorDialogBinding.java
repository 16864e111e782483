/*
 * Gives typed access to the views of the autopay_error_dialog layout: an OK button of the IWButton
 * type, a message text and a title text. New view trees come from the inflate overloads and
 * existing ones are wrapped by bind, each passing the same layout id to ViewDataBinding. The
 * overloads without a component use DataBindingUtil's default component, and the subclass passes
 * found views through the protected constructor.
 */
package com.selvizo.autopaykit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.autopaykit.R;
import com.selvizo.widgetbase.IWButton;

public abstract class AutopayErrorDialogBinding extends ViewDataBinding {
  @NonNull
  public final IWButton btnOK;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  /**
   * The button is typed as IWButton, so the subclass's cast of its slot must match the widget
   * declared in the layout or construction fails with a ClassCastException.
   */
  protected AutopayErrorDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IWButton btnOK, TextView tvMsg, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOK = btnOK;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AutopayErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AutopayErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AutopayErrorDialogBinding>inflateInternal(inflater, R.layout.autopay_error_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AutopayErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AutopayErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AutopayErrorDialogBinding>inflateInternal(inflater, R.layout.autopay_error_dialog, null, false, component);
  }

  /**
   * The view should come from autopay_error_dialog so the layout id matches the binding class
   * chosen.
   */
  public static AutopayErrorDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AutopayErrorDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (AutopayErrorDialogBinding)bind(component, view, R.layout.autopay_error_dialog);
  }
}
