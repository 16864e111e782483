/*
 * Gives typed access to the four views of the error dialog layout: a retry button, an image and
 * two text views. Callers either inflate the layout with one of the static inflate methods or wrap
 * an already inflated tree with bind. Every path ends in ViewDataBinding, which builds the
 * concrete subclass and hands the located views to the protected constructor. Overloads without a
 * component argument take it from DataBindingUtil.getDefaultComponent().
 */
package com.selvizo.pagebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.pagebase.R;
import com.selvizo.widgetbase.IWButton;

public abstract class PagebaseDialogErrorBinding extends ViewDataBinding {
  @NonNull
  public final IWButton btnTryAgainError;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views already found in the inflated tree and keeps them in final fields, so each
   * reference stays fixed for the life of the binding; _localFieldCount goes to the base class,
   * which uses it to track observable fields.
   */
  protected PagebaseDialogErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IWButton btnTryAgainError, ImageView ivImg, TextView tvError, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTryAgainError = btnTryAgainError;
    this.ivImg = ivImg;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PagebaseDialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PagebaseDialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight through, so with true the new tree is added to root, and
    // root also supplies layout parameters when it is non-null.
    return ViewDataBinding.<PagebaseDialogErrorBinding>inflateInternal(inflater, R.layout.pagebase_dialog_error, root, attachToRoot, component);
  }

  @NonNull
  public static PagebaseDialogErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PagebaseDialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root is detached and the caller
    // must add it to a view hierarchy itself.
    return ViewDataBinding.<PagebaseDialogErrorBinding>inflateInternal(inflater, R.layout.pagebase_dialog_error, null, false, component);
  }

  public static PagebaseDialogErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagebaseDialogErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed here selects this binding type for the view.
    return (PagebaseDialogErrorBinding)bind(component, view, R.layout.pagebase_dialog_error);
  }
}
