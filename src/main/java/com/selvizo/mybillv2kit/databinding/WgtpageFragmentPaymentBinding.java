/*
 * Holds typed references to the payment layout's eight views, along with the static inflate and
 * bind entry points for it. Inflation goes through inflateInternal with the payment layout id, and
 * binding goes through the layout-id bind call. Both fall back to DataBindingUtil's default
 * component when none is given. The constructor stores each view once, and the concrete class
 * supplies them in parameter order.
 */
package com.selvizo.mybillv2kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class WgtpageFragmentPaymentBinding extends ViewDataBinding {

        /**
         * Public final fields set only in the constructor, so each keeps pointing at the same
         * view.
         */
        @NonNull
        public final android.widget.Button btnPay;
        @NonNull
        public final android.widget.ImageView ivAmount;
        @NonNull
        public final android.widget.LinearLayout llBottom;
        @NonNull
        public final android.widget.LinearLayout llTop;
        @NonNull
        public final androidx.recyclerview.widget.RecyclerView rvBill;
        @NonNull
        public final android.widget.TextView tvBillUnpay;
        @NonNull
        public final android.widget.TextView tvPaymentAmount;
        @NonNull
        public final android.widget.TextView tvUnit;
    /**
     * Parameter order is a contract with the concrete class's casts. Swapping the last two
     * TextView arguments would still compile but would bind tvPaymentAmount and tvUnit to each
     * other's views.
     */
    protected WgtpageFragmentPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnPay
        , android.widget.ImageView ivAmount
        , android.widget.LinearLayout llBottom
        , android.widget.LinearLayout llTop
        , androidx.recyclerview.widget.RecyclerView rvBill
        , android.widget.TextView tvBillUnpay
        , android.widget.TextView tvPaymentAmount
        , android.widget.TextView tvUnit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPay = btnPay;
        this.ivAmount = ivAmount;
        this.llBottom = llBottom;
        this.llTop = llTop;
        this.rvBill = rvBill;
        this.tvBillUnpay = tvBillUnpay;
        this.tvPaymentAmount = tvPaymentAmount;
        this.tvUnit = tvUnit;
    }

    /**
     * Default-component overload; attaches to root only when attachToRoot is true.
     */
    @NonNull
    public static WgtpageFragmentPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WgtpageFragmentPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which concrete binding inflateInternal builds.
        return ViewDataBinding.<WgtpageFragmentPaymentBinding>inflateInternal(inflater, com.selvizo.mybillv2kit.R.layout.wgtpage_fragment_payment, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, and attachToRoot is false.
     */
    @NonNull
    public static WgtpageFragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WgtpageFragmentPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<WgtpageFragmentPaymentBinding>inflateInternal(inflater, com.selvizo.mybillv2kit.R.layout.wgtpage_fragment_payment, null, false, component);
    }
    /**
     * Wraps a view tree that was already inflated from this layout.
     */
    public static WgtpageFragmentPaymentBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WgtpageFragmentPaymentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from the payment layout id.
        return (WgtpageFragmentPaymentBinding)bind(component, view, com.selvizo.mybillv2kit.R.layout.wgtpage_fragment_payment);
    }
}
