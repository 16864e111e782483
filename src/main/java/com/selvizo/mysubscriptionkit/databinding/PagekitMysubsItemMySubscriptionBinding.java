/*
 * Gives typed access to fifteen views of the pagekit_mysubs_item_my_subscription layout: five
 * LinearLayouts and ten text views. Most text views come in value and title pairs, such as
 * tvAccountNumber and tvAccountNumberTitle, and tvNumber is an IWNumberRichTextView. Static
 * inflate overloads delegate to ViewDataBinding.inflateInternal with this layout id, and bind
 * overloads delegate to ViewDataBinding.bind, so the runtime chooses and builds the concrete
 * subclass. Overloads without a component argument fall back to
 * DataBindingUtil.getDefaultComponent(), which may be null.
 */
package com.selvizo.mysubscriptionkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.mysubscriptionkit.R;
import com.selvizo.widgetbase.IWNumberRichTextView;

public abstract class PagekitMysubsItemMySubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAccount;

  /**
   * One of five LinearLayout containers exposed here; callers can change its visibility or
   * background directly without finding it in the tree.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llPlan;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llType;

  /**
   * Holds a value, while tvAccountNumberTitle holds that value's label; the other value and title
   * fields are paired the same way.
   */
  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvAccountNumberTitle;

  @NonNull
  public final TextView tvAccountType;

  @NonNull
  public final TextView tvAccountTypeTitle;

  @NonNull
  public final TextView tvActivationTime;

  @NonNull
  public final TextView tvActivationTimeTitle;

  @NonNull
  public final TextView tvMainPlan;

  @NonNull
  public final TextView tvMainPlanTitle;

  /**
   * Typed as IWNumberRichTextView, so callers can use that widget's API without a cast; the other
   * nine text views are plain TextView.
   */
  @NonNull
  public final IWNumberRichTextView tvNumber;

  /**
   * The only text view with no matching Title field.
   */
  @NonNull
  public final TextView tvState;

  /**
   * Parameters follow the fields in alphabetical order, so a subclass must pass its views in
   * exactly this sequence. Two views of the same type swapped in the call would compile but wire
   * the wrong view.
   */
  protected PagekitMysubsItemMySubscriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llAccount, LinearLayout llBg, LinearLayout llPlan,
      LinearLayout llTime, LinearLayout llType, TextView tvAccountNumber,
      TextView tvAccountNumberTitle, TextView tvAccountType, TextView tvAccountTypeTitle,
      TextView tvActivationTime, TextView tvActivationTimeTitle, TextView tvMainPlan,
      TextView tvMainPlanTitle, IWNumberRichTextView tvNumber, TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAccount = llAccount;
    this.llBg = llBg;
    this.llPlan = llPlan;
    this.llTime = llTime;
    this.llType = llType;
    this.tvAccountNumber = tvAccountNumber;
    this.tvAccountNumberTitle = tvAccountNumberTitle;
    this.tvAccountType = tvAccountType;
    this.tvAccountTypeTitle = tvAccountTypeTitle;
    this.tvActivationTime = tvActivationTime;
    this.tvActivationTimeTitle = tvActivationTimeTitle;
    this.tvMainPlan = tvMainPlan;
    this.tvMainPlanTitle = tvMainPlanTitle;
    this.tvNumber = tvNumber;
    this.tvState = tvState;
  }

  @NonNull
  public static PagekitMysubsItemMySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; the tree is attached to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as an Object.
   */
  @NonNull
  @Deprecated
  public static PagekitMysubsItemMySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here with the same layout id, so the resulting view tree is the same.
    return ViewDataBinding.<PagekitMysubsItemMySubscriptionBinding>inflateInternal(inflater, R.layout.pagekit_mysubs_item_my_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static PagekitMysubsItemMySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the returned root stays detached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as an Object.
   */
  @NonNull
  @Deprecated
  public static PagekitMysubsItemMySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PagekitMysubsItemMySubscriptionBinding>inflateInternal(inflater, R.layout.pagekit_mysubs_item_my_subscription, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static PagekitMysubsItemMySubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as an Object.
   */
  @Deprecated
  public static PagekitMysubsItemMySubscriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the runtime match the view to the right binding class.
    return (PagekitMysubsItemMySubscriptionBinding)bind(component, view, R.layout.pagekit_mysubs_item_my_subscription);
  }
}
