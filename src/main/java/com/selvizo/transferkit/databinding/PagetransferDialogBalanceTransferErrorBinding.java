/*
 * Declares the typed holder for the balance-transfer error dialog layout: a try-again button and
 * two text views, kept in final fields filled by the constructor. Every static entry point ends in
 * ViewDataBinding.inflateInternal or the base bind against the same layout resource. They differ
 * only in whether a parent and attach flag are given, and whether the binding component is passed
 * in or taken from DataBindingUtil's default. The deprecated forms accepting a component are the
 * ones that do the work.
 */
package com.selvizo.transferkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.transferkit.R;
import com.selvizo.widgetbase.IWButton;

public abstract class PagetransferDialogBalanceTransferErrorBinding extends ViewDataBinding {
  @NonNull
  public final IWButton btnTryAgainError;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvErrorTitle;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged. The three views must already be
   * resolved from the inflated root before this constructor runs, since they are stored as they
   * are.
   */
  protected PagetransferDialogBalanceTransferErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IWButton btnTryAgainError, TextView tvError, TextView tvErrorTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTryAgainError = btnTryAgainError;
    this.tvError = tvError;
    this.tvErrorTitle = tvErrorTitle;
  }

  @NonNull
  public static PagetransferDialogBalanceTransferErrorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagetransferDialogBalanceTransferErrorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root supplies layout parameters for the inflated view even when attachToRoot is false.
    return ViewDataBinding.<PagetransferDialogBalanceTransferErrorBinding>inflateInternal(inflater, R.layout.pagetransfer_dialog_balance_transfer_error, root, attachToRoot, component);
  }

  @NonNull
  public static PagetransferDialogBalanceTransferErrorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The no-parent form, again with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagetransferDialogBalanceTransferErrorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false returns the view detached, for the caller to place.
    return ViewDataBinding.<PagetransferDialogBalanceTransferErrorBinding>inflateInternal(inflater, R.layout.pagetransfer_dialog_balance_transfer_error, null, false, component);
  }

  public static PagetransferDialogBalanceTransferErrorBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagetransferDialogBalanceTransferErrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding registered for this layout id. The cast narrows its
    // general ViewDataBinding result to this type.
    return (PagetransferDialogBalanceTransferErrorBinding)bind(component, view, R.layout.pagetransfer_dialog_balance_transfer_error);
  }
}
