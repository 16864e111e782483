/*
 * Connects the second transparent toolbar layout to its base binding class. The constructor maps
 * twelve views into an array, hands them to the base constructor by slot, clears the root's tag
 * and requests a first rebind. No view carries a bound expression, so executeBindings only resets
 * the dirty flag.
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

public class CmsToolBarTransparentTmBindingImpl extends CmsToolBarTransparentTmBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Holds ids for slots 1 to 11; llLeft takes slot 2, which shifts every later view up by one
     * compared with the plain toolbar. Slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set and becomes 1 in the constructor's invalidateAll, so a pending
     * rebind is reported from construction onward.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.rl_nav_bar, 1);
        sViewsWithIds.put(R.id.ll_left, 2);
        sViewsWithIds.put(R.id.iv_left, 3);
        sViewsWithIds.put(R.id.iv_logo, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.iv_subs_change, 6);
        sViewsWithIds.put(R.id.iv_check_in, 7);
        sViewsWithIds.put(R.id.rl_notifation, 8);
        sViewsWithIds.put(R.id.iv_right, 9);
        sViewsWithIds.put(R.id.view_notification_new, 10);
        sViewsWithIds.put(R.id.iv_nav_menus, 11);
    }

    public CmsToolBarTransparentTmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover indices 0 to 11, the highest slot mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private CmsToolBarTransparentTmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[7], (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[11], (ImageView) bindings[9], (ImageView) bindings[6], (RelativeLayout) bindings[2], (RelativeLayout) bindings[1], (RelativeLayout) bindings[8], (RelativeLayout) bindings[0], (TextView) bindings[5], (View) bindings[10]);
        // rlTopBar comes from slot 0, the root, so this clears the root's binding tag.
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
        // Stores nothing and reports true for every variable id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, the pass only clears the flag so that hasPendingBindings returns
        // false.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
