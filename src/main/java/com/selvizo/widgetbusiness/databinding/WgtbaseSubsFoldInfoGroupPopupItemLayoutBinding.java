/*
 * Wraps one inflated row of the fold info group popup and holds typed references to its
 * LinearLayout root and six child views, so callers read fields instead of searching the tree.
 * Both inflate methods build the view tree from the layout resource and pass it to bind. bind
 * looks up each child by ID and builds the instance only when every lookup succeeds. After that,
 * all fields are final and point at the same views for the life of the binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvizo.basemodule.widgets.MaxHeightRecyclerView;
import com.selvizo.widgetbusiness.R;

public final class WgtbaseSubsFoldInfoGroupPopupItemLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llBundle;

  @NonNull
  public final MaxHeightRecyclerView maxRecyclerView;

  @NonNull
  public final TextView tvBundleName;

  @NonNull
  public final TextView tvBundleNumber;

  @NonNull
  public final TextView tvViewMyHouse;

  private WgtbaseSubsFoldInfoGroupPopupItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrow, @NonNull LinearLayout llBundle,
      @NonNull MaxHeightRecyclerView maxRecyclerView, @NonNull TextView tvBundleName,
      @NonNull TextView tvBundleNumber, @NonNull TextView tvViewMyHouse) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llBundle = llBundle;
    this.maxRecyclerView = maxRecyclerView;
    this.tvBundleName = tvBundleName;
    this.tvBundleNumber = tvBundleNumber;
    this.tvViewMyHouse = tvViewMyHouse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WgtbaseSubsFoldInfoGroupPopupItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated row gets no parent layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WgtbaseSubsFoldInfoGroupPopupItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given, so the parent only supplies layout
    // params. Attaching is done by hand below, which means attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.wgtbase_subs_fold_info_group_popup_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WgtbaseSubsFoldInfoGroupPopupItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left at the first null lookup while id still holds the failing ID. If
    // both ll_bundle and tv_bundle_name are absent, only ll_bundle is reported because it is
    // checked first.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_bundle;
      LinearLayout llBundle = ViewBindings.findChildViewById(rootView, id);
      if (llBundle == null) {
        break missingId;
      }

      id = R.id.max_recycler_view;
      MaxHeightRecyclerView maxRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (maxRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_bundle_name;
      TextView tvBundleName = ViewBindings.findChildViewById(rootView, id);
      if (tvBundleName == null) {
        break missingId;
      }

      id = R.id.tv_bundle_number;
      TextView tvBundleNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBundleNumber == null) {
        break missingId;
      }

      id = R.id.tv_view_my_house;
      TextView tvViewMyHouse = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMyHouse == null) {
        break missingId;
      }

      return new WgtbaseSubsFoldInfoGroupPopupItemLayoutBinding((LinearLayout) rootView, ivArrow,
          llBundle, maxRecyclerView, tvBundleName, tvBundleNumber, tvViewMyHouse);
    }
    // Turns the numeric ID into its resource name for the message, so a layout lacking any
    // required view fails here at bind time rather than on later field access.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
