/*
 * Binds the bill history fragment layout by mapping the inflated view tree into a 17-slot array,
 * handing the typed views and two included layout bindings to the parent class, and keeping them
 * in sync afterwards. A three-bit dirty mask, guarded by locking on this object, records what
 * needs rebinding. invalidateAll and the child change callbacks set bits, and executeBindings
 * consumes them. The constant theme colour and localized texts are applied only when the
 * full-invalidation bit is set, while the two child bindings are executed on every pass.
 */
package com.selvizo.mybillv1kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvizo.mybillv1kit.BR;
import com.selvizo.mybillv1kit.R;

public class FragmentMyBillHistoryV1BindingImpl extends FragmentMyBillHistoryV1Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count 17 covers slots 0 to 16: bound views without ids in 0 to 3, the two included
        // bindings in 4 and 5, and views with ids in 6 to 16.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The empty-state layout is included directly under view 0, the root, and its binding
        // lands in slot 4; the error tip is included inside view 3 and lands in slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"pagebase_layout_view_empty_subs_layout"},
            new int[] {4},
            new int[] {com.selvizo.pagebase.R.layout.pagebase_layout_view_empty_subs_layout});
        sIncludes.setIncludes(3, 
            new String[] {"pagebase_layout_error_tip"},
            new int[] {5},
            new int[] {com.selvizo.pagebase.R.layout.pagebase_layout_error_tip});
        // Maps each layout id to the slot its view is stored in, so the constructor can cast
        // bindings[n] to the expected type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.tvNumber, 8);
        sViewsWithIds.put(R.id.ll_tab_layout, 9);
        sViewsWithIds.put(R.id.tab_layout, 10);
        sViewsWithIds.put(R.id.ll_recharge_history_tips, 11);
        sViewsWithIds.put(R.id.rvProducts, 12);
        sViewsWithIds.put(R.id.rv_history, 13);
        sViewsWithIds.put(R.id.llTips, 14);
        sViewsWithIds.put(R.id.srlProducts, 15);
        sViewsWithIds.put(R.id.rvProducts_1, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 receives a localized label and mboundView0 receives the theme background colour,
     * both in executeBindings; they are kept here because the parent exposes no field for them.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public FragmentMyBillHistoryV1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the array using sIncludes and sViewsWithIds;
        // the private constructor then reads it purely by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentMyBillHistoryV1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: field 0 is llEmpty and field 1 is
        // includeErrorTip, the same indices onFieldChange switches on.
        super(bindingComponent, root, 2
            , (com.selvizo.pagebase.databinding.PagebaseLayoutErrorTipBinding) bindings[5]
            , (com.selvizo.pagebase.databinding.PagebaseLayoutViewEmptySubsLayoutBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[15]
            , (com.selvizo.pagebase.tabLayout.PageBaseTabLayout) bindings[10]
            , (com.selvizo.widgetbase.titlebar.IWTitleBar) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (com.selvizo.basemodule.widgets.RichTextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Registering the included bindings as contained ties their rebinds to this binding, so
        // they update in the same pass as this one.
        setContainedBinding(this.includeErrorTip);
        setContainedBinding(this.llEmpty);
        // Each bound view's tag is cleared after it is taken from the array, removing the markers
        // the mapping step relied on.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTip.setTag(null);
        setRootTag(root);
        // Schedules the first bind; without it the static texts and theme colour would never be
        // applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 2 is set here; bits 0 and 1 stay clear because the next two lines
                // invalidate each child directly.
                mDirtyFlags = 0x4L;
        }
        llEmpty.invalidateAll();
        includeErrorTip.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own mask is read under the lock; the children are asked afterwards without holding
        // it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llEmpty.hasPendingBindings()) {
            return true;
        }
        if (includeErrorTip.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llEmpty.setLifecycleOwner(lifecycleOwner);
        includeErrorTip.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field index other than 0 or 1 reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLlEmpty((com.selvizo.pagebase.databinding.PagebaseLayoutViewEmptySubsLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIncludeErrorTip((com.selvizo.pagebase.databinding.PagebaseLayoutErrorTipBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlEmpty(com.selvizo.pagebase.databinding.PagebaseLayoutViewEmptySubsLayoutBinding LlEmpty, int fieldId) {
        // Only a whole-object change of the child marks this binding dirty, and returning true
        // lets the library schedule a rebind. Example: llEmpty signals BR._all, bit 0x1 is set,
        // and the next executeBindings skips the static block but still runs the child.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeErrorTip(com.selvizo.pagebase.databinding.PagebaseLayoutErrorTipBinding IncludeErrorTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask in one locked step means a change that arrives mid-bind
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x4 is set only by invalidateAll, so the fixed theme key and text keys are pushed
        // once per full invalidation and not on child changes.
        if ((dirtyFlags & 0x4L) != 0) {
            com.selvizo.service.adapter.ThemeResourceBindAdapter.setThemeColor(this.mboundView0, "ref-global-bgColor-secondary-app");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.mboundView1, "lb_service_number");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvTip, "tip_payment_history_notice");
        }
        // The children run on every pass regardless of this mask; each one checks its own dirty
        // state.
        executeBindingsOn(llEmpty);
        executeBindingsOn(includeErrorTip);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llEmpty
        flag 1 (0x2L): includeErrorTip
        flag 2 (0x4L): null
    flag mapping end*/
}
