/*
 * Declares typed references to the views of the country-search layout and static factories that
 * create a binding from it. The inflate overloads without a component use DataBindingUtil's
 * default component. The others pass R.layout.addonkit_fragment_add_on_country_search to
 * inflateInternal, and bind does the same for a view that already exists. A concrete subclass
 * fills the final fields once through the protected constructor. Unlike the add-on fragment
 * binding, llEmpty here is a plain LinearLayout, not a nested binding.
 */
package com.selvizo.addonkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.addonkit.R;
import com.selvizo.widgetbase.IWEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class AddonkitFragmentAddOnCountrySearchBinding extends ViewDataBinding {
  @NonNull
  public final IWEditText etSearch;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivLeftIcon;

  /**
   * This is a view, not an included binding, so callers toggle its visibility directly.
   */
  @NonNull
  public final LinearLayout llEmpty;

  /**
   * Declared as a LinearLayout despite the prefix. Casts and layout params for it must use
   * LinearLayout types.
   */
  @NonNull
  public final LinearLayout relRoamingPassSearch;

  @NonNull
  public final RelativeLayout relSearchContent;

  @NonNull
  public final RecyclerView rvAllCountries;

  @NonNull
  public final SmartRefreshLayout srlProducts;

  /**
   * ivDel and ivLeftIcon share the ImageView type, and llEmpty and relRoamingPassSearch share
   * LinearLayout. Swapping either pair still compiles but wires the wrong view, so arguments must
   * follow this order.
   */
  protected AddonkitFragmentAddOnCountrySearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IWEditText etSearch, ImageView ivDel, ImageView ivLeftIcon,
      LinearLayout llEmpty, LinearLayout relRoamingPassSearch, RelativeLayout relSearchContent,
      RecyclerView rvAllCountries, SmartRefreshLayout srlProducts) {
    // The base class must be set up with the component, root and observed-field count before the
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivDel = ivDel;
    this.ivLeftIcon = ivLeftIcon;
    this.llEmpty = llEmpty;
    this.relRoamingPassSearch = relRoamingPassSearch;
    this.relSearchContent = relSearchContent;
    this.rvAllCountries = rvAllCountries;
    this.srlProducts = srlProducts;
  }

  @NonNull
  public static AddonkitFragmentAddOnCountrySearchBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddonkitFragmentAddOnCountrySearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
    // A null parent with attachToRoot false returns a detached tree for the caller to attach.
    return ViewDataBinding.<AddonkitFragmentAddOnCountrySearchBinding>inflateInternal(inflater, R.layout.addonkit_fragment_add_on_country_search, null, false, dataBindingComponent);
  }

  @NonNull
  public static AddonkitFragmentAddOnCountrySearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddonkitFragmentAddOnCountrySearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object dataBindingComponent) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root. Otherwise
    // root only supplies layout params.
    return ViewDataBinding.<AddonkitFragmentAddOnCountrySearchBinding>inflateInternal(inflater, R.layout.addonkit_fragment_add_on_country_search, root, attachToRoot, dataBindingComponent);
  }

  @NonNull
  public static AddonkitFragmentAddOnCountrySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddonkitFragmentAddOnCountrySearchBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // The layout id makes the base class build the binding registered for this layout, which is
    // why the cast to this type holds.
    return (AddonkitFragmentAddOnCountrySearchBinding)bind(dataBindingComponent, view, R.layout.addonkit_fragment_add_on_country_search);
  }
}
