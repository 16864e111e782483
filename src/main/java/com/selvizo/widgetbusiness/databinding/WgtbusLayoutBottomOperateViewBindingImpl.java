/*
 * Builds the bottom operate view binding from a table of eight view ids. It walks the tree once to
 * fill an array whose slot 0 is the root mainContainer, and passes the views to the parent. A
 * single dirty bit stands in for the rebind state, because the layout binds no variables or
 * observables.
 */
package com.selvizo.widgetbusiness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvizo.widgetbusiness.R;

public class WgtbusLayoutBottomOperateViewBindingImpl extends WgtbusLayoutBottomOperateViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The eight ids take slots 1 to 8 and slot 0 is left for the root, which gives the count
        // of 9 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_bottom_next, 1);
        sViewsWithIds.put(R.id.ll_money, 2);
        sViewsWithIds.put(R.id.text_total, 3);
        sViewsWithIds.put(R.id.text_total_money, 4);
        sViewsWithIds.put(R.id.tv_unit_type, 5);
        sViewsWithIds.put(R.id.text_des, 6);
        sViewsWithIds.put(R.id.text_des_red, 7);
        sViewsWithIds.put(R.id.btn_next, 8);
    }

    public WgtbusLayoutBottomOperateViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings puts each view found in the tree into the slot its id maps to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private WgtbusLayoutBottomOperateViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order. For example, the CurrencySymbolView comes
        // from bindings[4] because text_total_money is mapped to 4.
        super(bindingComponent, root, 0
            , (com.selvizo.widgetbase.IWButton) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the root's tag, then setRootTag stores this binding on the root view.
        this.mainContainer.setTag(null);
        setRootTag(root);
        // Schedules the first pass, leaving hasPendingBindings true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing else is tracked.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Becomes false only after executeBindings has cleared the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, the arguments are ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so every change notice is declined.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // The pass only clears the flag; no view is modified here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
