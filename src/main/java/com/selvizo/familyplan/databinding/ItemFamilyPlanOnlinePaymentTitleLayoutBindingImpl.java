/*
 * Builds the binding for the online payment title layout by resolving its two ID'd views from the
 * root and tracking a pending rebind with one flag. mapBindings fills an array using the static
 * ID-to-slot table. The private constructor then casts the slots and passes them to the abstract
 * parent. No variables are bound, so only invalidateAll and executeBindings change the flag.
 */
package com.selvizo.familyplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvizo.familyplan.R;

public class ItemFamilyPlanOnlinePaymentTitleLayoutBindingImpl extends ItemFamilyPlanOnlinePaymentTitleLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the two ID'd views take slots 1 and 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_order_price, 1);
        sViewsWithIds.put(R.id.tv_number, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemFamilyPlanOnlinePaymentTitleLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 is the root plus the two views in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFamilyPlanOnlinePaymentTitleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order. tv_number sits in
        // slot 2 but comes first as tvNumber, and slot 1 becomes tvOrderPrice.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is kept as mboundView0 and its binding tag is cleared, and setRootTag then ties
        // this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the one dirty bit and asks for a rebind, which runs executeBindings later.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
