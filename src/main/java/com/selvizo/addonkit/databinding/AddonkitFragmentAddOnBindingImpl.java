/*
 * Binds the add-on fragment layout, which holds one included empty-state layout, and applies fixed
 * theme colors and localized titles. sIncludes places that include at slot 7 inside the view at
 * slot 1. sViewsWithIds places 21 id-only views at slots 8 to 28. Two dirty bits drive rebinding:
 * 0x2 covers the fixed colors and texts and is set only by invalidateAll, while 0x1 is set when
 * the included binding reports a change. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on llEmpty, so the parent and the included binding stay in step.
 */
package com.selvizo.addonkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvizo.addonkit.BR;
import com.selvizo.pagebase.R;

public class AddonkitFragmentAddOnBindingImpl extends AddonkitFragmentAddOnBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 29 is the total slot count and must equal the count passed to mapBindings in the
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        // The include is found inside the view at slot 1, the RelativeLayout stored as
        // mboundView1. Its binding lands in slot 7 and uses the pagebase empty-subs layout.
        sIncludes.setIncludes(1, 
            new String[] {"pagebase_layout_view_empty_subs_layout"},
            new int[] {7},
            new int[] {R.layout.pagebase_layout_view_empty_subs_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The imported R is the pagebase one, so ids from this module are written fully qualified.
        sViewsWithIds.put(com.selvizo.addonkit.R.id.view_bg, 8);
        sViewsWithIds.put(com.selvizo.addonkit.R.id.title_bar, 9);
        sViewsWithIds.put(com.selvizo.addonkit.R.id.appbar, 10);
        sViewsWithIds.put(com.selvizo.addonkit.R.id.ctbar, 11);
        sViewsWithIds.put(com.selvizo.addonkit.R.id.subs_info_card, 12);
        sViewsWithIds.put(com.selvizo.addonkit.R.id.ll_tab_layout, 13);
        sViewsWithIds.put(com.selvizo.addonkit.R.id.tab_layout, 14);
        sViewsWithIds.put(com.selvizo.addonkit.R.id.relRoamingPassSearch, 15);
        sViewsWithIds.put(com.selvizo.addonkit.R.id.relSearchContent, 16);
        sViewsWithIds.put(com.selvizo.addonkit.R.id.llSearchEdit, 17);
        sViewsWithIds.put(com.selvizo.addonkit.R.id.ivLeftIcon, 18);
        sViewsWithIds.put(com.selvizo.addonkit.R.id.etSearch, 19);
        sViewsWithIds.put(com.selvizo.addonkit.R.id.ivDel, 20);
        sViewsWithIds.put(com.selvizo.addonkit.R.id.tvListSize, 21);
        sViewsWithIds.put(com.selvizo.addonkit.R.id.relRoamingPassContent, 22);
        sViewsWithIds.put(com.selvizo.addonkit.R.id.llMostPopularCountries, 23);
        sViewsWithIds.put(com.selvizo.addonkit.R.id.rvMostPopularCountries, 24);
        sViewsWithIds.put(com.selvizo.addonkit.R.id.llAllCountries, 25);
        sViewsWithIds.put(com.selvizo.addonkit.R.id.rvAllCountries, 26);
        sViewsWithIds.put(com.selvizo.addonkit.R.id.sb_index, 27);
        sViewsWithIds.put(com.selvizo.addonkit.R.id.bottom_operate_view, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public AddonkitFragmentAddOnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps slots 0 to 28. Slots 0 to 6 are the tagged views, slot 7 is the include and slots 8
        // to 28 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private AddonkitFragmentAddOnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, with id 0, which is llEmpty. That id must match the case in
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
        // Links llEmpty to this binding so its rebind requests are routed here and it runs within
        // this binding's pass.
        setContainedBinding(this.llEmpty);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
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
                // Sets only 0x2. The included binding is invalidated on its own by the next call
                // rather than through bit 0x1.
                mDirtyFlags = 0x2L;
        }
        // Resets the child's flags as well, so a full invalidation also reapplies the empty-state
        // layout's bindings.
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
        // Reports pending work when the child has some, even if this binding's own flags are zero.
        if (llEmpty.hasPendingBindings()) {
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
        // The included binding gets the same owner, so any lifecycle-aware data it observes
        // follows the fragment's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.llEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field 0 is the llEmpty binding registered through the constructor's field count of
            // 1.
            case 0 :
                return onChangeLlEmpty((com.selvizo.pagebase.databinding.PagebaseLayoutViewEmptySubsLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlEmpty(com.selvizo.pagebase.databinding.PagebaseLayoutViewEmptySubsLayoutBinding LlEmpty, int fieldId) {
        // BR._all means the whole child changed, so bit 0x1 is raised. Returning true tells the
        // base class the change mattered and a rebind is needed.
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
        // After only a child change, the flags equal 0x1, and 0x1 & 0x2 is 0. The colors and texts
        // are then skipped, and only the include is processed below.
        if ((dirtyFlags & 0x2L) != 0) {

            // Colors are looked up by theme key at bind time, so the same key is applied to the
            // root, the scroll view, the refresh layout and the list.
            com.selvizo.service.adapter.ThemeResourceBindAdapter.setThemeColor(this.mboundView0, "ref-global-bgColor-secondary-app");
            com.selvizo.service.adapter.ThemeResourceBindAdapter.setThemeColor(this.nsView, "ref-global-bgColor-secondary-app");
            com.selvizo.service.adapter.ThemeResourceBindAdapter.setThemeColor(this.rvProducts, "ref-global-bgColor-secondary-app");
            com.selvizo.service.adapter.ThemeResourceBindAdapter.setThemeColor(this.srlProducts, "ref-global-bgColor-secondary-app");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvAllCountriesTitle, "lb_all_countries");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvMostPopularCountriesTitle, "lb_most_popular_countries");
        }
        // Runs on every pass regardless of the bits above. The child then performs its own
        // pending-binding pass.
        executeBindingsOn(llEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llEmpty
        flag 1 (0x2L): null
    flag mapping end*/
}
