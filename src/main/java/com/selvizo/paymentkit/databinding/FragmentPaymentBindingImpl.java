/*
 * Builds the payment fragment binding from an inflated root. mapBindings walks the view tree once
 * and fills an array by the ids in sViewsWithIds, and the casts then hand slots 1 to 9 to the base
 * class fields. A single dirty flag, guarded by synchronized(this), records whether a rebind is
 * pending: invalidateAll sets it and executeBindings clears it. There are no bound expressions, so
 * nothing else changes state.
 */
package com.selvizo.paymentkit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.paymentkit.R;

public class FragmentPaymentBindingImpl extends FragmentPaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no child bindings are created or tracked.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root. Every other view is found by its id, with no expression bound.
        sViewsWithIds.put(R.id.btn_pay, 1);
        sViewsWithIds.put(R.id.csBillPrice, 2);
        sViewsWithIds.put(R.id.csPayPrice, 3);
        sViewsWithIds.put(R.id.ivPaymentIcon, 4);
        sViewsWithIds.put(R.id.llPaymentList, 5);
        sViewsWithIds.put(R.id.relChargeToBill, 6);
        sViewsWithIds.put(R.id.rvPayDetailList, 7);
        sViewsWithIds.put(R.id.rvPaymentMethodList, 8);
        sViewsWithIds.put(R.id.tvPaymentTypeValue, 9);
    }
    // views
    @NonNull
    private final View mboundView0;

    public FragmentPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots = 1 for the root + the 9 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast assumes the view with that id has the matching type; a mismatch throws
        // ClassCastException here, during construction.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (CurrencySymbolView) bindings[2]
            , (CurrencySymbolView) bindings[3]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[5]
            , (RelativeLayout) bindings[6]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (View) bindings[0];
        // Clears the layout tag that getDataBinder matched, now that the views are mapped.
        this.mboundView0.setTag(null);
        // Ties this binding to root so it can be found from the view later.
        setRootTag(root);
        // The field initializer has already set every bit; this call narrows the flags to flag 0
        // and requests the first rebind.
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
            // Non-zero from invalidateAll until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and reports every id as set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is watched, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means an invalidateAll that races with this call
            // is either consumed now or left pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
