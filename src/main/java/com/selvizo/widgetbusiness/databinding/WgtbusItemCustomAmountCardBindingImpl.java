/*
 * Builds the custom-amount card binding by scanning the inflated tree once, using a fixed table
 * from view id to array slot, and passes the views it finds to the abstract parent. The layout
 * declares no variables and no observable fields. A single dirty bit therefore drives the rebind
 * cycle: construction and invalidateAll set it and request a rebind, and executeBindings only
 * clears it.
 */
package com.selvizo.widgetbusiness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvizo.widgetbusiness.R;

public class WgtbusItemCustomAmountCardBindingImpl extends WgtbusItemCustomAmountCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the bindings array. Slot 0 is kept for the
        // root, so the nine ids use slots 1 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rel_content, 1);
        sViewsWithIds.put(R.id.ll_input_content, 2);
        sViewsWithIds.put(R.id.tv_amount_unit, 3);
        sViewsWithIds.put(R.id.et_input, 4);
        sViewsWithIds.put(R.id.tv_amount_unit_end, 5);
        sViewsWithIds.put(R.id.tv_tip_custom, 6);
        sViewsWithIds.put(R.id.llRangeTips, 7);
        sViewsWithIds.put(R.id.iv_tips_range, 8);
        sViewsWithIds.put(R.id.tvRangeTips, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The size 10 is one root slot plus the nine ids in sViewsWithIds. mapBindings fills each slot
     * with the view whose id maps to it.
     */
    public WgtbusItemCustomAmountCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private WgtbusItemCustomAmountCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must agree with sViewsWithIds. For example, tv_tip_custom is put at 6, so
        // bindings[6] is the last argument and becomes tvTipCustom.
        super(bindingComponent, root, 0
            , (com.selvizo.widgetbase.currencyinput.IWCurrencyEditText) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // The root LinearLayout has no entry in the id table, so it is kept in its own field taken
        // from slot 0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view, which lets
        // the root be traced back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever used because there are no variables. Assigning it replaces
                // any earlier value rather than OR-ing into it.
                mDirtyFlags = 0x1L;
        }
        // The flag is set before the rebind is requested, so the scheduled pass finds work
        // pending.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings run, and again after
            // each invalidateAll until the next pass.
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
        // The parent is built with a local field count of 0, so nothing is observed and every
        // change notice is declined.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // No expressions need evaluating, so the pass only clears the dirty bit and leaves the
        // views as the layout set them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
