/*
 * Exposes the nine row views of the settings layout as public final fields and offers static
 * factories that inflate or attach that layout. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those call inflateInternal with
 * the settingskit_fragment_setting layout id, and bind does the same for an existing view. The
 * concrete subclass supplies the views through the protected constructor, so the fields are fixed
 * once built.
 */
package com.selvizo.settingskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * This class holds all view bindings as public fields, binds the views by id and will assign
 * the values to the layout file in xml.
 */
public abstract class SettingskitFragmentSettingBinding extends androidx.databinding.ViewDataBinding {


    /**
     * Each row field is assigned once in the constructor from the subclass's slot array and has no
     * setter.
     */
    @NonNull
    public final com.selvizo.pagebase.widget.ClpLineLayoutItemView llAboutAPP;

    @NonNull
    public final com.selvizo.pagebase.widget.ClpLineLayoutItemView llAccountSecurity;

    @NonNull
    public final com.selvizo.pagebase.widget.ClpLineLayoutItemView llChangeLanguage;

    @NonNull
    public final com.selvizo.pagebase.widget.ClpLineLayoutItemView llClearCache;

    @NonNull
    public final com.selvizo.pagebase.widget.ClpLineLayoutItemView llDarkMode;

    @NonNull
    public final com.selvizo.pagebase.widget.ClpLineLayoutItemView llFingerprintIdentification;

    @NonNull
    public final com.selvizo.pagebase.widget.ClpLineLayoutItemView llNotificationSetting;

    @NonNull
    public final com.selvizo.pagebase.widget.ClpLineLayoutItemView llPreferredLanguage;

    @NonNull
    public final com.selvizo.pagebase.widget.ClpLineLayoutItemView llSignOut;

    /**
     * _localFieldCount is the number of observable fields to track; the subclass passes 0. Row
     * views arrive in field order, which differs from their layout slots.
     */
    protected SettingskitFragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.selvizo.pagebase.widget.ClpLineLayoutItemView llAboutAPP
        , com.selvizo.pagebase.widget.ClpLineLayoutItemView llAccountSecurity
        , com.selvizo.pagebase.widget.ClpLineLayoutItemView llChangeLanguage
        , com.selvizo.pagebase.widget.ClpLineLayoutItemView llClearCache
        , com.selvizo.pagebase.widget.ClpLineLayoutItemView llDarkMode
        , com.selvizo.pagebase.widget.ClpLineLayoutItemView llFingerprintIdentification
        , com.selvizo.pagebase.widget.ClpLineLayoutItemView llNotificationSetting
        , com.selvizo.pagebase.widget.ClpLineLayoutItemView llPreferredLanguage
        , com.selvizo.pagebase.widget.ClpLineLayoutItemView llSignOut
    ) {
        // The superclass call must come first; it takes the component, root and field count before
        // the row fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.llAboutAPP = llAboutAPP;
        this.llAccountSecurity = llAccountSecurity;
        this.llChangeLanguage = llChangeLanguage;
        this.llClearCache = llClearCache;
        this.llDarkMode = llDarkMode;
        this.llFingerprintIdentification = llFingerprintIdentification;
        this.llNotificationSetting = llNotificationSetting;
        this.llPreferredLanguage = llPreferredLanguage;
        this.llSignOut = llSignOut;
    }


    @NonNull
    public static SettingskitFragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with a null root nothing is
        // attached and the view comes back detached.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SettingskitFragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout id and casts the binding it produces to this type.
        return androidx.databinding.ViewDataBinding.<SettingskitFragmentSettingBinding>inflateInternal(inflater, com.selvizo.settingskit.R.layout.settingskit_fragment_setting, root, attachToRoot, component);
    }
    @NonNull
    public static SettingskitFragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent, so the layout's root element gets no
        // layout params from a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SettingskitFragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<SettingskitFragmentSettingBinding>inflateInternal(inflater, com.selvizo.settingskit.R.layout.settingskit_fragment_setting, null, false, component);
    }
    public static SettingskitFragmentSettingBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; the default component is filled in before
        // forwarding.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SettingskitFragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed so the resulting binding matches settingskit_fragment_setting;
        // the cast depends on that.
        return (SettingskitFragmentSettingBinding)bind(component, view, com.selvizo.settingskit.R.layout.settingskit_fragment_setting);
    }
}
