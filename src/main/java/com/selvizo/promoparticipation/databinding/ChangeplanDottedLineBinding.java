/*
 * Binds the changeplan_dotted_line layout, whose root is a RelativeLayout holding two child views
 * kept as left and right. Every inflate path ends in bind, which looks up each child by id and
 * throws on the first one it cannot find, so a returned binding always has both views.
 */
package com.selvizo.promoparticipation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvizo.promoparticipation.R;

public final class ChangeplanDottedLineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View left;

  @NonNull
  public final View right;

  private ChangeplanDottedLineBinding(@NonNull RelativeLayout rootView, @NonNull View left,
      @NonNull View right) {
    this.rootView = rootView;
    this.left = left;
    this.right = right;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeplanDottedLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout root's own layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeplanDottedLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then added by hand, so bind always receives the layout
    // root; attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.changeplan_dotted_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeplanDottedLineBinding bind(@NonNull View rootView) {
    // Falls through to the exception with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.left;
      View left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.right;
      View right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the given root is not a RelativeLayout.
      return new ChangeplanDottedLineBinding((RelativeLayout) rootView, left, right);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
