/*
 * Declares the typed view holder for the reset-password layout: a submit button, three password
 * inputs for the current, new and confirmed password, an OTP container with its input, a text view
 * for where the OTP was sent, and a tip text. No model variable or setter is declared. Every
 * inflate and bind factory resolves to settingskit_fragment_reset_subs_pwd; the overloads without
 * a component pass DataBindingUtil's default component, and the deprecated ones take one
 * explicitly.
 */
package com.selvizo.settingskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.settingskit.R;

public abstract class SettingskitFragmentResetSubsPwdBinding extends ViewDataBinding {
    /**
     * Every view field is final and marked non-null; its value is whatever the implementation
     * passes to the constructor.
     */
    @NonNull
    public final com.selvizo.widgetbase.IWButton btnSubmit;
    @NonNull
    public final com.selvizo.widgetbusiness.passwordinputview.PasswordInput2 llConfirmPassword;
    @NonNull
    public final com.selvizo.widgetbusiness.passwordinputview.PasswordInput2 llCurrentPassword;
    @NonNull
    public final com.selvizo.widgetbusiness.passwordinputview.PasswordInput2 llNewPassword;
    @NonNull
    public final android.widget.LinearLayout llOtp;
    @NonNull
    public final com.selvizo.widgetbusiness.otpinput.SubsOTPInput otpinputOtp;
    @NonNull
    public final android.widget.TextView tvOtpSendToNbr;
    @NonNull
    public final android.widget.TextView tvTip;

    /**
     * The parameter order fixes which mapped view lands in which field; _localFieldCount is passed
     * straight through to the base class.
     */
    protected SettingskitFragmentResetSubsPwdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.selvizo.widgetbase.IWButton btnSubmit
        , com.selvizo.widgetbusiness.passwordinputview.PasswordInput2 llConfirmPassword
        , com.selvizo.widgetbusiness.passwordinputview.PasswordInput2 llCurrentPassword
        , com.selvizo.widgetbusiness.passwordinputview.PasswordInput2 llNewPassword
        , android.widget.LinearLayout llOtp
        , com.selvizo.widgetbusiness.otpinput.SubsOTPInput otpinputOtp
        , android.widget.TextView tvOtpSendToNbr
        , android.widget.TextView tvTip
    ) {
        // The base class is initialised before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.llConfirmPassword = llConfirmPassword;
        this.llCurrentPassword = llCurrentPassword;
        this.llNewPassword = llNewPassword;
        this.llOtp = llOtp;
        this.otpinputOtp = otpinputOtp;
        this.tvOtpSendToNbr = tvOtpSendToNbr;
        this.tvTip = tvTip;
    }
    @NonNull
    public static SettingskitFragmentResetSubsPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SettingskitFragmentResetSubsPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the reset-password layout and adds it to root only when attachToRoot is true.
        return ViewDataBinding.<SettingskitFragmentResetSubsPwdBinding>inflateInternal(inflater, R.layout.settingskit_fragment_reset_subs_pwd, root, attachToRoot, component);
    }
    @NonNull
    public static SettingskitFragmentResetSubsPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SettingskitFragmentResetSubsPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment.
        return ViewDataBinding.<SettingskitFragmentResetSubsPwdBinding>inflateInternal(inflater, R.layout.settingskit_fragment_reset_subs_pwd, null, false, component);
    }
    public static SettingskitFragmentResetSubsPwdBinding bind(@NonNull View view) {
        // Uses the default component for binding an existing view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SettingskitFragmentResetSubsPwdBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from the reset-password layout and casts the base result
        // to this type.
        return (SettingskitFragmentResetSubsPwdBinding)bind(component, view, R.layout.settingskit_fragment_reset_subs_pwd);
    }
}
