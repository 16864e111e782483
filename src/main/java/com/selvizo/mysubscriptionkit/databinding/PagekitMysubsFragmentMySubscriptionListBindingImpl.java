/*
 * Concrete binding for the subscription-list layout: it maps the inflated tree into four slots,
 * wires the included empty-state binding and, on each pass, sets the localized text key on
 * tvQuestion01. mDirtyFlags, guarded by synchronized(this), uses 0x2 for a full invalidation and
 * 0x1 for a whole-binding change reported by llEmpty. executeBindings drains both flags,
 * re-applies the text only for 0x2, and always forwards to llEmpty.
 */
package com.selvizo.mysubscriptionkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvizo.mysubscriptionkit.BR;
import com.selvizo.pagebase.R;
import com.selvizo.service.i18.I18nBindAdapter;

public class PagekitMysubsFragmentMySubscriptionListBindingImpl extends PagekitMysubsFragmentMySubscriptionListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root LinearLayout, 1 is tvQuestion01, 2 is the included binding and
        // 3 is the RecyclerView found by id. The same 4 is passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The include hangs directly off the root in slot 0. The unqualified R is the pagebase
        // module's, while the RecyclerView id names the mysubscriptionkit R in full.
        sIncludes.setIncludes(0, 
            new String[] {"pagebase_layout_view_empty_subs_layout"},
            new int[] {2},
            new int[] {R.layout.pagebase_layout_view_empty_subs_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selvizo.mysubscriptionkit.R.id.rvSubscriptionList, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PagekitMysubsFragmentMySubscriptionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PagekitMysubsFragmentMySubscriptionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers llEmpty. bindings[1] becomes tvQuestion01 and
        // bindings[3] becomes rvSubscriptionList.
        super(bindingComponent, root, 1
            , (com.selvizo.pagebase.databinding.PagebaseLayoutViewEmptySubsLayoutBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Makes llEmpty a child so that its rebind requests go through this binding.
        setContainedBinding(this.llEmpty);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvQuestion01.setTag(null);
        setRootTag(root);
        // Runs last so the first pass sees every field set. It leaves flag 0x2 and schedules that
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending 0x1 bit. llEmpty is invalidated
                // directly on the next line.
                mDirtyFlags = 0x2L;
        }
        llEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any local bit is set or if the included binding still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // the layout declares no variables
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlEmpty((com.selvizo.pagebase.databinding.PagebaseLayoutViewEmptySubsLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlEmpty(com.selvizo.pagebase.databinding.PagebaseLayoutViewEmptySubsLayoutBinding LlEmpty, int fieldId) {
        // Only BR._all sets 0x1. Property-level changes in llEmpty return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so changes arriving mid-pass schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With only 0x1 set, the text is not re-applied, but llEmpty is still rebound below.
        if ((dirtyFlags & 0x2L) != 0) {

                I18nBindAdapter.setI18Text(this.tvQuestion01, "lb_subscriber_list");
        }
        // Runs on every pass regardless of the flags.
        executeBindingsOn(llEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llEmpty
        flag 1 (0x2L): null
    flag mapping end*/
}
