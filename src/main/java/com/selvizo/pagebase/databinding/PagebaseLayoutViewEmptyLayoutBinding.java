/*
 * Abstract binding type for the empty-data layout, exposing its button, image, two LinearLayouts
 * and two TextViews as final fields. The implementation finds each view by id in slots 1 to 6 and
 * hands them to this constructor in parameter order.
 */
package com.selvizo.pagebase.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.pagebase_layout_view_empty_layout.
 */
public abstract class PagebaseLayoutViewEmptyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGo;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout noDataMainLayout;

  @NonNull
  public final TextView tvNoDataTitle;

  @NonNull
  public final TextView tvOnDataContent;

  /**
   * The same-typed pairs, the two LinearLayouts and the two TextViews, depend on argument order
   * alone to land in the right fields.
   */
  protected PagebaseLayoutViewEmptyLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnGo, ImageView imageView, LinearLayout llRoot,
      LinearLayout noDataMainLayout, TextView tvNoDataTitle, TextView tvOnDataContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGo = btnGo;
    this.imageView = imageView;
    this.llRoot = llRoot;
    this.noDataMainLayout = noDataMainLayout;
    this.tvNoDataTitle = tvNoDataTitle;
    this.tvOnDataContent = tvOnDataContent;
  }
}
