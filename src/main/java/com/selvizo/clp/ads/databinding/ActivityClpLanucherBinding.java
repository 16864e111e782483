package com.selvizo.clp.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.clp.ads.R;
import com.selvizo.clp.ads.widget.LauncherAdView;

/**
 * Binding for activity_clp_lanucher. It exposes launcherAdView, the layout's only view with an id,
 * as a non-null field.
 */
public abstract class ActivityClpLanucherBinding extends ViewDataBinding {
    @NonNull
    public final LauncherAdView launcherAdView;

    protected ActivityClpLanucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LauncherAdView launcherAdView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.launcherAdView = launcherAdView;
    }

    @NonNull
    public static ActivityClpLanucherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default DataBindingComponent is set on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_clp_lanucher, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ActivityClpLanucherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityClpLanucherBinding>inflateInternal(inflater, R.layout.activity_clp_lanucher, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityClpLanucherBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the root gets no layout params from a
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_clp_lanucher, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ActivityClpLanucherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityClpLanucherBinding>inflateInternal(inflater, R.layout.activity_clp_lanucher, null, false, component);
    }

    /**
     * The view passed in must be the root of activity_clp_lanucher.
     */
    public static ActivityClpLanucherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ActivityClpLanucherBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityClpLanucherBinding)bind(component, view, R.layout.activity_clp_lanucher);
    }
}
