/*
 * Completes the SMS password-recovery binding by locating the layout's views and attaching the
 * included top background binding. On the first binding pass it fills every label, hint and button
 * text from translation keys. There are no variables or observed fields, so the only dirty bit is
 * 0x1; invalidateAll sets it and requestRebind schedules the pass that clears it.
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

public class ActivityFindThePasswordBySmsBindingImpl extends ActivityFindThePasswordBySmsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only iv_back is looked up by id, going to slot 7; the other views reach their slots of
        // the 8-slot array without this map.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 7);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView01;
    // variables
    private long mDirtyFlags = -1L;

    public ActivityFindThePasswordBySmsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once and fills an array of 8 slots, indexes 0 to 7, which the
        // private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityFindThePasswordBySmsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.selvizo.widgetbase.IWButton) bindings[5]
                , (com.selvizo.widgetbusiness.useracountinput.UserAccountInputWithoutLeftIcon) bindings[3]
                , (com.selvizo.widgetbusiness.otpinput.OTPInputWithoutLeftIcon) bindings[4]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.btnSubmit.setTag(null);
        this.ciNumber.setTag(null);
        this.ciVerificationCode.setTag(null);
        // Slot 6 holds the root of the included top background layout; when it is absent the child
        // binding stays null instead of throwing.
        Object childResult6 = bindings[6] != null ? PageloginLayoutTopBgBinding.bind((View)bindings[6]) : null;
        this.mboundView0 = (com.selvizo.loginkit.databinding.PageloginLayoutTopBgBinding) childResult6;
        this.mboundView01 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.topTips.setTag(null);
        this.tvTitle.setTag(null);
        // Registering the binding on the root and then invalidating means the texts are applied on
        // the next rebind, after every field has been assigned.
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
            // True from construction until executeBindings clears the flags, because the field
            // starts at -1 and invalidateAll sets 0x1.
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
        // With a local field count of 0 nothing is observed, so no change is ever handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means an invalidateAll that arrives during the
            // text updates sets a fresh bit and requests another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                I18nBindAdapter.setI18Text(this.btnSubmit, "btn_next");
                com.selvizo.widgetbase.bindadapter.WGTResourceBindAdapter.setIWCommonInputTextHint(this.ciNumber, "tip_please_enter");
                com.selvizo.widgetbase.bindadapter.WGTResourceBindAdapter.setIWCommonInputTextHint(this.ciVerificationCode, "tip_please_enter");
                com.selvizo.widgetbase.bindadapter.WGTResourceBindAdapter.setIWCommonInputTextLabel(this.ciVerificationCode, "lb_verification_code");
                I18nBindAdapter.setI18Text(this.topTips, "tip_login_account_sample");
                I18nBindAdapter.setI18Text(this.tvTitle, "lb_forget_password");
        }
    }
    private final PageloginLayoutTopBgBinding mboundView0;
}
