/*
 * Declares the typed view holder for the fragment_my_bill_v1 layout: each field is a final
 * reference to one view, or, for llEmpty, to an included layout's binding, set once by the
 * protected constructor. The class is abstract and defines no binding logic of its own. Instances
 * come from the static inflate and bind methods, which route through ViewDataBinding with the
 * layout id fixed. Each overload without a component argument fills in DataBindingUtil's default
 * component and delegates to the matching deprecated overload.
 */
package com.selvizo.mybillv1kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.selvizo.mybillv1kit.R;
import com.selvizo.pagebase.databinding.PagebaseLayoutViewEmptySubsLayoutBinding;
import com.selvizo.pagebase.tabLayout.PageBaseTabLayout;
import com.selvizo.widgetbase.IWButton;
import com.selvizo.widgetbase.IWThemeBackgroudView;
import com.selvizo.widgetbusiness.subsinfocard.SubsInfoCardView;

/**
 * Exposes the layout's views as public final fields so callers reach them without findViewById;
 * every field is marked non-null.
 */
public abstract class FragmentMyBillV1Binding extends ViewDataBinding {

    /**
     * Fields appear in ASCII order of their names, the same order as the constructor parameters,
     * so a new view slots into both lists at the same position.
     */
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final TextView btDownload;
    @NonNull
    public final IWButton btPayment;
    @NonNull
    public final TextView btnPayment;
    @NonNull
    public final CheckBox cbSelectAll;
    @NonNull
    public final CollapsingToolbarLayout ctbar;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout llBillDetail;
    @NonNull
    public final LinearLayout llBillInformation;
    @NonNull
    public final LinearLayout llBottomLayout;
    /**
     * Unlike the other fields this is the binding of an included layout rather than a View; its
     * views are reached through that binding's own fields.
     */
    @NonNull
    public final PagebaseLayoutViewEmptySubsLayoutBinding llEmpty;
    @NonNull
    public final LinearLayout llNoData;
    @NonNull
    public final LinearLayout llPaymentLayout;
    @NonNull
    public final LinearLayout llSelectAll;
    @NonNull
    public final LinearLayout llTabLayout;
    @NonNull
    public final NestedScrollView nsvBill;
    @NonNull
    public final RelativeLayout rlAccountNbr;
    @NonNull
    public final RelativeLayout rlBillAmount;
    @NonNull
    public final RelativeLayout rlBillInfo;
    @NonNull
    public final RelativeLayout rlBillNbr;
    @NonNull
    public final RelativeLayout rlBillingCycle;
    @NonNull
    public final RelativeLayout rlOutstanding;
    /**
     * Neither list gets an adapter or layout manager here; whoever holds the binding must set
     * them.
     */
    @NonNull
    public final RecyclerView rvAccountList;
    @NonNull
    public final RecyclerView rvBillDetail;
    @NonNull
    public final SubsInfoCardView subsInfoCard;
    @NonNull
    public final PageBaseTabLayout tabLayout;
    @NonNull
    public final TextView tvAccountNbr;
    @NonNull
    public final TextView tvAccountNbrLable;
    @NonNull
    public final TextView tvBillAmount;
    @NonNull
    public final TextView tvBillAmountLable;
    @NonNull
    public final TextView tvBillDetail;
    @NonNull
    public final TextView tvBillInformation;
    @NonNull
    public final TextView tvBillNbr;
    @NonNull
    public final TextView tvBillNbrLable;
    @NonNull
    public final TextView tvBillingCycle;
    @NonNull
    public final TextView tvBillingCycleLable;
    @NonNull
    public final TextView tvNoDataTitle;
    @NonNull
    public final TextView tvOnDataContent;
    @NonNull
    public final TextView tvOutstanding;
    @NonNull
    public final TextView tvOutstandingLable;
    @NonNull
    public final TextView tvSelectedAll;
    @NonNull
    public final IWThemeBackgroudView viewBg;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
     * from it; every other parameter is stored unchanged in the field of the same name.
     */
    protected FragmentMyBillV1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appbar
        , TextView btDownload
        , IWButton btPayment
        , TextView btnPayment
        , CheckBox cbSelectAll
        , CollapsingToolbarLayout ctbar
        , ImageView imageView
        , LinearLayout llBillDetail
        , LinearLayout llBillInformation
        , LinearLayout llBottomLayout
        , PagebaseLayoutViewEmptySubsLayoutBinding llEmpty
        , LinearLayout llNoData
        , LinearLayout llPaymentLayout
        , LinearLayout llSelectAll
        , LinearLayout llTabLayout
        , NestedScrollView nsvBill
        , RelativeLayout rlAccountNbr
        , RelativeLayout rlBillAmount
        , RelativeLayout rlBillInfo
        , RelativeLayout rlBillNbr
        , RelativeLayout rlBillingCycle
        , RelativeLayout rlOutstanding
        , RecyclerView rvAccountList
        , RecyclerView rvBillDetail
        , SubsInfoCardView subsInfoCard
        , PageBaseTabLayout tabLayout
        , TextView tvAccountNbr
        , TextView tvAccountNbrLable
        , TextView tvBillAmount
        , TextView tvBillAmountLable
        , TextView tvBillDetail
        , TextView tvBillInformation
        , TextView tvBillNbr
        , TextView tvBillNbrLable
        , TextView tvBillingCycle
        , TextView tvBillingCycleLable
        , TextView tvNoDataTitle
        , TextView tvOnDataContent
        , TextView tvOutstanding
        , TextView tvOutstandingLable
        , TextView tvSelectedAll
        , IWThemeBackgroudView viewBg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.btDownload = btDownload;
        this.btPayment = btPayment;
        this.btnPayment = btnPayment;
        this.cbSelectAll = cbSelectAll;
        this.ctbar = ctbar;
        this.imageView = imageView;
        this.llBillDetail = llBillDetail;
        this.llBillInformation = llBillInformation;
        this.llBottomLayout = llBottomLayout;
        // The stored object is the included binding, so its root view is reached through llEmpty
        // itself, not through this class.
        this.llEmpty = llEmpty;
        this.llNoData = llNoData;
        this.llPaymentLayout = llPaymentLayout;
        this.llSelectAll = llSelectAll;
        this.llTabLayout = llTabLayout;
        this.nsvBill = nsvBill;
        this.rlAccountNbr = rlAccountNbr;
        this.rlBillAmount = rlBillAmount;
        this.rlBillInfo = rlBillInfo;
        this.rlBillNbr = rlBillNbr;
        this.rlBillingCycle = rlBillingCycle;
        this.rlOutstanding = rlOutstanding;
        this.rvAccountList = rvAccountList;
        this.rvBillDetail = rvBillDetail;
        this.subsInfoCard = subsInfoCard;
        this.tabLayout = tabLayout;
        this.tvAccountNbr = tvAccountNbr;
        this.tvAccountNbrLable = tvAccountNbrLable;
        this.tvBillAmount = tvBillAmount;
        this.tvBillAmountLable = tvBillAmountLable;
        this.tvBillDetail = tvBillDetail;
        this.tvBillInformation = tvBillInformation;
        this.tvBillNbr = tvBillNbr;
        this.tvBillNbrLable = tvBillNbrLable;
        this.tvBillingCycle = tvBillingCycle;
        this.tvBillingCycleLable = tvBillingCycleLable;
        this.tvNoDataTitle = tvNoDataTitle;
        this.tvOnDataContent = tvOnDataContent;
        this.tvOutstanding = tvOutstanding;
        this.tvOutstandingLable = tvOutstandingLable;
        this.tvSelectedAll = tvSelectedAll;
        this.viewBg = viewBg;
    }

    /**
     * attachToRoot follows LayoutInflater: when true the new view is added to root, and when false
     * root only supplies layout parameters.
     */
    @NonNull
    public static FragmentMyBillV1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyBillV1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed to R.layout.fragment_my_bill_v1, so the type argument given to
        // inflateInternal always matches the inflated layout.
        return ViewDataBinding.<FragmentMyBillV1Binding>inflateInternal(inflater, R.layout.fragment_my_bill_v1, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container until
     * it is added to one.
     */
    @NonNull
    public static FragmentMyBillV1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyBillV1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false inflates the layout detached from any container.
        return ViewDataBinding.<FragmentMyBillV1Binding>inflateInternal(inflater, R.layout.fragment_my_bill_v1, null, false, component);
    }

    /**
     * The view must be the root of an inflated fragment_my_bill_v1 layout, since binding is looked
     * up for that layout id.
     */
    public static FragmentMyBillV1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMyBillV1Binding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind returns a ViewDataBinding, so the cast narrows it to this type.
        return (FragmentMyBillV1Binding)bind(component, view, R.layout.fragment_my_bill_v1);
    }
}
