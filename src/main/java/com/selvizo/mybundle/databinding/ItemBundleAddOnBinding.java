/*
 * Abstract data-binding base for the add-on item layout, holding a list, a heading text view and a
 * spacer view. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id. When no component is passed, the overloads use
 * DataBindingUtil's default component. The data binding library resolves the concrete subclass
 * that fills the fields from that layout id.
 */
package com.selvizo.mybundle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.mybundle.R;

public abstract class ItemBundleAddOnBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvDeviceAgreementInformation;

  @NonNull
  public final View viewSpace;

  /**
   * Subclasses pass the already-located child views in this exact parameter order, along with the
   * number of observed fields, which is forwarded unchanged to ViewDataBinding.
   */
  protected ItemBundleAddOnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList, TextView tvDeviceAgreementInformation, View viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvDeviceAgreementInformation = tvDeviceAgreementInformation;
    this.viewSpace = viewSpace;
  }

  @NonNull
  public static ItemBundleAddOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBundleAddOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root and attaches it only when attachToRoot is true; the library
    // then creates the binding for the resulting view.
    return ViewDataBinding.<ItemBundleAddOnBinding>inflateInternal(inflater, R.layout.item_bundle_add_on, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBundleAddOnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBundleAddOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ItemBundleAddOnBinding>inflateInternal(inflater, R.layout.item_bundle_add_on, null, false, component);
  }

  public static ItemBundleAddOnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBundleAddOnBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view; the cast assumes the view was inflated from
    // item_bundle_add_on, so a view from another layout is rejected by the library rather than
    // bound.
    return (ItemBundleAddOnBinding)bind(component, view, R.layout.item_bundle_add_on);
  }
}
