/*
 * Concrete binding for the diy service main layout that wires 18 view slots, one included
 * empty-state binding, and fixed text and theme bindings. The constructor lets mapBindings fill
 * the slot array, passes most slots to the parent's fields, registers the included binding, keeps
 * four containers and one text view itself, and then invalidates everything. It uses two dirty
 * bits: bit 1 stands for the fixed bindings set by invalidateAll, and bit 0 for changes reported
 * by the included binding. executeBindings applies the localized texts and the background color
 * when bit 1 is set, then always runs the included layout's pending bindings. The lifecycle owner
 * and invalidation are forwarded to the included binding so that both stay in step.
 */
package com.selvizo.diykit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvizo.diykit.BR;
import com.selvizo.pagebase.R;

public class DiykitFragmentDiyServiceMainBindingImpl extends DiykitFragmentDiyServiceMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 is the total slot count, indices 0 to 17 of the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // Inside the view at slot 2, the empty-state layout is included, and its binding goes into
        // slot 6.
        sIncludes.setIncludes(2
            , new String[] {"pagebase_layout_view_empty_subs_layout"}
            , new int[] {6}
            , new int[] {R.layout.pagebase_layout_view_empty_subs_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views reached only by id take slots 7 to 17; slots 0 to 5 are found through binding
        // tags.
        sViewsWithIds.put(com.selvizo.diykit.R.id.view_bg, 7);
        sViewsWithIds.put(com.selvizo.diykit.R.id.title_bar, 8);
        sViewsWithIds.put(com.selvizo.diykit.R.id.scroll_view, 9);
        sViewsWithIds.put(com.selvizo.diykit.R.id.purchase_view, 10);
        sViewsWithIds.put(com.selvizo.diykit.R.id.ll_content, 11);
        sViewsWithIds.put(com.selvizo.diykit.R.id.price, 12);
        sViewsWithIds.put(com.selvizo.diykit.R.id.fl_tab_layout, 13);
        sViewsWithIds.put(com.selvizo.diykit.R.id.rv_tab, 14);
        sViewsWithIds.put(com.selvizo.diykit.R.id.rv_seekbar, 15);
        sViewsWithIds.put(com.selvizo.diykit.R.id.ll_with_others, 16);
        sViewsWithIds.put(com.selvizo.diykit.R.id.ll_only_forself, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // all bits set: every binding expression starts dirty
    private long mDirtyFlags = -1L;

    public DiykitFragmentDiyServiceMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DiykitFragmentDiyServiceMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the included binding, watched as local
        // field 0.
        super(bindingComponent, root, 1
            , (com.selvizo.widgetbase.IWButton) bindings[5]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (com.selvizo.pagebase.databinding.PagebaseLayoutViewEmptySubsLayoutBinding) bindings[6]
            , (com.selvizo.widgetbusiness.bottomoperateview.BottomOperateView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView) bindings[12]
            , (com.selvizo.widgetbusiness.subsinfocard.SubsInfoCardView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.selvizo.widgetbase.titlebar.IWTitleBar) bindings[8]
            , (com.selvizo.widgetbase.IWThemeBackgroudView) bindings[7]
            );
        this.diyForSelf.setTag(null);
        this.giftToOthers.setTag(null);
        // Registers llEmpty as a child binding, so its change notices arrive in onFieldChange as
        // local field 0.
        setContainedBinding(this.llEmpty);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is set here; bit 0 is raised by onChangeLlEmpty, and the included
                // binding is invalidated directly on the next line instead.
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
        // Pending work in the included layout also counts, even when this binding's own flags are
        // clear.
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
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes LiveData with the same owner as this one.
        llEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is llEmpty, as registered in the constructor.
                return onChangeLlEmpty((com.selvizo.pagebase.databinding.PagebaseLayoutViewEmptySubsLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlEmpty(com.selvizo.pagebase.databinding.PagebaseLayoutViewEmptySubsLayoutBinding LlEmpty, int fieldId) {
        // Only a whole-binding change notice sets bit 0; any other field id is ignored and returns
        // false.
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
        // When only bit 0 is set, these calls are skipped. For example, dirtyFlags 0x1 leaves the
        // texts and color untouched and goes straight to the included binding.
        if ((dirtyFlags & 0x2L) != 0) {
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.diyForSelf, "btn_diy_for_self");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.giftToOthers, "btn_gift_to_others");
            com.selvizo.service.adapter.ThemeResourceBindAdapter.setThemeColor(this.mboundView1, "ref-global-bgColor-secondary-app");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.mboundView3, "lb_total_price");
        }
        // Runs the included binding's pending work after this layout's own, on every call.
        executeBindingsOn(llEmpty);
    }
    /* flag mapping
        flag 0 (0x1L): llEmpty
        flag 1 (0x2L): null
    flag mapping end*/
}
