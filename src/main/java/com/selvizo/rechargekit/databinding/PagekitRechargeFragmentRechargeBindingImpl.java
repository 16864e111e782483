/*
 * Binds the recharge fragment layout to its view fields and applies a few fixed values to them
 * once. A static table maps view ids to slots in a bindings array, and the constructor casts those
 * slots into the parent's fields. The mDirtyFlags bitmask drives each rebind: bit 0x2 marks the
 * one-time theme color and localized text, and bit 0x1 is raised when the included empty-state
 * binding llEmpty reports a whole change. executeBindings reads and clears the flags under the
 * object lock, applies the fixed values only when 0x2 is set, then forwards to llEmpty. No binding
 * variables are stored.
 */
package com.selvizo.rechargekit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvizo.rechargekit.BR;
import com.selvizo.rechargekit.R;

public class PagekitRechargeFragmentRechargeBindingImpl extends PagekitRechargeFragmentRechargeBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The 26 slots match the count passed to mapBindings; slot 1 (rlMainLayout) hosts the
        // included layout, whose binding lands in slot 3 as llEmpty.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(1,
                new String[]{"pagebase_layout_view_empty_subs_layout"},
                new int[]{3},
                new int[]{com.selvizo.pagebase.R.layout.pagebase_layout_view_empty_subs_layout});
        // Each entry maps a view id to its fixed slot index; slots 0 to 3 are not in this table
        // because they are reached through tags or the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_bg, 4);
        sViewsWithIds.put(R.id.title_bar, 5);
        sViewsWithIds.put(R.id.scroll_view, 6);
        sViewsWithIds.put(R.id.ll_scroll_content, 7);
        sViewsWithIds.put(R.id.ll_number_is_not_exist, 8);
        sViewsWithIds.put(R.id.subs_info_card_view, 9);
        sViewsWithIds.put(R.id.ll_empty_data, 10);
        sViewsWithIds.put(R.id.ll_set_data, 11);
        sViewsWithIds.put(R.id.tab_main_layout, 12);
        sViewsWithIds.put(R.id.tvRechargeFirst, 13);
        sViewsWithIds.put(R.id.tvRechargeSecond, 14);
        sViewsWithIds.put(R.id.ll_payment_only_style, 15);
        sViewsWithIds.put(R.id.tv_only_one_style, 16);
        sViewsWithIds.put(R.id.tipView, 17);
        sViewsWithIds.put(R.id.vc_card_view, 18);
        sViewsWithIds.put(R.id.amout_card_view, 19);
        sViewsWithIds.put(R.id.img_banner, 20);
        sViewsWithIds.put(R.id.ll_next_layout, 21);
        sViewsWithIds.put(R.id.ll_auto_reload, 22);
        sViewsWithIds.put(R.id.tv_auto_reload, 23);
        sViewsWithIds.put(R.id.iv_autoReload, 24);
        sViewsWithIds.put(R.id.btn_next, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout rlMainLayout;
    // variables
    private long mDirtyFlags = -1L;

    public PagekitRechargeFragmentRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 26-element array indexed by slot; the
        // private constructor then casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private PagekitRechargeFragmentRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // A local field count of 1 reserves local id 0 for llEmpty, the only id onFieldChange
        // handles; each slot index must line up with the parent's parameter order or the cast
        // fails with a ClassCastException.
        super(bindingComponent, root, 1
                , (com.selvizo.widgetbusiness.amountcard.AmountCard) bindings[19]
                , (com.selvizo.widgetbase.IWButton) bindings[25]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.RelativeLayout) bindings[22]
                , (com.selvizo.pagebase.databinding.PagebaseLayoutViewEmptySubsLayoutBinding) bindings[3]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[11]
                , (androidx.core.widget.NestedScrollView) bindings[6]
                , (com.selvizo.widgetbusiness.subsinfocard.SubsInfoCardView) bindings[9]
                , (android.widget.LinearLayout) bindings[12]
                , (com.selvizo.widgetbase.tipview.TipView) bindings[17]
                , (com.selvizo.widgetbase.titlebar.IWTitleBar) bindings[5]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (com.selvizo.widgetbusiness.vccard.VcCardView) bindings[18]
                , (com.selvizo.widgetbase.IWThemeBackgroudView) bindings[4]
                );
        // Registers llEmpty as a child so its change notifications reach onFieldChange with local
        // id 0.
        setContainedBinding(this.llEmpty);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Slots 0, 1 and 2 have the tags mapBindings used to find them cleared once they are
        // captured.
        this.rootLayout.setTag(null);
        this.rlMainLayout = (android.widget.RelativeLayout) bindings[1];
        this.rlMainLayout.setTag(null);
        this.tvNumberIsNotExist.setTag(null);
        // Stores this binding on the root view so a later lookup on the same view returns this
        // instance.
        setRootTag(root);
        // Schedules the first executeBindings so the theme color and text are applied without any
        // caller action.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, dropping a pending 0x1 bit; that is harmless because
            // executeBindings always forwards to llEmpty.
            mDirtyFlags = 0x2L;
        }
        // Invalidating the included binding as well makes it rebind on the same pass.
        llEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any own flag is set, otherwise only if the included binding still has
            // work.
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
        // Nothing is stored or checked; every id, known or not, is reported as handled.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner keeps the included binding tied to the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        llEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local id 0 exists; any other id returns false, so no rebind is requested.
                return onChangeLlEmpty((com.selvizo.pagebase.databinding.PagebaseLayoutViewEmptySubsLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlEmpty(com.selvizo.pagebase.databinding.PagebaseLayoutViewEmptySubsLayoutBinding LlEmpty, int fieldId) {
        // Only a whole-binding change (BR._all) sets 0x1; any specific field id returns false and
        // schedules nothing.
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
            // Snapshot and clear happen together under the lock, so a flag raised during binding
            // stays in mDirtyFlags and asks for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, so both adapters run; after an llEmpty
        // change they are 0x1, so this block is skipped and only llEmpty rebinds.
        if ((dirtyFlags & 0x2L) != 0) {
            com.selvizo.service.adapter.ThemeResourceBindAdapter.setThemeColor(this.rlMainLayout, "ref-global-bgColor-secondary-app");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvNumberIsNotExist, "tip_number_is_not_exist");
        }
        // Runs on every pass; the included binding checks its own flags to decide whether it has
        // work.
        executeBindingsOn(llEmpty);
    }

    /* flag mapping
        flag 0 (0x1L): llEmpty
        flag 1 (0x2L): null
    flag mapping end*/
}
