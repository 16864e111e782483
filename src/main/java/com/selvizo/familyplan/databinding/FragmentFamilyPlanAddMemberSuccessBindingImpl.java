/*
 * Binds the add-member success layout's views and fills four of them with fixed text keys. The
 * constructor collects 13 view slots, passes them to the parent binding and calls invalidateAll.
 * From then on, a single dirty bit links invalidateAll, hasPendingBindings and executeBindings.
 * executeBindings reads and clears that bit under one lock before handing the keys to
 * I18nBindAdapter.
 */
package com.selvizo.familyplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvizo.familyplan.R;

public class FragmentFamilyPlanAddMemberSuccessBindingImpl extends FragmentFamilyPlanAddMemberSuccessBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings puts a view with a listed id at the given slot, e.g. R.id.btnType1 at slot
        // 11. Slots 0 to 4 are not listed, so they are filled from the views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.success_img, 5);
        sViewsWithIds.put(R.id.tvErrorMsg, 6);
        sViewsWithIds.put(R.id.llResultInfo, 7);
        sViewsWithIds.put(R.id.rv_list, 8);
        sViewsWithIds.put(R.id.iWViewReceiptView, 9);
        sViewsWithIds.put(R.id.ll_showOrder, 10);
        sViewsWithIds.put(R.id.btnType1, 11);
        sViewsWithIds.put(R.id.ll_notShowOrder, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFamilyPlanAddMemberSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the bindings array size, covering slots 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentFamilyPlanAddMemberSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes a fixed slot in the parent constructor's parameter order. Swapping two
        // views of the same type still compiles but binds the wrong one. Passing 0 local fields
        // means no observables are tracked.
        super(bindingComponent, root, 0
            , (com.selvizo.widgetbase.IWButton) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (com.selvizo.widgetbase.IWButton) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.selvizo.widgetbusiness.viewreceipt.IWViewReceiptView) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.btnType2.setTag(null);
        this.btnType3.setTag(null);
        this.btnType4.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvResultState.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings; without this call the text keys are never applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x1 is the only bit used; this also replaces the
                // all-ones initial value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means an invalidateAll that arrives after the clear
        // sets the bit again and gets its own pass. Example: the flags are 0x1 after construction,
        // so this pass applies the keys and leaves 0; a later pass sees 0 and skips them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.btnType2, "lb_back_home");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.btnType3, "lb_back_home");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.btnType4, "btn_continue_purchase");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvResultState, "lb_purchase_successfully");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
