/*
 * Binds the pack_change_item layout through plain view lookups, with no variables, dirty flags or
 * rebinding. inflate builds the view tree and then calls bind, which looks up each required child
 * by id in a fixed order and stores the results in final fields. If a lookup fails, bind stops and
 * throws a NullPointerException naming the resource of the first missing id. The root view must be
 * a LinearLayout because it is cast directly.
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

import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.mysubscriptionkit.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class PackChangeItemBinding implements ViewBinding {
  /**
   * The same object as llContent, which bind takes from rootView itself rather than looking up a
   * child.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CurrencySymbolView cartOfferPrice;

  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView tvCrossedMoney;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvOfferDesc;

  @NonNull
  public final TextView tvOfferName;

  @NonNull
  public final TextView tvUnitType;

  private PackChangeItemBinding(@NonNull LinearLayout rootView,
      @NonNull CurrencySymbolView cartOfferPrice, @NonNull RoundedImageView ivIcon,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llPrice,
      @NonNull TextView tvCrossedMoney, @NonNull TextView tvDetail, @NonNull TextView tvOfferDesc,
      @NonNull TextView tvOfferName, @NonNull TextView tvUnitType) {
    this.rootView = rootView;
    this.cartOfferPrice = cartOfferPrice;
    this.ivIcon = ivIcon;
    this.llContent = llContent;
    this.llPrice = llPrice;
    this.tvCrossedMoney = tvCrossedMoney;
    this.tvDetail = tvDetail;
    this.tvOfferDesc = tvOfferDesc;
    this.tvOfferName = tvOfferName;
    this.tvUnitType = tvUnitType;
  }

  /**
   * Returns the LinearLayout that bind received, which is also llContent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PackChangeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PackChangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the view afterwards. When attachToParent is true,
    // parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.pack_change_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PackChangeItemBinding bind(@NonNull View rootView) {
    // The id of the first missing child view is reported in the exception below.
    int id;
    // Each check records its id before the lookup, so when it breaks out, id still holds the child
    // that was not found.
    missingId: {
      id = R.id.cartOfferPrice;
      // Searches only the views below rootView, not rootView itself.
      CurrencySymbolView cartOfferPrice = ViewBindings.findChildViewById(rootView, id);
      if (cartOfferPrice == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      RoundedImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Needs no check: the layout's root takes the llContent role, so it is cast rather than
      // looked up.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.tvCrossedMoney;
      TextView tvCrossedMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCrossedMoney == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvOfferDesc;
      TextView tvOfferDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferDesc == null) {
        break missingId;
      }

      id = R.id.tvOfferName;
      TextView tvOfferName = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferName == null) {
        break missingId;
      }

      id = R.id.tvUnitType;
      TextView tvUnitType = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitType == null) {
        break missingId;
      }

      // Reached only when all eight lookups return a view. rootView is passed twice, once as the
      // root and once as llContent.
      return new PackChangeItemBinding((LinearLayout) rootView, cartOfferPrice, ivIcon, llContent,
          llPrice, tvCrossedMoney, tvDetail, tvOfferDesc, tvOfferName, tvUnitType);
    }
    // Example: if tvOfferDesc is absent, the id is still set to R.id.tvOfferDesc, so
    // getResourceName returns that id's resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
