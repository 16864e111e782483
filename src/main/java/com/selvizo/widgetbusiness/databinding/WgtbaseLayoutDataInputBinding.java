/*
 * Holds typed references to the six views of the data-input layout: an input field with a unit
 * label, and a range-tip row with its icon and text. It also provides static factories that either
 * inflate that layout or attach to a view already inflated from it. Each factory without a
 * component argument fetches DataBindingUtil's default component and forwards to its deprecated
 * sibling. That sibling hands the wgtbase_layout_data_input resource to ViewDataBinding. The
 * concrete subclass fills the final fields through the protected constructor.
 */
package com.selvizo.widgetbusiness.databinding;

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

import com.selvizo.widgetbase.IWEditText;
import com.selvizo.widgetbusiness.R;

public abstract class WgtbaseLayoutDataInputBinding extends ViewDataBinding {
  @NonNull
  public final TextView dataUnit;

  /**
   * Typed as IWEditText, so callers reach that widget's own methods without a cast.
   */
  @NonNull
  public final IWEditText etContent;

  @NonNull
  public final ImageView ivTipsRange;

  @NonNull
  public final LinearLayout llRangeTips;

  /**
   * This field is not the binding's root view: the subclass fills it from slot 1, while the
   * binding root sits in slot 0.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvRangeTips;

  /**
   * Views arrive in alphabetical order of field name, already cast by the caller. The local field
   * count goes straight to ViewDataBinding.
   */
  protected WgtbaseLayoutDataInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dataUnit, IWEditText etContent, ImageView ivTipsRange,
      LinearLayout llRangeTips, LinearLayout root, TextView tvRangeTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataUnit = dataUnit;
    this.etContent = etContent;
    this.ivTipsRange = ivTipsRange;
    this.llRangeTips = llRangeTips;
    this.root = root;
    this.tvRangeTips = tvRangeTips;
  }

  @NonNull
  public static WgtbaseLayoutDataInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component. For example, inflate(inflater, parent, false) becomes
    // inflate(inflater, parent, false, defaultComponent).
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives {@link DataBindingComponent} instance as type Object instead of type
   * {@link DataBindingComponent}.
   */
  @Deprecated
  @NonNull
  public static WgtbaseLayoutDataInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Under LayoutInflater's rules, attachToRoot true adds the new tree to root. With false, root
    // only supplies layout parameters.
    return ViewDataBinding.<WgtbaseLayoutDataInputBinding>inflateInternal(inflater, R.layout.wgtbase_layout_data_input, root, attachToRoot, component);
  }

  @NonNull
  public static WgtbaseLayoutDataInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives {@link DataBindingComponent} instance as type Object instead of type
   * {@link DataBindingComponent}.
   */
  @Deprecated
  @NonNull
  public static WgtbaseLayoutDataInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<WgtbaseLayoutDataInputBinding>inflateInternal(inflater, R.layout.wgtbase_layout_data_input, null, false, component);
  }

  public static WgtbaseLayoutDataInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives {@link DataBindingComponent} instance as type Object instead of type
   * {@link DataBindingComponent}.
   */
  @Deprecated
  public static WgtbaseLayoutDataInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view belongs to this layout, which is why its resource id is passed
    // along with the view.
    return (WgtbaseLayoutDataInputBinding)bind(component, view, R.layout.wgtbase_layout_data_input);
  }
}
