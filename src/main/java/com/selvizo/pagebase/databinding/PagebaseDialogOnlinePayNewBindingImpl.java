/*
 * Builds the newer online payment dialog binding and sets two localized texts, the confirm label
 * on the button and the title. The constructor fills ten slots from the view tree, stores them
 * through the parent constructor, clears the binding tags and calls invalidateAll. Later,
 * executeBindings takes and clears the dirty flags under the lock and writes both texts when bit
 * 0x1 is set.
 */
package com.selvizo.pagebase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvizo.pagebase.R;

public class PagebaseDialogOnlinePayNewBindingImpl extends PagebaseDialogOnlinePayNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cs_top_up_fee, 3);
        sViewsWithIds.put(R.id.tv_charge_number, 4);
        sViewsWithIds.put(R.id.tv_phone_number_tips, 5);
        sViewsWithIds.put(R.id.tv_phone_number, 6);
        sViewsWithIds.put(R.id.taxFeeTipView, 7);
        sViewsWithIds.put(R.id.rv_pay_method, 8);
        sViewsWithIds.put(R.id.ll_bottom, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PagebaseDialogOnlinePayNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 10 covers the root and the nine child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PagebaseDialogOnlinePayNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selvizo.widgetbase.IWButton) bindings[2]
            , (com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.selvizo.widgetbase.tipview.TipView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.selvizo.widgetbase.IWNumberRichTextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Both tag-located views, the button and the title, have their binding tags cleared once
        // they are held in fields.
        this.btnTopUp.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 1 and requests a rebind, so both texts are
        // set after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Stores nothing and reports true for every id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them in one locked step means an invalidation that
            // arrives while the texts are being set is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 guards both calls, so the button and the title are always updated together.
        if ((dirtyFlags & 0x1L) != 0) {
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.btnTopUp, "btn_confirm");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.title, "lb_choose_payment_method");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
