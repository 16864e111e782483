/*
 * Declares the typed holder for the add-member confirmation screen, with one public final field
 * per view the screen code needs. These include price views, promo and referral inputs, the member
 * list, the payment view and the bottom action bar. The subclass constructor passes each view in a
 * fixed order. The static inflate and bind overloads resolve this screen's layout resource through
 * the data binding library, and they use the default component when none is given.
 */
package com.selvizo.familyplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.familyplan.R;
import com.selvizo.widgetbase.IWNumberRichTextView;
import com.selvizo.widgetbusiness.TermsAndConditionsLayout;
import com.selvizo.widgetbusiness.addoninput.DefaultInputEditTextView;
import com.selvizo.widgetbusiness.bottomoperateview.BottomOperateView;
import com.selvizo.widgetbusiness.payment.IWPaymentViewNew;

public abstract class FragmentFamilyPlanAddMemberConfirmationBinding extends ViewDataBinding {

    @NonNull
    public final BottomOperateView bottomOperateView;

    /**
     * Three currency views show the bond, offer and total amounts.
     */
    @NonNull
    public final CurrencySymbolView cartBondPrice;

    @NonNull
    public final CurrencySymbolView csOfferPrice;

    @NonNull
    public final CurrencySymbolView csvTotalAmountPrice;

    /**
     * There are two input views, one for a promo code and one for a referral code.
     */
    @NonNull
    public final DefaultInputEditTextView inputPromoCode;

    @NonNull
    public final DefaultInputEditTextView inputReferralCode;

    @NonNull
    public final LinearLayout llAdditionalServices;

    @NonNull
    public final LinearLayout llCollection;

    @NonNull
    public final LinearLayout llDottedLine1;

    @NonNull
    public final LinearLayout llPaymentLayout;

    @NonNull
    public final LinearLayout llPrice;

    /**
     * Despite the ll prefix, this field is a RelativeLayout. Casts in the subclass must use that
     * type.
     */
    @NonNull
    public final RelativeLayout llTotalAmountDue;

    @NonNull
    public final LinearLayout llYourNumberLayout;

    @NonNull
    public final IWPaymentViewNew paymentView;

    @NonNull
    public final LinearLayout relDeposit;

    /**
     * This RecyclerView receives its adapter and items from screen code, because nothing here
     * binds list data.
     */
    @NonNull
    public final RecyclerView rvMemberList;

    @NonNull
    public final TermsAndConditionsLayout tcLayout;

    @NonNull
    public final TextView tvAddMemberTitle;

    @NonNull
    public final TextView tvChangePlan;

    @NonNull
    public final TextView tvDeposit;

    /**
     * The number view uses the IWNumberRichTextView type, not a plain TextView.
     */
    @NonNull
    public final IWNumberRichTextView tvNumber;

    @NonNull
    public final TextView tvOfferName;

    @NonNull
    public final TextView tvTotalAmountDue;

    @NonNull
    public final TextView tvUnitType;

    /**
     * There are 24 views after the three standard arguments. They are in alphabetical field order,
     * and the subclass must pass them in exactly this order because several neighbouring
     * parameters share a type.
     */
    protected FragmentFamilyPlanAddMemberConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BottomOperateView bottomOperateView
        , CurrencySymbolView cartBondPrice
        , CurrencySymbolView csOfferPrice
        , CurrencySymbolView csvTotalAmountPrice
        , DefaultInputEditTextView inputPromoCode
        , DefaultInputEditTextView inputReferralCode
        , LinearLayout llAdditionalServices
        , LinearLayout llCollection
        , LinearLayout llDottedLine1
        , LinearLayout llPaymentLayout
        , LinearLayout llPrice
        , RelativeLayout llTotalAmountDue
        , LinearLayout llYourNumberLayout
        , IWPaymentViewNew paymentView
        , LinearLayout relDeposit
        , RecyclerView rvMemberList
        , TermsAndConditionsLayout tcLayout
        , TextView tvAddMemberTitle
        , TextView tvChangePlan
        , TextView tvDeposit
        , IWNumberRichTextView tvNumber
        , TextView tvOfferName
        , TextView tvTotalAmountDue
        , TextView tvUnitType
    ) {
        // The parent must be initialised before the fields are assigned. Each field is final and
        // is set only here.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomOperateView = bottomOperateView;
        this.cartBondPrice = cartBondPrice;
        this.csOfferPrice = csOfferPrice;
        this.csvTotalAmountPrice = csvTotalAmountPrice;
        this.inputPromoCode = inputPromoCode;
        this.inputReferralCode = inputReferralCode;
        this.llAdditionalServices = llAdditionalServices;
        this.llCollection = llCollection;
        this.llDottedLine1 = llDottedLine1;
        this.llPaymentLayout = llPaymentLayout;
        this.llPrice = llPrice;
        this.llTotalAmountDue = llTotalAmountDue;
        this.llYourNumberLayout = llYourNumberLayout;
        this.paymentView = paymentView;
        this.relDeposit = relDeposit;
        this.rvMemberList = rvMemberList;
        this.tcLayout = tcLayout;
        this.tvAddMemberTitle = tvAddMemberTitle;
        this.tvChangePlan = tvChangePlan;
        this.tvDeposit = tvDeposit;
        this.tvNumber = tvNumber;
        this.tvOfferName = tvOfferName;
        this.tvTotalAmountDue = tvTotalAmountDue;
        this.tvUnitType = tvUnitType;
    }

    @NonNull
    public static FragmentFamilyPlanAddMemberConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. The four-argument overload is deprecated, but it
        // carries out the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFamilyPlanAddMemberConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFamilyPlanAddMemberConfirmationBinding>inflateInternal(inflater, R.layout.fragment_family_plan_add_member_confirmation, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFamilyPlanAddMemberConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFamilyPlanAddMemberConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent to supply layout parameters.
        return ViewDataBinding.<FragmentFamilyPlanAddMemberConfirmationBinding>inflateInternal(inflater, R.layout.fragment_family_plan_add_member_confirmation, null, false, component);
    }

    public static FragmentFamilyPlanAddMemberConfirmationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFamilyPlanAddMemberConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view. The cast assumes the view came from this screen's
        // layout.
        return (FragmentFamilyPlanAddMemberConfirmationBinding)bind(component, view, R.layout.fragment_family_plan_add_member_confirmation);
    }
}
