/*
 * Declares the typed view fields for the fragment_promoparticipation_change_plan_confirm layout
 * and the static inflate and bind entry points. Fields ending in Old and New form matching sets of
 * image, name text, price row, balance view and rent text, one set for each of the two plans the
 * layout shows. The total amount, payment, agreement checkbox and bottom action views sit
 * alongside them. Overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads, which give the layout id to ViewDataBinding;
 * FragmentPromoparticipationChangePlanConfirmBindingImpl fills the constructor from its slot
 * array.
 */
package com.selvizo.promoparticipation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.promoparticipation.R;
import com.selvizo.widgetbusiness.bottomoperateview.BottomOperateView;
import com.selvizo.widgetbusiness.payment.IWPaymentViewNew;

public abstract class FragmentPromoparticipationChangePlanConfirmBinding extends ViewDataBinding {
  @NonNull
  public final BottomOperateView bottomOperateView;

  @NonNull
  public final CheckBox cbIAgree;

  @NonNull
  public final CurrencySymbolView csvBalancePlanNew;

  @NonNull
  public final CurrencySymbolView csvBalancePlanOld;

  @NonNull
  public final CurrencySymbolView csvTotalAmountPrice;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivPlanNew;

  @NonNull
  public final ImageView ivPlanOld;

  @NonNull
  public final LinearLayout llOldPlan;

  @NonNull
  public final LinearLayout llPriceNew;

  @NonNull
  public final LinearLayout llPriceOld;

  /**
   * A RelativeLayout despite its ll prefix; the Impl casts slot 22 to this type.
   */
  @NonNull
  public final RelativeLayout llTotalAmountDue;

  @NonNull
  public final IWPaymentViewNew paymentView;

  @NonNull
  public final RelativeLayout rlArrowMainColor;

  @NonNull
  public final TextView tvAccNbr;

  @NonNull
  public final TextView tvDeleteLinePrice;

  @NonNull
  public final TextView tvIAgree;

  @NonNull
  public final TextView tvPlanNew;

  @NonNull
  public final TextView tvPlanOld;

  @NonNull
  public final TextView tvRentNew;

  @NonNull
  public final TextView tvRentOld;

  @NonNull
  public final TextView tvRentUnit;

  @NonNull
  public final TextView tvTotalAmountDue;

  /**
   * Takes the views in alphabetical field order, which is the order the Impl passes them in
   * positionally. The Impl gives 0 for _localFieldCount since no fields are observed, so
   * reordering these parameters breaks that call.
   */
  protected FragmentPromoparticipationChangePlanConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomOperateView bottomOperateView, CheckBox cbIAgree,
      CurrencySymbolView csvBalancePlanNew, CurrencySymbolView csvBalancePlanOld,
      CurrencySymbolView csvTotalAmountPrice, ImageView ivArrow, ImageView ivPhone,
      ImageView ivPlanNew, ImageView ivPlanOld, LinearLayout llOldPlan, LinearLayout llPriceNew,
      LinearLayout llPriceOld, RelativeLayout llTotalAmountDue, IWPaymentViewNew paymentView,
      RelativeLayout rlArrowMainColor, TextView tvAccNbr, TextView tvDeleteLinePrice,
      TextView tvIAgree, TextView tvPlanNew, TextView tvPlanOld, TextView tvRentNew,
      TextView tvRentOld, TextView tvRentUnit, TextView tvTotalAmountDue) {
    // Hands the root and field count to ViewDataBinding before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomOperateView = bottomOperateView;
    this.cbIAgree = cbIAgree;
    this.csvBalancePlanNew = csvBalancePlanNew;
    this.csvBalancePlanOld = csvBalancePlanOld;
    this.csvTotalAmountPrice = csvTotalAmountPrice;
    this.ivArrow = ivArrow;
    this.ivPhone = ivPhone;
    this.ivPlanNew = ivPlanNew;
    this.ivPlanOld = ivPlanOld;
    this.llOldPlan = llOldPlan;
    this.llPriceNew = llPriceNew;
    this.llPriceOld = llPriceOld;
    this.llTotalAmountDue = llTotalAmountDue;
    this.paymentView = paymentView;
    this.rlArrowMainColor = rlArrowMainColor;
    this.tvAccNbr = tvAccNbr;
    this.tvDeleteLinePrice = tvDeleteLinePrice;
    this.tvIAgree = tvIAgree;
    this.tvPlanNew = tvPlanNew;
    this.tvPlanOld = tvPlanOld;
    this.tvRentNew = tvRentNew;
    this.tvRentOld = tvRentOld;
    this.tvRentUnit = tvRentUnit;
    this.tvTotalAmountDue = tvTotalAmountDue;
  }

  @NonNull
  public static FragmentPromoparticipationChangePlanConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated view to root only when attachToRoot is true and root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromoparticipationChangePlanConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout through data binding, which returns the binding created for this layout
    // id, cast here to this type.
    return ViewDataBinding.<FragmentPromoparticipationChangePlanConfirmBinding>inflateInternal(inflater, R.layout.fragment_promoparticipation_change_plan_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPromoparticipationChangePlanConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller adds getRoot() to its own container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromoparticipationChangePlanConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPromoparticipationChangePlanConfirmBinding>inflateInternal(inflater, R.layout.fragment_promoparticipation_change_plan_confirm, null, false, component);
  }

  /**
   * Binds views already inflated from this layout rather than inflating new ones.
   */
  public static FragmentPromoparticipationChangePlanConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPromoparticipationChangePlanConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Supplies the layout id so data binding picks the binding for the given view; the result is
    // cast to this type.
    return (FragmentPromoparticipationChangePlanConfirmBinding)bind(component, view, R.layout.fragment_promoparticipation_change_plan_confirm);
  }
}
