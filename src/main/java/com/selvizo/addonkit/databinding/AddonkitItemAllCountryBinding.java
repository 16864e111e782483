/*
 * Binds the country list item layout without data binding. inflate turns the layout into views,
 * then bind looks up each required child by id and builds the holder, or reports the first id it
 * cannot find. The root LinearLayout doubles as llCountry, so only three lookups occur.
 */
package com.selvizo.addonkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvizo.addonkit.R;

public final class AddonkitItemAllCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final LinearLayout llCountry;

  @NonNull
  public final RelativeLayout relContent;

  @NonNull
  public final TextView tvCountryName;

  private AddonkitItemAllCountryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCountry,
      @NonNull LinearLayout llCountry, @NonNull RelativeLayout relContent,
      @NonNull TextView tvCountryName) {
    this.rootView = rootView;
    this.ivCountry = ivCountry;
    this.llCountry = llCountry;
    this.relContent = relContent;
    this.tvCountryName = tvCountryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddonkitItemAllCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the item is inflated detached and without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddonkitItemAllCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view manually afterwards. attachToParent true
    // therefore requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.addonkit_item_all_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddonkitItemAllCountryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's id. For
    // example, a layout without tvCountryName ends with id = R.id.tvCountryName.
    missingId: {
      id = R.id.ivCountry;
      ImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      // The root itself is this view, so no lookup is needed; the cast fails if the root is not a
      // LinearLayout.
      LinearLayout llCountry = (LinearLayout) rootView;

      id = R.id.relContent;
      RelativeLayout relContent = ViewBindings.findChildViewById(rootView, id);
      if (relContent == null) {
        break missingId;
      }

      id = R.id.tvCountryName;
      TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      return new AddonkitItemAllCountryBinding((LinearLayout) rootView, ivCountry, llCountry,
          relContent, tvCountryName);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
