/*
 * Plain view binding for the select-more popup layout, without data binding: inflate builds the
 * view tree and bind finds the RecyclerView by ID and wraps it together with the root. A missing
 * RecyclerView makes bind throw, so every instance holds both views.
 */
package com.selvizo.ottpackage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvizo.ottpackage.R;

public final class PopwindowSelectMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDropMenus;

  private PopwindowSelectMoreBinding(@NonNull LinearLayout rootView,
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
  public static PopwindowSelectMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowSelectMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches inside inflate, so the returned view is the layout root; parent only supplies
    // layout parameters, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.popwindow_select_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowSelectMoreBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a null lookup result jump straight to the error path below.
    missingId: {
      id = R.id.rv_drop_menus;
      RecyclerView rvDropMenus = ViewBindings.findChildViewById(rootView, id);
      if (rvDropMenus == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, otherwise ClassCastException.
      return new PopwindowSelectMoreBinding((LinearLayout) rootView, rvDropMenus);
    }
    // Resolves the ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
