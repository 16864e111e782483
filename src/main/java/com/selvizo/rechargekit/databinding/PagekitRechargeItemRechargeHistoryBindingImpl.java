/*
 * Fills the recharge history item from its history record: the account number goes to the text
 * view and the display amount goes to the currency view. Changes are batched through a dirty-flag
 * word. setHistory and invalidateAll only set bits and request a rebind, and executeBindings later
 * snapshots and clears those bits under the object lock, then reads the record and pushes both
 * values. The constructor maps the inflated views into a six-slot array, hands them to the
 * abstract parent, and ends with a full invalidation so the first pass always runs.
 */
package com.selvizo.rechargekit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvizo.rechargekit.BR;
import com.selvizo.rechargekit.R;
import com.selvizo.repository.balance.recharge.entity.response.TopUpHistoryResp;

public class PagekitRechargeItemRechargeHistoryBindingImpl extends PagekitRechargeItemRechargeHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to their slots in the bindings array:
     * logo to 3, content layout to 4, receipt view to 5. Slots 0 to 2 hold the root and the two
     * bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 3);
        sViewsWithIds.put(R.id.content_layout, 4);
        sViewsWithIds.put(R.id.iWViewReceiptView, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PagekitRechargeItemRechargeHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, because the highest index used is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PagekitRechargeItemRechargeHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView) bindings[2]
            , (com.selvizo.widgetbusiness.viewreceipt.IWViewReceiptView) bindings[5]
            , (com.selvizo.widgetbase.IWSVGImageView) bindings[3]
            , (com.selvizo.widgetbase.IWNumberRichTextView) bindings[1]
            );
        // Clears the tags on the root and the two bound views once mapBindings has read them.
        this.csAmount.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAccNbr.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1. executeBindings treats it the same as a history change because
                // it tests the combined mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.history == variableId) {
            // A value of any other type throws ClassCastException here instead of returning false.
            setHistory((TopUpHistoryResp.RechargeList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHistory(@Nullable TopUpHistoryResp.RechargeList History) {
        this.mHistory = History;
        synchronized(this) {
            // Bit 0 marks history as dirty, and OR keeps any invalidation bit that is already
            // pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.history);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a setHistory arriving during this
            // pass sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String historyDisplayAmount = null;
        java.lang.String historyAccNbr = null;
        com.selvizo.repository.balance.recharge.entity.response.TopUpHistoryResp.RechargeList history = mHistory;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record both strings stay null, and both views receive null.
                if (history != null) {
                    // read history.displayAmount
                    historyDisplayAmount = history.getDisplayAmount();
                    // read history.accNbr
                    historyAccNbr = history.getAccNbr();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView.setCurrencyValue(this.csAmount, historyDisplayAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccNbr, historyAccNbr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): history
        flag 1 (0x2L): null
    flag mapping end*/
}
