/*
 * Holds the month, year and indicator views of wgtpage_item_mybill_history_data. Both inflate
 * forms inflate without attaching, add the root to the parent only on request, then call bind,
 * which finds each child by id and either builds the holder or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.selvizo.mybillv2kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvizo.mybillv2kit.R;

public final class WgtpageItemMybillHistoryDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final View viewIndicator;

  /**
   * Private, so an instance exists only after bind has found all three views.
   */
  private WgtpageItemMybillHistoryDataBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMonth, @NonNull TextView tvYear, @NonNull View viewIndicator) {
    this.rootView = rootView;
    this.tvMonth = tvMonth;
    this.tvYear = tvYear;
    this.viewIndicator = viewIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WgtpageItemMybillHistoryDataBinding inflate(@NonNull LayoutInflater inflater) {
    return WgtpageItemMybillHistoryDataBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static WgtpageItemMybillHistoryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself rather than the parent, which is
    // what bind needs; parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.wgtpage_item_mybill_history_data, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this line throws.
      parent.addView(root);
    }
    return WgtpageItemMybillHistoryDataBinding.bind(root);
  }

  @NonNull
  public static WgtpageItemMybillHistoryDataBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.view_indicator;
      View viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new WgtpageItemMybillHistoryDataBinding((LinearLayout) rootView, tvMonth, tvYear,
          viewIndicator);
    }
    // Yields the full resource name of the id left by the failed lookup, in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
