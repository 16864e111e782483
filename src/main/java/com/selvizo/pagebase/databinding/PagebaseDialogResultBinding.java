/*
 * Gives typed access to the result dialog's three views, an OK button, a result image and a tips
 * text. The static inflate methods create the tree from R.layout.pagebase_dialog_result, and bind
 * wraps a tree inflated elsewhere. Both routes go through ViewDataBinding, which builds the
 * concrete subclass and passes the found views to the protected constructor; overloads without a
 * component use DataBindingUtil.getDefaultComponent().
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

public abstract class PagebaseDialogResultBinding extends ViewDataBinding {
  @NonNull
  public final IWButton btnOk;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final TextView tvTips;

  /**
   * Stores the three already located views in final fields; _localFieldCount goes to the base
   * class for tracking observable fields.
   */
  protected PagebaseDialogResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IWButton btnOk, ImageView ivResult, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.ivResult = ivResult;
    this.tvTips = tvTips;
  }

  @NonNull
  public static PagebaseDialogResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PagebaseDialogResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so with true the tree is added to root, and a non-null root
    // supplies layout parameters either way.
    return ViewDataBinding.<PagebaseDialogResultBinding>inflateInternal(inflater, R.layout.pagebase_dialog_result, root, attachToRoot, component);
  }

  @NonNull
  public static PagebaseDialogResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PagebaseDialogResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the returned root is detached until the caller adds it.
    return ViewDataBinding.<PagebaseDialogResultBinding>inflateInternal(inflater, R.layout.pagebase_dialog_result, null, false, component);
  }

  public static PagebaseDialogResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagebaseDialogResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the result layout id selects this binding type.
    return (PagebaseDialogResultBinding)bind(component, view, R.layout.pagebase_dialog_result);
  }
}
