/*
 * Connects the reset-password-tmp layout to its base class. The public constructor gathers the
 * root and nine id-bearing views into a ten-slot array. The private constructor casts slots 1 to 9
 * into the base fields in parameter order, tags the root and requests a first rebind. After that
 * the only state is mDirtyFlags, which invalidateAll sets, hasPendingBindings tests and
 * executeBindings clears, each under the same lock.
 */
package com.selvizo.login.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvizo.login.ui.R;

public class ActivityResetPasswordTmpBindingImpl extends ActivityResetPasswordTmpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root. Every other view is found by its id, with no expression bound.
        sViewsWithIds.put(R.id.btnSubmit, 1);
        sViewsWithIds.put(R.id.cb_confirm_new_pwd, 2);
        sViewsWithIds.put(R.id.cb_new_pwd, 3);
        sViewsWithIds.put(R.id.et_confirm_pwd, 4);
        sViewsWithIds.put(R.id.et_pwd, 5);
        sViewsWithIds.put(R.id.ivBack, 6);
        sViewsWithIds.put(R.id.tv_confirm_new_pwd_error, 7);
        sViewsWithIds.put(R.id.tv_new_pwd_error, 8);
        sViewsWithIds.put(R.id.tvTitle, 9);
    }
    // views
    @NonNull
    private final View mboundView0;

    public ActivityResetPasswordTmpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and returns an array of length 10, with the
        // root at 0 and each view listed in sViewsWithIds at its slot; adding a view means raising
        // this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityResetPasswordTmpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast order must match the base constructor parameters. Slot 2 is cb_confirm_new_pwd and
        // slot 3 is cb_new_pwd, and both are CheckBox, so swapping those entries in sViewsWithIds
        // would swap the two fields without any error.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (CheckBox) bindings[2]
            , (CheckBox) bindings[3]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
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
            // Any set bit means pending; after the constructor this is 0x1 until the first
            // executeBindings clears it.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
