/*
 * Binds the order-confirmation result layout's views and puts fixed text keys on four buttons and
 * the result-state text. The constructor collects 12 slots, passes 11 to the parent's fields,
 * keeps the root, clears tags and calls invalidateAll. One dirty bit, set by invalidateAll and
 * read-and-cleared under the lock by executeBindings, decides whether the keys are applied.
 */
package com.selvizo.familyplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvizo.familyplan.R;

public class FragmentFamilyPlanOrderConfirmationResultBindingImpl extends FragmentFamilyPlanOrderConfirmationResultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Listed ids fill slots 6 to 11. Slots 0 to 5 come from binding tags, matching the six
        // views that get setTag(null) below.
        sViewsWithIds.put(R.id.success_img, 6);
        sViewsWithIds.put(R.id.tvErrorMsg, 7);
        sViewsWithIds.put(R.id.llResultInfo, 8);
        sViewsWithIds.put(R.id.rv_list, 9);
        sViewsWithIds.put(R.id.ll_showOrder, 10);
        sViewsWithIds.put(R.id.ll_notShowOrder, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFamilyPlanOrderConfirmationResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size, covering slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentFamilyPlanOrderConfirmationResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order must match the parent constructor: bindings[2] becomes btnType1 and bindings[1]
        // becomes tvResultState. Passing 0 local fields means no observables are tracked.
        super(bindingComponent, root, 0
            , (com.selvizo.widgetbase.IWButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.selvizo.widgetbase.IWButton) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.btnType1.setTag(null);
        this.btnType2.setTag(null);
        this.btnType3.setTag(null);
        this.btnType4.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvResultState.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, without which no keys are applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit; assigning it also replaces the all-ones initial value.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means an invalidateAll that arrives after the
            // clear triggers its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Runs only when bit 0x1 is set, e.g. right after construction; btnType2 and btnType3
            // both get the same key.
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.btnType1, "btn_view_order");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.btnType2, "lb_back_home");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.btnType3, "lb_back_home");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.btnType4, "btn_continue_purchase");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvResultState, "lb_purchase_successfully");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
