/*
 * Abstract binding exposing two buttons and a text view, plus static factories that inflate
 * R.layout.pagebase_dialog_confirm and return its binding.
 */
package com.selvizo.pagebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.pagebase.R;

/**
 * Binding base for R.layout.pagebase_dialog_confirm.
 */
public abstract class PagebaseDialogConfirmBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView tvTips;

  /**
   * Views arrive in slot order: the cancel button, the view with id btn_ok, then the tips text.
   */
  protected PagebaseDialogConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnOk, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.tvTips = tvTips;
  }

  @NonNull
  public static PagebaseDialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PagebaseDialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToParent false, so the returned root is detached and
    // the caller must add it to a window or view.
    return ViewDataBinding.<PagebaseDialogConfirmBinding>inflateInternal(inflater, R.layout.pagebase_dialog_confirm, null, false, component);
  }
}
