/*
 * Exposes the seven id-tagged views of the complaint_type_bottom_popup_layout layout as typed
 * final fields: two images, two LinearLayouts, a title, a RecyclerView and a confirm text. The
 * subclass constructor supplies each view once, and the component, root and local field count go
 * on to ViewDataBinding. Callers then reach every view through a field instead of a lookup.
 */
package com.selvizo.tt.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding base for R.layout.complaint_type_bottom_popup_layout.
 */
public abstract class ComplaintTypeBottomPopupLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout popupContentLayout;

  @NonNull
  public final LinearLayout popupMainLayout;

  @NonNull
  public final TextView popupTitle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Argument order here must match the casts in the subclass, which pass slots 1 to 7 in this same
   * order.
   */
  protected ComplaintTypeBottomPopupLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLeft, ImageView ivRight, LinearLayout popupContentLayout,
      LinearLayout popupMainLayout, TextView popupTitle, RecyclerView rvList, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.popupContentLayout = popupContentLayout;
    this.popupMainLayout = popupMainLayout;
    this.popupTitle = popupTitle;
    this.rvList = rvList;
    this.tvConfirm = tvConfirm;
  }
}
