/*
 * Binds the account cancellation layout by giving its button and two text views constant i18n
 * keys. mapBindings fills a four-slot array from binding tags: the RelativeLayout root at 0, two
 * TextViews at 1 and 2, and the button at 3. The private constructor passes the button up and
 * keeps the rest. invalidateAll sets the single dirty bit and queues a pass, and executeBindings
 * clears that bit under the lock before applying the keys.
 */
package com.selvizo.settingskit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SettingskitFragmentAccountCancellationBindingImpl extends SettingskitFragmentAccountCancellationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null id map means all four views are located by binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public SettingskitFragmentAccountCancellationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SettingskitFragmentAccountCancellationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selvizo.widgetbase.IWButton) bindings[3]
            );
        this.btnContinueDel.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, and narrows it to bit
        // 0 before the first pass.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying the flags before clearing them lets the pass work from a snapshot while
            // later invalidations mark new work.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The three keys are fixed, so repeated passes set the same text each time.
        if ((dirtyFlags & 0x1L) != 0) {
                com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.btnContinueDel, "btn_continue_delete");
                com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.mboundView1, "lb_delete_account");
                com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.mboundView2, "tip_delete_account");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
