/*
 * Holds one public final reference each for the title, the description and the two button text
 * views in wgtbase_dialog_confirmation_layout, set once by the constructor. The inflate methods
 * build the concrete binding through ViewDataBinding.inflateInternal.
 */
package com.selvizo.widgetbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.widgetbase.R;

/**
 * Binding base for R.layout.wgtbase_dialog_confirmation_layout.
 */
public abstract class WgtbaseDialogConfirmationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLeftBtn;

  @NonNull
  public final TextView tvRightBtn;

  @NonNull
  public final TextView tvTitle;

  protected WgtbaseDialogConfirmationLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDesc, TextView tvLeftBtn, TextView tvRightBtn,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
    this.tvLeftBtn = tvLeftBtn;
    this.tvRightBtn = tvRightBtn;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static WgtbaseDialogConfirmationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WgtbaseDialogConfirmationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToParent is false, so the caller must add the root to a
    // container itself.
    return ViewDataBinding.<WgtbaseDialogConfirmationLayoutBinding>inflateInternal(inflater, R.layout.wgtbase_dialog_confirmation_layout, null, false, component);
  }
}
