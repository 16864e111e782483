/*
 * Gives typed access to the two views of the minekit_fragment_unbind_id_number layout, the
 * idNumber text and the unbind button. Instances come from the inflate and bind factories. These
 * pass this layout's id to ViewDataBinding and supply the default component when none is given.
 */
package com.selvizo.minekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.minekit.R;
import com.selvizo.widgetbase.IWButton;

public abstract class MinekitFragmentUnbindIdNumberBinding extends ViewDataBinding {
  @NonNull
  public final TextView idNumber;

  @NonNull
  public final IWButton unbind;

  /**
   * Calls the ViewDataBinding constructor first, then stores the two views; both are final and
   * expected to be non-null.
   */
  protected MinekitFragmentUnbindIdNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView idNumber, IWButton unbind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idNumber = idNumber;
    this.unbind = unbind;
  }

  @NonNull
  public static MinekitFragmentUnbindIdNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root joins the parent; the parent may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MinekitFragmentUnbindIdNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MinekitFragmentUnbindIdNumberBinding>inflateInternal(inflater, R.layout.minekit_fragment_unbind_id_number, root, attachToRoot, component);
  }

  @NonNull
  public static MinekitFragmentUnbindIdNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MinekitFragmentUnbindIdNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attachment leaves the new root unattached.
    return ViewDataBinding.<MinekitFragmentUnbindIdNumberBinding>inflateInternal(inflater, R.layout.minekit_fragment_unbind_id_number, null, false, component);
  }

  public static MinekitFragmentUnbindIdNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MinekitFragmentUnbindIdNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from minekit_fragment_unbind_id_number.
    return (MinekitFragmentUnbindIdNumberBinding)bind(component, view, R.layout.minekit_fragment_unbind_id_number);
  }
}
