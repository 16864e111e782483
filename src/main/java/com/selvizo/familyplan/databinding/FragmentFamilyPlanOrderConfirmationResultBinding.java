/*
 * Gives typed access to the views of the fragment_family_plan_order_confirmation_result layout
 * through 11 public final fields set once by the constructor. Static factories inflate that layout
 * or attach to an existing view from it. Each factory passes this layout's id to ViewDataBinding,
 * which looks up the registered binding class; the shorter overloads fill in the default
 * DataBindingComponent.
 */
package com.selvizo.familyplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Abstract: a subclass finds the views, passes them up in constructor order and supplies the
 * rebind logic.
 */
public abstract class FragmentFamilyPlanOrderConfirmationResultBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.selvizo.widgetbase.IWButton btnType1;
    /**
     * btnType2 and btnType4 are plain TextViews, while btnType1 and btnType3 are IWButton, so
     * IWButton calls cannot be made on btnType2 or btnType4.
     */
    @NonNull
    public final android.widget.TextView btnType2;
    @NonNull
    public final com.selvizo.widgetbase.IWButton btnType3;
    @NonNull
    public final android.widget.TextView btnType4;
    @NonNull
    public final android.widget.LinearLayout llNotShowOrder;
    @NonNull
    public final android.widget.LinearLayout llResultInfo;
    @NonNull
    public final android.widget.LinearLayout llShowOrder;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final android.widget.ImageView successImg;
    @NonNull
    public final android.widget.TextView tvErrorMsg;
    @NonNull
    public final android.widget.TextView tvResultState;

    /**
     * Parameters follow the fields alphabetically, and a subclass must pass views in exactly this
     * order. llNotShowOrder, llResultInfo and llShowOrder share a type, so swapping them compiles
     * yet wires the wrong view.
     */
    protected FragmentFamilyPlanOrderConfirmationResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.selvizo.widgetbase.IWButton btnType1
        , android.widget.TextView btnType2
        , com.selvizo.widgetbase.IWButton btnType3
        , android.widget.TextView btnType4
        , android.widget.LinearLayout llNotShowOrder
        , android.widget.LinearLayout llResultInfo
        , android.widget.LinearLayout llShowOrder
        , androidx.recyclerview.widget.RecyclerView rvList
        , android.widget.ImageView successImg
        , android.widget.TextView tvErrorMsg
        , android.widget.TextView tvResultState
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track;
        // FragmentFamilyPlanOrderConfirmationResultBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnType1 = btnType1;
        this.btnType2 = btnType2;
        this.btnType3 = btnType3;
        this.btnType4 = btnType4;
        this.llNotShowOrder = llNotShowOrder;
        this.llResultInfo = llResultInfo;
        this.llShowOrder = llShowOrder;
        this.rvList = rvList;
        this.successImg = successImg;
        this.tvErrorMsg = tvErrorMsg;
        this.tvResultState = tvResultState;
    }

    @NonNull
    public static FragmentFamilyPlanOrderConfirmationResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which is null when none was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFamilyPlanOrderConfirmationResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the inflated view comes
        // back unattached.
        return androidx.databinding.ViewDataBinding.<FragmentFamilyPlanOrderConfirmationResultBinding>inflateInternal(inflater, com.selvizo.familyplan.R.layout.fragment_family_plan_order_confirmation_result, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentFamilyPlanOrderConfirmationResultBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFamilyPlanOrderConfirmationResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Null root and no attaching, so no container layout params are applied.
        return androidx.databinding.ViewDataBinding.<FragmentFamilyPlanOrderConfirmationResultBinding>inflateInternal(inflater, com.selvizo.familyplan.R.layout.fragment_family_plan_order_confirmation_result, null, false, component);
    }
    @NonNull
    public static FragmentFamilyPlanOrderConfirmationResultBinding bind(@NonNull android.view.View view) {
        // Use this for a view tree already inflated from this layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFamilyPlanOrderConfirmationResultBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on the binding resolved for this layout id being of this type.
        return (FragmentFamilyPlanOrderConfirmationResultBinding)bind(component, view, com.selvizo.familyplan.R.layout.fragment_family_plan_order_confirmation_result);
    }
}
