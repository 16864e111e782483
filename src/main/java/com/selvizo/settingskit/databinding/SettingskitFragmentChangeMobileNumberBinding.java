/*
 * Declares the typed handle for the change-mobile-number layout. It exposes the OTP input and the
 * phone input as final fields and holds the ChangeViewModel they bind to. setVm stays abstract for
 * a subclass to implement. All inflate and bind overloads target the one layout resource, and
 * those without a component pass DataBindingUtil's default component to the overload that takes
 * one.
 */
package com.selvizo.settingskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.settingskit.R;
import com.selvizo.settingskit.viewmodel.ChangeViewModel;
import com.selvizo.widgetbusiness.otpinput.OTPInput;
import com.selvizo.widgetbusiness.useracountinput.UserAccountInput;

public abstract class SettingskitFragmentChangeMobileNumberBinding extends ViewDataBinding {

    @Bindable
    protected ChangeViewModel mVm;

    @NonNull
    public final OTPInput etOtp;
    @NonNull
    public final UserAccountInput etPhone;

    /**
     * The base constructor records the root and the number of observable slots; etOtp and etPhone
     * are the views already found in that root.
     */
    protected SettingskitFragmentChangeMobileNumberBinding(Object _bindingComponent, View _root,
        int _localFieldCount, OTPInput etOtp, UserAccountInput etPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etOtp = etOtp;
        this.etPhone = etPhone;
    }

    public abstract void setVm(@Nullable ChangeViewModel vm);

    @Nullable
    public ChangeViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static SettingskitFragmentChangeMobileNumberBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the new tree is added to root; otherwise root at most supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingskitFragmentChangeMobileNumberBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // inflateInternal inflates the mobile-number layout and casts the binding to this class
        // through its type argument.
        return ViewDataBinding.<SettingskitFragmentChangeMobileNumberBinding>inflateInternal(inflater, R.layout.settingskit_fragment_change_mobile_number, root, attachToRoot, component);
    }

    @NonNull
    public static SettingskitFragmentChangeMobileNumberBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingskitFragmentChangeMobileNumberBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned tree is detached and gets no parent
        // layout params.
        return ViewDataBinding.<SettingskitFragmentChangeMobileNumberBinding>inflateInternal(inflater, R.layout.settingskit_fragment_change_mobile_number, null, false, component);
    }

    @NonNull
    public static SettingskitFragmentChangeMobileNumberBinding bind(@NonNull View view) {
        // Wraps an existing view rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingskitFragmentChangeMobileNumberBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast only holds when the view was inflated from the mobile-number layout, since the
        // lookup is keyed by that resource.
        return (SettingskitFragmentChangeMobileNumberBinding)bind(component, view, R.layout.settingskit_fragment_change_mobile_number);
    }
}
