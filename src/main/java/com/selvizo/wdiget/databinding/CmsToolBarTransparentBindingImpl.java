/*
 * Connects the transparent toolbar layout to its base binding class. The constructor maps eleven
 * views into an array, passes them to the base constructor by slot, clears the root's tag and
 * requests a first rebind. No view has a bound expression, so executeBindings only resets the
 * dirty flag, and no rebind changes anything on screen.
 */
package com.selvizo.wdiget.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvizo.wdiget.R;

public class CmsToolBarTransparentBindingImpl extends CmsToolBarTransparentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits stay set until the constructor's invalidateAll stores 1, so hasPendingBindings is
     * true from the start.
     */
    private long mDirtyFlags = -1;

    static {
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

    public CmsToolBarTransparentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots hold indices 0 to 10, matching the highest slot mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private CmsToolBarTransparentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[6], (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[10], (ImageView) bindings[8], (ImageView) bindings[5], (RelativeLayout) bindings[1], (RelativeLayout) bindings[7], (RelativeLayout) bindings[0], (TextView) bindings[4], (View) bindings[9]);
        // rlTopBar is slot 0, the root view itself, so this clears the root's binding tag.
        this.rlTopBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to apply, so the pass just marks the binding clean, and
        // hasPendingBindings returns false afterwards.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
