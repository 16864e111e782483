/*
 * Wraps an inflated pop-up layout and holds direct references to its close icon, two nested linear
 * layouts, title text and list, so callers reach them without repeated lookups. Either inflate
 * overload builds the view tree and hands it to bind. Bind finds each child by ID, and a binding
 * exists only if all five are present.
 */
package com.selvizo.familyplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvizo.familyplan.R;

/** The binding class for the {@code passes_bottom_popup_layout.xml} layout file. */
public final class PassesBottomPopupLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. Bind casts whatever view it receives to
   * LinearLayout, so the layout's root must be one.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView ivClose;

  @NonNull public final LinearLayout popupContentLayout;

  @NonNull public final LinearLayout popupMainLayout;

  @NonNull public final TextView popupTitle;

  @NonNull public final RecyclerView rvList;

  private PassesBottomPopupLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout popupContentLayout, @NonNull LinearLayout popupMainLayout,
      @NonNull TextView popupTitle, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.popupContentLayout = popupContentLayout;
    this.popupMainLayout = popupMainLayout;
    this.popupTitle = popupTitle;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PassesBottomPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassesBottomPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand afterwards. With
    // attachToParent true the parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.passes_bottom_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassesBottomPopupLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first absent view. Only
    // when all five views are found does the method return from inside the block.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.popup_content_layout;
      LinearLayout popupContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (popupContentLayout == null) {
        break missingId;
      }

      id = R.id.popup_main_layout;
      LinearLayout popupMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (popupMainLayout == null) {
        break missingId;
      }

      id = R.id.popup_title;
      TextView popupTitle = ViewBindings.findChildViewById(rootView, id);
      if (popupTitle == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new PassesBottomPopupLayoutBinding((LinearLayout) rootView, ivClose,
          popupContentLayout, popupMainLayout, popupTitle, rvList);
    }
    // Turns the numeric ID into its resource name for the exception message; for example, a layout
    // without the list reports the rvList entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
