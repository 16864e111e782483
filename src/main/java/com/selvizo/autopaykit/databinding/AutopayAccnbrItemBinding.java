/*
 * Gives typed access to the two named views of the autopay_accnbr_item layout, a divider view and
 * the account-number text. The inflate overloads create a new tree from that layout, and bind
 * wraps an existing one, all through ViewDataBinding with the same layout id. Calls without a
 * component argument use DataBindingUtil's default component.
 */
package com.selvizo.autopaykit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.autopaykit.R;

public abstract class AutopayAccnbrItemBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvAccNbr;

  /**
   * Stores the views a subclass has found; the separator is typed only as View, so callers get no
   * layout-specific methods on it.
   */
  protected AutopayAccnbrItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, TextView tvAccNbr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.tvAccNbr = tvAccNbr;
  }

  @NonNull
  public static AutopayAccnbrItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AutopayAccnbrItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AutopayAccnbrItemBinding>inflateInternal(inflater, R.layout.autopay_accnbr_item, root, attachToRoot, component);
  }

  @NonNull
  public static AutopayAccnbrItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AutopayAccnbrItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AutopayAccnbrItemBinding>inflateInternal(inflater, R.layout.autopay_accnbr_item, null, false, component);
  }

  /**
   * The view should have been inflated from autopay_accnbr_item, since that layout id chooses the
   * binding class.
   */
  public static AutopayAccnbrItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AutopayAccnbrItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AutopayAccnbrItemBinding)bind(component, view, R.layout.autopay_accnbr_item);
  }
}
