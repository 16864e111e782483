/*
 * Gives typed access to the two ImageViews of the mn_scan_result_point_item_view layout and to its
 * RelativeLayout root. inflate builds the layout and calls bind. bind finds each image by id and
 * throws a NullPointerException naming the first missing one. The private constructor leaves bind
 * as the only way to create an instance.
 */
package com.selvizo.mlkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvizo.mlkit.R;

public final class MnScanResultPointItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPointArrow;

  @NonNull
  public final ImageView ivPointBg;

  /**
   * The same object as rootView, set from the root rather than found by id.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  private MnScanResultPointItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPointArrow, @NonNull ImageView ivPointBg,
      @NonNull RelativeLayout rlRoot) {
    this.rootView = rootView;
    this.ivPointArrow = ivPointArrow;
    this.ivPointBg = ivPointBg;
    this.rlRoot = rlRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MnScanResultPointItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MnScanResultPointItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mn_scan_result_point_item_view, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MnScanResultPointItemViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_point_arrow;
      ImageView ivPointArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPointArrow == null) {
        break missingId;
      }

      id = R.id.iv_point_bg;
      ImageView ivPointBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPointBg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout; it runs only after
      // both images were found.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      return new MnScanResultPointItemViewBinding((RelativeLayout) rootView, ivPointArrow,
          ivPointBg, rlRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
