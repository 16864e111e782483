/*
 * Holds public final references to the views of the layout passed as
 * R.layout.fragmet_tt_my_complaint_detail, set once by the protected constructor. It also offers
 * static factories that either inflate that layout or wrap an already inflated tree. Each overload
 * without a component argument fills in DataBindingUtil.getDefaultComponent() and delegates, so
 * all four inflate paths end in ViewDataBinding.inflateInternal and both bind paths end in
 * ViewDataBinding.bind. FragmetTtMyComplaintDetailBindingImpl, shown next, extends this class: it
 * finds each view in a 68-slot array, passes the slots to the constructor in parameter order and
 * sets the label texts on rebind.
 */
package com.selvizo.tt.databinding;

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

import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.tt.R;
import com.selvizo.widgetbase.IWButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract, so callers never construct it directly; they get an instance from the factories below,
 * which return the subclass the library maps to this layout.
 */
public abstract class FragmetTtMyComplaintDetailBinding extends ViewDataBinding {
    /**
     * Slot 17 in the subclass, and the only IWButton here; its text comes from the key
     * btn_change_appointment on every full rebind, and any click handling is left to the caller.
     */
    @NonNull
    public final IWButton btnChangeAppointment;
    @NonNull
    public final CurrencySymbolView cartPrice;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ImageView ivMaintenancePersonnelIcon;
    @NonNull
    public final ImageView ivPhoneIcon;
    @NonNull
    public final ImageView ivState;
    /**
     * line1 to line5 (slots 27, 38, 52, 55 and 58) are declared only as View, so anything beyond
     * View methods needs a cast.
     */
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final View line3;
    @NonNull
    public final View line4;
    @NonNull
    public final View line5;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llCaseAttrList;
    @NonNull
    public final LinearLayout llDesc;
    /**
     * Slot 16; the subclass clears its tag but no expression writes to it, and the
     * TtDottedLineBinding that the subclass keeps comes from slot 18, a separate entry.
     */
    @NonNull
    public final LinearLayout llDottedLine1;
    @NonNull
    public final LinearLayout llFileList;
    @NonNull
    public final LinearLayout llFinishedTime;
    @NonNull
    public final LinearLayout llInstallationAddress;
    @NonNull
    public final LinearLayout llInstallationDateTime;
    @NonNull
    public final LinearLayout llMaintenancePersonnelInformation;
    @NonNull
    public final LinearLayout llOrderSummary;
    @NonNull
    public final LinearLayout llPlanName;
    @NonNull
    public final LinearLayout llPriceLayout;
    @NonNull
    public final LinearLayout llRFSDate;
    @NonNull
    public final LinearLayout llState;
    @NonNull
    public final LinearLayout llTroikaId;
    /**
     * rvCaseattrList, rvFileList and rvSummaryList (slots 53, 59 and 63) get no adapter from this
     * class or its subclass, so whoever holds the binding supplies one.
     */
    @NonNull
    public final RecyclerView rvCaseattrList;
    @NonNull
    public final RecyclerView rvFileList;
    @NonNull
    public final RecyclerView rvSummaryList;
    /**
     * Slot 19, the first entry the subclass locates through its id table rather than through slots
     * 0 to 18.
     */
    @NonNull
    public final SmartRefreshLayout smartLayout;
    /**
     * In label and value pairs such as tvCaseNo and tvCaseNoValue, the subclass writes only the
     * label, using a key passed to I18nBindAdapter.setI18Text; neither class ever writes the value
     * view.
     */
    @NonNull
    public final TextView tvCaseNo;
    @NonNull
    public final TextView tvCaseNoValue;
    @NonNull
    public final TextView tvContactName;
    @NonNull
    public final TextView tvContactNameValue;
    @NonNull
    public final TextView tvContactNumber;
    @NonNull
    public final TextView tvContactNumberValue;
    @NonNull
    public final TextView tvCreateTime;
    @NonNull
    public final TextView tvCreateTimeValue;
    @NonNull
    public final TextView tvDescTitle;
    @NonNull
    public final TextView tvDescValue;
    @NonNull
    public final TextView tvEmail;
    @NonNull
    public final TextView tvEmailValue;
    @NonNull
    public final TextView tvFileListTitle;
    @NonNull
    public final TextView tvFinishTime;
    @NonNull
    public final TextView tvFinishTimeValue;
    @NonNull
    public final TextView tvInstallAddressTitle;
    @NonNull
    public final TextView tvInstallAddressValue;
    @NonNull
    public final TextView tvInstallationAddress;
    @NonNull
    public final TextView tvInstallationAddressValue;
    @NonNull
    public final TextView tvInstallationDateTime;
    @NonNull
    public final TextView tvInstallationDateTimeValue;
    @NonNull
    public final TextView tvMaintenancePersonnelName;
    @NonNull
    public final TextView tvMonthlyCost;
    @NonNull
    public final TextView tvOfferName;
    @NonNull
    public final TextView tvOrderSummary;
    @NonNull
    public final TextView tvPhoneNumber;
    @NonNull
    public final TextView tvPlanName;
    @NonNull
    public final TextView tvPlanNameValue;
    @NonNull
    public final TextView tvRfsDate;
    @NonNull
    public final TextView tvRfsDateValue;
    /**
     * tvState, tvTitle, tvTopTime and tvTopTips get no key in the subclass, so their text comes
     * only from the layout or the caller.
     */
    @NonNull
    public final TextView tvState;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTopTime;
    @NonNull
    public final TextView tvTopTips;
    @NonNull
    public final TextView tvTroikaId;
    @NonNull
    public final TextView tvTroikaIdValue;

    /**
     * Stores each view exactly as passed, with no null checks. The parameter order is a contract
     * with the subclass's super call, which passes array slots by position. Moving a parameter
     * without moving the matching slot would either fail a cast or put the wrong view of the same
     * type in a field, for example swapping tvCaseNo and tvContactName.
     */
    protected FragmetTtMyComplaintDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        IWButton btnChangeAppointment, CurrencySymbolView cartPrice, ImageView ivArrow,
        ImageView ivMaintenancePersonnelIcon, ImageView ivPhoneIcon, ImageView ivState, View line1, View line2,
        View line3, View line4, View line5, LinearLayout llBottom, LinearLayout llCaseAttrList, LinearLayout llDesc,
        LinearLayout llDottedLine1, LinearLayout llFileList, LinearLayout llFinishedTime,
        LinearLayout llInstallationAddress, LinearLayout llInstallationDateTime,
        LinearLayout llMaintenancePersonnelInformation, LinearLayout llOrderSummary, LinearLayout llPlanName,
        LinearLayout llPriceLayout, LinearLayout llRFSDate, LinearLayout llState, LinearLayout llTroikaId,
        RecyclerView rvCaseattrList, RecyclerView rvFileList, RecyclerView rvSummaryList,
        SmartRefreshLayout smartLayout, TextView tvCaseNo, TextView tvCaseNoValue, TextView tvContactName,
        TextView tvContactNameValue, TextView tvContactNumber, TextView tvContactNumberValue, TextView tvCreateTime,
        TextView tvCreateTimeValue, TextView tvDescTitle, TextView tvDescValue, TextView tvEmail, TextView tvEmailValue,
        TextView tvFileListTitle, TextView tvFinishTime, TextView tvFinishTimeValue, TextView tvInstallAddressTitle,
        TextView tvInstallAddressValue, TextView tvInstallationAddress, TextView tvInstallationAddressValue,
        TextView tvInstallationDateTime, TextView tvInstallationDateTimeValue, TextView tvMaintenancePersonnelName,
        TextView tvMonthlyCost, TextView tvOfferName, TextView tvOrderSummary, TextView tvPhoneNumber,
        TextView tvPlanName, TextView tvPlanNameValue, TextView tvRfsDate, TextView tvRfsDateValue, TextView tvState,
        TextView tvTitle, TextView tvTopTime, TextView tvTopTips, TextView tvTroikaId, TextView tvTroikaIdValue) {
        // _root becomes what getRoot() returns, and _localFieldCount sizes the base class's table
        // of observed fields; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChangeAppointment = btnChangeAppointment;
        this.cartPrice = cartPrice;
        this.ivArrow = ivArrow;
        this.ivMaintenancePersonnelIcon = ivMaintenancePersonnelIcon;
        this.ivPhoneIcon = ivPhoneIcon;
        this.ivState = ivState;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.line5 = line5;
        this.llBottom = llBottom;
        this.llCaseAttrList = llCaseAttrList;
        this.llDesc = llDesc;
        this.llDottedLine1 = llDottedLine1;
        this.llFileList = llFileList;
        this.llFinishedTime = llFinishedTime;
        this.llInstallationAddress = llInstallationAddress;
        this.llInstallationDateTime = llInstallationDateTime;
        this.llMaintenancePersonnelInformation = llMaintenancePersonnelInformation;
        this.llOrderSummary = llOrderSummary;
        this.llPlanName = llPlanName;
        this.llPriceLayout = llPriceLayout;
        this.llRFSDate = llRFSDate;
        this.llState = llState;
        this.llTroikaId = llTroikaId;
        this.rvCaseattrList = rvCaseattrList;
        this.rvFileList = rvFileList;
        this.rvSummaryList = rvSummaryList;
        this.smartLayout = smartLayout;
        this.tvCaseNo = tvCaseNo;
        this.tvCaseNoValue = tvCaseNoValue;
        this.tvContactName = tvContactName;
        this.tvContactNameValue = tvContactNameValue;
        this.tvContactNumber = tvContactNumber;
        this.tvContactNumberValue = tvContactNumberValue;
        this.tvCreateTime = tvCreateTime;
        this.tvCreateTimeValue = tvCreateTimeValue;
        this.tvDescTitle = tvDescTitle;
        this.tvDescValue = tvDescValue;
        this.tvEmail = tvEmail;
        this.tvEmailValue = tvEmailValue;
        this.tvFileListTitle = tvFileListTitle;
        this.tvFinishTime = tvFinishTime;
        this.tvFinishTimeValue = tvFinishTimeValue;
        this.tvInstallAddressTitle = tvInstallAddressTitle;
        this.tvInstallAddressValue = tvInstallAddressValue;
        this.tvInstallationAddress = tvInstallationAddress;
        this.tvInstallationAddressValue = tvInstallationAddressValue;
        this.tvInstallationDateTime = tvInstallationDateTime;
        this.tvInstallationDateTimeValue = tvInstallationDateTimeValue;
        this.tvMaintenancePersonnelName = tvMaintenancePersonnelName;
        this.tvMonthlyCost = tvMonthlyCost;
        this.tvOfferName = tvOfferName;
        this.tvOrderSummary = tvOrderSummary;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvPlanName = tvPlanName;
        this.tvPlanNameValue = tvPlanNameValue;
        this.tvRfsDate = tvRfsDate;
        this.tvRfsDateValue = tvRfsDateValue;
        this.tvState = tvState;
        this.tvTitle = tvTitle;
        this.tvTopTime = tvTopTime;
        this.tvTopTips = tvTopTips;
        this.tvTroikaId = tvTroikaId;
        this.tvTroikaIdValue = tvTroikaIdValue;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout parameters. Either way, getRoot() on the result is the layout's own root view.
     */
    @NonNull
    public static FragmetTtMyComplaintDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate overload ends here. component may be null and is passed on unchanged, and the
     * result type comes from the type argument on inflateInternal rather than from a checked cast.
     */
    @Deprecated
    @NonNull
    public static FragmetTtMyComplaintDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmetTtMyComplaintDetailBinding>inflateInternal(inflater, R.layout.fragmet_tt_my_complaint_detail, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the layout_ attributes on the layout root are not applied until
     * the caller adds the view somewhere.
     */
    @NonNull
    public static FragmetTtMyComplaintDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Equivalent to the four-argument form with root null and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static FragmetTtMyComplaintDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmetTtMyComplaintDetailBinding>inflateInternal(inflater, R.layout.fragmet_tt_my_complaint_detail, null, false, component);
    }

    /**
     * Wraps a tree already inflated from this layout instead of inflating it again, using the
     * default component.
     */
    public static FragmetTtMyComplaintDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the base-class result to this type; the layout id tells the library which binding to
     * build for view.
     */
    @Deprecated
    public static FragmetTtMyComplaintDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmetTtMyComplaintDetailBinding)bind(component, view, R.layout.fragmet_tt_my_complaint_detail);
    }
}
