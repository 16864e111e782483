/*
 * Concrete binding for the change-password layout. It maps ten views out of the inflated tree,
 * then on the first binding pass applies one fixed set of localized texts, input hints and labels,
 * and tip colours. Text keys go to the i18n and widget resource adapters, and the tip's background
 * and text colour come from theme keys. A single dirty bit, guarded by the instance lock, decides
 * whether that set is applied; the constructor raises it and executeBindings clears it. No
 * variables or observable fields exist, so setVariable stores nothing and onFieldChange reports no
 * change.
 */
package com.selvizo.passwordkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvizo.passwordkit.R;

public class FragmentChangeUserPasswordBindingImpl extends FragmentChangeUserPasswordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views take the slots after the tagged ones: ll_otp is slot 8 and
        // tv_otp_send_to_nbr is slot 9.
        sViewsWithIds.put(R.id.ll_otp, 8);
        sViewsWithIds.put(R.id.tv_otp_send_to_nbr, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The verification-code caption is not exposed by the base class, so only this binding writes
     * to it.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    public FragmentChangeUserPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 10 covers slots 0 to 9: 0 root, 1 tip, 2 current, 3 new, 4 confirm
        // password, 5 caption, 6 OTP input, 7 submit button, and 8 and 9 the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentChangeUserPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selvizo.widgetbase.IWButton) bindings[7]
            , (com.selvizo.widgetbusiness.passwordinputview.PasswordInput) bindings[4]
            , (com.selvizo.widgetbusiness.passwordinputview.PasswordInput) bindings[2]
            , (com.selvizo.widgetbusiness.passwordinputview.PasswordInput) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (com.selvizo.widgetbusiness.otpinput.OTPInput) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        // Tag clearing covers only the views found through binding tags; the two id-only views are
        // left untouched.
        this.btnSubmit.setTag(null);
        this.llConfirmPassword.setTag(null);
        this.llCurrentPassword.setTag(null);
        this.llNewPassword.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.otpinputOtp.setTag(null);
        this.tvTip.setTag(null);
        setRootTag(root);
        // Raises the dirty bit and schedules a pass, so every label and colour is applied without
        // any caller action.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, and it covers every constant expression in the layout.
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
        // Swapping the flags under the lock keeps an invalidateAll made during the pass, which
        // then triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.btnSubmit, "btn_submit");
            // Each password input gets its hint and its label from separate keys; the confirm
            // field reuses the new-password wording in its hint.
            com.selvizo.widgetbase.bindadapter.WGTResourceBindAdapter.setIWCommonInputTextHint(this.llConfirmPassword, "lb_enter_new_password_again");
            com.selvizo.widgetbase.bindadapter.WGTResourceBindAdapter.setIWCommonInputTextLabel(this.llConfirmPassword, "lb_confirm_password");
            com.selvizo.widgetbase.bindadapter.WGTResourceBindAdapter.setIWCommonInputTextHint(this.llCurrentPassword, "lb_enter_current_password");
            com.selvizo.widgetbase.bindadapter.WGTResourceBindAdapter.setIWCommonInputTextLabel(this.llCurrentPassword, "lb_current_password");
            com.selvizo.widgetbase.bindadapter.WGTResourceBindAdapter.setIWCommonInputTextHint(this.llNewPassword, "lb_enter_new_password");
            com.selvizo.widgetbase.bindadapter.WGTResourceBindAdapter.setIWCommonInputTextLabel(this.llNewPassword, "lb_new_password");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.mboundView5, "lb_verification_code");
            com.selvizo.widgetbase.bindadapter.WGTResourceBindAdapter.setIWCommonInputTextHint(this.otpinputOtp, "tip_please_enter");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvTip, "tip_change_password_notice");
            // The tip's colours come from theme keys; the null third argument is cast to String,
            // so Java resolves the setIWTextColor overload without ambiguity.
            com.selvizo.service.adapter.ThemeResourceBindAdapter.setThemeColor(this.tvTip, "ref-tipBlock-info-bgColor");
            com.selvizo.widgetbase.bindadapter.WGTResourceBindAdapter.setIWTextColor(this.tvTip, "ref-tipBlock-info-textColor", (java.lang.String) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
