/*
 * Holds typed references to the views of the addon_offer_effective_time_layout popup. These are a
 * title, a close icon, an effective-type label, a FlexboxLayout, a DefaultInputTextView and an
 * IWButton, inside the main and content containers. The static inflate overloads create a new tree
 * from that layout, and bind wraps an existing one. Both paths go through ViewDataBinding, which
 * returns the concrete subclass that fills the final fields. Overloads without a component
 * argument fetch DataBindingUtil's default component and pass it on.
 */
package com.selvizo.addonkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.selvizo.addonkit.R;
import com.selvizo.addonkit.widgets.DefaultInputTextView;
import com.selvizo.widgetbase.IWButton;

public abstract class AddonOfferEffectiveTimeLayoutBinding extends ViewDataBinding {
    @NonNull
    public final IWButton btnNext;
    @NonNull
    public final DefaultInputTextView defaultInputView;
    @NonNull
    public final FlexboxLayout flexboxLayout;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final LinearLayout popupContentLayout;
    @NonNull
    public final LinearLayout popupMainLayout;
    @NonNull
    public final TextView popupTitle;
    @NonNull
    public final TextView tvEffectiveType;
    /**
     * Calls the base constructor before storing the views. Every field is final, so later code
     * cannot swap a view reference.
     */
    protected AddonOfferEffectiveTimeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IWButton btnNext
        , DefaultInputTextView defaultInputView
        , FlexboxLayout flexboxLayout
        , ImageView ivClose
        , LinearLayout popupContentLayout
        , LinearLayout popupMainLayout
        , TextView popupTitle
        , TextView tvEffectiveType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.defaultInputView = defaultInputView;
        this.flexboxLayout = flexboxLayout;
        this.ivClose = ivClose;
        this.popupContentLayout = popupContentLayout;
        this.popupMainLayout = popupMainLayout;
        this.popupTitle = popupTitle;
        this.tvEffectiveType = tvEffectiveType;
    }

    @NonNull
    public static AddonOfferEffectiveTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the popup tree is
        // returned unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AddonOfferEffectiveTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed to addon_offer_effective_time_layout, so every overload here
        // yields a binding for that popup.
        return ViewDataBinding.<AddonOfferEffectiveTimeLayoutBinding>inflateInternal(inflater, R.layout.addon_offer_effective_time_layout, root, attachToRoot, component);
    }

    @NonNull
    public static AddonOfferEffectiveTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and attachToRoot false, so the inflated root is detached and gets
        // no container layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AddonOfferEffectiveTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent, the attachToRoot value has no container to attach to.
        return ViewDataBinding.<AddonOfferEffectiveTimeLayoutBinding>inflateInternal(inflater, R.layout.addon_offer_effective_time_layout, null, false, component);
    }

    public static AddonOfferEffectiveTimeLayoutBinding bind(@NonNull View view) {
        // The given view must have been inflated from addon_offer_effective_time_layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddonOfferEffectiveTimeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the base lookup for this layout id produced a subclass of this type.
        return (AddonOfferEffectiveTimeLayoutBinding)bind(component, view, R.layout.addon_offer_effective_time_layout);
    }
}
