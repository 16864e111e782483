/*
 * Holds typed references to the views of the dialog_recovery layout: a title, a tip text, a plain
 * Button and an IWButton. It is created by inflating that layout or by binding a view already
 * inflated from it. All inflate overloads end in ViewDataBinding.inflateInternal and both bind
 * overloads end in ViewDataBinding.bind, each with R.layout.dialog_recovery.
 */
package com.selvizo.ottpackage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.ottpackage.R;
import com.selvizo.widgetbase.IWButton;

public abstract class DialogRecoveryBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final IWButton btnOk;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes views it has already found; the final fields keep them for the life of the
   * binding.
   */
  protected DialogRecoveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, IWButton btnOk, TextView tvTips, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  /**
   * When attachToRoot is true the inflated view is added to root; otherwise root is used only for
   * layout parameters.
   */
  @NonNull
  public static DialogRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRecoveryBinding>inflateInternal(inflater, R.layout.dialog_recovery, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRecoveryBinding>inflateInternal(inflater, R.layout.dialog_recovery, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one, using the default binding component.
   */
  public static DialogRecoveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRecoveryBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRecoveryBinding)bind(component, view, R.layout.dialog_recovery);
  }
}
