/*
 * Concrete binding for the theme background layout: the root FrameLayout is also
 * themeBgMainLayout, and the space view and CropImageView are found by id. The constructor's
 * invalidateAll schedules a pass in which executeBindings hands the root and the fixed key
 * ref-subsInfo-bgColor to ThemeResourceBindAdapter.setThemeColor. No variable or observed field
 * exists, so that call repeats only after another invalidateAll.
 */
package com.selvizo.widgetbase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvizo.widgetbase.R;

public class WgtbaseLayoutThemeBackgroundBindingImpl extends WgtbaseLayoutThemeBackgroundBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.theme_bg_space, 1);
        sViewsWithIds.put(R.id.theme_bg_cropview, 2);
    }

    public WgtbaseLayoutThemeBackgroundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, then theme_bg_space at 1 and theme_bg_cropview at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WgtbaseLayoutThemeBackgroundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The CropImageView comes from slot 2 although it is the first argument, because the base
        // constructor's order differs from the slot order.
        super(bindingComponent, root, 0
            , (com.selvizo.widgetbase.CropImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.view.View) bindings[1]
            );
        this.themeBgMainLayout.setTag(null);
        setRootTag(root);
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
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step keeps an invalidateAll that arrives during
            // the adapter call from being wiped out.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.selvizo.service.adapter.ThemeResourceBindAdapter.setThemeColor(this.themeBgMainLayout, "ref-subsInfo-bgColor");
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
