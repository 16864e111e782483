/*
 * Wraps the addonkit_item_popular_country layout with typed fields for its image, its country-name
 * text and its root LinearLayout. The inflate overloads build the tree and pass the root to bind,
 * which looks up the two children by id and throws naming the first one missing.
 */
package com.selvizo.addonkit.databinding;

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

import com.selvizo.addonkit.R;

public final class AddonkitItemPopularCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCountry;

  /**
   * Same object as rootView: bind assigns the root itself rather than searching for it.
   */
  @NonNull
  public final LinearLayout llPopularCountry;

  @NonNull
  public final TextView tvCountryName;

  private AddonkitItemPopularCountryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCountry, @NonNull LinearLayout llPopularCountry,
      @NonNull TextView tvCountryName) {
    this.rootView = rootView;
    this.ivCountry = ivCountry;
    this.llPopularCountry = llPopularCountry;
    this.tvCountryName = tvCountryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddonkitItemPopularCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddonkitItemPopularCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's root; attachment is
    // done by addView, so a true flag still needs a non-null parent.
    View root = inflater.inflate(R.layout.addonkit_item_popular_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddonkitItemPopularCountryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivCountry;
      ImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, not the missing-view
      // error.
      LinearLayout llPopularCountry = (LinearLayout) rootView;

      id = R.id.tvCountryName;
      TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      return new AddonkitItemPopularCountryBinding((LinearLayout) rootView, ivCountry,
          llPopularCountry, tvCountryName);
    }
    // id still holds the lookup that failed, for example R.id.tvCountryName when only the image
    // was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
