/*
 * Declares the typed view holder for the preferred-language success layout: an OK button, a
 * success image and a result-state text view. No model variable is declared, so there is no setVm
 * or getter. The inflate and bind factories all target
 * settingskit_fragment_preferred_language_success; the overloads without a component use
 * DataBindingUtil's default component, and the deprecated ones accept one explicitly.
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

public abstract class SettingskitFragmentPreferredLanguageSuccessBinding extends ViewDataBinding {
    @NonNull
    public final com.selvizo.widgetbase.IWButton btnOk;
    @NonNull
    public final android.widget.ImageView successImg;
    @NonNull
    public final android.widget.TextView tvResultState;

    /**
     * The three views are stored as the implementation supplies them, in this order;
     * _localFieldCount goes straight to the base class.
     */
    protected SettingskitFragmentPreferredLanguageSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.selvizo.widgetbase.IWButton btnOk
        , android.widget.ImageView successImg
        , android.widget.TextView tvResultState
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.successImg = successImg;
        this.tvResultState = tvResultState;
    }
    @NonNull
    public static SettingskitFragmentPreferredLanguageSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SettingskitFragmentPreferredLanguageSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the success layout and attaches it to root only when attachToRoot is true.
        return ViewDataBinding.<SettingskitFragmentPreferredLanguageSuccessBinding>inflateInternal(inflater, R.layout.settingskit_fragment_preferred_language_success, root, attachToRoot, component);
    }
    @NonNull
    public static SettingskitFragmentPreferredLanguageSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SettingskitFragmentPreferredLanguageSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned tree is not attached anywhere.
        return ViewDataBinding.<SettingskitFragmentPreferredLanguageSuccessBinding>inflateInternal(inflater, R.layout.settingskit_fragment_preferred_language_success, null, false, component);
    }
    public static SettingskitFragmentPreferredLanguageSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SettingskitFragmentPreferredLanguageSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from the success layout, casting the base result to this
        // type.
        return (SettingskitFragmentPreferredLanguageSuccessBinding)bind(component, view, R.layout.settingskit_fragment_preferred_language_success);
    }
}
