/*
 * Holds the mobile-number fragment layout's three views as final fields: a UserAccountInput, an
 * OTPInput and a plain View. FragmentMobileNumberLayoutBindingImpl locates each one by id and
 * passes them to the protected constructor, which stores them in that order.
 */
package com.selvizo.login.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selvizo.widgetbusiness.otpinput.OTPInput;
import com.selvizo.widgetbusiness.useracountinput.UserAccountInput;

/**
 * Binding base for R.layout.fragment_mobile_number_layout.
 */
public abstract class FragmentMobileNumberLayoutBinding extends ViewDataBinding {
  @NonNull
  public final UserAccountInput mobileNumber;

  @NonNull
  public final OTPInput otpinput;

  @NonNull
  public final View signIn;

  protected FragmentMobileNumberLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, UserAccountInput mobileNumber, OTPInput otpinput, View signIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mobileNumber = mobileNumber;
    this.otpinput = otpinput;
    this.signIn = signIn;
  }
}
