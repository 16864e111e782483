/*
 * Builds the add-on V2 screen binding: it maps 29 slots, made up of tagged views, one included
 * layout and views found by id, and stores them in the superclass fields. Bindings run in two
 * parts. Dirty bit 0x2 applies theme colors to four containers and translated text to two titles,
 * while bit 0x1 records changes in the included llEmpty binding. Invalidation, pending checks,
 * lifecycle owner and execution are all passed down to llEmpty, so the parent and the included
 * binding stay in step.
 */
package com.selvizo.addonkit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvizo.addonkit.BR;
import com.selvizo.addonkit.R;

public class AddonkitFragmentAddOnV2BindingImpl extends AddonkitFragmentAddOnV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size of 29 matches the slot count passed to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // The include sits inside the view in slot 1, which is mboundView1, and its binding fills
        // slot 7, the value later cast to PagebaseLayoutViewEmptySubsLayoutBinding.
        sIncludes.setIncludes(1, 
            new String[] {"pagebase_layout_view_empty_subs_layout"},
            new int[] {7},
            new int[] {com.selvizo.pagebase.R.layout.pagebase_layout_view_empty_subs_layout});
        // Slots 8 to 28 come from ids. Slots 0 to 6 are the tagged views that executeBindings
        // writes to, and slot 7 is the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_bg, 8);
        sViewsWithIds.put(R.id.title_bar, 9);
        sViewsWithIds.put(R.id.appbar, 10);
        sViewsWithIds.put(R.id.ctbar, 11);
        sViewsWithIds.put(R.id.subs_info_card, 12);
        sViewsWithIds.put(R.id.ll_tab_layout, 13);
        sViewsWithIds.put(R.id.tab_layout, 14);
        sViewsWithIds.put(R.id.relRoamingPassSearch, 15);
        sViewsWithIds.put(R.id.relSearchContent, 16);
        sViewsWithIds.put(R.id.llSearchEdit, 17);
        sViewsWithIds.put(R.id.ivLeftIcon, 18);
        sViewsWithIds.put(R.id.etSearch, 19);
        sViewsWithIds.put(R.id.ivDel, 20);
        sViewsWithIds.put(R.id.tvListSize, 21);
        sViewsWithIds.put(R.id.relRoamingPassContent, 22);
        sViewsWithIds.put(R.id.llMostPopularCountries, 23);
        sViewsWithIds.put(R.id.rvMostPopularCountries, 24);
        sViewsWithIds.put(R.id.llAllCountries, 25);
        sViewsWithIds.put(R.id.rvAllCountries, 26);
        sViewsWithIds.put(R.id.sb_index, 27);
        sViewsWithIds.put(R.id.bottom_operate_view, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public AddonkitFragmentAddOnV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private AddonkitFragmentAddOnV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 gives llEmpty field id 0, the only case handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (com.selvizo.widgetbusiness.bottomoperateview.BottomOperateView) bindings[28]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[11]
            , (com.selvizo.widgetbase.IWEditText) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[25]
            , (com.selvizo.pagebase.databinding.PagebaseLayoutViewEmptySubsLayoutBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.cyh.sidebarview.SideBar) bindings[27]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (com.selvizo.widgetbusiness.subsinfocard.SubsInfoCardView) bindings[12]
            , (com.selvizo.pagebase.tabLayout.PageBaseTabLayout) bindings[14]
            , (com.selvizo.widgetbase.titlebar.IWTitleBar) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (com.selvizo.widgetbase.IWThemeBackgroudView) bindings[8]
            );
        // This makes llEmpty a contained child binding of this one.
        setContainedBinding(this.llEmpty);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slots 2 to 6 are the views that bindings write to; their tags are cleared once they are
        // captured in fields.
        this.nsView.setTag(null);
        this.rvProducts.setTag(null);
        this.srlProducts.setTag(null);
        this.tvAllCountriesTitle.setTag(null);
        this.tvMostPopularCountriesTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the value rather than OR-ing it, so a pending 0x1 is replaced; the
                // bit is not needed, because executeBindingsOn(llEmpty) runs on every pass anyway.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated before requestRebind so that its full rebind happens in the
        // same pass.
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
        // The parent reports pending work whenever the included binding has some, even if its own
        // flags are 0.
        if (llEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner keeps the parent and llEmpty bound to the same lifecycle.
        llEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, llEmpty, is handled; any other id returns false and leaves the flags
        // unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeLlEmpty((com.selvizo.pagebase.databinding.PagebaseLayoutViewEmptySubsLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlEmpty(com.selvizo.pagebase.databinding.PagebaseLayoutViewEmptySubsLayoutBinding LlEmpty, int fieldId) {
        // Only BR._all counts as a change. For any other fieldId nothing is marked dirty and the
        // method returns false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after the constructor the flags are 0x2, so the colors and texts are applied.
        // If onChangeLlEmpty later sets the flags to 0x1, then 0x1 & 0x2 is 0, this block is
        // skipped, and only the child runs.
        if ((dirtyFlags & 0x2L) != 0) {

                com.selvizo.service.adapter.ThemeResourceBindAdapter.setThemeColor(this.mboundView0, "ref-global-bgColor-secondary-app");
                com.selvizo.service.adapter.ThemeResourceBindAdapter.setThemeColor(this.nsView, "ref-global-bgColor-secondary-app");
                com.selvizo.service.adapter.ThemeResourceBindAdapter.setThemeColor(this.rvProducts, "ref-global-bgColor-secondary-app");
                com.selvizo.service.adapter.ThemeResourceBindAdapter.setThemeColor(this.srlProducts, "ref-global-bgColor-secondary-app");
                com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvAllCountriesTitle, "lb_all_countries");
                com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvMostPopularCountriesTitle, "lb_most_popular_countries");
        }
        // This runs after the parent's own bindings, whether or not any dirty bit was set.
        executeBindingsOn(llEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llEmpty
        flag 1 (0x2L): null
    flag mapping end*/
}
