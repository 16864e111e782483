/*
 * Holds direct references to the views of one group item in the rich-info popup: a vertical root
 * with a top row, a bundle-name label, a second label and a nested RecyclerView. Callers either
 * inflate the layout, optionally attaching it to a parent, or bind a root that is already
 * inflated. Both paths end in bind, which looks up all four child views and either returns the
 * holder or throws if any view is absent.
 */
package com.selvizo.widgetbusiness.databinding;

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

import com.selvizo.widgetbusiness.R;

public final class WgtbusSubsRichInfoPopupGroupItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlBundleTop;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvBundleName;

  @NonNull
  public final TextView tvViewMyHouse;

  private WgtbusSubsRichInfoPopupGroupItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlBundleTop, @NonNull RecyclerView rvList,
      @NonNull TextView tvBundleName, @NonNull TextView tvViewMyHouse) {
    this.rootView = rootView;
    this.rlBundleTop = rlBundleTop;
    this.rvList = rvList;
    this.tvBundleName = tvBundleName;
    this.tvViewMyHouse = tvViewMyHouse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WgtbusSubsRichInfoPopupGroupItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root takes no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WgtbusSubsRichInfoPopupGroupItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the inflated root rather than the
    // parent. Attachment, when requested, is done by hand just below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.wgtbus_subs_rich_info_popup_group_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WgtbusSubsRichInfoPopupGroupItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is a single failure exit: each lookup writes its id into id first, so a
    // break leaves the id of the first missing view for the error message.
    missingId: {
      id = R.id.rl_bundle_top;
      LinearLayout rlBundleTop = ViewBindings.findChildViewById(rootView, id);
      if (rlBundleTop == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_bundle_name;
      TextView tvBundleName = ViewBindings.findChildViewById(rootView, id);
      if (tvBundleName == null) {
        break missingId;
      }

      id = R.id.tv_view_my_house;
      TextView tvViewMyHouse = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMyHouse == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new WgtbusSubsRichInfoPopupGroupItemLayoutBinding((LinearLayout) rootView, rlBundleTop,
          rvList, tvBundleName, tvViewMyHouse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
