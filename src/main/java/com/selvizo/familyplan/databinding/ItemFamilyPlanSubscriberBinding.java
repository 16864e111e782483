/*
 * Holds sixteen views of the item_family_plan_subscriber layout as public final fields for data
 * binding, among them a switch button, layouts, icons, text views and two plain View fields. The
 * inflate and bind overloads that take no component pass DataBindingUtil's default component to
 * the deprecated overloads that take it as Object. Those call ViewDataBinding's inflateInternal or
 * bind with this layout's ID and cast the result to this type. A concrete subclass resolves the
 * views and passes all sixteen through the protected constructor.
 */
package com.selvizo.familyplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.familyplan.R;
import com.selvizo.widgetbase.switchbutton.IWSwitchButton;

public abstract class ItemFamilyPlanSubscriberBinding extends ViewDataBinding {
  @NonNull
  public final IWSwitchButton allowBuySwitch;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llPurchaseOfferLayout;

  @NonNull
  public final LinearLayout llSubsCardLayout;

  @NonNull
  public final RelativeLayout relAuthorityManagement;

  @NonNull
  public final RelativeLayout relBuyPasses;

  @NonNull
  public final TextView tvAllowBuyPasses;

  @NonNull
  public final TextView tvAuthorityManagement;

  @NonNull
  public final TextView tvBuyPasses;

  @NonNull
  public final TextView tvBuyPassesForThisMember;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTag;

  /**
   * Also a plain View. Any subclass-specific behaviour needs a cast to whatever the layout
   * declares.
   */
  @NonNull
  public final View vSwitchBtn;

  /**
   * The sixteen views are matched by position, and adjacent parameters share types (five TextViews
   * in a row, for example). A swapped argument would still compile but bind the wrong view.
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ItemFamilyPlanSubscriberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IWSwitchButton allowBuySwitch, ImageView ivArrow, ImageView ivIcon,
      View line, LinearLayout llLeft, LinearLayout llPurchaseOfferLayout,
      LinearLayout llSubsCardLayout, RelativeLayout relAuthorityManagement,
      RelativeLayout relBuyPasses, TextView tvAllowBuyPasses, TextView tvAuthorityManagement,
      TextView tvBuyPasses, TextView tvBuyPassesForThisMember, TextView tvNumber, TextView tvTag,
      View vSwitchBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allowBuySwitch = allowBuySwitch;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.line = line;
    this.llLeft = llLeft;
    this.llPurchaseOfferLayout = llPurchaseOfferLayout;
    this.llSubsCardLayout = llSubsCardLayout;
    this.relAuthorityManagement = relAuthorityManagement;
    this.relBuyPasses = relBuyPasses;
    this.tvAllowBuyPasses = tvAllowBuyPasses;
    this.tvAuthorityManagement = tvAuthorityManagement;
    this.tvBuyPasses = tvBuyPasses;
    this.tvBuyPassesForThisMember = tvBuyPassesForThisMember;
    this.tvNumber = tvNumber;
    this.tvTag = tvTag;
    this.vSwitchBtn = vSwitchBtn;
  }

  @NonNull
  public static ItemFamilyPlanSubscriberBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Uses the default DataBindingComponent, which is null unless one was set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_family_plan_subscriber, parent, attachToParent, component)
   */
  @NonNull
  @Deprecated
  public static ItemFamilyPlanSubscriberBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast relies on this layout ID yielding a binding of this type. When attachToParent is
    // true, the root is added to parent.
    return (ItemFamilyPlanSubscriberBinding)inflateInternal(inflater, R.layout.item_family_plan_subscriber, parent, attachToParent, component);
  }

  @NonNull
  public static ItemFamilyPlanSubscriberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_family_plan_subscriber, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemFamilyPlanSubscriberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no container layout params until it is added.
    return (ItemFamilyPlanSubscriberBinding)inflateInternal(inflater, R.layout.item_family_plan_subscriber, null, false, component);
  }

  /**
   * The view passed in must be the root of item_family_plan_subscriber.
   */
  public static ItemFamilyPlanSubscriberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemFamilyPlanSubscriberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding created for this layout, cast to this type.
    return (ItemFamilyPlanSubscriberBinding)bind(component, view, R.layout.item_family_plan_subscriber);
  }
}
