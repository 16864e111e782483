/*
 * Gives typed access to the three views of the addonkit_view_popular_country layout: the outer
 * LinearLayout, the country list and its title. The protected constructor stores views that a
 * subclass has found. The static inflate and bind factories pass the layout id to ViewDataBinding
 * and fill in DataBindingUtil's default component when none is given.
 */
package com.selvizo.addonkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.addonkit.R;

/**
 * Suppresses the warnings raised where the non-deprecated factories call the deprecated component
 * overloads below.
 */
@SuppressWarnings("deprecation")
public abstract class AddonkitViewPopularCountryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMostPopularCountries;

  @NonNull
  public final RecyclerView rvMostPopularCountries;

  @NonNull
  public final TextView tvMostPopularCountriesTitle;

  /**
   * Views must arrive in this order. The subclass passes slot 0 as llMostPopularCountries, slot 2
   * as rvMostPopularCountries and slot 1 as the title.
   */
  protected AddonkitViewPopularCountryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llMostPopularCountries,
      RecyclerView rvMostPopularCountries, TextView tvMostPopularCountriesTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMostPopularCountries = llMostPopularCountries;
    this.rvMostPopularCountries = rvMostPopularCountries;
    this.tvMostPopularCountriesTitle = tvMostPopularCountriesTitle;
  }

  @NonNull
  public static AddonkitViewPopularCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddonkitViewPopularCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only supplies layout parameters; with true, the
    // inflated view is also added to root.
    return ViewDataBinding.<AddonkitViewPopularCountryBinding>inflateInternal(inflater, R.layout.addonkit_view_popular_country, root, attachToRoot, component);
  }

  @NonNull
  public static AddonkitViewPopularCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddonkitViewPopularCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a container itself.
    return ViewDataBinding.<AddonkitViewPopularCountryBinding>inflateInternal(inflater, R.layout.addonkit_view_popular_country, null, false, component);
  }

  public static AddonkitViewPopularCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddonkitViewPopularCountryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from addonkit_view_popular_country.
    return (AddonkitViewPopularCountryBinding)bind(component, view, R.layout.addonkit_view_popular_country);
  }
}
