/*
 * Declares the typed holder for the add-member result screen, with one public final field per view
 * for screen code to drive. These are the result image and state text, an error message, the order
 * and non-order sections, a list, a receipt view and four action views. The static inflate and
 * bind overloads pass this screen's layout resource to the data binding library, and the short
 * forms use the default component.
 */
package com.selvizo.familyplan.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.familyplan.R;
import com.selvizo.widgetbase.IWButton;
import com.selvizo.widgetbusiness.viewreceipt.IWViewReceiptView;

public abstract class FragmentFamilyPlanAddMemberSuccessBinding extends ViewDataBinding {

    /**
     * btnType1 and btnType3 are IWButton views, while btnType2 and btnType4 are plain TextViews.
     * Code that needs button-specific behaviour must use the first pair.
     */
    @NonNull
    public final IWButton btnType1;

    @NonNull
    public final TextView btnType2;

    @NonNull
    public final IWButton btnType3;

    @NonNull
    public final TextView btnType4;

    @NonNull
    public final IWViewReceiptView iWViewReceiptView;

    @NonNull
    public final LinearLayout llNotShowOrder;

    @NonNull
    public final LinearLayout llResultInfo;

    /**
     * llShowOrder and llNotShowOrder are two separate containers, and screen code decides which
     * one is visible.
     */
    @NonNull
    public final LinearLayout llShowOrder;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final ImageView successImg;

    @NonNull
    public final TextView tvErrorMsg;

    @NonNull
    public final TextView tvResultState;

    /**
     * There are twelve views after the standard arguments. A subclass must pass them in this order
     * because several neighbouring parameters share a type.
     */
    protected FragmentFamilyPlanAddMemberSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IWButton btnType1
        , TextView btnType2
        , IWButton btnType3
        , TextView btnType4
        , IWViewReceiptView iWViewReceiptView
        , LinearLayout llNotShowOrder
        , LinearLayout llResultInfo
        , LinearLayout llShowOrder
        , RecyclerView rvList
        , ImageView successImg
        , TextView tvErrorMsg
        , TextView tvResultState
    ) {
        // The parent is initialised first, and each final field is assigned once here.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnType1 = btnType1;
        this.btnType2 = btnType2;
        this.btnType3 = btnType3;
        this.btnType4 = btnType4;
        this.iWViewReceiptView = iWViewReceiptView;
        this.llNotShowOrder = llNotShowOrder;
        this.llResultInfo = llResultInfo;
        this.llShowOrder = llShowOrder;
        this.rvList = rvList;
        this.successImg = successImg;
        this.tvErrorMsg = tvErrorMsg;
        this.tvResultState = tvResultState;
    }

    @NonNull
    public static FragmentFamilyPlanAddMemberSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFamilyPlanAddMemberSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This is the deprecated overload that does the inflation for the three-argument form.
        return ViewDataBinding.<FragmentFamilyPlanAddMemberSuccessBinding>inflateInternal(inflater, R.layout.fragment_family_plan_add_member_success, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFamilyPlanAddMemberSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFamilyPlanAddMemberSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy.
        return ViewDataBinding.<FragmentFamilyPlanAddMemberSuccessBinding>inflateInternal(inflater, R.layout.fragment_family_plan_add_member_success, null, false, component);
    }

    public static FragmentFamilyPlanAddMemberSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFamilyPlanAddMemberSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this result screen's layout.
        return (FragmentFamilyPlanAddMemberSuccessBinding)bind(component, view, R.layout.fragment_family_plan_add_member_success);
    }
}
