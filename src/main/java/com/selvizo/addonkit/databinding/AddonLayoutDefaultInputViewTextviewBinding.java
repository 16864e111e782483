/*
 * Holds typed references to the views of the addon_layout_default_input_view_textview layout.
 * These are a titled content line with an asterisk label, a tips icon, and an error row with its
 * own text. The static inflate overloads build a new tree from that layout, and bind wraps an
 * existing one. Both paths go through ViewDataBinding, which returns the concrete subclass that
 * fills the final fields. Overloads without a component argument supply DataBindingUtil's default
 * component.
 */
package com.selvizo.addonkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.addonkit.R;

public abstract class AddonLayoutDefaultInputViewTextviewBinding extends ViewDataBinding {
    @NonNull
    public final TextView etContent;
    @NonNull
    public final ImageView ivTipsIcon;
    @NonNull
    public final LinearLayout llError;
    @NonNull
    public final LinearLayout llInputContent;
    @NonNull
    public final LinearLayout relContent;
    @NonNull
    public final RelativeLayout rlInput;
    @NonNull
    public final TextView tvAsterisk;
    @NonNull
    public final TextView tvError;
    @NonNull
    public final TextView tvTopTitle;
    /**
     * etContent is declared as a TextView, so only TextView methods are available on it without a
     * further cast. The subclass passes views already cast, so a layout whose view types differ
     * fails there with a ClassCastException.
     */
    protected AddonLayoutDefaultInputViewTextviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView etContent
        , ImageView ivTipsIcon
        , LinearLayout llError
        , LinearLayout llInputContent
        , LinearLayout relContent
        , RelativeLayout rlInput
        , TextView tvAsterisk
        , TextView tvError
        , TextView tvTopTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.ivTipsIcon = ivTipsIcon;
        this.llError = llError;
        this.llInputContent = llInputContent;
        this.relContent = relContent;
        this.rlInput = rlInput;
        this.tvAsterisk = tvAsterisk;
        this.tvError = tvError;
        this.tvTopTitle = tvTopTitle;
    }

    @NonNull
    public static AddonLayoutDefaultInputViewTextviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters and the new tree is not added
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AddonLayoutDefaultInputViewTextviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Uses the layout id fixed to this type, so the returned instance always describes that
        // layout.
        return ViewDataBinding.<AddonLayoutDefaultInputViewTextviewBinding>inflateInternal(inflater, R.layout.addon_layout_default_input_view_textview, root, attachToRoot, component);
    }

    @NonNull
    public static AddonLayoutDefaultInputViewTextviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and attachToRoot false, leaving the inflated root detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AddonLayoutDefaultInputViewTextviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<AddonLayoutDefaultInputViewTextviewBinding>inflateInternal(inflater, R.layout.addon_layout_default_input_view_textview, null, false, component);
    }

    public static AddonLayoutDefaultInputViewTextviewBinding bind(@NonNull View view) {
        // The given view must have been inflated from addon_layout_default_input_view_textview.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddonLayoutDefaultInputViewTextviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the base lookup for this layout id produced a subclass of this type.
        return (AddonLayoutDefaultInputViewTextviewBinding)bind(component, view, R.layout.addon_layout_default_input_view_textview);
    }
}
