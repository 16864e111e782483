/*
 * Holds the key/value item row: a LinearLayout root that doubles as llContent, plus two TextViews
 * for the key and the value. Both inflate overloads inflate detached, add the root to the parent
 * themselves when asked, and then call bind. bind looks up each child by id and throws a
 * NullPointerException naming the first id it fails to find.
 */
package com.selvizo.mysubscriptionkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvizo.mysubscriptionkit.R;

public final class PagekitMusubsItemInfoBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvValue;

  private PagekitMusubsItemInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull TextView tvKey, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvKey = tvKey;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagekitMusubsItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagekitMusubsItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching is done separately below, so that bind
    // receives the inflated root instead of the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.pagekit_musubs_item_info, parent, false);
    // A true attachToParent needs a non-null parent, or this addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagekitMusubsItemInfoBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      // The root view itself is the content layout, so rootView must be a LinearLayout or this
      // cast throws ClassCastException.
      LinearLayout llContent = (LinearLayout) rootView;

      // id always holds the last id tried; for example, if tv_key is found but tv_value is not, id
      // is R.id.tv_value when the break happens.
      id = R.id.tv_key;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new PagekitMusubsItemInfoBinding((LinearLayout) rootView, llContent, tvKey, tvValue);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
