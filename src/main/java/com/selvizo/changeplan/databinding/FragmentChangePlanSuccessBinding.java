/*
 * Declares the view fields of the change plan success layout as a data binding base class and
 * provides static factories for it. The protected constructor takes fourteen views in a fixed
 * order and stores each in a public final field. The inflate and bind factories hand the layout id
 * fragment_change_plan_success to ViewDataBinding, and the overloads without a component argument
 * fill in DataBindingUtil's default component.
 */
package com.selvizo.changeplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.changeplan.R;
import com.selvizo.widgetbase.IWButton;
import com.selvizo.widgetbusiness.viewreceipt.IWViewReceiptView;

public abstract class FragmentChangePlanSuccessBinding extends ViewDataBinding {
  @NonNull
  public final View bgInfo;

  @NonNull
  public final Button btnBackHome;

  @NonNull
  public final IWButton btnType3;

  @NonNull
  public final IWButton btnViewOrder;

  @NonNull
  public final IWViewReceiptView iWViewReceiptView;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final LinearLayout llNotShowOrder;

  @NonNull
  public final LinearLayout llShowOrder;

  @NonNull
  public final ImageView successImg;

  @NonNull
  public final TextView tvAccNbr;

  @NonNull
  public final TextView tvNewPlan;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final View viewBootomMargin;

  /**
   * Views are matched by position only, so a subclass must pass them in exactly this order;
   * swapping two of the same type, such as two of the four TextViews, compiles without error and
   * stores a view under the wrong name.
   */
  protected FragmentChangePlanSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgInfo, Button btnBackHome, IWButton btnType3, IWButton btnViewOrder,
      IWViewReceiptView iWViewReceiptView, ImageView ivCopy, LinearLayout llNotShowOrder,
      LinearLayout llShowOrder, ImageView successImg, TextView tvAccNbr, TextView tvNewPlan,
      TextView tvOrderNo, TextView tvSuccess, View viewBootomMargin) {
    // _localFieldCount tells ViewDataBinding how many observed fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgInfo = bgInfo;
    this.btnBackHome = btnBackHome;
    this.btnType3 = btnType3;
    this.btnViewOrder = btnViewOrder;
    this.iWViewReceiptView = iWViewReceiptView;
    this.ivCopy = ivCopy;
    this.llNotShowOrder = llNotShowOrder;
    this.llShowOrder = llShowOrder;
    this.successImg = successImg;
    this.tvAccNbr = tvAccNbr;
    this.tvNewPlan = tvNewPlan;
    this.tvOrderNo = tvOrderNo;
    this.tvSuccess = tvSuccess;
    this.viewBootomMargin = viewBootomMargin;
  }

  @NonNull
  public static FragmentChangePlanSuccessBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false root only supplies
    // layout parameters and the tree stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChangePlanSuccessBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentChangePlanSuccessBinding>inflateInternal(inflater, R.layout.fragment_change_plan_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangePlanSuccessBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root element's layout attributes are not resolved against any
    // container and the result is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChangePlanSuccessBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentChangePlanSuccessBinding>inflateInternal(inflater, R.layout.fragment_change_plan_success, null, false, component);
  }

  public static FragmentChangePlanSuccessBinding bind(View view) {
    // Wraps a view already inflated from this layout; nothing is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePlanSuccessBinding bind(View view, Object component) {
    // The cast assumes view is the root of fragment_change_plan_success.
    return (FragmentChangePlanSuccessBinding)bind(component, view, R.layout.fragment_change_plan_success);
  }
}
