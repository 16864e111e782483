/*
 * Concrete binding for cms_tool_bar: mapBindings fills an eleven-slot array from the id table, and
 * the private constructor passes those views to the parent in its parameter order. A single dirty
 * bit, read and written under the instance lock, records whether a rebind is pending.
 * executeBindings only clears it, so this class locates views but never writes to them.
 */
package com.galtarix.pagerbuild.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtarix.pagerbuild.R;

import pl.droidsonroids.gif.GifImageView;

public class CmsToolBarBindingImpl extends CmsToolBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ten ids take slots 1 to 10 and the top view takes slot 0, giving the 11 slots requested
        // below; each number must stay unique and below 11.
        sViewsWithIds = new SparseIntArray();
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

    public CmsToolBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CmsToolBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, ivCheckIn is table slot 6, so the first view argument is bindings[6].
        // viewNotificationNew comes from slot 9 and is passed as a plain View, and the top view
        // from slot 0 becomes rlTopBar.
        super(bindingComponent, root, 0
            , (GifImageView) bindings[6]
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
        // The top view is the rlTopBar field, so its tag is cleared through that field.
        this.rlTopBar.setTag(null);
        setRootTag(root);
        // Sets the dirty bit, so hasPendingBindings reports true until executeBindings clears it.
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
            // Any nonzero value, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and always returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no observed change marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the bits under the lock shared with invalidateAll and hasPendingBindings; no view
        // is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
