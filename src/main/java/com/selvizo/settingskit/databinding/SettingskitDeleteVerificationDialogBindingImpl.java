/*
 * Implements the delete-verification dialog binding. The public constructor maps the layout's
 * views into an eleven-slot array, hands ten of them up to the abstract class in its parameter
 * order, keeps slot 0 as the root layout and marks the binding dirty. The next executeBindings
 * consumes the dirty flag and, for bit 0x1, sets the OTP input's hint and the text of the two
 * buttons, the tip label and the account label from localization keys.
 */
package com.selvizo.settingskit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvizo.settingskit.R;

public class SettingskitDeleteVerificationDialogBindingImpl extends SettingskitDeleteVerificationDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 6 to 10. Slots 0 to 5 (the root, account label, tip, OTP
        // input and the two buttons) are the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_account, 7);
        sViewsWithIds.put(R.id.ll_otp, 8);
        sViewsWithIds.put(R.id.tv_tips_value, 9);
        sViewsWithIds.put(R.id.ll_horizontal, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public SettingskitDeleteVerificationDialogBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the highest slot, 10, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SettingskitDeleteVerificationDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-field example: bindings[10] becomes llHorizontal and bindings[1] becomes
        // tvYourAppAccount. A wrong slot here would assign the wrong view or fail with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.selvizo.widgetbusiness.otpinput.OTPInput) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[4]
            , (com.selvizo.widgetbase.IWButton) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.etOtp.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvLeftBtn2.setTag(null);
        this.tvRightBtn2.setTag(null);
        this.tvTips.setTag(null);
        this.tvYourAppAccount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag covers all five static assignments, so setting it replays every one of
                // them.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock means an invalidateAll racing this pass is seen
            // on the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                // The keys are fixed strings, so these values are only reapplied when the binding
                // is invalidated and rebound.
                com.selvizo.widgetbase.bindadapter.WGTResourceBindAdapter.setIWCommonInputTextHint(this.etOtp, "tip_email_otp");
                com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvLeftBtn2, "btn_cancel");
                com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvRightBtn2, "btn_confirm");
                com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvTips, "tip_verification_code_will_be_sent_to");
                com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvYourAppAccount, "lb_your_account");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
