/*
 * Binds the familyplan_item_confirm_order layout without the data binding runtime: inflate creates
 * the view tree and bind fills a binding with its fourteen views. Thirteen views are found by id
 * in a fixed order, and the first missing one ends the search with a NullPointerException that
 * names its resource. The fourteenth, llYourPurchaseLayout, is the root itself and needs no
 * lookup. So getRoot() and llYourPurchaseLayout return the same LinearLayout, and a change made
 * through either one affects that single view.
 */
package com.selvizo.familyplan.databinding;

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

import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.familyplan.R;
import com.selvizo.widgetbase.switchbutton.IWSwitchButton;

public final class FamilyplanItemConfirmOrderBinding implements ViewBinding {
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
  public final LinearLayout llMoney;

  /**
   * Holds the same LinearLayout as rootView, since bind takes it from the root rather than looking
   * it up by id.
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
  public final TextView tvOfferMsg;

  @NonNull
  public final TextView tvOfferName;

  @NonNull
  public final TextView tvRenewalTime;

  @NonNull
  public final TextView tvUnitType;

  /**
   * Typed as a plain View, so any view class in the layout with this id is accepted.
   */
  @NonNull
  public final View viewDivider;

  private FamilyplanItemConfirmOrderBinding(@NonNull LinearLayout rootView,
      @NonNull IWSwitchButton autoRenewSwitch, @NonNull CurrencySymbolView cartOfferPrice,
      @NonNull ImageView ivTopArrow, @NonNull LinearLayout llAutoRenew, @NonNull LinearLayout llMoney,
      @NonNull LinearLayout llYourPurchaseLayout, @NonNull RecyclerView rvOneTimeFee,
      @NonNull TextView tvAAddOnValidTips, @NonNull TextView tvAutoRenewTips,
      @NonNull TextView tvOfferMsg, @NonNull TextView tvOfferName, @NonNull TextView tvRenewalTime,
      @NonNull TextView tvUnitType, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.autoRenewSwitch = autoRenewSwitch;
    this.cartOfferPrice = cartOfferPrice;
    this.ivTopArrow = ivTopArrow;
    this.llAutoRenew = llAutoRenew;
    this.llMoney = llMoney;
    this.llYourPurchaseLayout = llYourPurchaseLayout;
    this.rvOneTimeFee = rvOneTimeFee;
    this.tvAAddOnValidTips = tvAAddOnValidTips;
    this.tvAutoRenewTips = tvAutoRenewTips;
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
  public static FamilyplanItemConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is not attached and gets no parent-derived layout parameters. The
    // caller must supply both when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyplanItemConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root and not parent.
    // Attachment, if requested, happens next, and attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.familyplan_item_confirm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyplanItemConfirmOrderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A break from any failed check skips the return and reaches the throw, where id still names
    // the missing view. Views are checked in the order listed, so only the first absent one is
    // reported even if several are missing.
    missingId: {
      id = R.id.auto_renew_switch;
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

      id = R.id.ll_money;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      // Taken from the root with a cast rather than looked up, so there is no null check and id is
      // left unchanged. A root that is not a LinearLayout throws ClassCastException here.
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

      // The root is passed twice in effect: once as rootView and once as llYourPurchaseLayout.
      return new FamilyplanItemConfirmOrderBinding((LinearLayout) rootView, autoRenewSwitch,
          cartOfferPrice, ivTopArrow, llAutoRenew, llMoney, llYourPurchaseLayout, rvOneTimeFee,
          tvAAddOnValidTips, tvAutoRenewTips, tvOfferMsg, tvOfferName, tvRenewalTime, tvUnitType,
          viewDivider);
    }
    // Reached only through a break. getResourceName turns the id into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
