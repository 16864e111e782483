/*
 * Holds public final references to the three views of the layout passed as
 * R.layout.fragmet_tt_my_register_type_select, set once by the protected constructor, plus static
 * factories that inflate that layout or wrap an inflated tree. Overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent() and delegate, so inflate ends in
 * ViewDataBinding.inflateInternal and bind ends in ViewDataBinding.bind.
 */
package com.selvizo.tt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.tt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmetTtMyRegisterTypeSelectBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvTypeList;
    @NonNull
    public final SmartRefreshLayout smartLayout;
    @NonNull
    public final TextView tvTitle;

    /**
     * A subclass must pass rvTypeList, smartLayout and tvTitle in this order; because the three
     * types are unrelated, a misordered call fails to compile.
     */
    protected FragmetTtMyRegisterTypeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvTypeList, SmartRefreshLayout smartLayout, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvTypeList = rvTypeList;
        this.smartLayout = smartLayout;
        this.tvTitle = tvTitle;
    }

    /**
     * With attachToRoot true the tree is added to root; with false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static FragmetTtMyRegisterTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmetTtMyRegisterTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmetTtMyRegisterTypeSelectBinding>inflateInternal(inflater, R.layout.fragmet_tt_my_register_type_select, root, attachToRoot, component);
    }

    /**
     * Inflates detached, with a null root and attachToRoot false.
     */
    @NonNull
    public static FragmetTtMyRegisterTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmetTtMyRegisterTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmetTtMyRegisterTypeSelectBinding>inflateInternal(inflater, R.layout.fragmet_tt_my_register_type_select, null, false, component);
    }

    /**
     * Wraps a tree already inflated from this layout, using the default component.
     */
    public static FragmetTtMyRegisterTypeSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmetTtMyRegisterTypeSelectBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmetTtMyRegisterTypeSelectBinding)bind(component, view, R.layout.fragmet_tt_my_register_type_select);
    }
}
