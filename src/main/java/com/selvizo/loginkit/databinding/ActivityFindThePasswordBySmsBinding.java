/*
 * Exposes the views of the SMS password-recovery layout activity_find_the_password_by_sms as typed
 * fields. Static factories either inflate that layout or attach to a view already inflated from
 * it. Every factory ends in ViewDataBinding.inflateInternal or bind with that layout id, and the
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The concrete
 * subclass fills the fields through the protected constructor and sets the texts.
 */
package com.selvizo.loginkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.loginkit.R;
import com.selvizo.widgetbase.IWButton;
import com.selvizo.widgetbusiness.otpinput.OTPInputWithoutLeftIcon;
import com.selvizo.widgetbusiness.useracountinput.UserAccountInputWithoutLeftIcon;

@SuppressWarnings("unchecked")
public abstract class ActivityFindThePasswordBySmsBinding extends ViewDataBinding {
  @NonNull
  public final IWButton btnSubmit;

  @NonNull
  public final UserAccountInputWithoutLeftIcon ciNumber;

  @NonNull
  public final OTPInputWithoutLeftIcon ciVerificationCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView topTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views already located in the inflated layout. The two TextView arguments share a
   * type, so swapping topTips and tvTitle at the call would compile and silently bind the wrong
   * views.
   */
  protected ActivityFindThePasswordBySmsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IWButton btnSubmit, UserAccountInputWithoutLeftIcon ciNumber,
      OTPInputWithoutLeftIcon ciVerificationCode, ImageView ivBack, TextView topTips,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.ciNumber = ciNumber;
    this.ciVerificationCode = ciVerificationCode;
    this.ivBack = ivBack;
    this.topTips = topTips;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityFindThePasswordBySmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindThePasswordBySmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFindThePasswordBySmsBinding>inflateInternal(inflater, R.layout.activity_find_the_password_by_sms, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is not attached and no parent layout parameters are
   * applied; the caller adds the root view itself, as with setContentView.
   */
  @NonNull
  public static ActivityFindThePasswordBySmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindThePasswordBySmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFindThePasswordBySmsBinding>inflateInternal(inflater, R.layout.activity_find_the_password_by_sms, null, false, component);
  }

  /**
   * Wraps a view that was inflated elsewhere instead of creating a new tree; delegates with the
   * default component.
   */
  public static ActivityFindThePasswordBySmsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFindThePasswordBySmsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityFindThePasswordBySmsBinding)bind(component, view, R.layout.activity_find_the_password_by_sms);
  }
}
