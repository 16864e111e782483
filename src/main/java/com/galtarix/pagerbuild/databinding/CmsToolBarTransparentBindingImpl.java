/*
 * Concrete binding for cms_tool_bar_transparent that resolves the layout's views once and keeps a
 * dirty flag for scheduled rebinds. mapBindings walks the root, placing each view whose id appears
 * in the static table into the array slot given there. The private constructor then casts the
 * slots into the parent's fields, tags the root and invalidates. There are no variables or
 * observed fields, so each pass only resets the flag.
 */
package com.galtarix.pagerbuild.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtarix.pagerbuild.R;

public class CmsToolBarTransparentBindingImpl extends CmsToolBarTransparentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbering begins at 1 since slot 0 is kept for the root view, later handed up as
        // rlTopBar.
        sViewsWithIds.put(R.id.rl_nav_bar, 1);
        sViewsWithIds.put(R.id.iv_left, 2);
        sViewsWithIds.put(R.id.iv_logo, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_subs_change, 5);
        sViewsWithIds.put(R.id.iv_check_in, 6);
        sViewsWithIds.put(R.id.rl_notifation, 7);
        sViewsWithIds.put(R.id.iv_right, 8);
        sViewsWithIds.put(R.id.view_notification_new, 9);
        sViewsWithIds.put(R.id.iv_nav_menus, 10);
    }

    public CmsToolBarTransparentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 11 covers the root at index 0 and the ten mapped ids at indexes 1 through
        // 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CmsToolBarTransparentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, e.g. slot 6, iv_check_in, must be an
        // ImageView here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[9]
            );
        // Drops the root's plain tag, then setRootTag records this binding on the root.
        this.rlTopBar.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and requests a rebind, so the first scheduled pass runs
        // executeBindings.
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
            // Any nonzero value counts as pending; only bit 0x1 is ever set after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for any id without keeping the value, so no caller gets an
            // unknown-variable result.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reset under the same lock as invalidateAll, so a concurrent invalidate either lands
        // before this clear or sets the flag again after it.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
