/*
 * Gives typed access to the four child views of the item row layout: a checkbox and three text
 * views under a RelativeLayout root. Callers either inflate the layout through one of the two
 * inflate overloads, which both end in bind, or pass an existing row view straight to bind. bind
 * resolves each child by id and builds the holder only once all four are found. The fields are
 * final, so one binding stays tied to one row view for its whole life.
 */
package com.selvizo.transferkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvizo.transferkit.R;
import com.selvizo.widgetbase.IWCheckBox;

public final class PagetrandferItemDataListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IWCheckBox iwCheckBox;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemaining;

  private PagetrandferItemDataListBinding(@NonNull RelativeLayout rootView,
      @NonNull IWCheckBox iwCheckBox, @NonNull TextView tvData, @NonNull TextView tvName,
      @NonNull TextView tvRemaining) {
    this.rootView = rootView;
    this.iwCheckBox = iwCheckBox;
    this.tvData = tvData;
    this.tvName = tvName;
    this.tvRemaining = tvRemaining;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagetrandferItemDataListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout parameters are applied to
    // the row root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagetrandferItemDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and added afterwards, so the returned root
    // is the row itself rather than the parent. parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.pagetrandfer_item_data_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagetrandferItemDataListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iw_check_box;
      IWCheckBox iwCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (iwCheckBox == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_remaining;
      TextView tvRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvRemaining == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new PagetrandferItemDataListBinding((RelativeLayout) rootView, iwCheckBox, tvData,
          tvName, tvRemaining);
    }
    // id still holds the lookup that failed, so the message names that view's resource. For
    // example, if the checkbox and tv_data were found, it names the tv_name entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
