/*
 * Gives typed access to the success layout's button, info container, image and result text, and
 * supplies static factories for settingskit_fragment_success. Default-component overloads forward
 * to the deprecated ones, which call inflateInternal or bind with that layout id and cast the
 * result to this type. The concrete subclass fills the four fields once through the protected
 * constructor.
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
public abstract class SettingskitFragmentSuccessBinding extends androidx.databinding.ViewDataBinding {


    /**
     * Of these four views, btnOk is the only one whose content the subclass binds, namely its
     * text.
     */
    @NonNull
    public final com.selvizo.widgetbase.IWButton btnOk;

    @NonNull
    public final android.widget.LinearLayout llSuccessInfo;

    @NonNull
    public final android.widget.ImageView successImg;

    @NonNull
    public final android.widget.TextView tvResultState;

    /**
     * The subclass passes 0 for _localFieldCount and the four views from slots 1 to 4 in field
     * order.
     */
    protected SettingskitFragmentSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.selvizo.widgetbase.IWButton btnOk
        , android.widget.LinearLayout llSuccessInfo
        , android.widget.ImageView successImg
        , android.widget.TextView tvResultState
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.llSuccessInfo = llSuccessInfo;
        this.successImg = successImg;
        this.tvResultState = tvResultState;
    }


    @NonNull
    public static SettingskitFragmentSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component; with attachToRoot false the root only supplies layout
        // params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SettingskitFragmentSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal builds the binding for this layout id.
        return androidx.databinding.ViewDataBinding.<SettingskitFragmentSuccessBinding>inflateInternal(inflater, com.selvizo.settingskit.R.layout.settingskit_fragment_success, root, attachToRoot, component);
    }
    @NonNull
    public static SettingskitFragmentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root element gets no layout params from a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SettingskitFragmentSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<SettingskitFragmentSuccessBinding>inflateInternal(inflater, com.selvizo.settingskit.R.layout.settingskit_fragment_success, null, false, component);
    }
    public static SettingskitFragmentSuccessBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SettingskitFragmentSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed so the binding matches settingskit_fragment_success; the cast
        // depends on that.
        return (SettingskitFragmentSuccessBinding)bind(component, view, com.selvizo.settingskit.R.layout.settingskit_fragment_success);
    }
}
