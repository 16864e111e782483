/*
 * Exposes the payment error layout's try-again button and two text views. Static inflate and bind
 * methods route to inflateInternal or to the layout-id bind call, always with the payment error
 * layout id. Overloads without a component use DataBindingUtil's default one, and those that take
 * a component explicitly are deprecated. The constructor assigns the three views once.
 */
package com.selvizo.mybillv2kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class WgtpageFragmentPaymentErrorBinding extends ViewDataBinding {

        /**
         * Each field is final, non-null and set only by the constructor.
         */
        @NonNull
        public final android.widget.Button btnTryAgain;
        @NonNull
        public final android.widget.TextView tvErrorDesp;
        @NonNull
        public final android.widget.TextView tvErrorTitle;
    /**
     * The order btnTryAgain, tvErrorDesp, tvErrorTitle must match the concrete class's arguments;
     * if reversed, the two TextViews would swap without any error.
     */
    protected WgtpageFragmentPaymentErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnTryAgain
        , android.widget.TextView tvErrorDesp
        , android.widget.TextView tvErrorTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnTryAgain = btnTryAgain;
        this.tvErrorDesp = tvErrorDesp;
        this.tvErrorTitle = tvErrorTitle;
    }

    /**
     * Attaches to root only when attachToRoot is true.
     */
    @NonNull
    public static WgtpageFragmentPaymentErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WgtpageFragmentPaymentErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id picks which concrete binding to build.
        return ViewDataBinding.<WgtpageFragmentPaymentErrorBinding>inflateInternal(inflater, com.selvizo.mybillv2kit.R.layout.wgtpage_fragment_payment_error, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and never attaches.
     */
    @NonNull
    public static WgtpageFragmentPaymentErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WgtpageFragmentPaymentErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<WgtpageFragmentPaymentErrorBinding>inflateInternal(inflater, com.selvizo.mybillv2kit.R.layout.wgtpage_fragment_payment_error, null, false, component);
    }
    public static WgtpageFragmentPaymentErrorBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WgtpageFragmentPaymentErrorBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view was inflated from the payment error layout.
        return (WgtpageFragmentPaymentErrorBinding)bind(component, view, com.selvizo.mybillv2kit.R.layout.wgtpage_fragment_payment_error);
    }
}
