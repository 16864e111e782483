/*
 * Builds the amount card binding by mapping ten view ids to array slots, scanning the tree once
 * and passing the views to the parent constructor. The root LinearLayout doubles as llContent, so
 * no separate root field is needed. Having no variables or observed fields, it tracks one dirty
 * bit that is set at construction and by invalidateAll and cleared by executeBindings.
 */
package com.selvizo.widgetbusiness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvizo.widgetbusiness.R;

public class WgtbusLayoutAmountCardBindingImpl extends WgtbusLayoutAmountCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ten ids fill slots 1 to 10 and slot 0 is left for the root, which gives the array
        // size of 11 used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_amount_title, 1);
        sViewsWithIds.put(R.id.tv_amount_star, 2);
        sViewsWithIds.put(R.id.tv_amount_unit, 3);
        sViewsWithIds.put(R.id.tipViewTop, 4);
        sViewsWithIds.put(R.id.rv_amount_list, 5);
        sViewsWithIds.put(R.id.rel_card_tips, 6);
        sViewsWithIds.put(R.id.tv_amount_card_tips, 7);
        sViewsWithIds.put(R.id.llRangeTips, 8);
        sViewsWithIds.put(R.id.iv_tips_range, 9);
        sViewsWithIds.put(R.id.tvRangeTips, 10);
    }

    public WgtbusLayoutAmountCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings sizes the array at 11, and any slot whose id is not found in the tree stays
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private WgtbusLayoutAmountCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order mirrors the parent's parameter list. For example, ImageView bindings[9]
        // comes first because iv_tips_range is mapped to 9 and ivTipsRange is the parent's first
        // view parameter.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.selvizo.widgetbase.tipview.TipView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        // The root reached through llContent has its tag cleared, and then setRootTag records this
        // binding on the root view.
        this.llContent.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and asks for a rebind, so hasPendingBindings reports true until the
        // first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; it stands for the whole binding because there are no
                // variables to track separately.
                mDirtyFlags = 0x1L;
        }
        // Scheduling happens after the flag is written inside the lock, so the pass sees the new
        // value.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a pass is still owed.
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
        // No observables are registered, so no field change can trigger a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, because no view values are bound from expressions.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
