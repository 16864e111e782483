/*
 * Completes the password-reset binding by mapping 8 view slots and attaching the included top
 * background binding. On the first binding pass it sets the button text, the hint and label of
 * both password inputs, and the two header texts from translation keys. There are no variables or
 * observed fields, so the whole state is one dirty bit, 0x1; invalidateAll raises it and schedules
 * a pass, and executeBindings consumes it.
 */
package com.selvizo.loginkit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvizo.loginkit.R;
import com.selvizo.service.i18.I18nBindAdapter;

public class ActivityResetPasswordBindingImpl extends ActivityResetPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // iv_back is the only view found by id, at slot 7, and it receives no text.
        sViewsWithIds.put(R.id.iv_back, 7);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView01;
    // variables
    private long mDirtyFlags = -1L;

    public ActivityResetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count, covering indexes 0 to 7, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityResetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes llConfirmPassword and slot 3 llNewPassword; both are PasswordInput, so a
        // swap here would compile and show the wrong labels.
        super(bindingComponent, root, 0
                , (com.selvizo.widgetbase.IWButton) bindings[5]
                , (android.widget.ImageView) bindings[7]
                , (com.selvizo.widgetbusiness.passwordinputview.PasswordInput) bindings[4]
                , (com.selvizo.widgetbusiness.passwordinputview.PasswordInput) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.btnSubmit.setTag(null);
        this.llConfirmPassword.setTag(null);
        this.llNewPassword.setTag(null);
        // The included top background is bound as a child only when slot 6 holds a view; otherwise
        // the field is null.
        Object childResult6 = bindings[6] != null ? PageloginLayoutTopBgBinding.bind((View)bindings[6]) : null;
        this.mboundView0 = (com.selvizo.loginkit.databinding.PageloginLayoutTopBgBinding) childResult6;
        this.mboundView01 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.topTips.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Called last so that every field is assigned before the first pass can run.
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
            // The field starts at -1, so this is already true before invalidateAll runs, and it
            // stays true until executeBindings zeroes it.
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
        // Nothing is observed, so every field change is reported as not handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both password inputs get the same hint key but different label keys, so only the label
        // tells them apart.
        if ((dirtyFlags & 0x1L) != 0) {
                I18nBindAdapter.setI18Text(this.btnSubmit, "btn_submit");
                com.selvizo.widgetbase.bindadapter.WGTResourceBindAdapter.setIWCommonInputTextHint(this.llConfirmPassword, "tip_please_enter");
                com.selvizo.widgetbase.bindadapter.WGTResourceBindAdapter.setIWCommonInputTextLabel(this.llConfirmPassword, "lb_confirm_password");
                com.selvizo.widgetbase.bindadapter.WGTResourceBindAdapter.setIWCommonInputTextHint(this.llNewPassword, "tip_please_enter");
                com.selvizo.widgetbase.bindadapter.WGTResourceBindAdapter.setIWCommonInputTextLabel(this.llNewPassword, "lb_new_password");
                I18nBindAdapter.setI18Text(this.topTips, "tip_login_account_sample");
                I18nBindAdapter.setI18Text(this.tvTitle, "lb_set_password");
        }
    }
    private final PageloginLayoutTopBgBinding mboundView0;
}
