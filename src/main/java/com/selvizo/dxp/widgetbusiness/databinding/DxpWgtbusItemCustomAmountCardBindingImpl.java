/*
 * Concrete binding for the custom amount card. Its constructor walks the inflated hierarchy once
 * through mapBindings, casts each array slot into the base-class fields and tags the root. The
 * layout has no variables or observed fields, so the dirty flag only records whether the initial
 * binding pass is still due. invalidateAll sets a single bit and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package com.selvizo.dxp.widgetbusiness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvizo.dxp.widgetbusiness.R;

public class DxpWgtbusItemCustomAmountCardBindingImpl extends DxpWgtbusItemCustomAmountCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the bindings array. Slot 0 is reserved for the root, so
     * numbering starts at 1 and runs to 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rel_content, 1);
        sViewsWithIds.put(R.id.ll_input_content, 2);
        sViewsWithIds.put(R.id.tv_amount_unit, 3);
        sViewsWithIds.put(R.id.et_input, 4);
        sViewsWithIds.put(R.id.tv_tip_custom, 5);
        sViewsWithIds.put(R.id.llRangeTips, 6);
        sViewsWithIds.put(R.id.iv_tips_range, 7);
        sViewsWithIds.put(R.id.tvRangeTips, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundRootView;

    public DxpWgtbusItemCustomAmountCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 9 slots: the root at index 0 and the eight views with IDs at indexes 1
        // to 8, placed as sViewsWithIds directs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DxpWgtbusItemCustomAmountCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selvizo.widgetbase.currencyinput.IWCurrencyEditText) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // The root comes from slot 0 because it has no entry in sViewsWithIds. It is kept
        // privately since no public field exposes it.
        this.boundRootView = (android.widget.LinearLayout) bindings[0];
        this.boundRootView.setTag(null);
        // Marks root with this binding so that a later bind on the same view finds the existing
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // For example, the all-ones initial value becomes 0x1 here, which means one
                // pending pass.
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
            // No expressions are applied. Zeroing the flags is all that makes hasPendingBindings
            // return false after the first pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
