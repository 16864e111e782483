/*
 * Wires the history screen's views from a 16-slot bindings array into the base class, keeps one
 * included empty-state layout as a nested binding, and applies a theme background, a localized
 * label and two text colours per full rebind. The constructor clears binding tags, registers the
 * nested binding and calls invalidateAll. invalidateAll sets 0x2 and requests a rebind.
 * executeBindings reads and clears the flags, writes the static values when 0x2 is set, then runs
 * llEmpty's bindings. A whole-binding change in llEmpty sets only bit 0x1, which skips the static
 * writes and re-runs just the nested binding.
 */
package com.selvizo.transferkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvizo.transferkit.BR;

public class PagetransferFragmentTransferHistoryBindingImpl extends PagetransferFragmentTransferHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The included empty layout sits inside parent slot 1, and its binding takes slot 4 of the
        // 16.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"pagebase_layout_view_empty_subs_layout"},
            new int[] {4},
            new int[] {com.selvizo.pagebase.R.layout.pagebase_layout_view_empty_subs_layout});
        // Fixed slots 5 to 15 for the views located by resource id rather than by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selvizo.transferkit.R.id.view_bg, 5);
        sViewsWithIds.put(com.selvizo.transferkit.R.id.title_bar, 6);
        sViewsWithIds.put(com.selvizo.transferkit.R.id.srlProducts, 7);
        sViewsWithIds.put(com.selvizo.transferkit.R.id.toolbar, 8);
        sViewsWithIds.put(com.selvizo.transferkit.R.id.onTitleView, 9);
        sViewsWithIds.put(com.selvizo.transferkit.R.id.llCardInfo, 10);
        sViewsWithIds.put(com.selvizo.transferkit.R.id.res_tab_layout, 11);
        sViewsWithIds.put(com.selvizo.transferkit.R.id.ll_tab_layout, 12);
        sViewsWithIds.put(com.selvizo.transferkit.R.id.tab_layout, 13);
        sViewsWithIds.put(com.selvizo.transferkit.R.id.tipView, 14);
        sViewsWithIds.put(com.selvizo.transferkit.R.id.rvProducts, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public PagetransferFragmentTransferHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PagetransferFragmentTransferHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, llEmpty, which onFieldChange handles as localFieldId
        // 0. The cast order must match the base constructor's parameters.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[10]
            , (com.selvizo.pagebase.databinding.PagebaseLayoutViewEmptySubsLayoutBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (com.selvizo.widgetbusiness.subsinfocard.SubsInfoCardView) bindings[9]
            , (com.selvizo.pagebase.tabLayout.PageBaseTabLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (com.selvizo.pagebase.tabLayout.PageBaseTabLayout) bindings[13]
            , (com.selvizo.widgetbase.tipview.TipView) bindings[14]
            , (com.selvizo.widgetbase.titlebar.IWTitleBar) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (com.selvizo.widgetbase.IWNumberRichTextView) bindings[3]
            , (com.selvizo.widgetbase.IWThemeBackgroudView) bindings[5]
            );
        // Makes this binding the container of llEmpty, so its rebind requests run through this
        // one.
        setContainedBinding(this.llEmpty);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // tvNumber is found by binding tag, so its tag is cleared like those of the private bound
        // views.
        this.tvNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so only the full-rebind bit stays. llEmpty is
                // invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        llEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no local bits set, the result depends on whether the included binding still has
        // work.
        if (llEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables. The value is ignored, and true is returned for every
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the included binding so its observers follow the same lifecycle.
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
        // Only a change to the whole included binding, BR._all, sets its bit. Other field ids
        // return false and cause no rebind.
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
            // Copies and clears the flags under the lock, so bits set by a concurrent change are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind rewrites these values. For example, dirtyFlags of 0x1 skip this block
        // and only execute llEmpty.
        if ((dirtyFlags & 0x2L) != 0) {
            com.selvizo.service.adapter.ThemeResourceBindAdapter.setThemeColor(this.mboundView0, "ref-global-bgColor-secondary-app");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.mboundView2, "lb_service_number");
            // The label and the number view use the same theme colour key, so the two stay
            // visually matched.
            com.selvizo.widgetbase.bindadapter.WGTResourceBindAdapter.setIWTextColor(this.mboundView2, "ref-subsInfo-label-textColor", null);
            com.selvizo.widgetbase.bindadapter.WGTResourceBindAdapter.setIWTextColor(this.tvNumber, "ref-subsInfo-label-textColor", null);
        }
        executeBindingsOn(llEmpty);
    }
    /**
     * The all-ones starting value is overwritten with 0x2 by invalidateAll at the end of the
     * constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llEmpty
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
