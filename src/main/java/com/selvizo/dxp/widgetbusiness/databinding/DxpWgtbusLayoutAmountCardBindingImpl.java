/*
 * Concrete amount card binding that resolves all ten views through one mapBindings pass and stores
 * them in the base-class fields. Unlike the root-holding variants, the root LinearLayout is
 * exposed directly as llContent. No variables or observable fields exist, so mDirtyFlags just
 * marks whether the first binding pass has run. The constructor ends with invalidateAll, which
 * sets that mark and schedules executeBindings to clear it.
 */
package com.selvizo.dxp.widgetbusiness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvizo.dxp.widgetbusiness.R;

public class DxpWgtbusLayoutAmountCardBindingImpl extends DxpWgtbusLayoutAmountCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each ID a fixed slot in the bindings array. Slots 1 to 9 are used because slot 0 holds
     * the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_amount_title, 1);
        sViewsWithIds.put(R.id.tv_amount_star, 2);
        sViewsWithIds.put(R.id.tv_amount_unit, 3);
        sViewsWithIds.put(R.id.rv_amount_list, 4);
        sViewsWithIds.put(R.id.rel_card_tips, 5);
        sViewsWithIds.put(R.id.tv_amount_card_tips, 6);
        sViewsWithIds.put(R.id.llRangeTips, 7);
        sViewsWithIds.put(R.id.iv_tips_range, 8);
        sViewsWithIds.put(R.id.tvRangeTips, 9);
    }

    public DxpWgtbusLayoutAmountCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 covers the root plus the nine entries in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DxpWgtbusLayoutAmountCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root, is passed as llContent, so the root LinearLayout doubles as a
        // public field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        // llContent is the root here, so this clears the root's tag once mapping is done.
        this.llContent.setTag(null);
        // Associates root with this binding so that a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the all-ones initial value with the single bit that stands for
                // the one binding pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. Only executeBindings resets it to zero.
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
            // Zeroing the flags completes the pass; nothing else is applied to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
