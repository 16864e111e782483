/*
 * Fills the fragment_my_service binding by walking the inflated view tree once into a 13-slot
 * array and passing each slot to the parent constructor. A single long of dirty bits, guarded by
 * synchronizing on the binding, records what must be redrawn. invalidateAll and changes from the
 * included empty-state binding set those bits, and executeBindings takes and clears them before
 * applying translated text and a theme colour. The included binding is tracked as local field 0,
 * so its pending work is reported and rebound together with this binding's.
 */
package com.selvizo.myservicekit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvizo.myservicekit.BR;
import com.selvizo.myservicekit.R;
import com.selvizo.pagebase.databinding.PagebaseLayoutViewEmptySubsLayoutBinding;

public class FragmentMyServiceBindingImpl extends FragmentMyServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the container whose include of pagebase_layout_view_empty_subs_layout is
        // stored in slot 3 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"pagebase_layout_view_empty_subs_layout"},
            new int[] {3},
            new int[] {com.selvizo.pagebase.R.layout.pagebase_layout_view_empty_subs_layout});
        // Views found by resource id go to slots 4 to 12. Slots 0 to 2 have no id entry here, and
        // the constructor clears the tags of the views it reads from them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_bg, 4);
        sViewsWithIds.put(R.id.title_bar, 5);
        sViewsWithIds.put(R.id.srlProducts, 6);
        sViewsWithIds.put(R.id.ll_subs, 7);
        sViewsWithIds.put(R.id.account_view, 8);
        sViewsWithIds.put(R.id.tab_layout, 9);
        sViewsWithIds.put(R.id.data_empty, 10);
        sViewsWithIds.put(R.id.view_pager, 11);
        sViewsWithIds.put(R.id.ll_bottom, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentMyServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMyServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, used for llEmpty. Each slot is cast to the type
        // its field expects, so a layout edit that changes a view's type surfaces here as a
        // ClassCastException.
        super(bindingComponent, root, 1
            , (com.selvizo.myservicekit.MyServiceAccountInfoView) bindings[8]
            , (com.selvizo.widgetbase.IWButton) bindings[2]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (PagebaseLayoutViewEmptySubsLayoutBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (com.selvizo.pagebase.tabLayout.PageBaseTabLayout) bindings[9]
            , (com.selvizo.widgetbase.titlebar.IWTitleBar) bindings[5]
            , (com.selvizo.widgetbase.IWThemeBackgroudView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            );
        this.btnBuyPass.setTag(null);
        // Registers llEmpty as a child binding of this one, so it is rebound along with it.
        setContainedBinding(this.llEmpty);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the initial dirty bit so the first executeBindings applies the text and colour.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set, and this call replaces it with 0x2.
                // Assigning rather than OR-ing drops a pending llEmpty bit, but the child is still
                // rebound because executeBindingsOn(llEmpty) runs on every pass.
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
        // Pending work in the included binding also counts as pending here.
        if (llEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is accepted and ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is llEmpty, matching the count of 1 given to the parent
                // constructor.
                return onChangeLlEmpty((PagebaseLayoutViewEmptySubsLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlEmpty(PagebaseLayoutViewEmptySubsLayoutBinding LlEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Sets bit 0x1 only for a whole-object change. executeBindings has no branch
                    // for this bit, so its effect is to schedule a pass in which the child is
                    // rebound.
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
            // Reading and zeroing the flags under the lock means an invalidation that arrives
            // during the pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The text and the background come from string keys resolved by the adapters, not from
            // any bound variable.
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.btnBuyPass, "btn_buy_pass");
            com.selvizo.service.adapter.ThemeResourceBindAdapter.setThemeColor(this.mboundView0, "ref-global-bgColor-secondary-app");
        }
        // Runs after this binding's own views on every pass, so the included layout is brought up
        // to date each time.
        executeBindingsOn(llEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llEmpty
        flag 1 (0x2L): null
    flag mapping end*/
}
