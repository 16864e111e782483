/*
 * Declares the data-binding base for the change-contact-email screen, exposing an email input, an
 * OTP input and the ChangeViewModel variable. Every static inflate and bind overload goes through
 * ViewDataBinding with this one layout id, and the concrete subclass it constructs supplies setVm
 * and the binding logic.
 */
package com.selvizo.minekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.minekit.R;
import com.selvizo.minekit.viewmodel.ChangeViewModel;
import com.selvizo.widgetbusiness.otpinput.OTPInput;
import com.selvizo.widgetbusiness.useracountinput.UserAccountInput;

public abstract class MinekitFragmentChangeContactEmailBinding extends ViewDataBinding {
  @NonNull
  public final UserAccountInput etEmail;

  @NonNull
  public final OTPInput etOtp;

  @Bindable
  protected ChangeViewModel mVm;

  protected MinekitFragmentChangeContactEmailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, UserAccountInput etEmail, OTPInput etOtp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.etOtp = etOtp;
  }

  /**
   * Callers bind the model here; getVm returns whatever was last stored in mVm.
   */
  public abstract void setVm(@Nullable ChangeViewModel vm);

  @Nullable
  public ChangeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static MinekitFragmentChangeContactEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated entry point that forwards the default DataBindingComponent to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MinekitFragmentChangeContactEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through to the inflater, so with true the returned binding's root is
    // already inside the given parent.
    return ViewDataBinding.<MinekitFragmentChangeContactEmailBinding>inflateInternal(inflater, R.layout.minekit_fragment_change_contact_email, root, attachToRoot, component);
  }

  @NonNull
  public static MinekitFragmentChangeContactEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MinekitFragmentChangeContactEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, for callers that add the root themselves.
    return ViewDataBinding.<MinekitFragmentChangeContactEmailBinding>inflateInternal(inflater, R.layout.minekit_fragment_change_contact_email, null, false, component);
  }

  @NonNull
  public static MinekitFragmentChangeContactEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MinekitFragmentChangeContactEmailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return (MinekitFragmentChangeContactEmailBinding)bind(component, view, R.layout.minekit_fragment_change_contact_email);
  }
}
