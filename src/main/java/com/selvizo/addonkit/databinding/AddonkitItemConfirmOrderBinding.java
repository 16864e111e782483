/*
 * Wraps the views of the addonkit_item_confirm_order layout so callers reach each child through a
 * typed field instead of repeated lookups. Both inflate overloads build the view tree from the
 * layout and hand its root to bind. bind looks up each required child by id in a fixed order, and
 * either builds an instance holding all of them or throws naming the first id it could not find.
 * Instances do not change: every field is final and set once by the private constructor, and
 * getRoot returns the top LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvizo.addonkit.R;
import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.widgetbase.switchbutton.IWSwitchButton;

public final class AddonkitItemConfirmOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IWSwitchButton autoRenewSwitch;

  @NonNull
  public final CurrencySymbolView cartOfferPrice;

  @NonNull
  public final ImageView ivTopArrow;

  @NonNull
  public final LinearLayout llAutoRenew;

  @NonNull
  public final LinearLayout llEffective;

  @NonNull
  public final LinearLayout llMoney;

  /**
   * Not looked up by id: bind fills it with the root view itself, so this field and getRoot refer
   * to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llYourPurchaseLayout;

  @NonNull
  public final RecyclerView rvOneTimeFee;

  @NonNull
  public final TextView tvAAddOnValidTips;

  @NonNull
  public final TextView tvAutoRenewTips;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final TextView tvEffective;

  @NonNull
  public final TextView tvEffectiveValue;

  @NonNull
  public final TextView tvOfferMsg;

  @NonNull
  public final TextView tvOfferName;

  @NonNull
  public final TextView tvRenewalTime;

  @NonNull
  public final TextView tvUnitType;

  @NonNull
  public final View viewDivider;

  /**
   * Private so that bind is the only way to build an instance, which means every field has already
   * passed bind's null checks.
   */
  private AddonkitItemConfirmOrderBinding(@NonNull LinearLayout rootView,
      @NonNull IWSwitchButton autoRenewSwitch, @NonNull CurrencySymbolView cartOfferPrice,
      @NonNull ImageView ivTopArrow, @NonNull LinearLayout llAutoRenew,
      @NonNull LinearLayout llEffective, @NonNull LinearLayout llMoney,
      @NonNull LinearLayout llYourPurchaseLayout, @NonNull RecyclerView rvOneTimeFee,
      @NonNull TextView tvAAddOnValidTips, @NonNull TextView tvAutoRenewTips,
      @NonNull TextView tvCounter, @NonNull TextView tvEffective, @NonNull TextView tvEffectiveValue,
      @NonNull TextView tvOfferMsg, @NonNull TextView tvOfferName, @NonNull TextView tvRenewalTime,
      @NonNull TextView tvUnitType, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.autoRenewSwitch = autoRenewSwitch;
    this.cartOfferPrice = cartOfferPrice;
    this.ivTopArrow = ivTopArrow;
    this.llAutoRenew = llAutoRenew;
    this.llEffective = llEffective;
    this.llMoney = llMoney;
    this.llYourPurchaseLayout = llYourPurchaseLayout;
    this.rvOneTimeFee = rvOneTimeFee;
    this.tvAAddOnValidTips = tvAAddOnValidTips;
    this.tvAutoRenewTips = tvAutoRenewTips;
    this.tvCounter = tvCounter;
    this.tvEffective = tvEffective;
    this.tvEffectiveValue = tvEffectiveValue;
    this.tvOfferMsg = tvOfferMsg;
    this.tvOfferName = tvOfferName;
    this.tvRenewalTime = tvRenewalTime;
    this.tvUnitType = tvUnitType;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddonkitItemConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddonkitItemConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true LayoutInflater would return the parent
    // rather than the layout's root, and bind needs the root; the parent still supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.addonkit_item_confirm_order, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true needs a non-null parent, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddonkitItemConfirmOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labelled block is the single exit for failures: each lookup first stores its id, so a
    // break leaves id holding the one that failed and skips every later lookup. For example, if
    // ll_money is absent, the five earlier lookups succeed, id equals R.id.ll_money at the break,
    // and the message names that id.
    missingId: {
      id = R.id.auto_renew_switch;
      // ViewBindings.findChildViewById searches the views beneath rootView and returns null when
      // none has this id, which triggers the break.
      IWSwitchButton autoRenewSwitch = ViewBindings.findChildViewById(rootView, id);
      if (autoRenewSwitch == null) {
        break missingId;
      }

      id = R.id.cart_offer_price;
      CurrencySymbolView cartOfferPrice = ViewBindings.findChildViewById(rootView, id);
      if (cartOfferPrice == null) {
        break missingId;
      }

      id = R.id.iv_top_arrow;
      ImageView ivTopArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTopArrow == null) {
        break missingId;
      }

      id = R.id.ll_auto_renew;
      LinearLayout llAutoRenew = ViewBindings.findChildViewById(rootView, id);
      if (llAutoRenew == null) {
        break missingId;
      }

      id = R.id.llEffective;
      LinearLayout llEffective = ViewBindings.findChildViewById(rootView, id);
      if (llEffective == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      // No lookup here: the root itself becomes this field, so a root that is not a LinearLayout
      // fails with ClassCastException rather than the missing-view exception.
      LinearLayout llYourPurchaseLayout = (LinearLayout) rootView;

      id = R.id.rv_one_time_fee;
      RecyclerView rvOneTimeFee = ViewBindings.findChildViewById(rootView, id);
      if (rvOneTimeFee == null) {
        break missingId;
      }

      id = R.id.tvAAddOnValidTips;
      TextView tvAAddOnValidTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAAddOnValidTips == null) {
        break missingId;
      }

      id = R.id.tv_auto_renew_tips;
      TextView tvAutoRenewTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoRenewTips == null) {
        break missingId;
      }

      id = R.id.tvCounter;
      TextView tvCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }

      id = R.id.tvEffective;
      TextView tvEffective = ViewBindings.findChildViewById(rootView, id);
      if (tvEffective == null) {
        break missingId;
      }

      id = R.id.tvEffectiveValue;
      TextView tvEffectiveValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEffectiveValue == null) {
        break missingId;
      }

      id = R.id.tvOfferMsg;
      TextView tvOfferMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferMsg == null) {
        break missingId;
      }

      id = R.id.tvOfferName;
      TextView tvOfferName = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferName == null) {
        break missingId;
      }

      id = R.id.tv_renewal_time;
      TextView tvRenewalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewalTime == null) {
        break missingId;
      }

      id = R.id.tv_unit_type;
      TextView tvUnitType = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitType == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view; the root is cast again for the
      // private rootView field.
      return new AddonkitItemConfirmOrderBinding((LinearLayout) rootView, autoRenewSwitch,
          cartOfferPrice, ivTopArrow, llAutoRenew, llEffective, llMoney, llYourPurchaseLayout,
          rvOneTimeFee, tvAAddOnValidTips, tvAutoRenewTips, tvCounter, tvEffective,
          tvEffectiveValue, tvOfferMsg, tvOfferName, tvRenewalTime, tvUnitType, viewDivider);
    }
    // getResourceName turns the numeric id into its full resource name, so the message is readable
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
