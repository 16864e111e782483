/*
 * Gives typed access to an empty-search item layout whose root is a LinearLayout holding two
 * TextViews. Both inflate overloads inflate the layout detached, add it to the parent by hand when
 * asked, then pass the root to bind, which looks up each child by ID and builds the binding only
 * if every lookup succeeds.
 */
package com.selvizo.dxp.widgetbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvizo.dxp.widgetbusiness.R;

public final class DxpWgtbusItemBottomPopupSearchEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSearchDes;

  @NonNull
  public final TextView tvSearchTitle;

  private DxpWgtbusItemBottomPopupSearchEmptyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSearchDes, @NonNull TextView tvSearchTitle) {
    this.rootView = rootView;
    this.tvSearchDes = tvSearchDes;
    this.tvSearchTitle = tvSearchTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DxpWgtbusItemBottomPopupSearchEmptyLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DxpWgtbusItemBottomPopupSearchEmptyLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout's own root rather
    // than the parent, and lets parent supply layout parameters.
    View root = inflater.inflate(R.layout.dxp_wgtbus_item_bottom_popup_search_empty_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, because it is used here directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DxpWgtbusItemBottomPopupSearchEmptyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path with id still holding the ID
    // that was not found.
    missingId: {
      id = R.id.tv_search_des;
      TextView tvSearchDes = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchDes == null) {
        break missingId;
      }

      id = R.id.tv_search_title;
      TextView tvSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new DxpWgtbusItemBottomPopupSearchEmptyLayoutBinding((LinearLayout) rootView,
          tvSearchDes, tvSearchTitle);
    }
    // getResourceName turns the missing integer ID into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
