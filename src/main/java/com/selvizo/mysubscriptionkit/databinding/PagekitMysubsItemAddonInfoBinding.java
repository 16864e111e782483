/*
 * Gives typed access to the two views of the pagekit_mysubs_item_addon_info layout and provides
 * static factories that build that access. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind, so the data binding runtime picks and constructs the concrete subclass.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), which is null
 * unless a default component was registered.
 */
package com.selvizo.mysubscriptionkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.mysubscriptionkit.R;

public abstract class PagekitMysubsItemAddonInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvDeviceAgreementInformation;

  /**
   * The views arrive already located in the inflated tree, and the fields are final, so each field
   * refers to the same view for the whole life of the binding.
   */
  protected PagekitMysubsItemAddonInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList, TextView tvDeviceAgreementInformation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvDeviceAgreementInformation = tvDeviceAgreementInformation;
  }

  @NonNull
  public static PagekitMysubsItemAddonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, it supplies the layout params for the inflated root; the tree is also
    // added to root only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as an Object.
   */
  @NonNull
  @Deprecated
  public static PagekitMysubsItemAddonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Use the three-argument overload unless a specific component is needed; both inflate the same
    // layout.
    return ViewDataBinding.<PagekitMysubsItemAddonInfoBinding>inflateInternal(inflater, R.layout.pagekit_mysubs_item_addon_info, root, attachToRoot, component);
  }

  @NonNull
  public static PagekitMysubsItemAddonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as an Object.
   */
  @NonNull
  @Deprecated
  public static PagekitMysubsItemAddonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and has no parent
    // layout params until the caller adds it somewhere.
    return ViewDataBinding.<PagekitMysubsItemAddonInfoBinding>inflateInternal(inflater, R.layout.pagekit_mysubs_item_addon_info, null, false, component);
  }

  /**
   * Wraps a view tree that already came from this layout instead of inflating a new one, using the
   * default component.
   */
  public static PagekitMysubsItemAddonInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as an Object.
   */
  @Deprecated
  public static PagekitMysubsItemAddonInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here tells the runtime which binding class to create for the view.
    return (PagekitMysubsItemAddonInfoBinding)bind(component, view, R.layout.pagekit_mysubs_item_addon_info);
  }
}
