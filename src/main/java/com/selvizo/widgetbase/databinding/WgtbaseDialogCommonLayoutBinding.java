/*
 * Holds one public final reference for each of the ten views with an id in
 * wgtbase_dialog_common_layout, set once by the constructor, so callers reach them without
 * findViewById. The static inflate methods go through ViewDataBinding.inflateInternal, which
 * builds the concrete binding for that layout.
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

/**
 * Binding base for R.layout.wgtbase_dialog_common_layout.
 */
public abstract class WgtbaseDialogCommonLayoutBinding extends ViewDataBinding {
  /**
   * Typed only as ViewGroup, so callers can add their own child views to it.
   */
  @NonNull
  public final ViewGroup customView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llHorizontal;

  @NonNull
  public final LinearLayout llVertical;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLeftBtn;

  @NonNull
  public final TextView tvLeftBtn2;

  @NonNull
  public final TextView tvRightBtn;

  @NonNull
  public final TextView tvRightBtn2;

  @NonNull
  public final TextView tvTitle;

  protected WgtbaseDialogCommonLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewGroup customView, ImageView ivIcon, LinearLayout llHorizontal,
      LinearLayout llVertical, TextView tvDesc, TextView tvLeftBtn, TextView tvLeftBtn2,
      TextView tvRightBtn, TextView tvRightBtn2, TextView tvTitle) {
    // _localFieldCount is the number of observable fields the binding tracks; the concrete binding
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.customView = customView;
    this.ivIcon = ivIcon;
    this.llHorizontal = llHorizontal;
    this.llVertical = llVertical;
    this.tvDesc = tvDesc;
    this.tvLeftBtn = tvLeftBtn;
    this.tvLeftBtn2 = tvLeftBtn2;
    this.tvRightBtn = tvRightBtn;
    this.tvRightBtn2 = tvRightBtn2;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static WgtbaseDialogCommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, if one has been set through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WgtbaseDialogCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the root gets no layout params from a
    // container; the caller must add binding.getRoot() where it belongs.
    return ViewDataBinding.<WgtbaseDialogCommonLayoutBinding>inflateInternal(inflater, R.layout.wgtbase_dialog_common_layout, null, false, component);
  }
}
