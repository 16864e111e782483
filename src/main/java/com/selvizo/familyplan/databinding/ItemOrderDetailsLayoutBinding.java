/*
 * Holds two views of the item_order_details_layout layout as fields for data binding: a close
 * ImageView and a name TextView. The inflate and bind overloads that take no component pass
 * DataBindingUtil's default component to the deprecated overloads that take it as Object. Those
 * call ViewDataBinding's inflateInternal or bind with this layout's ID and cast the result to this
 * type. A concrete subclass supplies both fields through the protected constructor.
 */
package com.selvizo.familyplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.familyplan.R;

public abstract class ItemOrderDetailsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvName;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The two final fields are assigned only
   * here, so the views must be resolved beforehand.
   */
  protected ItemOrderDetailsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemOrderDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The default component is null unless the app registered one through DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_order_details_layout, parent, attachToParent, component)
   */
  @NonNull
  @Deprecated
  public static ItemOrderDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast assumes this layout ID yields a binding of this type. With attachToParent true, the
    // root is added to parent.
    return (ItemOrderDetailsLayoutBinding)inflateInternal(inflater, R.layout.item_order_details_layout, parent, attachToParent, component);
  }

  @NonNull
  public static ItemOrderDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_order_details_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemOrderDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent leaves the root without container layout params until it is
    // added.
    return (ItemOrderDetailsLayoutBinding)inflateInternal(inflater, R.layout.item_order_details_layout, null, false, component);
  }

  /**
   * The view passed in must be the root of item_order_details_layout.
   */
  public static ItemOrderDetailsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemOrderDetailsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this view under the given component and casts it to this
    // type.
    return (ItemOrderDetailsLayoutBinding)bind(component, view, R.layout.item_order_details_layout);
  }
}
