/*
 * Holds typed references to the eighteen views of the wgtbase_layout_common_input_view layout,
 * among them an IWEditText, a CurrencySymbolView and a RecyclerView. It also offers static
 * factories that inflate that layout or bind an existing view of it. Each factory without a
 * component argument supplies DataBindingUtil.getDefaultComponent() and delegates to its
 * deprecated twin, which passes the layout id to ViewDataBinding. The subclass locates the views
 * and passes them to the protected constructor, so every field is assigned exactly once.
 */
package com.selvizo.widgetbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.widgetbase.IWEditText;
import com.selvizo.widgetbase.R;

public abstract class WgtbaseLayoutCommonInputViewBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbEyes;

  @NonNull
  public final CurrencySymbolView csCurrency;

  @NonNull
  public final IWEditText etContent;

  /**
   * ivArrow is a TextView, not an ImageView, so its content is set through TextView methods.
   */
  @NonNull
  public final TextView ivArrow;

  @NonNull
  public final ImageView ivArrowSpace;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final View linePrefix;

  @NonNull
  public final LinearLayout llPrefix;

  @NonNull
  public final LinearLayout relContent;

  @NonNull
  public final LinearLayout relOperation;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAsterisk;

  @NonNull
  public final TextView tvPrefix;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvVerificationGet;

  @NonNull
  public final ImageView verifyCode;

  /**
   * Views must arrive in exactly this order; swapping two arguments of the same type, such as
   * ivDel and ivLeftIcon, would still compile and silently assign each view to the other field.
   */
  protected WgtbaseLayoutCommonInputViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbEyes, CurrencySymbolView csCurrency, IWEditText etContent,
      TextView ivArrow, ImageView ivArrowSpace, ImageView ivDel, ImageView ivLeftIcon,
      ImageView ivTips, View linePrefix, LinearLayout llPrefix, LinearLayout relContent,
      LinearLayout relOperation, RecyclerView rvList, TextView tvAsterisk, TextView tvPrefix,
      TextView tvTips, TextView tvVerificationGet, ImageView verifyCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbEyes = cbEyes;
    this.csCurrency = csCurrency;
    this.etContent = etContent;
    this.ivArrow = ivArrow;
    this.ivArrowSpace = ivArrowSpace;
    this.ivDel = ivDel;
    this.ivLeftIcon = ivLeftIcon;
    this.ivTips = ivTips;
    this.linePrefix = linePrefix;
    this.llPrefix = llPrefix;
    this.relContent = relContent;
    this.relOperation = relOperation;
    this.rvList = rvList;
    this.tvAsterisk = tvAsterisk;
    this.tvPrefix = tvPrefix;
    this.tvTips = tvTips;
    this.tvVerificationGet = tvVerificationGet;
    this.verifyCode = verifyCode;
  }

  @NonNull
  public static WgtbaseLayoutCommonInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WgtbaseLayoutCommonInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<WgtbaseLayoutCommonInputViewBinding>inflateInternal(inflater, R.layout.wgtbase_layout_common_input_view, root, attachToRoot, component);
  }

  @NonNull
  public static WgtbaseLayoutCommonInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WgtbaseLayoutCommonInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<WgtbaseLayoutCommonInputViewBinding>inflateInternal(inflater, R.layout.wgtbase_layout_common_input_view, null, false, component);
  }

  public static WgtbaseLayoutCommonInputViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WgtbaseLayoutCommonInputViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast is needed because
    // the base call is typed as ViewDataBinding.
    return (WgtbaseLayoutCommonInputViewBinding)bind(component, view, R.layout.wgtbase_layout_common_input_view);
  }
}
