/*
 * Holds typed references to the views of the dialog_unsubscribe_process_result_dialog layout: an
 * OK button, a result image, and tips and title texts. Each inflate and bind overload names that
 * layout resource, and the versions without a component use DataBindingUtil.getDefaultComponent().
 * The abstract class stores the views a subclass hands to its protected constructor.
 */
package com.selvizo.mysubscriptionkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.mysubscriptionkit.R;

public abstract class DialogUnsubscribeProcessResultDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView imgProcessResult;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvTips comes before tvTitle in the parameter order. Both are TextView, so a subclass that
   * swaps them compiles but fills the wrong fields.
   */
  protected DialogUnsubscribeProcessResultDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnOk, ImageView imgProcessResult, TextView tvTips,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.imgProcessResult = imgProcessResult;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogUnsubscribeProcessResultDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and behaves like the four-argument overload given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnsubscribeProcessResultDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Builds the tree from R.layout.dialog_unsubscribe_process_result_dialog. When attachToRoot is
    // false, the root view is returned detached.
    return ViewDataBinding.<DialogUnsubscribeProcessResultDialogBinding>inflateInternal(inflater, R.layout.dialog_unsubscribe_process_result_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUnsubscribeProcessResultDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnsubscribeProcessResultDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachment off, so no container layout parameters apply.
    return ViewDataBinding.<DialogUnsubscribeProcessResultDialogBinding>inflateInternal(inflater, R.layout.dialog_unsubscribe_process_result_dialog, null, false, component);
  }

  public static DialogUnsubscribeProcessResultDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUnsubscribeProcessResultDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns the base type, and the result is cast to this class.
    return (DialogUnsubscribeProcessResultDialogBinding)bind(component, view, R.layout.dialog_unsubscribe_process_result_dialog);
  }
}
