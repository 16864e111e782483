/*
 * Concrete binding for the verification dialog. The constructor maps the view tree into a
 * nine-slot array and hands eight of those views to the parent in its constructor's order. It then
 * clears the tags on the tag-located views and marks the binding dirty. On the first rebind,
 * executeBindings writes localized text for the cancel button, the confirm button and the tips
 * label. Everything else, including the title, the masked number and the code input, is left for
 * other code to fill. No variables or fields are observed.
 */
package com.selvizo.minekit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvizo.minekit.R;

public class MinekitUnbindVerificationDialogBindingImpl extends MinekitUnbindVerificationDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The five ID-located views take slots 4 to 8. Slots 0 to 3 are the root, the tips label,
        // the cancel button and the confirm button, which are located by tag.
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.ll_otp, 5);
        sViewsWithIds.put(R.id.tv_tips_value, 6);
        sViewsWithIds.put(R.id.et_otp, 7);
        sViewsWithIds.put(R.id.ll_horizontal, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MinekitUnbindVerificationDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 covers slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MinekitUnbindVerificationDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order: etOtp from slot 7,
        // llHorizontal from 8, llOtp from 5, the cancel button from 2, the confirm button from 3,
        // tvTips from 1, tvTipsValue from 6 and tvTitle from 4.
        super(bindingComponent, root, 0
            , (com.selvizo.widgetbusiness.otpinput.UnbindCustOTPInput) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (com.selvizo.widgetbase.IWSecondaryButton) bindings[2]
            , (com.selvizo.widgetbase.IWButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These fields were set by the parent constructor from tag-located slots. Only those slots
        // have their tags cleared.
        this.tvLeftBtn2.setTag(null);
        this.tvRightBtn2.setTag(null);
        this.tvTips.setTag(null);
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
        // Reading and resetting the flags under the lock means an invalidateAll during binding
        // causes one more pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Flag 0 is set only by invalidateAll or by the initial all-ones value, so these texts are
        // applied once per invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvLeftBtn2, "btn_cancel");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvRightBtn2, "btn_confirm");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvTips, "tip_verification_code_will_be_sent_to");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
