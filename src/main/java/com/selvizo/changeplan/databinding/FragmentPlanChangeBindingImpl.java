/*
 * Fills the FragmentPlanChangeBinding fields from the inflated plan-change layout and keeps an
 * included empty-state layout bound along with it. The public constructor maps the tree into 22
 * slots using an id table and an include table, and the private constructor passes typed slots to
 * the superclass and registers the included binding. mDirtyFlags carries two bits: 0x2 asks for
 * the static theme colors and localized texts, and 0x1 records a change reported by the included
 * binding. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward
 * to llEmpty as well, so the nested binding follows this one's state.
 */
package com.selvizo.changeplan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvizo.changeplan.BR;
import com.selvizo.pagebase.R;

public class FragmentPlanChangeBindingImpl extends FragmentPlanChangeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 22 matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The view in slot 7 (llEmptyContent) contains the include; its binding goes to slot 9,
        // which becomes llEmpty. The plain R here is the pagebase R, while the view ids below
        // spell out the changeplan R in full.
        sIncludes.setIncludes(7, 
            new String[] {"pagebase_layout_view_empty_subs_layout"},
            new int[] {9},
            new int[] {R.layout.pagebase_layout_view_empty_subs_layout});
        // e.g. R.id.bottom_layout goes to slot 21, which is the first superclass argument,
        // bottomLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.selvizo.changeplan.R.id.main_layout, 10);
        sViewsWithIds.put(com.selvizo.changeplan.R.id.view_bg, 11);
        sViewsWithIds.put(com.selvizo.changeplan.R.id.title_bar, 12);
        sViewsWithIds.put(com.selvizo.changeplan.R.id.nested_scrollview, 13);
        sViewsWithIds.put(com.selvizo.changeplan.R.id.subsInfoCardView, 14);
        sViewsWithIds.put(com.selvizo.changeplan.R.id.cl_current_plan, 15);
        sViewsWithIds.put(com.selvizo.changeplan.R.id.ll_current_family_plan, 16);
        sViewsWithIds.put(com.selvizo.changeplan.R.id.tv_current_plan_title, 17);
        sViewsWithIds.put(com.selvizo.changeplan.R.id.text_money, 18);
        sViewsWithIds.put(com.selvizo.changeplan.R.id.tvTotal, 19);
        sViewsWithIds.put(com.selvizo.changeplan.R.id.recyclerView, 20);
        sViewsWithIds.put(com.selvizo.changeplan.R.id.bottom_layout, 21);
    }
    // views
    @Nullable
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView6;

    public FragmentPlanChangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentPlanChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, which onFieldChange treats as the included
        // llEmpty binding.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[21]
            , (com.selvizo.widgetbase.IWButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[16]
            , (com.selvizo.pagebase.databinding.PagebaseLayoutViewEmptySubsLayoutBinding) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.selvizo.widgetbusiness.subsinfocard.SubsInfoCardView) bindings[14]
            , (com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView) bindings[18]
            , (com.selvizo.widgetbase.titlebar.IWTitleBar) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (com.selvizo.widgetbase.IWThemeBackgroudView) bindings[11]
            );
        this.btnNext.setTag(null);
        this.clRoot.setTag(null);
        // Registers llEmpty as contained in this binding, so its rebind requests go through this
        // binding.
        setContainedBinding(this.llEmpty);
        this.llEmptyContent.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.tvCurrentPlanTips.setTag(null);
        this.tvDetail.setTag(null);
        this.tvPlanList.setTag(null);
        this.tvUnitType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and replaces any pending value, including a pending
                // 0x1; nothing is lost, since executeBindings binds llEmpty on every pass.
                mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own flags, so it is invalidated too or it would stay
        // clear.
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
        // Pending work in llEmpty counts here because this binding's pass is what runs it.
        if (llEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout observes the same lifecycle as this one.
        llEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is llEmpty; any other id is reported as no change.
            case 0 :
                return onChangeLlEmpty((com.selvizo.pagebase.databinding.PagebaseLayoutViewEmptySubsLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlEmpty(com.selvizo.pagebase.databinding.PagebaseLayoutViewEmptySubsLayoutBinding LlEmpty, int fieldId) {
        // Only a whole-binding change (BR._all) sets 0x1; a change to a single property of the
        // included binding returns false and marks nothing.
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
            // Copy and clear happen in one locked step, so an invalidation during the pass is kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x2 bit drives these static bindings; a pass caused by 0x1 alone skips them and
        // only rebinds llEmpty below.
        if ((dirtyFlags & 0x2L) != 0) {
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.btnNext, "btn_next");
            com.selvizo.service.adapter.ThemeResourceBindAdapter.setThemeColor(this.clRoot, "ref-global-bgColor-secondary-app");
            com.selvizo.service.adapter.ThemeResourceBindAdapter.setThemeColor(this.mboundView1, "ref-global-bgColor-secondary-app");
            com.selvizo.service.adapter.ThemeResourceBindAdapter.setThemeColor(this.mboundView6, "ref-global-bgColor-secondary-app");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvCurrentPlanTips, "lb_your_current_plan");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvDetail, "lb_detail");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvPlanList, "lb_plan_list");
            com.selvizo.widgetbase.bindadapter.WGTResourceBindAdapter.setIWTextColor(this.tvUnitType, "ref-global-offerPrice-color", null);
        }
        // Runs the included binding's pending bindings on every pass, whatever bits were set, so
        // its views update in the same pass as this one.
        executeBindingsOn(llEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
