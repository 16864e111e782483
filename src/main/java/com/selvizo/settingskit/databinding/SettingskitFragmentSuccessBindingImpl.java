/*
 * Maps the success layout into five slots, hands four views to the base class and keeps the
 * RelativeLayout root here. The only binding sets the OK button's text from the "btn_ok" key.
 * executeBindings applies it once it finds the dirty bit that invalidateAll set in the
 * constructor.
 */
package com.selvizo.settingskit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvizo.settingskit.R;

public class SettingskitFragmentSuccessBindingImpl extends SettingskitFragmentSuccessBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 4 carry no bindings and are found by id; the root and btnOk hold binding
        // tags, at slots 0 and 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_success_info, 2);
        sViewsWithIds.put(R.id.success_img, 3);
        sViewsWithIds.put(R.id.tvResultState, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rlRoot;

    public SettingskitFragmentSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root, button, info container, image, result text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SettingskitFragmentSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selvizo.widgetbase.IWButton) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Only the two tagged views get their tags cleared; the views found by id keep whatever
        // tag they had.
        this.btnOk.setTag(null);
        this.rlRoot = (android.widget.RelativeLayout) bindings[0];
        this.rlRoot.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the button text appears without caller action.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
            // The layout declares no variables, so any id returns true and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a later invalidateAll sets the bit again
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Only the button's text is reapplied when bindings rerun; the other views are not
            // touched here.
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.btnOk, "btn_ok");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
