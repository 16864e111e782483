/*
 * Keeps the change-email form and a ChangeViewModel in step both ways. Model to view: setVm and
 * LiveData callbacks set bits in mDirtyFlags and request a rebind. executeBindings then reads
 * vm.email and vm.otp, re-registers observers on them and pushes their strings into the two
 * inputs. View to model: two inverse listeners, attached on a full pass, copy each input's value
 * into the matching LiveData. Each method that reads or writes mDirtyFlags does so under a lock on
 * this instance.
 */
package com.selvizo.settingskit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.selvizo.service.i18.I18nBindAdapter;
import com.selvizo.settingskit.BR;
import com.selvizo.settingskit.viewmodel.ChangeViewModel;
import com.selvizo.widgetbase.bindadapter.WGTResourceBindAdapter;
import com.selvizo.widgetbusiness.otpinput.OTPInput;
import com.selvizo.widgetbusiness.useracountinput.UserAccountInput;

public class SettingskitFragmentChangeEmailBindingImpl extends SettingskitFragmentChangeEmailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings fills five slots from the layout's binding tags: 0 root, 1
        // and 3 labels, 2 email input, 4 OTP input.
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView3;

    public SettingskitFragmentChangeEmailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SettingskitFragmentChangeEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: 0 observes vm.otp and 1 observes vm.email, the same ids that
        // updateLiveDataRegistration and onFieldChange use.
        super(bindingComponent, root, 2
            , (UserAccountInput) bindings[2]
            , (OTPInput) bindings[4]
            );
        this.etEmail.setTag(null);
        this.etOtp.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The full invalidation replaces the all-ones initial flags with 0x8, so the first pass
        // sets hints, listeners, labels and both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 alone is enough, because it is part of both the 0xd and 0xe masks
                // and so forces every section of executeBindings.
                mDirtyFlags = 0x8L;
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
        if (BR.vm == variableId) {
            // The cast throws ClassCastException if BR.vm is given a non-null value that is not a
            // ChangeViewModel.
            setVm((ChangeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ChangeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 marks the model as replaced, which re-reads both LiveData fields and moves
            // both observers to the new instance.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmOtp((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeVmEmail((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOtp(MutableLiveData<String> VmOtp, int fieldId) {
        // Only whole-object changes (BR._all) set the flag. Other property ids return false,
        // reported as not handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmail(MutableLiveData<String> VmEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives during this pass sets a
            // fresh flag for the next pass. Example: only vm.email changed, so the flags are 0x2;
            // 0x2 & 0xd is 0 and 0x2 & 0xe is 0x2, so only the email branch runs.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<String> vmOtpGet = null;
        String stringValueOfVmOtp = null;
        ChangeViewModel vm = mVm;
        MutableLiveData<String> vmEmailGet = null;
        String stringValueOfVmEmail = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.otp
                        vmOtpGet = vm.otp;
                    }
                    // Re-registers slot 0 on the current vm.otp; a null vm or null LiveData leaves
                    // null in the slot.
                    updateLiveDataRegistration(0, vmOtpGet);


                    // A null vm, a null LiveData or an unset value leaves the string null, and
                    // setTextContent still receives it below.
                    if (vmOtpGet != null) {
                        // read vm.otp.getValue()
                        stringValueOfVmOtp = vmOtpGet.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.email
                        vmEmailGet = vm.email;
                    }
                    updateLiveDataRegistration(1, vmEmailGet);


                    if (vmEmailGet != null) {
                        // read vm.email.getValue()
                        stringValueOfVmEmail = vmEmailGet.getValue();
                    }
            }
        }
        // Constant hints, labels and inverse listeners are applied only on a full invalidation,
        // not on each model change.
        if ((dirtyFlags & 0x8L) != 0) {
            WGTResourceBindAdapter.setIWCommonInputTextHint(this.etEmail, "tip_enter_sign_in_email");
            WGTResourceBindAdapter.setValueChangeListener(this.etEmail, etEmailvalueChanged);
            WGTResourceBindAdapter.setIWCommonInputTextHint(this.etOtp, "tip_email_otp");
            WGTResourceBindAdapter.setValueChangeListener(this.etOtp, etOtpvalueChanged);
            I18nBindAdapter.setI18Text(this.mboundView1, "lb_sign_in_email");
            I18nBindAdapter.setI18Text(this.mboundView3, "lb_verification_code");
        }
        if ((dirtyFlags & 0xeL) != 0) {

            WGTResourceBindAdapter.setTextContent(this.etEmail, stringValueOfVmEmail);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            WGTResourceBindAdapter.setTextContent(this.etOtp, stringValueOfVmOtp);
        }
    }
    private InverseBindingListener etEmailvalueChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.email.value
            //         is vm.email.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = WGTResourceBindAdapter.getValue(etEmail);
            // vm != null
            boolean vmEmailJavaLangObjectNull = false;
            // vm
            ChangeViewModel vm = mVm;
            // vm.email
            MutableLiveData<String> vmEmail = null;
            // vm.email != null
            boolean vmEmailJavaLangObjectNull1 = false;



            vmEmailJavaLangObjectNull = (vm) != (null);
            if (vmEmailJavaLangObjectNull) {


                vmEmailJavaLangObjectNull1 = ((vm.email)) != (null);
                if (vmEmailJavaLangObjectNull1) {


                    vmEmail = vm.email;

                    // The edit reaches vm.email only when both vm and vm.email are non-null;
                    // otherwise it is dropped. MutableLiveData.setValue must run on the main
                    // thread.
                    vmEmail.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etOtpvalueChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.otp.value
            //         is vm.otp.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = WGTResourceBindAdapter.getValue(etOtp);
            // vm != null
            boolean vmOtpJavaLangObjectNull = false;
            // vm
            ChangeViewModel vm = mVm;
            // vm.otp
            MutableLiveData<String> vmOtp = null;
            // vm.otp != null
            boolean vmOtpJavaLangObjectNull1 = false;



            vmOtpJavaLangObjectNull = (vm) != (null);
            if (vmOtpJavaLangObjectNull) {


                vmOtpJavaLangObjectNull1 = ((vm.otp)) != (null);
                if (vmOtpJavaLangObjectNull1) {


                    vmOtp = vm.otp;

                    // Same guard as the email listener: the OTP value is stored only when vm and
                    // vm.otp exist.
                    vmOtp.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.otp
        flag 1 (0x2L): vm.email
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
