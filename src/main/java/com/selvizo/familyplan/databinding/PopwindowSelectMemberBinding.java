/*
 * Wraps a pop-up layout whose root is a LinearLayout holding a single list, and exposes that list
 * as rvDropMenus. The inflate overloads build the tree and pass it to bind, which throws if the
 * list is absent.
 */
package com.selvizo.familyplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvizo.familyplan.R;

/** The binding class for the {@code popwindow_select_member.xml} layout file. */
public final class PopwindowSelectMemberBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final RecyclerView rvDropMenus;

  private PopwindowSelectMemberBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDropMenus) {
    this.rootView = rootView;
    this.rvDropMenus = rvDropMenus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowSelectMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowSelectMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view only when attachToParent is true. In that case
    // the parent must be non-null.
    View root = inflater.inflate(R.layout.popwindow_select_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowSelectMemberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.rv_drop_menus;
      // This is the only required child. If it is not found, control jumps past the return and the
      // exception names this ID.
      RecyclerView rvDropMenus = ViewBindings.findChildViewById(rootView, id);
      if (rvDropMenus == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding any other view type throws
      // ClassCastException.
      return new PopwindowSelectMemberBinding((LinearLayout) rootView, rvDropMenus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
