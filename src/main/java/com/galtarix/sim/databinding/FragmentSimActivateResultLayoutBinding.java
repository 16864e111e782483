/*
 * Base binding for the SIM activation result screen: it holds five views of the layout and offers
 * static helpers that inflate or bind that layout. The shorter inflate and bind overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take an explicit
 * component. Those overloads then call inflateInternal or bind with this layout's resource id and
 * cast the result.
 */
package com.galtarix.sim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.widgetbase.IWButton;
import com.galtarix.sim.R;

public abstract class FragmentSimActivateResultLayoutBinding extends ViewDataBinding {
  @NonNull
  public final IWButton btnBackHome;

  @NonNull
  public final IWButton btnSign;

  @NonNull
  public final IWButton btnTopUp;

  @NonNull
  public final TextView simDescription;

  @NonNull
  public final TextView tvPageTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sizes its table of observed fields; a
   * subclass that observes nothing passes 0.
   */
  protected FragmentSimActivateResultLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IWButton btnBackHome, IWButton btnSign, IWButton btnTopUp,
      TextView simDescription, TextView tvPageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackHome = btnBackHome;
    this.btnSign = btnSign;
    this.btnTopUp = btnTopUp;
    this.simDescription = simDescription;
    this.tvPageTitle = tvPageTitle;
  }

  @NonNull
  public static FragmentSimActivateResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSimActivateResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<FragmentSimActivateResultLayoutBinding>inflateInternal(inflater, R.layout.fragment_sim_activate_result_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSimActivateResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSimActivateResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the view is not attached and its root layout params from the
    // layout file are not applied.
    return ViewDataBinding.<FragmentSimActivateResultLayoutBinding>inflateInternal(inflater, R.layout.fragment_sim_activate_result_layout, null, false, component);
  }

  public static FragmentSimActivateResultLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSimActivateResultLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; bind receives the layout id so it can return the
    // matching binding class for the cast.
    return (FragmentSimActivateResultLayoutBinding)bind(component, view, R.layout.fragment_sim_activate_result_layout);
  }
}
