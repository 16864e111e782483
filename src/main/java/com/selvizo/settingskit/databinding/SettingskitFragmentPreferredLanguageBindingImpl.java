/*
 * Connects the preferred-language layout to a PreferredLanguageViewModel. The OTP input displays
 * vm.otp and writes user edits back to it, while button text, labels, a hint and the tip's colors
 * come from fixed resource keys on each full refresh. The dirty mask has three bits: bit 0 for
 * otp, bit 1 for vm and bit 2 for a full refresh. setVm, onFieldChange and invalidateAll raise
 * bits and request a rebind, and executeBindings consumes them. The language container, OTP
 * container and OTP status text are found by id and handed to the base class, but nothing here
 * updates them.
 */
package com.selvizo.settingskit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.selvizo.service.i18.I18nBindAdapter;
import com.selvizo.settingskit.BR;
import com.selvizo.settingskit.R;
import com.selvizo.settingskit.viewmodel.PreferredLanguageViewModel;
import com.selvizo.widgetbase.bindadapter.WGTResourceBindAdapter;

public class SettingskitFragmentPreferredLanguageBindingImpl extends SettingskitFragmentPreferredLanguageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are located by id and placed in slots 7 to 9 of the
        // bindings array, after the tagged slots 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_language, 7);
        sViewsWithIds.put(R.id.layout_otp, 8);
        sViewsWithIds.put(R.id.tv_otp_status, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    // Inverse Binding Event Handlers
    private InverseBindingListener etOtpvalueChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.otp.getValue()
            String otpgetValue = WGTResourceBindAdapter.getValue(etOtp);
            // Reads the current model at edit time; the edit is lost if no model is bound or its
            // otp LiveData is null.
            PreferredLanguageViewModel vm = mVm;
            // vm != null
            if (vm != null) {
                // vm.otp.setValue(((java.lang.String) otpgetValue))
                MutableLiveData<String> vmOtp = vm.otp;
                if (vmOtp != null) {
                    vmOtp.setValue((((java.lang.String) otpgetValue)));
                }
            }
        }
    };
    // Dirty notifiers
    private long mDirtyFlags = -1L;

    public SettingskitFragmentPreferredLanguageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots in total: 0 to 6 from binding tags, 7 to 9 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SettingskitFragmentPreferredLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One observed local field, id 0 for vm.otp. The slot-to-view mapping is btnConfirm 6,
        // etOtp 5, layoutOtp 8, llLanguage 7, tvOtpStatus 9, tvSelectedLanguage 3 and tvTip 1.
        super(bindingComponent, root, 1
            , (com.selvizo.widgetbase.IWButton) bindings[6]
            , (com.selvizo.widgetbusiness.otpinput.OTPInput) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // views
        this.btnConfirm.setTag(null);
        // Only views that came from binding tags are cleared; layoutOtp, llLanguage and
        // tvOtpStatus were found by id, so their tags are not touched.
        this.etOtp.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvSelectedLanguage.setTag(null);
        this.tvTip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets just the full-refresh bit; since 0x4 & 0x7 is nonzero, it also triggers a
                // reread of vm.otp.
                mDirtyFlags = 0x4L;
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
        // Accepts only the vm id; any other id returns false.
        if (BR.vm == variableId) {
            setVm((com.selvizo.settingskit.viewmodel.PreferredLanguageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selvizo.settingskit.viewmodel.PreferredLanguageViewModel Vm) {
        // Stores the model first, then raises bit 0x2, so the next executeBindings reregisters on
        // the new model's otp.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0 (vm.otp) is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmOtp((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOtp(androidx.lifecycle.MutableLiveData<java.lang.String> VmOtp, int fieldId) {
        // Only a whole-value LiveData change (BR._all) marks otp dirty and asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask together keeps changes that arrive mid-update for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmOtpgetValue = null;
        com.selvizo.settingskit.viewmodel.PreferredLanguageViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmOtp = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Both tests use 0x7, so any bit at all, whether otp, vm or full refresh, leads to
            // reading vm.otp again.
            if ((dirtyFlags & 0x7L) != 0) {

                    if (vm != null) {
                        // read vm.otp
                        vmOtp = vm.otp;
                    }
                    // Passing null drops the previous observation when the model or its field is
                    // absent.
                    updateLiveDataRegistration(0, vmOtp);


                    if (vmOtp != null) {
                        // read vm.otp.getValue()
                        vmOtpgetValue = vmOtp.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Fixed keys and the OTP value listener are applied only on the full-refresh bit,
            // which the constructor raises through invalidateAll.
            I18nBindAdapter.setI18Text(this.btnConfirm, "btn_confirm");
            WGTResourceBindAdapter.setIWCommonInputTextHint(this.etOtp, "tip_email_otp");
            WGTResourceBindAdapter.setValueChangeListener(this.etOtp, etOtpvalueChanged);
            I18nBindAdapter.setI18Text(this.mboundView2, "lb_preferred_language_language");
            I18nBindAdapter.setI18Text(this.mboundView4, "lb_verification_code");
            I18nBindAdapter.setI18Hint(this.tvSelectedLanguage, "tip_please_select");
            I18nBindAdapter.setI18Text(this.tvTip, "lb_preferred_language_tips");
            // tvTip gets both a theme color key and a text color key, alongside its text key
            // above.
            com.selvizo.service.adapter.ThemeResourceBindAdapter.setThemeColor(this.tvTip, "ref-tipBlock-info-bgColor");
            WGTResourceBindAdapter.setIWTextColor(this.tvTip, "ref-tipBlock-info-textColor", null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on any dirty bit, so a new model or a full refresh rewrites the OTP text, with
            // null when there is no value.
            WGTResourceBindAdapter.setTextContent(this.etOtp, vmOtpgetValue);
        }
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): vm.otp
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
