/*
 * Declares typed view fields for the pay-for-other layout and static ways to obtain them. Callers
 * either inflate the layout, where inflateInternal builds the view tree and returns the matching
 * concrete binding, or attach to a view tree that already exists through bind. Every overload that
 * takes no component passes DataBindingUtil's default one. The fields are assigned once by the
 * constructor, which the concrete class calls with views already cast from its slot array.
 */
package com.selvizo.mybillv2kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class WgtpageFragmentPayForOtherBinding extends ViewDataBinding {

        /**
         * Each field is final and set only in the constructor, so it keeps pointing at the same
         * view for the binding's lifetime.
         */
        @NonNull
        public final com.selvizo.widgetbase.IWButton btnPayNow;
        @NonNull
        public final com.selvizo.widgetbusiness.useracountinput.UserAccountInput etAccountNumber;
        @NonNull
        public final android.widget.EditText etAmount;
        @NonNull
        public final com.selvizo.widgetbusiness.useracountinput.UserAccountInput etEmail;
        @NonNull
        public final android.widget.LinearLayout llBottom;
        @NonNull
        public final android.widget.LinearLayout llPayForAnyoneHistory;
        @NonNull
        public final androidx.recyclerview.widget.RecyclerView rvErrorAmountList;
        @NonNull
        public final android.widget.TextView tvAccountTips;
        @NonNull
        public final android.widget.TextView tvAsterisk;
        @NonNull
        public final android.widget.TextView tvHowToDo;
        @NonNull
        public final android.widget.TextView tvPayForAnyoneHistory;
        @NonNull
        public final com.selvizo.widgetbase.tipview.TipView tvTip;
        @NonNull
        public final android.widget.TextView tvUnit;
    /**
     * Parameters arrive in a fixed order that the concrete class's casts must follow.
     * _localFieldCount tells ViewDataBinding how many observable fields to track.
     */
    protected WgtpageFragmentPayForOtherBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.selvizo.widgetbase.IWButton btnPayNow
        , com.selvizo.widgetbusiness.useracountinput.UserAccountInput etAccountNumber
        , android.widget.EditText etAmount
        , com.selvizo.widgetbusiness.useracountinput.UserAccountInput etEmail
        , android.widget.LinearLayout llBottom
        , android.widget.LinearLayout llPayForAnyoneHistory
        , androidx.recyclerview.widget.RecyclerView rvErrorAmountList
        , android.widget.TextView tvAccountTips
        , android.widget.TextView tvAsterisk
        , android.widget.TextView tvHowToDo
        , android.widget.TextView tvPayForAnyoneHistory
        , com.selvizo.widgetbase.tipview.TipView tvTip
        , android.widget.TextView tvUnit
    ) {
        // ViewDataBinding records the root view and component before any field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPayNow = btnPayNow;
        this.etAccountNumber = etAccountNumber;
        this.etAmount = etAmount;
        this.etEmail = etEmail;
        this.llBottom = llBottom;
        this.llPayForAnyoneHistory = llPayForAnyoneHistory;
        this.rvErrorAmountList = rvErrorAmountList;
        this.tvAccountTips = tvAccountTips;
        this.tvAsterisk = tvAsterisk;
        this.tvHowToDo = tvHowToDo;
        this.tvPayForAnyoneHistory = tvPayForAnyoneHistory;
        this.tvTip = tvTip;
        this.tvUnit = tvUnit;
    }

    /**
     * Inflates under root and attaches only when attachToRoot is true; root may be null.
     */
    @NonNull
    public static WgtpageFragmentPayForOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WgtpageFragmentPayForOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout resource id selects which binding class inflateInternal constructs, so this
        // id must name the pay-for-other layout.
        return ViewDataBinding.<WgtpageFragmentPayForOtherBinding>inflateInternal(inflater, com.selvizo.mybillv2kit.R.layout.wgtpage_fragment_pay_for_other, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and never attaches, so no parent layout params are applied.
     */
    @NonNull
    public static WgtpageFragmentPayForOtherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This is the deprecated form of the parentless overload, taking an explicit component.
     */
    @NonNull
    @Deprecated
    public static WgtpageFragmentPayForOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<WgtpageFragmentPayForOtherBinding>inflateInternal(inflater, com.selvizo.mybillv2kit.R.layout.wgtpage_fragment_pay_for_other, null, false, component);
    }
    /**
     * Wraps a view tree that was already inflated from this layout.
     */
    public static WgtpageFragmentPayForOtherBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WgtpageFragmentPayForOtherBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view was inflated from the pay-for-other layout id passed here.
        return (WgtpageFragmentPayForOtherBinding)bind(component, view, com.selvizo.mybillv2kit.R.layout.wgtpage_fragment_pay_for_other);
    }
}
