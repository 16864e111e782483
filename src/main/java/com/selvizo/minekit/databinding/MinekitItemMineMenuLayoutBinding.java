/*
 * Holds typed references to the views of one menu-item row: the root LinearLayout, a divider view,
 * an icon, an inner layout and a name label. inflate builds minekit_item_mine_menu_layout without
 * attaching it, adds it to the parent only on request, and then calls bind. bind looks up each
 * child by ID in a fixed order. If any ID is not found, it throws a NullPointerException that
 * names the first missing ID.
 */
package com.selvizo.minekit.databinding;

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

import com.selvizo.minekit.R;

public final class MinekitItemMineMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView menuHead;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final TextView menuName;

  private MinekitItemMineMenuLayoutBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull ImageView menuHead, @NonNull LinearLayout menuLayout, @NonNull TextView menuName) {
    this.rootView = rootView;
    this.line = line;
    this.menuHead = menuHead;
    this.menuLayout = menuLayout;
    this.menuName = menuName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinekitItemMineMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinekitItemMineMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding the view by hand means root is always the
    // inflated row, not the parent. Passing attachToParent as true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.minekit_item_mine_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinekitItemMineMenuLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID before the lookup, so after a break, id holds the first ID that was
    // not found. For example, if menu_head is absent, the message names menu_head even though line
    // was found.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.menu_head;
      ImageView menuHead = ViewBindings.findChildViewById(rootView, id);
      if (menuHead == null) {
        break missingId;
      }

      id = R.id.menu_layout;
      LinearLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.menu_name;
      TextView menuName = ViewBindings.findChildViewById(rootView, id);
      if (menuName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails here with a ClassCastException.
      return new MinekitItemMineMenuLayoutBinding((LinearLayout) rootView, line, menuHead,
          menuLayout, menuName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
