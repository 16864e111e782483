/*
 * Wraps the addonkit_item_purchase_offer layout, exposing its counter, rounded image, price views
 * and texts as typed fields. inflate builds the tree, and bind looks up ten children by id in a
 * fixed order, stopping at the first absent one and throwing with its resource name. Otherwise
 * bind returns an instance whose final fields are all non-null. getRoot and llPurchaseOfferLayout
 * both give the root LinearLayout.
 */
package com.selvizo.addonkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvizo.addonkit.R;
import com.selvizo.addonkit.widgets.CounterLayout;
import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class AddonkitItemPurchaseOfferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CounterLayout clCounter;

  @NonNull
  public final RoundedImageView ivItemPurchase;

  @NonNull
  public final LinearLayout llPriceLayout;

  @NonNull
  public final LinearLayout llPurchaseOfferLayout;

  @NonNull
  public final TextView textCrossedMoney;

  @NonNull
  public final CurrencySymbolView textMoney;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvStockType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnitType;

  /**
   * Private, so bind is the only source of instances.
   */
  private AddonkitItemPurchaseOfferBinding(@NonNull LinearLayout rootView,
      @NonNull CounterLayout clCounter, @NonNull RoundedImageView ivItemPurchase,
      @NonNull LinearLayout llPriceLayout, @NonNull LinearLayout llPurchaseOfferLayout,
      @NonNull TextView textCrossedMoney, @NonNull CurrencySymbolView textMoney,
      @NonNull TextView tvDetail, @NonNull TextView tvMsg, @NonNull TextView tvStockType,
      @NonNull TextView tvTitle, @NonNull TextView tvUnitType) {
    this.rootView = rootView;
    this.clCounter = clCounter;
    this.ivItemPurchase = ivItemPurchase;
    this.llPriceLayout = llPriceLayout;
    this.llPurchaseOfferLayout = llPurchaseOfferLayout;
    this.textCrossedMoney = textCrossedMoney;
    this.textMoney = textMoney;
    this.tvDetail = tvDetail;
    this.tvMsg = tvMsg;
    this.tvStockType = tvStockType;
    this.tvTitle = tvTitle;
    this.tvUnitType = tvUnitType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddonkitItemPurchaseOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params; the caller attaches the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddonkitItemPurchaseOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout root that bind expects, while the parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.addonkit_item_purchase_offer, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddonkitItemPurchaseOfferBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step records its id before searching, so on a break id identifies the failed lookup and
    // no later lookup runs. If tv_msg were missing, clCounter through tv_detail would be found, id
    // would equal R.id.tv_msg, and the exception would name it.
    missingId: {
      id = R.id.clCounter;
      // findChildViewById searches beneath rootView and yields null when no descendant has the id.
      CounterLayout clCounter = ViewBindings.findChildViewById(rootView, id);
      if (clCounter == null) {
        break missingId;
      }

      id = R.id.iv_item_purchase;
      RoundedImageView ivItemPurchase = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPurchase == null) {
        break missingId;
      }

      id = R.id.ll_price_layout;
      LinearLayout llPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPriceLayout == null) {
        break missingId;
      }

      // The root serves as this field directly; a root that is not a LinearLayout fails this cast.
      LinearLayout llPurchaseOfferLayout = (LinearLayout) rootView;

      id = R.id.text_crossed_money;
      TextView textCrossedMoney = ViewBindings.findChildViewById(rootView, id);
      if (textCrossedMoney == null) {
        break missingId;
      }

      id = R.id.text_money;
      CurrencySymbolView textMoney = ViewBindings.findChildViewById(rootView, id);
      if (textMoney == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvStockType;
      TextView tvStockType = ViewBindings.findChildViewById(rootView, id);
      if (tvStockType == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit_type;
      TextView tvUnitType = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitType == null) {
        break missingId;
      }

      // Only reached once all ten lookups succeeded; rootView is cast again for the private root
      // field.
      return new AddonkitItemPurchaseOfferBinding((LinearLayout) rootView, clCounter, ivItemPurchase,
          llPriceLayout, llPurchaseOfferLayout, textCrossedMoney, textMoney, tvDetail, tvMsg,
          tvStockType, tvTitle, tvUnitType);
    }
    // getResourceName makes the message show the id's resource name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
