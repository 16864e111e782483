/*
 * Concrete binding for the purchase offer layout. It collects the layout's views into an indexed
 * array, hands them to the parent constructor, and on each binding pass applies a fixed theme
 * background and translated texts. Slots 0 to 2 (root, title and number title) have no entry in
 * the id table, so mapBindings finds them by their binding tags. A single dirty bit links
 * invalidateAll, hasPendingBindings and executeBindings, and each of them touches it under the
 * instance lock.
 */
package com.selvizo.familyplan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvizo.familyplan.R;

public class FragmentFamilyPlanPurchaseOfferBindingImpl extends FragmentFamilyPlanPurchaseOfferBinding { 
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
        /**
         * Maps each view id to its slot in the bindings array. For example, R.id.tv_number maps to
         * 8, so bindings[8] becomes the tvNumber field.
         */
        private static final SparseIntArray sViewsWithIds = new SparseIntArray();
        static {
        sViewsWithIds.put(R.id.rl_top_bar, 3);
        sViewsWithIds.put(R.id.rl_top_bar_content, 4);
        sViewsWithIds.put(R.id.ll_left, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.view_bg, 7);
        sViewsWithIds.put(R.id.tv_number, 8);
        sViewsWithIds.put(R.id.smart_layout, 9);
        sViewsWithIds.put(R.id.rvProducts, 10);
        sViewsWithIds.put(R.id.bottom_operate_view, 11);
    }
    // views
    private final RelativeLayout mboundView0;


    public FragmentFamilyPlanPurchaseOfferBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Allocates 12 slots: the highest index in the table, 11, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentFamilyPlanPurchaseOfferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, then each slot cast to the type the parent expects. A slot
        // that does not match the table's view type fails the cast.
        super(bindingComponent, root, 0
            , (com.selvizo.widgetbusiness.bottomoperateview.BottomOperateView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
            , (com.selvizo.widgetbase.IWNumberRichTextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (com.selvizo.basemodule.widgets.MarqueeTextView) bindings[1]
            , (com.selvizo.widgetbase.IWThemeBackgroudView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Resets the tags that mapBindings used to locate these tag-found views.
        this.mboundView0.setTag(null);
        this.tvNumberTitle.setTag(null);
        this.tvTitle.setTag(null);
        // Records this binding on the root so a later bind on the same root can return this
        // instance.
        setRootTag(root);
        // Sets the only dirty bit so the first binding pass applies the theme color and texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the bit. With one flag, that already marks everything
                // dirty.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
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
        // No observable fields are registered, so every change report is ignored and false is
        // returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags together means an invalidateAll arriving during this
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Trace: after the constructor, mDirtyFlags is 0x1, so 0x1 & 0x1 is nonzero and the block
        // runs. A second pass without invalidateAll reads 0 and skips it.
        if ((dirtyFlags & 0x1L) != 0) {
        	
                // Every argument is a fixed key passed to the theme and i18n adapters, with no
                // variable involved, so one flag covers them all.
                com.selvizo.service.adapter.ThemeResourceBindAdapter.setThemeColor(this.mboundView0, "ref-global-bgColor-secondary-app");
                com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvNumberTitle, "lb_recipient_number");
                com.selvizo.widgetbase.bindadapter.WGTResourceBindAdapter.setIWTextColor(this.tvNumberTitle, "ref-subsInfo-label-textColor", null);
                com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvTitle, "lb_buy_passes");
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
