/*
 * Builds the layout_binder_offer_type3 binding by mapping the view tree into an 11-slot array and
 * passing each slot to the parent constructor. It observes no fields and declares no variables.
 * Its only state is one dirty bit, which invalidateAll sets and executeBindings clears when it
 * writes two translated labels.
 */
package com.selvizo.myservicekit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvizo.myservicekit.R;

public class LayoutBinderOfferType3BindingImpl extends LayoutBinderOfferType3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no includes, so no slots are reserved for child bindings.
        sIncludes = null;
        // Slots 3 to 10 are found by id. Slots 0 to 2 have no id entry: they hold the root and the
        // two title labels whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.switch_button, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.ll_content, 6);
        sViewsWithIds.put(R.id.activation_date, 7);
        sViewsWithIds.put(R.id.ll_cost, 8);
        sViewsWithIds.put(R.id.cost, 9);
        sViewsWithIds.put(R.id.ll_association_package, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutBinderOfferType3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutBinderOfferType3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (com.selvizo.widgetbase.switchbutton.IWSwitchButton) bindings[4]
            );
        this.activationTitle.setTag(null);
        this.costTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the labels dirty so the first pass fills them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, and it covers both labels together. It replaces the
                // field's initial all-ones value.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so an invalidation raised during the pass is kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Both labels are filled from string keys through the i18n adapter. No other view in
            // this layout is set by the binding.
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.activationTitle, "lb_activation_date");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.costTitle, "lb_deposit");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
