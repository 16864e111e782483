/*
 * Declares the data-binding base for the bind-ID-number screen, with four public widget fields
 * (button, ID number input, OTP input, ID type picker) and the ChangeViewModel variable. Every
 * static inflate and bind method resolves this one layout through ViewDataBinding, which
 * constructs the registered concrete subclass. setVm is left abstract so that subclass can mark
 * bindings dirty and request a rebind when the model changes.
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
import com.selvizo.widgetbase.IWButton;
import com.selvizo.widgetbusiness.commoninputviewwitharrow.CommonInputViewWithArrow;
import com.selvizo.widgetbusiness.otpinput.CertOTPInput;
import com.selvizo.widgetbusiness.useracountinput.UserAccountInput;

public abstract class MinekitFragmentBindIdNumberBinding extends ViewDataBinding {
  @NonNull
  public final IWButton bind;

  @NonNull
  public final UserAccountInput etIdNumber;

  @NonNull
  public final CertOTPInput etOtp;

  @NonNull
  public final CommonInputViewWithArrow idType;

  @Bindable
  protected ChangeViewModel mVm;

  protected MinekitFragmentBindIdNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IWButton bind, UserAccountInput etIdNumber, CertOTPInput etOtp,
      CommonInputViewWithArrow idType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bind = bind;
    this.etIdNumber = etIdNumber;
    this.etOtp = etOtp;
    this.idType = idType;
  }

  public abstract void setVm(@Nullable ChangeViewModel vm);

  @Nullable
  public ChangeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static MinekitFragmentBindIdNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the application-wide default DataBindingComponent, which is null unless one was set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MinekitFragmentBindIdNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and lets the data-binding library pick and construct the binding class
    // registered for it.
    return ViewDataBinding.<MinekitFragmentBindIdNumberBinding>inflateInternal(inflater, R.layout.minekit_fragment_bind_id_number, root, attachToRoot, component);
  }

  @NonNull
  public static MinekitFragmentBindIdNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MinekitFragmentBindIdNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root.
    return ViewDataBinding.<MinekitFragmentBindIdNumberBinding>inflateInternal(inflater, R.layout.minekit_fragment_bind_id_number, null, false, component);
  }

  @NonNull
  public static MinekitFragmentBindIdNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MinekitFragmentBindIdNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's generic result; the view is expected to be the root of this same layout.
    return (MinekitFragmentBindIdNumberBinding)bind(component, view, R.layout.minekit_fragment_bind_id_number);
  }
}
