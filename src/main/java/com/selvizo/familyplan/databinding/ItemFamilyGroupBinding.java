/*
 * Wraps the inflated item_family_group layout and exposes its RecyclerView and title TextView as
 * fields, with a LinearLayout as the root. Both inflate overloads end in bind. bind looks up each
 * required child by ID, then either builds the binding or throws an exception that names the first
 * ID it could not find.
 */
package com.selvizo.familyplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvizo.familyplan.R;

public final class ItemFamilyGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvItemList;

  @NonNull
  public final TextView tvGroupTitle;

  private ItemFamilyGroupBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvItemList, @NonNull TextView tvGroupTitle) {
    this.rootView = rootView;
    this.rvItemList = rvItemList;
    this.tvGroupTitle = tvGroupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the parent only supplies layout params and the view is
    // added by hand below. That means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_family_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyGroupBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed, and the exception message can report it.
    int id;
    missingId: {
      id = R.id.rv_item_list;
      RecyclerView rvItemList = ViewBindings.findChildViewById(rootView, id);
      if (rvItemList == null) {
        break missingId;
      }

      id = R.id.tv_group_title;
      TextView tvGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemFamilyGroupBinding((LinearLayout) rootView, rvItemList, tvGroupTitle);
    }
    // getResourceName turns the int ID into its package:type/entry name, so a missing title gives
    // a message ending in id/tv_group_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
