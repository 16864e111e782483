/*
 * Declares the typed views and the view model slot of the contact number layout that the binding
 * subclass fills in: the OTP input, the phone input and the ChangeViewModel.
 */
package com.selvizo.minekit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selvizo.minekit.viewmodel.ChangeViewModel;
import com.selvizo.widgetbusiness.contactnumber.ContactNumberInputView;
import com.selvizo.widgetbusiness.otpinput.OTPInput;

/**
 * Binding base for R.layout.minekit_fragment_change_contact_number.
 */
public abstract class MinekitFragmentChangeContactNumberBinding extends ViewDataBinding {
  @NonNull
  public final OTPInput etOtp;

  @NonNull
  public final ContactNumberInputView etPhone;

  @Bindable
  protected ChangeViewModel mVm;

  /**
   * _localFieldCount is handed to ViewDataBinding to size its table of observed fields; the view
   * arguments come in this order, with the OTP input first.
   */
  protected MinekitFragmentChangeContactNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OTPInput etOtp, ContactNumberInputView etPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOtp = etOtp;
    this.etPhone = etPhone;
  }

  public abstract void setVm(@Nullable ChangeViewModel vm);

  @Nullable
  public ChangeViewModel getVm() {
    return mVm;
  }
}
