/*
 * Typed view holder for the R.layout.dialog_operation_confirmation layout. It exposes the title
 * and message text views and the cancel and continue buttons as final fields. It also offers
 * static factories that either inflate the layout or attach to a view that already exists. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and the bind
 * overloads end in ViewDataBinding.bind. The data binding library then supplies the concrete
 * subclass that fills the fields.
 */
package com.selvizo.changeplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.changeplan.R;
import com.selvizo.widgetbase.IWButton;
import com.selvizo.widgetbase.IWSecondaryButton;

public abstract class DialogOperationConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final IWSecondaryButton btnCancel;

  @NonNull
  public final IWButton btnContinueToFamilyPlan;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views already found in the inflated tree. The subclass decides which view goes to
   * which field, so the order of these parameters must match the casts on its bindings array.
   */
  protected DialogOperationConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IWSecondaryButton btnCancel, IWButton btnContinueToFamilyPlan,
      TextView tvMsg, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnContinueToFamilyPlan = btnContinueToFamilyPlan;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogOperationConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent from DataBindingUtil, which is null unless
    // one has been set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOperationConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOperationConfirmationBinding>inflateInternal(inflater, R.layout.dialog_operation_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOperationConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOperationConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is detached and the caller
    // must add it somewhere, such as a dialog.
    return ViewDataBinding.<DialogOperationConfirmationBinding>inflateInternal(inflater, R.layout.dialog_operation_confirmation, null, false, component);
  }

  public static DialogOperationConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOperationConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogOperationConfirmationBinding)bind(component, view, R.layout.dialog_operation_confirmation);
  }
}
