/*
 * Fills the pack-change binding from an inflated view tree and sets the confirm button's text
 * through the i18n adapter. The constructor maps views into a five-slot array, hands four of them
 * to the parent constructor, then calls invalidateAll, which sets the single dirty bit 0x1 and
 * requests a rebind. executeBindings later takes and clears the flags under the lock and, if bit 0
 * was set, applies the "btn_confirm" text. The field mDirtyFlags starts with every bit set, but
 * the constructor's invalidateAll narrows it to 0x1 before any binding runs.
 */
package com.selvizo.mysubscriptionkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvizo.mysubscriptionkit.R;

public class PagekitFragmentPackChangeBindingImpl extends PagekitFragmentPackChangeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to fixed slots 2 to 4 of the bindings array; slot 0 (the root) and slot 1
        // (the confirm button) are not listed, so mapBindings must find them through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.smartRefreshLayout, 2);
        sViewsWithIds.put(R.id.rvPackList, 3);
        sViewsWithIds.put(R.id.ll_bottom, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public PagekitFragmentPackChangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is the array length, one past the highest slot index 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PagekitFragmentPackChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selvizo.widgetbase.IWButton) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        // Clears the tags on the two views that were found by tag, once mapping has read them.
        this.btnConfirm.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against executeBindings, which reads and clears it under the
        // same monitor.
        synchronized(this) {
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
        // No observable fields are tracked, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means an invalidateAll arriving while the text
        // is being set marks a fresh 0x1 and a new rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x1, so the text is set; a second run
        // finds 0 and does nothing until invalidateAll is called again.
        if ((dirtyFlags & 0x1L) != 0) {
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.btnConfirm, "btn_confirm");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
