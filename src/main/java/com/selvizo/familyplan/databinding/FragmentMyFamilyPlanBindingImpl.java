/*
 * Concrete binding for the my family plan layout. The constructor gathers 14 view slots, passes 13
 * of them to the parent fields, keeps the root RelativeLayout privately, and then marks itself
 * dirty. A later binding pass applies theme background colors to the root and the more-package
 * block, and theme text colors to three labels, all keyed by fixed resource names. Dirty state is
 * one bit shared by invalidateAll, hasPendingBindings and executeBindings under the instance lock.
 */
package com.selvizo.familyplan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvizo.familyplan.R;

public class FragmentMyFamilyPlanBindingImpl extends FragmentMyFamilyPlanBinding { 
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
        /**
         * Slots 5 to 13 are found by id. Slots 0 to 4 (the root, plan name, current plan name, the
         * more-package block and its text) have no entry here and are located by binding tag.
         */
        private static final SparseIntArray sViewsWithIds = new SparseIntArray();
        static {
        sViewsWithIds.put(R.id.view_bg, 5);
        sViewsWithIds.put(R.id.rel_top, 6);
        sViewsWithIds.put(R.id.llTopContent, 7);
        sViewsWithIds.put(R.id.title_bar, 8);
        sViewsWithIds.put(R.id.subsInfoCardView, 9);
        sViewsWithIds.put(R.id.ll_package_layout, 10);
        sViewsWithIds.put(R.id.ic_tips_arrow, 11);
        sViewsWithIds.put(R.id.smart_layout, 12);
        sViewsWithIds.put(R.id.rv_list, 13);
    }
    // views
    private final RelativeLayout mboundView0;


    public FragmentMyFamilyPlanBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 is one past the highest slot, 13, which holds rv_list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentMyFamilyPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 7 and 10 are all cast to LinearLayout, so this order alone decides which view
        // becomes llMorePackage, llTopContent and llPackageLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[12]
            , (com.selvizo.widgetbusiness.subsinfocard.SubsInfoCardView) bindings[9]
            , (com.selvizo.widgetbase.titlebar.IWTitleBar) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.selvizo.widgetbase.IWThemeBackgroudView) bindings[5]
            );
        // The five tag-located views have their tags reset once their slots are filled.
        this.llMorePackage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCurrentPlanName.setTag(null);
        this.tvMorePackage.setTag(null);
        this.tvPlanName.setTag(null);
        // Attaches this binding to the root so later lookups on that root return it.
        setRootTag(root);
        // Guarantees the fixed styling is applied on the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all flags with the single bit this layout uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a binding pass has not yet consumed the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observable fields, no change can arrive here, so false is always returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags together means a concurrent invalidateAll sets a fresh
            // bit that this pass does not erase.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: a new instance reads 0x1 and styles all five views. A later rebind without
        // invalidateAll reads 0 and changes nothing.
        if ((dirtyFlags & 0x1L) != 0) {
        	
                // The more-package block and its text use the tip-block keys, while both plan name
                // labels share the subscription label color key.
                com.selvizo.service.adapter.ThemeResourceBindAdapter.setThemeColor(this.llMorePackage, "ref-tipBlock-info-bgColor");
                com.selvizo.service.adapter.ThemeResourceBindAdapter.setThemeColor(this.mboundView0, "ref-global-bgColor-secondary-app");
                com.selvizo.widgetbase.bindadapter.WGTResourceBindAdapter.setIWTextColor(this.tvCurrentPlanName, "ref-subsInfo-label-textColor", null);
                com.selvizo.widgetbase.bindadapter.WGTResourceBindAdapter.setIWTextColor(this.tvMorePackage, "ref-tipBlock-info-textColor", null);
                com.selvizo.widgetbase.bindadapter.WGTResourceBindAdapter.setIWTextColor(this.tvPlanName, "ref-subsInfo-label-textColor", null);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
