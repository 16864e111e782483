/*
 * Exposes the single outer LinearLayout of the error-tip layout, plus the static entry points that
 * inflate or bind that layout by its resource id. The layout has no binding variables, so an
 * instance needs only its first pending pass to set the tip text.
 */
package com.selvizo.rechargekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.rechargekit.R;

public abstract class PagekitRechargeLayoutErrorTipBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTip;

  /**
   * Stores the outer layout, which the subclass takes from slot 0 of the mapped views.
   */
  protected PagekitRechargeLayoutErrorTipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTip = llTip;
  }

  @NonNull
  public static PagekitRechargeLayoutErrorTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagekitRechargeLayoutErrorTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate form that takes a parent ends here, with this layout's id selecting what the
    // library inflates.
    return ViewDataBinding.<PagekitRechargeLayoutErrorTipBinding>inflateInternal(inflater, R.layout.pagekit_recharge_layout_error_tip, root, attachToRoot, component);
  }

  @NonNull
  public static PagekitRechargeLayoutErrorTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagekitRechargeLayoutErrorTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root to a container
    // itself.
    return ViewDataBinding.<PagekitRechargeLayoutErrorTipBinding>inflateInternal(inflater, R.layout.pagekit_recharge_layout_error_tip, null, false, component);
  }

  @NonNull
  public static PagekitRechargeLayoutErrorTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagekitRechargeLayoutErrorTipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of this layout for the cast to hold.
    return (PagekitRechargeLayoutErrorTipBinding)bind(component, view, R.layout.pagekit_recharge_layout_error_tip);
  }
}
