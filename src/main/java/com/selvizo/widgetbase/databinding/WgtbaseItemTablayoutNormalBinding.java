/*
 * Holds the tab item layout's icon, content container and name text as public final fields set
 * once by the constructor. Unlike the dialog bindings, it offers no inflate method of its own.
 */
package com.selvizo.widgetbase.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.wgtbase_item_tablayout_normal.
 */
public abstract class WgtbaseItemTablayoutNormalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTabIcon;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvTabName;

  protected WgtbaseItemTablayoutNormalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTabIcon, RelativeLayout rlContent, TextView tvTabName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTabIcon = ivTabIcon;
    this.rlContent = rlContent;
    this.tvTabName = tvTabName;
  }
}
