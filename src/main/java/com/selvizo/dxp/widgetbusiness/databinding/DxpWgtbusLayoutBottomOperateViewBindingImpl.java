/*
 * Concrete binding for the bottom operate bar. It maps seven views in one mapBindings pass and
 * applies a single localized text to the total label. The constructor stores the views, clears the
 * tags on the root and textTotal, tags the root with this binding, and calls invalidateAll. That
 * sets dirty bit 0x1 and requests a rebind, and executeBindings consumes the bit to set the text.
 */
package com.selvizo.dxp.widgetbusiness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvizo.dxp.widgetbusiness.R;
import com.selvizo.service.i18.I18nBindAdapter;

public class DxpWgtbusLayoutBottomOperateViewBindingImpl extends DxpWgtbusLayoutBottomOperateViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only slots 2 to 6 are listed. Slot 0 is the root and slot 1 is textTotal, and neither has an
     * ID entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_bottom_next, 2);
        sViewsWithIds.put(R.id.ll_money, 3);
        sViewsWithIds.put(R.id.text_total_money, 4);
        sViewsWithIds.put(R.id.tv_unit_type, 5);
        sViewsWithIds.put(R.id.btn_next, 6);
    }

    public DxpWgtbusLayoutBottomOperateViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots are the root, textTotal and the five views with IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DxpWgtbusLayoutBottomOperateViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selvizo.widgetbase.IWButton) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The root and textTotal are the two views not placed by ID. Their tags are cleared once
        // mapping is finished.
        this.mainContainer.setTag(null);
        this.textTotal.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a concurrent invalidateAll sets a fresh
        // bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after the constructor mDirtyFlags is 0x1. 0x1 & 0x1 is nonzero, so the
        // total label gets its i18n text, and the flags are already 0 afterwards.
        if ((dirtyFlags & 0x1L) != 0) {
            I18nBindAdapter.setI18Text(this.textTotal, "lb_total1");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
