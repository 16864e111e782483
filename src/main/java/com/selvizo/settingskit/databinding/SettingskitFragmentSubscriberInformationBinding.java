/*
 * Holds the list and refresh container of the subscriber information layout as public fields and
 * offers static inflate and bind factories for settingskit_fragment_subscriber_information.
 * Overloads without a component fill in DataBindingUtil's default component and forward to the
 * deprecated overloads. Those do the actual inflateInternal or bind call and cast the result to
 * this type.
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
public abstract class SettingskitFragmentSubscriberInformationBinding extends androidx.databinding.ViewDataBinding {


    /**
     * Both fields are set once through the constructor from the subclass's slot array.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;

    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefresh;

    /**
     * The subclass passes 0 for _localFieldCount and supplies the list before the refresh layout,
     * matching this parameter order.
     */
    protected SettingskitFragmentSubscriberInformationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvList
        , com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
        this.smartRefresh = smartRefresh;
    }


    @NonNull
    public static SettingskitFragmentSubscriberInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the root only supplies layout params, and the returned binding's
        // root is not added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SettingskitFragmentSubscriberInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<SettingskitFragmentSubscriberInformationBinding>inflateInternal(inflater, com.selvizo.settingskit.R.layout.settingskit_fragment_subscriber_information, root, attachToRoot, component);
    }
    @NonNull
    public static SettingskitFragmentSubscriberInformationBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the layout's root element gets no layout params from a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SettingskitFragmentSubscriberInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<SettingskitFragmentSubscriberInformationBinding>inflateInternal(inflater, com.selvizo.settingskit.R.layout.settingskit_fragment_subscriber_information, null, false, component);
    }
    public static SettingskitFragmentSubscriberInformationBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SettingskitFragmentSubscriberInformationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the binding produced for this layout id being of this type.
        return (SettingskitFragmentSubscriberInformationBinding)bind(component, view, com.selvizo.settingskit.R.layout.settingskit_fragment_subscriber_information);
    }
}
