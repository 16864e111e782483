/*
 * Binds one top-up history entry (a RechargeList) onto a row layout. The account number and
 * transaction id go to two RichTextViews as text, the display and discount amounts go to two
 * CurrencySymbolViews, and a plain TextView gets I18nBindAdapter text for a fixed key. The views
 * are shared state: indexes 0–5 of the mapped bindings array are kept here, and 6–10 are passed to
 * the superclass. mDirtyFlags ties the parts together. setHistory sets 0x1 and invalidateAll sets
 * 0x2, each then requests a rebind, and executeBindings later takes and clears the flags and runs
 * only the sections those bits select.
 */
package com.selvizo.mybillv2kit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvizo.mybillv2kit.BR;
import com.selvizo.mybillv2kit.R;

public class WgtpageItemPaymentHistoryDetailBindingImpl extends WgtpageItemPaymentHistoryDetailBinding  {

    /**
     * No included layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view's resource id to its slot in the bindings array; slots 6–10 hold the views
     * the superclass exposes.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, the view with R.id.iv_logo lands in bindings[6], which the constructor
        // passes to the superclass as its second ImageView.
        sViewsWithIds.put(R.id.iv_logo, 6);
        sViewsWithIds.put(R.id.tv_payment_method, 7);
        sViewsWithIds.put(R.id.tv_time, 8);
        sViewsWithIds.put(R.id.tv_channel, 9);
        sViewsWithIds.put(R.id.iv_copy, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.selvizo.basemodule.widgets.RichTextView mboundView1;
    @NonNull
    private final com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView mboundView2;
    @NonNull
    private final com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final com.selvizo.basemodule.widgets.RichTextView mboundView5;

    public WgtpageItemPaymentHistoryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the bindings array size: slots 0–5 for the views bound here, plus the five
        // id-mapped slots 6–10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private WgtpageItemPaymentHistoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observable local fields, which matches onFieldChange always returning
        // false. The argument order is 10, 6, 9, 7, 8, so it must follow the superclass
        // constructor rather than the slot numbers.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view; each of slots 0–5 gets the
        // same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.selvizo.basemodule.widgets.RichTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.selvizo.basemodule.widgets.RichTextView) bindings[5];
        this.mboundView5.setTag(null);
        // Attaches this binding to the root view so the binding can be found again from that view.
        setRootTag(root);
        // Marks everything dirty so the first pass writes the fixed i18n label and the (initially
        // null) history values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. It still refreshes everything, because 0x2 & 0x3 = 2 is
                // nonzero, so the history section runs as well as the i18n one.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts at all ones, so a binding reports pending work even before its
            // first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the history variable is accepted; any other id returns false. A value of the wrong
        // type fails at the cast with ClassCastException.
        if (BR.history == variableId) {
            setHistory((com.selvizo.repository.balance.recharge.entity.response.TopUpHistoryResp.RechargeList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHistory(@Nullable com.selvizo.repository.balance.recharge.entity.response.TopUpHistoryResp.RechargeList History) {
        // The reference is stored outside the lock; only the dirty bit is updated under it.
        this.mHistory = History;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.history);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step. A setHistory that arrives during this
        // pass therefore sets a fresh bit and is picked up by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mHistoryAccNbr = null;
        com.selvizo.repository.balance.recharge.entity.response.TopUpHistoryResp.RechargeList mHistory = this.mHistory;
        java.lang.String mHistoryDisplayAmount = null;
        java.lang.String mHistoryTransactionId = null;
        java.lang.String mHistoryDiscountAmountDisplay = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null history all four strings stay null, and the views are set with null
                // values rather than skipped.
                if (mHistory != null) {
                    // read mHistory.accNbr
                    mHistoryAccNbr = mHistory.getAccNbr();
                    // read mHistory.displayAmount
                    mHistoryDisplayAmount = mHistory.getDisplayAmount();
                    // read mHistory.discountAmountDisplay
                    mHistoryDiscountAmountDisplay = mHistory.getDiscountAmountDisplay();
                    // read mHistory.transactionId
                    mHistoryTransactionId = mHistory.getTransactionId();
                }
        }
        // Runs on either bit: 0x1 from setHistory or 0x2 from invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mHistoryAccNbr);
            com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView.setCurrencyValue(this.mboundView2, mHistoryDisplayAmount);
            com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView.setCurrencyValue(this.mboundView3, mHistoryDiscountAmountDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mHistoryTransactionId);
        }
        // Runs only on 0x2, so setHistory alone never rewrites the channel label in mboundView4.
        if ((dirtyFlags & 0x2L) != 0) {

            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.mboundView4, "lb_channel");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): history
        flag 1 (0x2L): null
    flag mapping end*/
}
