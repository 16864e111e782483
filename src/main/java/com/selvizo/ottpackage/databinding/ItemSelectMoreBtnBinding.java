/*
 * Gives typed access to the single TextView tvName in the item_select_more_btn layout, plus static
 * factories that inflate or bind that layout. Overloads without a component forward using
 * DataBindingUtil.getDefaultComponent(). Inflate paths end in ViewDataBinding.inflateInternal and
 * bind paths in ViewDataBinding.bind, both keyed by R.layout.item_select_more_btn.
 */
package com.selvizo.ottpackage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.ottpackage.R;

public abstract class ItemSelectMoreBtnBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * Called by subclasses, which supply the observed-field count and the mapped tvName view; the
   * view is fixed once stored.
   */
  protected ItemSelectMoreBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static ItemSelectMoreBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root can supply layout params; the layout is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemSelectMoreBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectMoreBtnBinding>inflateInternal(inflater, R.layout.item_select_more_btn, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectMoreBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemSelectMoreBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root comes back detached and without parent layout params.
    return ViewDataBinding.<ItemSelectMoreBtnBinding>inflateInternal(inflater, R.layout.item_select_more_btn, null, false, component);
  }

  public static ItemSelectMoreBtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemSelectMoreBtnBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_select_more_btn layout; the layout id picks the binding
    // class the library creates for it.
    return (ItemSelectMoreBtnBinding)bind(component, view, R.layout.item_select_more_btn);
  }
}
