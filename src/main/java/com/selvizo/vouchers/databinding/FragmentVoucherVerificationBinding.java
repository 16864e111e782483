/*
 * Binding for the fragment_voucher_verification layout, giving typed, non-null fields for ten of
 * its views. Every static factory ends in ViewDataBinding.inflateInternal or bind with that layout
 * id, and the overloads without a component pass DataBindingUtil's default one. The concrete
 * subclass fills the fields through the protected constructor.
 */
package com.selvizo.vouchers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.vouchers.R;

public abstract class FragmentVoucherVerificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView errorContent;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout successContent;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView voucherCode;

  @NonNull
  public final TextView voucherCodeTitle;

  @NonNull
  public final TextView voucherInfo;

  @NonNull
  public final TextView voucherInfoTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views are stored
   * as passed, and since the fields are final they never change afterwards.
   */
  protected FragmentVoucherVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView back, TextView confirm, TextView errorContent,
      ImageView icon, RelativeLayout successContent, TextView title, TextView voucherCode,
      TextView voucherCodeTitle, TextView voucherInfo, TextView voucherInfoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.confirm = confirm;
    this.errorContent = errorContent;
    this.icon = icon;
    this.successContent = successContent;
    this.title = title;
    this.voucherCode = voucherCode;
    this.voucherCodeTitle = voucherCodeTitle;
    this.voucherInfo = voucherInfo;
    this.voucherInfoTitle = voucherInfoTitle;
  }

  /**
   * As with LayoutInflater, attachToRoot true adds the inflated view to root, while false uses
   * root only for layout parameters.
   */
  @NonNull
  public static FragmentVoucherVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoucherVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVoucherVerificationBinding>inflateInternal(inflater, R.layout.fragment_voucher_verification, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static FragmentVoucherVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoucherVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVoucherVerificationBinding>inflateInternal(inflater, R.layout.fragment_voucher_verification, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_voucher_verification instead of inflating a new
   * one.
   */
  public static FragmentVoucherVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVoucherVerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the base bind is cast, so the view must come from this layout.
    return (FragmentVoucherVerificationBinding)bind(component, view, R.layout.fragment_voucher_verification);
  }
}
