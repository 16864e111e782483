/*
 * Binds the account security layout by giving seven line items constant text keys and setting a
 * theme color key on the LinearLayout root. mapBindings fills an eight-slot array from binding
 * tags. The private constructor passes slots 1 to 7 to the superclass in the order of its
 * parameters and keeps slot 0 as the root. The single bit in mDirtyFlags is set by invalidateAll
 * and consumed by executeBindings under the instance lock.
 */
package com.selvizo.settingskit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SettingskitFragmentAccountSecurityBindingImpl extends SettingskitFragmentAccountSecurityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SettingskitFragmentAccountSecurityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 and the seven line items at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SettingskitFragmentAccountSecurityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers don't follow the argument order: for example, llSignInAccount comes from
        // slot 1 though it is the fifth argument, and llAccountCancellation comes from slot 7
        // though it is the first.
        super(bindingComponent, root, 0
            , (com.selvizo.pagebase.widget.ClpLineLayoutItemView) bindings[7]
            , (com.selvizo.pagebase.widget.ClpLineLayoutItemView) bindings[6]
            , (com.selvizo.pagebase.widget.ClpLineLayoutItemView) bindings[4]
            , (com.selvizo.pagebase.widget.ClpLineLayoutItemView) bindings[5]
            , (com.selvizo.pagebase.widget.ClpLineLayoutItemView) bindings[1]
            , (com.selvizo.pagebase.widget.ClpLineLayoutItemView) bindings[3]
            , (com.selvizo.pagebase.widget.ClpLineLayoutItemView) bindings[2]
            );
        this.llAccountCancellation.setTag(null);
        this.llChangePassword.setTag(null);
        this.llFacebook.setTag(null);
        this.llGoogle.setTag(null);
        this.llSignInAccount.setTag(null);
        this.llSignInEmail.setTag(null);
        this.llSignInMobileNumber.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as all ones from its initializer; this call narrows it to bit 0 and
        // queues the first pass.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0 is the only flag used, so this block sets all eight values together.
        if ((dirtyFlags & 0x1L) != 0) {
                com.selvizo.pagebase.adapter.ClpLineLayoutItemBindingAdapter.setTextContent(this.llAccountCancellation, "lb_account_cancellation");
                com.selvizo.pagebase.adapter.ClpLineLayoutItemBindingAdapter.setTextContent(this.llChangePassword, "lb_change_password");
                com.selvizo.pagebase.adapter.ClpLineLayoutItemBindingAdapter.setTextContent(this.llFacebook, "lb_facebook");
                com.selvizo.pagebase.adapter.ClpLineLayoutItemBindingAdapter.setTextContent(this.llGoogle, "lb_google");
                com.selvizo.pagebase.adapter.ClpLineLayoutItemBindingAdapter.setTextContent(this.llSignInAccount, "lb_sign_in_account");
                com.selvizo.pagebase.adapter.ClpLineLayoutItemBindingAdapter.setTextContent(this.llSignInEmail, "lb_sign_in_email");
                com.selvizo.pagebase.adapter.ClpLineLayoutItemBindingAdapter.setTextContent(this.llSignInMobileNumber, "lb_sign_in_mobile_number");
                // The root receives a theme color key rather than a text key.
                com.selvizo.service.adapter.ThemeResourceBindAdapter.setThemeColor(this.mboundView0, "ref-global-bgColor-secondary-app");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
