/*
 * Gives typed access to the views of the fragment_family_plan_order_confirmation layout through 24
 * public final fields, each set once by the constructor. Static factories either inflate that
 * layout or attach to a view already inflated from it. Every factory passes the same layout id to
 * ViewDataBinding, which looks up the binding class registered for that id. The shorter overloads
 * fill in the default DataBindingComponent, and the deprecated ones take the component as a plain
 * Object. Callers read views through the fields instead of searching the tree.
 */
package com.selvizo.familyplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Abstract: a subclass finds the views, passes them up and supplies the rebind logic.
 */
public abstract class FragmentFamilyPlanOrderConfirmationBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Marked non-null and final; the value is whatever view the subclass passes in this field's
     * constructor slot.
     */
    @NonNull
    public final com.selvizo.widgetbusiness.bottomoperateview.BottomOperateView bottomOperateView;
    @NonNull
    public final com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView csvTotalAmountPrice;
    @NonNull
    public final com.selvizo.widgetbusiness.addoninput.DefaultInputEditTextView inputPromoCode;
    @NonNull
    public final com.selvizo.widgetbusiness.addoninput.DefaultInputEditTextView inputReferralCode;
    @NonNull
    public final android.widget.LinearLayout llAdditionalServices;
    @NonNull
    public final android.widget.LinearLayout llBond;
    @NonNull
    public final android.widget.LinearLayout llCollection;
    @NonNull
    public final android.widget.LinearLayout llProrateFeeTips;
    @NonNull
    public final android.widget.LinearLayout llRecipientMobile;
    /**
     * Despite the ll prefix this is a RelativeLayout, so casting it to LinearLayout would fail.
     */
    @NonNull
    public final android.widget.RelativeLayout llTotalAmountDue;
    @NonNull
    public final android.widget.LinearLayout llYourNumberLayout;
    @NonNull
    public final com.selvizo.widgetbusiness.payment.IWPaymentViewNew paymentView;
    @NonNull
    public final android.widget.ImageView recipientMobileLine;
    /**
     * This is a LinearLayout, whatever the rel prefix suggests.
     */
    @NonNull
    public final android.widget.LinearLayout relDeposit;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAdditionalServices;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvOneTimeExpenseList;
    @NonNull
    public final com.selvizo.widgetbusiness.TermsAndConditionsLayout tcLayout;
    @NonNull
    public final android.widget.TextView tvAdditional;
    @NonNull
    public final android.widget.TextView tvDepositTips;
    /**
     * tvNumber and tvRecipientMobileNumber are IWNumberRichTextView, while the other tv fields are
     * plain TextView.
     */
    @NonNull
    public final com.selvizo.widgetbase.IWNumberRichTextView tvNumber;
    @NonNull
    public final com.selvizo.widgetbase.IWNumberRichTextView tvRecipientMobileNumber;
    @NonNull
    public final android.widget.TextView tvRecipientServiceNumber;
    @NonNull
    public final android.widget.TextView tvTotalAmountDue;
    @NonNull
    public final android.widget.ImageView viewAdditional;

    /**
     * Parameters follow the fields in alphabetical order, and the subclass must pass views in
     * exactly this order. Several neighbours share a type, such as the two
     * DefaultInputEditTextView and the run of LinearLayout parameters, so a swap still compiles
     * and wires the wrong view.
     */
    protected FragmentFamilyPlanOrderConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.selvizo.widgetbusiness.bottomoperateview.BottomOperateView bottomOperateView
        , com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView csvTotalAmountPrice
        , com.selvizo.widgetbusiness.addoninput.DefaultInputEditTextView inputPromoCode
        , com.selvizo.widgetbusiness.addoninput.DefaultInputEditTextView inputReferralCode
        , android.widget.LinearLayout llAdditionalServices
        , android.widget.LinearLayout llBond
        , android.widget.LinearLayout llCollection
        , android.widget.LinearLayout llProrateFeeTips
        , android.widget.LinearLayout llRecipientMobile
        , android.widget.RelativeLayout llTotalAmountDue
        , android.widget.LinearLayout llYourNumberLayout
        , com.selvizo.widgetbusiness.payment.IWPaymentViewNew paymentView
        , android.widget.ImageView recipientMobileLine
        , android.widget.LinearLayout relDeposit
        , androidx.recyclerview.widget.RecyclerView rvAdditionalServices
        , androidx.recyclerview.widget.RecyclerView rvOneTimeExpenseList
        , com.selvizo.widgetbusiness.TermsAndConditionsLayout tcLayout
        , android.widget.TextView tvAdditional
        , android.widget.TextView tvDepositTips
        , com.selvizo.widgetbase.IWNumberRichTextView tvNumber
        , com.selvizo.widgetbase.IWNumberRichTextView tvRecipientMobileNumber
        , android.widget.TextView tvRecipientServiceNumber
        , android.widget.TextView tvTotalAmountDue
        , android.widget.ImageView viewAdditional
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track;
        // FragmentFamilyPlanOrderConfirmationBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomOperateView = bottomOperateView;
        this.csvTotalAmountPrice = csvTotalAmountPrice;
        this.inputPromoCode = inputPromoCode;
        this.inputReferralCode = inputReferralCode;
        this.llAdditionalServices = llAdditionalServices;
        this.llBond = llBond;
        this.llCollection = llCollection;
        this.llProrateFeeTips = llProrateFeeTips;
        this.llRecipientMobile = llRecipientMobile;
        this.llTotalAmountDue = llTotalAmountDue;
        this.llYourNumberLayout = llYourNumberLayout;
        this.paymentView = paymentView;
        this.recipientMobileLine = recipientMobileLine;
        this.relDeposit = relDeposit;
        this.rvAdditionalServices = rvAdditionalServices;
        this.rvOneTimeExpenseList = rvOneTimeExpenseList;
        this.tcLayout = tcLayout;
        this.tvAdditional = tvAdditional;
        this.tvDepositTips = tvDepositTips;
        this.tvNumber = tvNumber;
        this.tvRecipientMobileNumber = tvRecipientMobileNumber;
        this.tvRecipientServiceNumber = tvRecipientServiceNumber;
        this.tvTotalAmountDue = tvTotalAmountDue;
        this.viewAdditional = viewAdditional;
    }

    @NonNull
    public static FragmentFamilyPlanOrderConfirmationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns the component set app-wide, or null if none was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFamilyPlanOrderConfirmationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the inflated view is
        // returned unattached.
        return androidx.databinding.ViewDataBinding.<FragmentFamilyPlanOrderConfirmationBinding>inflateInternal(inflater, com.selvizo.familyplan.R.layout.fragment_family_plan_order_confirmation, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentFamilyPlanOrderConfirmationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // With no parent, the inflated root gets no container layout params.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFamilyPlanOrderConfirmationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Same as the three-argument form with a null root and attachToRoot false.
        return androidx.databinding.ViewDataBinding.<FragmentFamilyPlanOrderConfirmationBinding>inflateInternal(inflater, com.selvizo.familyplan.R.layout.fragment_family_plan_order_confirmation, null, false, component);
    }
    @NonNull
    public static FragmentFamilyPlanOrderConfirmationBinding bind(@NonNull android.view.View view) {
        // Attaches to a view tree already inflated from this layout, e.g. one produced by a plain
        // LayoutInflater.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFamilyPlanOrderConfirmationBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on the binding resolved for this layout id being of this type.
        return (FragmentFamilyPlanOrderConfirmationBinding)bind(component, view, com.selvizo.familyplan.R.layout.fragment_family_plan_order_confirmation);
    }
}
