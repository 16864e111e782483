/*
 * Constructs the online payment dialog binding and applies its single binding, the localized label
 * on the top-up button. The constructor fills seven slots from the view tree, clears the tags that
 * marked bound views and calls invalidateAll. requestRebind then leads to executeBindings, which
 * takes and clears the dirty flags under the lock and sets the button text when bit 0x1 was set.
 */
package com.selvizo.pagebase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvizo.pagebase.R;

public class PagebaseDialogOnlinePayBindingImpl extends PagebaseDialogOnlinePayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cs_top_up_fee, 2);
        sViewsWithIds.put(R.id.tv_charge_number, 3);
        sViewsWithIds.put(R.id.tv_phone_number, 4);
        sViewsWithIds.put(R.id.view_line, 5);
        sViewsWithIds.put(R.id.rv_pay_method, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PagebaseDialogOnlinePayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 7 covers the root and the six child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PagebaseDialogOnlinePayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selvizo.widgetbase.IWButton) bindings[1]
            , (com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView) bindings[2]
            , (com.selvizo.basemodule.widgets.MaxHeightRecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (com.selvizo.basemodule.widgets.RichTextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        // Removes the binding tag that was used to locate the button, now that the view is held in
        // its field.
        this.btnTopUp.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1, replacing the all-ones initial value, so the first
        // executeBindings applies the button label.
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
            // Copying and zeroing under the lock means an invalidateAll that arrives while the
            // text is being set marks the binding dirty again for the next pass, so its flag is
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is the only flag tested and only invalidateAll sets it, so the label is applied
        // once after construction and again after each later invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.btnTopUp, "lb_top_up");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
