/*
 * Declares the typed handle for the change-email layout: the email input and the OTP input as
 * final fields, plus the ChangeViewModel bound to them. setVm is left abstract, so a subclass
 * decides how a new model is applied. Every static inflate and bind method resolves to the same
 * layout resource. The overloads without a component fill in DataBindingUtil's default component
 * and delegate to the variants that take one.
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

public abstract class SettingskitFragmentChangeEmailBinding extends ViewDataBinding {

    @Bindable
    protected ChangeViewModel mVm;

    @NonNull
    public final UserAccountInput etEmail;
    @NonNull
    public final OTPInput etOtp;

    /**
     * _localFieldCount tells the base class how many observable slots to track, and both views
     * arrive already located in the inflated tree.
     */
    protected SettingskitFragmentChangeEmailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, UserAccountInput etEmail, OTPInput etOtp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etEmail = etEmail;
        this.etOtp = etOtp;
    }

    public abstract void setVm(@Nullable ChangeViewModel vm);

    @Nullable
    public ChangeViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static SettingskitFragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component; when attachToRoot is true the
        // inflated tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingskitFragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout and returns its binding, cast to this type by the
        // type argument.
        return ViewDataBinding.<SettingskitFragmentChangeEmailBinding>inflateInternal(inflater, R.layout.settingskit_fragment_change_email, root, attachToRoot, component);
    }

    @NonNull
    public static SettingskitFragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingskitFragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false mean the tree is not attached and no parent supplies layout
        // params.
        return ViewDataBinding.<SettingskitFragmentChangeEmailBinding>inflateInternal(inflater, R.layout.settingskit_fragment_change_email, null, false, component);
    }

    @NonNull
    public static SettingskitFragmentChangeEmailBinding bind(@NonNull View view) {
        // Binds a view that already exists instead of inflating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingskitFragmentChangeEmailBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must come from the change-email layout, because the lookup is keyed by that
        // resource and the result is cast to this type.
        return (SettingskitFragmentChangeEmailBinding)bind(component, view, R.layout.settingskit_fragment_change_email);
    }
}
