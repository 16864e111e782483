/*
 * Declares the typed view holder for the preferred-language layout, with public final references
 * to its confirm button, OTP input, two containers and three text views, plus the bound
 * PreferredLanguageViewModel in mVm. Every static inflate and bind factory resolves to the
 * settingskit_fragment_preferred_language layout. The overloads without a component pass
 * DataBindingUtil's default component, and the deprecated overloads take one explicitly.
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
import com.selvizo.settingskit.viewmodel.PreferredLanguageViewModel;

public abstract class SettingskitFragmentPreferredLanguageBinding extends ViewDataBinding {
    @NonNull
    public final com.selvizo.widgetbase.IWButton btnConfirm;
    @NonNull
    public final com.selvizo.widgetbusiness.otpinput.OTPInput etOtp;
    @NonNull
    public final android.widget.LinearLayout layoutOtp;
    @NonNull
    public final android.widget.LinearLayout llLanguage;
    @NonNull
    public final android.widget.TextView tvOtpStatus;
    @NonNull
    public final android.widget.TextView tvSelectedLanguage;
    @NonNull
    public final android.widget.TextView tvTip;
    /**
     * Assigned by the implementation's setVm; it stays null until a model is set, and getVm
     * returns it as is.
     */
    @Bindable
    protected PreferredLanguageViewModel mVm;

    /**
     * _localFieldCount tells the base class how many observable slots to track. The views are
     * stored exactly as the implementation passes them, in this parameter order.
     */
    protected SettingskitFragmentPreferredLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.selvizo.widgetbase.IWButton btnConfirm
        , com.selvizo.widgetbusiness.otpinput.OTPInput etOtp
        , android.widget.LinearLayout layoutOtp
        , android.widget.LinearLayout llLanguage
        , android.widget.TextView tvOtpStatus
        , android.widget.TextView tvSelectedLanguage
        , android.widget.TextView tvTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.etOtp = etOtp;
        this.layoutOtp = layoutOtp;
        this.llLanguage = llLanguage;
        this.tvOtpStatus = tvOtpStatus;
        this.tvSelectedLanguage = tvSelectedLanguage;
        this.tvTip = tvTip;
    }
    /**
     * The implementation also marks the binding dirty and schedules a rebind, so a new model
     * reaches the views on the next pass.
     */
    public abstract void setVm(@Nullable PreferredLanguageViewModel vm);
    @Nullable
    public PreferredLanguageViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static SettingskitFragmentPreferredLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SettingskitFragmentPreferredLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout id; when attachToRoot is true, the inflated view is
        // added to root.
        return ViewDataBinding.<SettingskitFragmentPreferredLanguageBinding>inflateInternal(inflater, R.layout.settingskit_fragment_preferred_language, root, attachToRoot, component);
    }
    @NonNull
    public static SettingskitFragmentPreferredLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SettingskitFragmentPreferredLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the result is a detached view tree.
        return ViewDataBinding.<SettingskitFragmentPreferredLanguageBinding>inflateInternal(inflater, R.layout.settingskit_fragment_preferred_language, null, false, component);
    }
    public static SettingskitFragmentPreferredLanguageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SettingskitFragmentPreferredLanguageBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout; the cast narrows the base class's
        // ViewDataBinding result.
        return (SettingskitFragmentPreferredLanguageBinding)bind(component, view, R.layout.settingskit_fragment_preferred_language);
    }
}
