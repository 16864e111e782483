/*
 * Holds direct references to the three views of the tip layout (ivLeftIcon, llBg and tvTip) and
 * offers static factories that either inflate that layout or attach to a view that is already
 * inflated. Each overload without a component argument passes DataBindingUtil's default component
 * to its deprecated twin. That twin hands the layout id to ViewDataBinding's shared inflate or
 * bind routine, which builds the concrete subclass that fills these fields through the protected
 * constructor.
 */
package com.selvizo.widgetbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.widgetbase.R;

public abstract class WgtbaseLayoutTipViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tvTip;

  /**
   * Only subclasses call this, passing views already found in the inflated hierarchy; the fields
   * are final, so a binding keeps the same three views for its whole life.
   */
  protected WgtbaseLayoutTipViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeftIcon, LinearLayout llBg, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeftIcon = ivLeftIcon;
    this.llBg = llBg;
    this.tvTip = tvTip;
  }

  @NonNull
  public static WgtbaseLayoutTipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is used only to produce layout parameters, and the caller
    // adds the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WgtbaseLayoutTipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WgtbaseLayoutTipViewBinding>inflateInternal(inflater, R.layout.wgtbase_layout_tip_view, root, attachToRoot, component);
  }

  @NonNull
  public static WgtbaseLayoutTipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WgtbaseLayoutTipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root has no parent layout
    // parameters until the caller adds it to a container.
    return ViewDataBinding.<WgtbaseLayoutTipViewBinding>inflateInternal(inflater, R.layout.wgtbase_layout_tip_view, null, false, component);
  }

  public static WgtbaseLayoutTipViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WgtbaseLayoutTipViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing hierarchy by layout id instead of inflating a new one; the view passed
    // should be the root of the tip layout.
    return (WgtbaseLayoutTipViewBinding)bind(component, view, R.layout.wgtbase_layout_tip_view);
  }
}
