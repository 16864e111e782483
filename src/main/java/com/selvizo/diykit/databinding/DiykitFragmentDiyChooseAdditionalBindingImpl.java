/*
 * Concrete binding for the choose-additional layout that finds its views by slot index and applies
 * one fixed theme color. The constructor maps the view tree into a four-slot array, hands slots 2
 * and 3 to the parent's fields and keeps slots 0 and 1 itself, then marks everything dirty.
 * executeBindings reads and clears the dirty bits under the lock and themes the NestedScrollView
 * when bit 0 is set. There are no variables or observed fields, so only invalidateAll sets that
 * bit again.
 */
package com.selvizo.diykit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvizo.diykit.R;

public class DiykitFragmentDiyChooseAdditionalBindingImpl extends DiykitFragmentDiyChooseAdditionalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other binding layouts.
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 0 and 1, the root and the scroll
        // view, are located through binding tags rather than ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_diy_choose_additional, 2);
        sViewsWithIds.put(R.id.bottom_operate_view, 3);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;
    // all bits set: every binding expression starts dirty
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout mboundView0;

    public DiykitFragmentDiyChooseAdditionalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: root, scroll view, RecyclerView and bottom operate view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DiykitFragmentDiyChooseAdditionalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selvizo.widgetbusiness.bottomoperateview.BottomOperateView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the binding tag used to locate the view, so the view's tag no
        // longer carries that marker.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There is only one flag, so setting bit 0 alone marks every binding dirty;
                // requestRebind then schedules executeBindings.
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
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the lock means an invalidateAll that arrives after this
            // read sets the bit again and is handled on the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The theme key is a fixed string, so this call only repeats after another
            // invalidateAll.
            com.selvizo.service.adapter.ThemeResourceBindAdapter.setThemeColor(this.mboundView1, "ref-global-bgColor-secondary-app");
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
