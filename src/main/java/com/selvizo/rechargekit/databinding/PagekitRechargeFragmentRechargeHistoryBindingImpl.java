/*
 * Concrete binding for the recharge history fragment layout that fills the parent's view fields
 * and applies a theme background once. A static table maps view ids to slots, mapBindings fills a
 * 13-slot array, and the constructor casts each slot. The mDirtyFlags bitmask uses 0x2 for the
 * one-time theme colors and 0x1 for a whole change in the included binding llEmpty.
 * executeBindings clears the flags under the lock, themes the root layout and scroll view when 0x2
 * is set, then always forwards to llEmpty, which also receives invalidation, pending checks and
 * the lifecycle owner.
 */
package com.selvizo.rechargekit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvizo.rechargekit.BR;
import com.selvizo.rechargekit.R;

public class PagekitRechargeFragmentRechargeHistoryBindingImpl extends PagekitRechargeFragmentRechargeHistoryBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 13 slots in total; slot 1 (rlMainLayout) hosts the included layout, whose binding is
        // stored in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1,
                new String[]{"pagebase_layout_view_empty_subs_layout"},
                new int[]{3},
                new int[]{com.selvizo.pagebase.R.layout.pagebase_layout_view_empty_subs_layout});
        // Slots 0 to 3 are not listed; they are reached through tags or the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_bg, 4);
        sViewsWithIds.put(R.id.title_bar, 5);
        sViewsWithIds.put(R.id.ll_scroll_content, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.subsInfoCardView, 8);
        sViewsWithIds.put(R.id.ll_tab_layout, 9);
        sViewsWithIds.put(R.id.tab_layout, 10);
        sViewsWithIds.put(R.id.tipView, 11);
        sViewsWithIds.put(R.id.rvProducts, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout rlMainLayout;
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    // variables
    private long mDirtyFlags = -1L;

    public PagekitRechargeFragmentRechargeHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 must equal the slot total or the array is too small for the highest index,
        // 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private PagekitRechargeFragmentRechargeHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Local field count 1 reserves id 0 for llEmpty; each slot index must line up with the
        // parent's parameter order.
        super(bindingComponent, root, 1
                , (com.selvizo.pagebase.databinding.PagebaseLayoutViewEmptySubsLayoutBinding) bindings[3]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (com.selvizo.widgetbusiness.subsinfocard.SubsInfoCardView) bindings[8]
                , (com.selvizo.pagebase.tabLayout.PageBaseTabLayout) bindings[10]
                , (com.selvizo.widgetbase.tipview.TipView) bindings[11]
                , (com.selvizo.widgetbase.titlebar.IWTitleBar) bindings[5]
                , (androidx.appcompat.widget.Toolbar) bindings[7]
                , (com.selvizo.widgetbase.IWThemeBackgroudView) bindings[4]
                );
        // Routes llEmpty's change notifications to onFieldChange with local id 0.
        setContainedBinding(this.llEmpty);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlMainLayout = (android.widget.RelativeLayout) bindings[1];
        this.rlMainLayout.setTag(null);
        // scrollView is held privately because executeBindings themes it; the parent exposes no
        // field for it.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[2];
        this.scrollView.setTag(null);
        setRootTag(root);
        // Schedules the first pass that applies the theme colors.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; a pending 0x1 bit is not needed because llEmpty is rebound
            // on every pass.
            mDirtyFlags = 0x2L;
        }
        llEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when own flags are nonzero, otherwise only if llEmpty has pending work.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner.
        llEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Any local id other than 0 returns false and triggers no rebind.
                return onChangeLlEmpty((com.selvizo.pagebase.databinding.PagebaseLayoutViewEmptySubsLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlEmpty(com.selvizo.pagebase.databinding.PagebaseLayoutViewEmptySubsLayoutBinding LlEmpty, int fieldId) {
        // Only BR._all raises 0x1; narrower field ids are ignored.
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
        synchronized(this) {
            // Clearing inside the lock means a flag raised mid-pass survives and triggers another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Flags 0x1 alone skip the theme step; only 0x2, set by invalidateAll, reapplies the
        // colors.
        if ((dirtyFlags & 0x2L) != 0) {
            com.selvizo.service.adapter.ThemeResourceBindAdapter.setThemeColor(this.rootLayout, "ref-global-bgColor-secondary-app");
            com.selvizo.service.adapter.ThemeResourceBindAdapter.setThemeColor(this.scrollView, "ref-global-bgColor-secondary-app");
        }
        // Always forwarded; llEmpty decides from its own flags whether to rebind.
        executeBindingsOn(llEmpty);
    }

    /* flag mapping
        flag 0 (0x1L): llEmpty
        flag 1 (0x2L): null
    flag mapping end*/
}
