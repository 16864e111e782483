/*
 * Binds fragment_plan_change_new concretely: it finds every view in one walk of the inflated tree,
 * hands them to the parent constructor, and applies fixed text keys and theme colours when
 * bindings first run. The static tables map each view id or included layout to a slot in the array
 * that mapBindings fills. A long bit mask records pending work: bit 1 covers the fixed values and
 * bit 0 the included empty-state binding. invalidateAll sets bit 1 and requests a rebind, and
 * executeBindings takes and clears the mask under the object lock before acting on it. The
 * included binding is invalidated, given the lifecycle owner and executed together with this one.
 */
package com.selvizo.changeplan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvizo.changeplan.BR;
import com.selvizo.pagebase.R;

public class FragmentPlanChangeNewBindingImpl extends FragmentPlanChangeNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 41 is the number of slots, indexes 0 to 40. It must equal the count passed to
        // mapBindings and cover the highest index used below.
        sIncludes = new ViewDataBinding.IncludedLayouts(41);
        // The view at index 6 contains an include of pagebase_layout_view_empty_subs_layout, whose
        // binding is stored at index 8. The constructor later casts that slot to llEmpty.
        sIncludes.setIncludes(6, 
            new String[] {"pagebase_layout_view_empty_subs_layout"},
            new int[] {8},
            new int[] { R.layout.pagebase_layout_view_empty_subs_layout});
        // Views that carry an id but no binding expression are found by id. For example,
        // R.id.bgView maps to slot 10, and bindings[10] becomes bgView.
        sViewsWithIds = new SparseIntArray();
        // The module's own ids are written fully qualified because the imported R in this class
        // belongs to the pagebase module.
        sViewsWithIds.put(com.selvizo.changeplan.R.id.clTopContent, 9);
        sViewsWithIds.put(com.selvizo.changeplan.R.id.bgView, 10);
        sViewsWithIds.put(com.selvizo.changeplan.R.id.title_bar, 11);
        sViewsWithIds.put(com.selvizo.changeplan.R.id.relTopContent, 12);
        sViewsWithIds.put(com.selvizo.changeplan.R.id.top_info_bg, 13);
        sViewsWithIds.put(com.selvizo.changeplan.R.id.llLineStatus, 14);
        sViewsWithIds.put(com.selvizo.changeplan.R.id.tvLineStatus, 15);
        sViewsWithIds.put(com.selvizo.changeplan.R.id.llLineStatusValue, 16);
        sViewsWithIds.put(com.selvizo.changeplan.R.id.ivLineStatus, 17);
        sViewsWithIds.put(com.selvizo.changeplan.R.id.tvLineStatusValue, 18);
        sViewsWithIds.put(com.selvizo.changeplan.R.id.llLoginName, 19);
        sViewsWithIds.put(com.selvizo.changeplan.R.id.tvLoginName, 20);
        sViewsWithIds.put(com.selvizo.changeplan.R.id.tvLoginNameValue, 21);
        sViewsWithIds.put(com.selvizo.changeplan.R.id.llPlanName, 22);
        sViewsWithIds.put(com.selvizo.changeplan.R.id.tvPlanName, 23);
        sViewsWithIds.put(com.selvizo.changeplan.R.id.tvPlanNameValue, 24);
        sViewsWithIds.put(com.selvizo.changeplan.R.id.llActivationDate, 25);
        sViewsWithIds.put(com.selvizo.changeplan.R.id.tvActivationDate, 26);
        sViewsWithIds.put(com.selvizo.changeplan.R.id.tvActivationDateValue, 27);
        sViewsWithIds.put(com.selvizo.changeplan.R.id.llPhone, 28);
        sViewsWithIds.put(com.selvizo.changeplan.R.id.ivIconPhone, 29);
        sViewsWithIds.put(com.selvizo.changeplan.R.id.tvPhoneNumber, 30);
        sViewsWithIds.put(com.selvizo.changeplan.R.id.main_layout, 31);
        sViewsWithIds.put(com.selvizo.changeplan.R.id.ll_current_plan, 32);
        sViewsWithIds.put(com.selvizo.changeplan.R.id.ll_current_family_plan, 33);
        sViewsWithIds.put(com.selvizo.changeplan.R.id.tv_current_plan_title, 34);
        sViewsWithIds.put(com.selvizo.changeplan.R.id.text_money, 35);
        sViewsWithIds.put(com.selvizo.changeplan.R.id.ll_tab_layout, 36);
        sViewsWithIds.put(com.selvizo.changeplan.R.id.tab_layout, 37);
        sViewsWithIds.put(com.selvizo.changeplan.R.id.tvTotal, 38);
        sViewsWithIds.put(com.selvizo.changeplan.R.id.recyclerView, 39);
        sViewsWithIds.put(com.selvizo.changeplan.R.id.bottom_layout, 40);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    public FragmentPlanChangeNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an array of 41 entries, which the private
        // constructor then casts. Slots 0 to 7 are the views whose tags are cleared below, and the
        // rest come from the two tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private FragmentPlanChangeNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, with slot 0 being llEmpty. Each cast index
        // comes from the tables above; for example, bindings[0] is the root RelativeLayout held as
        // clRoot.
        super(bindingComponent, root, 1
            , (com.selvizo.widgetbase.IWThemeBackgroudView) bindings[10]
            , (android.widget.LinearLayout) bindings[40]
            , (com.selvizo.widgetbase.IWButton) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[32]
            , (com.selvizo.pagebase.databinding.PagebaseLayoutViewEmptySubsLayoutBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (com.selvizo.widgetbase.background.IWRoundCircleBackgroundLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.selvizo.pagebase.tabLayout.PageBaseTabLayout) bindings[37]
            , (com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView) bindings[35]
            , (com.selvizo.widgetbase.titlebar.IWTitleBar) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (com.selvizo.basemodule.widgets.RichTextView) bindings[30]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing these tags removes the markers used during mapping, so they do not stay on the
        // views after binding.
        this.btnNext.setTag(null);
        this.clRoot.setTag(null);
        // Registers llEmpty as a child binding so that its rebinding is coordinated through this
        // binding.
        setContainedBinding(this.llEmpty);
        this.llEmptyContent.setTag(null);
        // The LinearLayout at slot 5 has no public field. It is kept privately only because
        // executeBindings sets its theme colour.
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.tvCurrentPlanTips.setTag(null);
        this.tvDetail.setTag(null);
        this.tvPlanList.setTag(null);
        this.tvUnitType.setTag(null);
        setRootTag(root);
        // Sets bit 1 so that the first executeBindings applies the fixed texts and colours.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes to the mask happen under the object lock so they do not interleave with
        // executeBindings taking and clearing it.
        synchronized(this) {
                // This is an assignment, not an OR, so any bits set earlier are replaced by bit 1
                // alone.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full refresh also redraws the empty-state
        // layout.
        llEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if either this mask or the included binding has any. For
            // example, a mask of 0 with llEmpty dirty still returns true.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding observes the same lifecycle.
        llEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any variable id, and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLlEmpty((com.selvizo.pagebase.databinding.PagebaseLayoutViewEmptySubsLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlEmpty(com.selvizo.pagebase.databinding.PagebaseLayoutViewEmptySubsLayoutBinding LlEmpty, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and returns true, which makes the
        // base class request a rebind. A specific field id returns false.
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
            // The mask is copied and reset inside the lock, so bits flagged while bindings run are
            // kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fixed values are applied only when bit 1 was set, that is, after invalidateAll. A pass
        // triggered only by bit 0 skips them.
        if ((dirtyFlags & 0x2L) != 0) {
            // Each call passes a view and a key string to the project's i18n, theme or widget
            // adapters, which decide the resulting text or colour.
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.btnNext, "btn_next");
            com.selvizo.service.adapter.ThemeResourceBindAdapter.setThemeColor(this.clRoot, "ref-global-bgColor-secondary-app");
            com.selvizo.service.adapter.ThemeResourceBindAdapter.setThemeColor(this.mboundView5, "ref-global-bgColor-secondary-app");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvCurrentPlanTips, "lb_your_current_plan");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvDetail, "btn_details");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvPlanList, "lb_plan_list");
            com.selvizo.widgetbase.bindadapter.WGTResourceBindAdapter.setIWTextColor(this.tvUnitType, "ref-global-offerPrice-color", null);
        }
        // Runs the included binding's pending work on every pass, whatever bits were set here.
        executeBindingsOn(llEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llEmpty
        flag 1 (0x2L): null
    flag mapping end*/
}
