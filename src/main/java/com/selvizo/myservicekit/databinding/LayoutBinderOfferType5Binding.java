/*
 * Holds typed references to the name text view and the second switch of layout_binder_offer_type5.
 * Static inflate and bind methods pass that layout id to ViewDataBinding. Overloads without a
 * component use DataBindingUtil's default one, and the deprecated overloads take it explicitly.
 */
package com.selvizo.myservicekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.myservicekit.R;
import com.selvizo.widgetbase.switchbutton.IWSwitchButton;

public abstract class LayoutBinderOfferType5Binding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final IWSwitchButton switchButton2;

  /**
   * Stores both views as given; the concrete subclass supplies them from its mapped view array.
   */
  protected LayoutBinderOfferType5Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView name, IWSwitchButton switchButton2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.switchButton2 = switchButton2;
  }

  @NonNull
  public static LayoutBinderOfferType5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBinderOfferType5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutBinderOfferType5Binding>inflateInternal(inflater, R.layout.layout_binder_offer_type5, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutBinderOfferType5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBinderOfferType5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: null parent and no attach.
    return ViewDataBinding.<LayoutBinderOfferType5Binding>inflateInternal(inflater, R.layout.layout_binder_offer_type5, null, false, component);
  }

  public static LayoutBinderOfferType5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBinderOfferType5Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for an existing view tree of this layout.
    return (LayoutBinderOfferType5Binding)bind(component, view, R.layout.layout_binder_offer_type5);
  }
}
