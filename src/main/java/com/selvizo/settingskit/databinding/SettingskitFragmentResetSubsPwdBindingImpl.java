/*
 * Binds the reset-password layout's views to the base binding's fields and fills them with fixed
 * text keys and theme color keys. The public constructor walks the inflated view tree with
 * mapBindings into a ten-slot array and hands the slots to the superclass. It then calls
 * invalidateAll, which sets the single dirty bit and schedules a rebind. executeBindings later
 * reads and clears that bit under the object lock and, if it was set, pushes every label, hint and
 * color in one pass. No variables or observed fields exist, so setVariable and onFieldChange only
 * return fixed results.
 */
package com.selvizo.settingskit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvizo.settingskit.R;

public class SettingskitFragmentResetSubsPwdBindingImpl extends SettingskitFragmentResetSubsPwdBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These two views carry no binding expressions, so they are looked up by id into slots 8
        // and 9; every other slot comes from a binding tag in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_otp, 8);
        sViewsWithIds.put(R.id.tv_otp_send_to_nbr, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llRoot;
    @NonNull
    private final android.widget.TextView tvVerificationCodeLabel;

    public SettingskitFragmentResetSubsPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count, indexes 0 to 9: the root at 0, the seven tagged views at 1 to 7,
        // and the two id-mapped views at 8 and 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SettingskitFragmentResetSubsPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order, not the slot order: the first view passed
        // is slot 7 and the last is slot 1. The 0 means no observable fields are tracked, which
        // matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.selvizo.widgetbase.IWButton) bindings[7]
            , (com.selvizo.widgetbusiness.passwordinputview.PasswordInput2) bindings[4]
            , (com.selvizo.widgetbusiness.passwordinputview.PasswordInput2) bindings[2]
            , (com.selvizo.widgetbusiness.passwordinputview.PasswordInput2) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (com.selvizo.widgetbusiness.otpinput.SubsOTPInput) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the binding tags that mapBindings read leaves setTag free for other code on
        // these views.
        this.btnSubmit.setTag(null);
        this.llConfirmPassword.setTag(null);
        this.llCurrentPassword.setTag(null);
        this.llNewPassword.setTag(null);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        // The label is kept here because the base binding exposes no field for it.
        this.tvVerificationCodeLabel = (android.widget.TextView) bindings[5];
        this.tvVerificationCodeLabel.setTag(null);
        this.otpinputOtp.setTag(null);
        this.tvTip.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the texts and colors appear without any caller setting a
        // variable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the all-ones starting value with 0x1, the only bit that executeBindings tests,
        // so one bit covers every constant binding.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // hasPendingBindings stays true from construction until the first executeBindings clears
        // the flags.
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
        // Copying and zeroing the flags together means an invalidateAll that lands after this
        // block sets the bit again and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The string arguments are passed unchanged to the adapter methods, which decide how
            // each key becomes text or color.
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.btnSubmit, "btn_submit");

            com.selvizo.widgetbase.bindadapter.WGTResourceBindAdapter.setIWCommonInputTextHint(this.llConfirmPassword, "tip_enter_new_password_again");
            com.selvizo.widgetbase.bindadapter.WGTResourceBindAdapter.setIWCommonInputTextLabel(this.llConfirmPassword, "lb_confirm_password");

            com.selvizo.widgetbase.bindadapter.WGTResourceBindAdapter.setIWCommonInputTextHint(this.llCurrentPassword, "lb_enter_current_password");
            com.selvizo.widgetbase.bindadapter.WGTResourceBindAdapter.setIWCommonInputTextLabel(this.llCurrentPassword, "lb_current_password");

            com.selvizo.widgetbase.bindadapter.WGTResourceBindAdapter.setIWCommonInputTextHint(this.llNewPassword, "tip_enter_new_password");
            com.selvizo.widgetbase.bindadapter.WGTResourceBindAdapter.setIWCommonInputTextLabel(this.llNewPassword, "lb_new_password");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvVerificationCodeLabel, "lb_verification_code");
            com.selvizo.widgetbase.bindadapter.WGTResourceBindAdapter.setIWCommonInputTextHint(this.otpinputOtp, "tip_enter_verification_code");
            // tvTip receives two keys, one through setThemeColor and one as its text color; the
            // trailing null is passed as the adapter's third argument.
            com.selvizo.service.adapter.ThemeResourceBindAdapter.setThemeColor(this.tvTip, "ref-tipBlock-info-bgColor");
            com.selvizo.widgetbase.bindadapter.WGTResourceBindAdapter.setIWTextColor(this.tvTip, "ref-tipBlock-info-textColor", null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
