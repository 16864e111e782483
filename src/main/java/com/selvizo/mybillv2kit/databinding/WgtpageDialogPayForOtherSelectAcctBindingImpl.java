/*
 * Concrete binding for the account-selection dialog. mapBindings fills a fourteen-slot array: the
 * root in slot 0, the search field in slot 1, and twelve id-mapped views in slots 2 to 13. The
 * constructor wires those into the base fields and schedules a first pass. That pass is the only
 * work here: it sets the search field's hint once through I18nBindAdapter, and later passes do
 * nothing until invalidateAll sets the bit again.
 */
package com.selvizo.mybillv2kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvizo.mybillv2kit.R;

public class WgtpageDialogPayForOtherSelectAcctBindingImpl extends WgtpageDialogPayForOtherSelectAcctBinding {

    /**
     * No included layouts, so no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 is absent from this table. etSearch is found through its own binding tag rather
        // than its id, because it carries the hint binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.popup_content_layout, 2);
        sViewsWithIds.put(R.id.rl_top, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.ib_close, 5);
        sViewsWithIds.put(R.id.llCenter, 6);
        sViewsWithIds.put(R.id.ivIconSearch, 7);
        sViewsWithIds.put(R.id.ivDelete, 8);
        sViewsWithIds.put(R.id.rvList, 9);
        sViewsWithIds.put(R.id.llErrorTip, 10);
        sViewsWithIds.put(R.id.tv_input_error_tip, 11);
        sViewsWithIds.put(R.id.llBottom, 12);
        sViewsWithIds.put(R.id.btnConfirm, 13);
    }

    public WgtpageDialogPayForOtherSelectAcctBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots are the twelve id entries plus the root and the tagged search field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private WgtpageDialogPayForOtherSelectAcctBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order. For example, btnConfirm is slot 13, etSearch
        // slot 1 and the root popupMainLayout slot 0.
        super(bindingComponent, root, 0
            , (com.selvizo.widgetbase.IWButton) bindings[13]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        // Both tagged views have their layout tags cleared. The root's tag is then reused by
        // setRootTag to hold this binding.
        this.etSearch.setTag(null);
        this.popupMainLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0 so the first pass applies the hint.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, so it is the trigger for the hint binding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings write them
        // under.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, nothing is stored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so an invalidateAll arriving during
            // the work below sets the bit again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only when bit 0 was set, so the hint is applied on the first pass and after each
        // invalidateAll, and skipped otherwise.
        if ((dirtyFlags & 0x1L) != 0) {
            // Passes the key "lb_search" to I18nBindAdapter, which sets the hint on etSearch, so
            // the text is not fixed in the layout.
            com.selvizo.service.i18.I18nBindAdapter.setI18EditTextHint(this.etSearch, "lb_search");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
