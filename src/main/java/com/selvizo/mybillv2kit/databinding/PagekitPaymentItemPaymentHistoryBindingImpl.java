/*
 * Implements the payment history item binding, copying the history record's display amount and
 * account number into the amount and account views. mDirtyFlags uses two bits under the instance
 * lock: setHistory sets 0x1 and invalidateAll sets 0x2. executeBindings acts when either bit is
 * present and reads both values in one pass. setVariable routes BR.history to setHistory, so
 * callers can set the record by variable id.
 */
package com.selvizo.mybillv2kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvizo.mybillv2kit.BR;
import com.selvizo.mybillv2kit.R;

public class PagekitPaymentItemPaymentHistoryBindingImpl extends PagekitPaymentItemPaymentHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 3);
        sViewsWithIds.put(R.id.content_layout, 4);
        sViewsWithIds.put(R.id.iWViewReceiptView, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PagekitPaymentItemPaymentHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, tvAccNbr and csAmount at 1 and 2 (which sViewsWithIds does not
        // list), and the three listed views at 3 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PagekitPaymentItemPaymentHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView) bindings[2]
            , (com.selvizo.widgetbusiness.viewreceipt.IWViewReceiptView) bindings[5]
            , (com.selvizo.widgetbase.IWSVGImageView) bindings[3]
            , (com.selvizo.widgetbase.IWNumberRichTextView) bindings[1]
            );
        // Tags on the root and on the two views that bindings write are cleared after mapping.
        // invalidateAll then sets 0x2 so the first pass fills those views.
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
            setHistory((com.selvizo.repository.balance.recharge.entity.response.TopUpHistoryResp.RechargeList) variable);
        }
        else {
            // Any other id is reported as not belonging to this binding.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHistory(@Nullable com.selvizo.repository.balance.recharge.entity.response.TopUpHistoryResp.RechargeList History) {
        // The field is written before the bit is set, so the pass triggered below reads the new
        // record.
        this.mHistory = History;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvizo.repository.balance.recharge.entity.response.TopUpHistoryResp.RechargeList history = mHistory;
        java.lang.String historyDisplayAmount = null;
        java.lang.String historyAccNbr = null;

        // Example: after construction the flags are 0x2, and setHistory makes them 0x3; one pass
        // then reads both strings. A null history leaves both strings null, and null is still
        // passed to the two views.
        if ((dirtyFlags & 0x3L) != 0) {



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
