/*
 * Holds typed references to the views of the dialog_unsubscribe_confirm_dialog layout: two
 * TextView buttons, a RelativeLayout container and a tips TextView. The inflate and bind overloads
 * all pass that layout resource to ViewDataBinding, and the short forms add
 * DataBindingUtil.getDefaultComponent(). A subclass looks up the views and gives them to the
 * protected constructor in a fixed order.
 */
package com.selvizo.mysubscriptionkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.mysubscriptionkit.R;

public abstract class DialogUnsubscribeConfirmDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final RelativeLayout rlDialogMain;

  @NonNull
  public final TextView tvTips;

  /**
   * btnCancel, btnOk and tvTips are all TextView, so only their position tells them apart. Passing
   * them in another order compiles but mixes up the fields.
   */
  protected DialogUnsubscribeConfirmDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, TextView btnOk, RelativeLayout rlDialogMain,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.rlDialogMain = rlDialogMain;
    this.tvTips = tvTips;
  }

  @NonNull
  public static DialogUnsubscribeConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this is the same as the four-argument overload
    // called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnsubscribeConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view tree is built from R.layout.dialog_unsubscribe_confirm_dialog. When attachToRoot is
    // false, root only shapes the layout parameters.
    return ViewDataBinding.<DialogUnsubscribeConfirmDialogBinding>inflateInternal(inflater, R.layout.dialog_unsubscribe_confirm_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUnsubscribeConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnsubscribeConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root view.
    return ViewDataBinding.<DialogUnsubscribeConfirmDialogBinding>inflateInternal(inflater, R.layout.dialog_unsubscribe_confirm_dialog, null, false, component);
  }

  public static DialogUnsubscribeConfirmDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUnsubscribeConfirmDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the inherited bind is cast to this class.
    return (DialogUnsubscribeConfirmDialogBinding)bind(component, view, R.layout.dialog_unsubscribe_confirm_dialog);
  }
}
