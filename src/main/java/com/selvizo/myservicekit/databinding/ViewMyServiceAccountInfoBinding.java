/*
 * Abstract binding base that exposes the 24 views of an account info layout as public final
 * fields. A subclass collects the views and passes them through the protected constructor, which
 * forwards the component, root and local field count to ViewDataBinding and then stores each view
 * as given. Nothing here reads or changes the views.
 */
package com.selvizo.myservicekit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selvizo.widgetbase.IWNumberRichTextView;

/**
 * Binding base for R.layout.view_my_service_account_info.
 */
public abstract class ViewMyServiceAccountInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAccountTypeIcon;

  @NonNull
  public final TextView limitBalance;

  /**
   * Typed as plain View, like viewLine, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llAccountType;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final LinearLayout llLimitBalance;

  @NonNull
  public final LinearLayout llLoginName;

  @NonNull
  public final LinearLayout llMainLayout;

  @NonNull
  public final LinearLayout llMyBill;

  @NonNull
  public final LinearLayout llMyUsage;

  @NonNull
  public final TextView planBalance;

  /**
   * Declared as IWNumberRichTextView, as is tvPlanNumber, so the subclass must supply that widget
   * type here rather than a plain TextView.
   */
  @NonNull
  public final IWNumberRichTextView tvAccountNumber;

  @NonNull
  public final TextView tvAccountType;

  @NonNull
  public final TextView tvBalanceTitle;

  @NonNull
  public final TextView tvChangePlan;

  @NonNull
  public final TextView tvDateInfo;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final TextView tvLimitTitle;

  @NonNull
  public final TextView tvLoginName;

  @NonNull
  public final TextView tvLoginNameValue;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final IWNumberRichTextView tvPlanNumber;

  @NonNull
  public final View viewLine;

  /**
   * The parameter order is fixed and must match the argument order the subclass uses; the types
   * alone cannot catch a swap between two views of the same class, such as two TextViews.
   */
  protected ViewMyServiceAccountInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAccountTypeIcon, TextView limitBalance, View line,
      LinearLayout llAccountType, LinearLayout llBtn, LinearLayout llCard,
      LinearLayout llLimitBalance, LinearLayout llLoginName, LinearLayout llMainLayout,
      LinearLayout llMyBill, LinearLayout llMyUsage, TextView planBalance,
      IWNumberRichTextView tvAccountNumber, TextView tvAccountType, TextView tvBalanceTitle,
      TextView tvChangePlan, TextView tvDateInfo, TextView tvDateTitle, TextView tvLimitTitle,
      TextView tvLoginName, TextView tvLoginNameValue, TextView tvPlanName,
      IWNumberRichTextView tvPlanNumber, View viewLine) {
    // The superclass is built first; view fields are assigned only afterwards, one-to-one from the
    // parameters with no null checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAccountTypeIcon = ivAccountTypeIcon;
    this.limitBalance = limitBalance;
    this.line = line;
    this.llAccountType = llAccountType;
    this.llBtn = llBtn;
    this.llCard = llCard;
    this.llLimitBalance = llLimitBalance;
    this.llLoginName = llLoginName;
    this.llMainLayout = llMainLayout;
    this.llMyBill = llMyBill;
    this.llMyUsage = llMyUsage;
    this.planBalance = planBalance;
    this.tvAccountNumber = tvAccountNumber;
    this.tvAccountType = tvAccountType;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvChangePlan = tvChangePlan;
    this.tvDateInfo = tvDateInfo;
    this.tvDateTitle = tvDateTitle;
    this.tvLimitTitle = tvLimitTitle;
    this.tvLoginName = tvLoginName;
    this.tvLoginNameValue = tvLoginNameValue;
    this.tvPlanName = tvPlanName;
    this.tvPlanNumber = tvPlanNumber;
    this.viewLine = viewLine;
  }
}
