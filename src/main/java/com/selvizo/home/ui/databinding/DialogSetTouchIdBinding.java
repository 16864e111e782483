/*
 * Base binding for the set-touch-ID dialog layout. It exposes the cancel and OK text views, plus
 * static factories that inflate the layout into a new binding.
 */
package com.selvizo.home.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.home.ui.R;

/**
 * Binding base for R.layout.dialog_set_touch_id.
 */
public abstract class DialogSetTouchIdBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  protected DialogSetTouchIdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @NonNull
  public static DialogSetTouchIdBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the library's default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSetTouchIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false returns a detached root, so the caller decides where
    // to place it, for example as a dialog's content view.
    return ViewDataBinding.<DialogSetTouchIdBinding>inflateInternal(inflater, R.layout.dialog_set_touch_id, null, false, component);
  }
}
