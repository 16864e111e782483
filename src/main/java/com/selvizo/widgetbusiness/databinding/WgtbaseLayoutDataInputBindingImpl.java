/*
 * Concrete binding for the data-input layout. The public constructor gathers the layout's views
 * into a seven-slot array, and the private constructor casts each slot into the base fields. It
 * then marks the binding dirty and requests a rebind. No variable is stored and no field change is
 * handled, so executeBindings only clears the dirty flag.
 */
package com.selvizo.widgetbusiness.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvizo.widgetbusiness.R;

public class WgtbaseLayoutDataInputBindingImpl extends WgtbaseLayoutDataInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its array slot, leaving slot 0 for the root layout. For example,
        // data_unit goes to slot 3, which the private constructor passes as dataUnit.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root, 1);
        sViewsWithIds.put(R.id.etContent, 2);
        sViewsWithIds.put(R.id.data_unit, 3);
        sViewsWithIds.put(R.id.llRangeTips, 4);
        sViewsWithIds.put(R.id.iv_tips_range, 5);
        sViewsWithIds.put(R.id.tvRangeTips, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits are set by the initializer. The constructor's invalidateAll call then lowers the
     * flags to 0x1 before any rebind runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public WgtbaseLayoutDataInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array length: the root in slot 0 plus the six listed ids in slots 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WgtbaseLayoutDataInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.selvizo.widgetbase.IWEditText) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the dirty flag and the rebind request start from a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks on this, as hasPendingBindings and executeBindings do, so reads and writes of the
        // flags do not interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, so this reports true from construction until
            // executeBindings first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                // With a local field count of 0, no observable field is registered, so every
                // change notice is declined.
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound here. Clearing the flag is what lets hasPendingBindings return
            // false.
            mDirtyFlags = 0;
        }
    }
}
