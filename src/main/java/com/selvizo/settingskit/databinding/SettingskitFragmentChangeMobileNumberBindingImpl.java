/*
 * Binds the change-mobile-number form to a ChangeViewModel in both directions. setVm and LiveData
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings then reads vm.phone and
 * vm.otp, re-registers observers on them and writes their strings into the two inputs. Two inverse
 * listeners, attached on a full pass, copy user edits back into the matching LiveData. The dirty
 * flags are shared by every binding path and are read or written under a lock on this instance.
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

public class SettingskitFragmentChangeMobileNumberBindingImpl extends SettingskitFragmentChangeMobileNumberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map: mapBindings fills five slots from binding tags, with 0 root, 1 and 3 labels,
        // 2 phone input and 4 OTP input.
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView3;

    public SettingskitFragmentChangeMobileNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SettingskitFragmentChangeMobileNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots, ordered differently from the email form: 0 observes vm.phone and
        // 1 observes vm.otp.
        super(bindingComponent, root, 2
            , (OTPInput) bindings[4]
            , (UserAccountInput) bindings[2]
            );
        this.etOtp.setTag(null);
        this.etPhone.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Finishes with a full invalidation, so the first pass applies constants and both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 sits inside both the 0xd and 0xe masks, so this single bit forces every
                // section of the next pass.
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
            // A non-null value that is not a ChangeViewModel makes this cast throw
            // ClassCastException.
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
            // Marks the model as swapped (0x4), so the next pass re-reads vm.phone and vm.otp and
            // re-registers both observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 routes to the phone handler and slot 1 to the OTP handler; any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPhone((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeVmOtp((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPhone(MutableLiveData<String> VmPhone, int fieldId) {
        // Only BR._all sets the phone bit 0x1; any other field id is reported as unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOtp(MutableLiveData<String> VmOtp, int fieldId) {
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
            // Copies then zeroes the flags under the lock, so an update during the pass is kept
            // for the next one. Example: the OTP LiveData fires, giving flags 0x2; 0x2 & 0xd is 0
            // and 0x2 & 0xe is 0x2, so only the OTP text is refreshed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<String> vmPhoneGet = null;
        String stringValueOfVmPhone = null;
        MutableLiveData<String> vmOtpGet = null;
        String stringValueOfVmOtp = null;
        ChangeViewModel vm = mVm;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.phone
                        vmPhoneGet = vm.phone;
                    }
                    // Points slot 0 at the current vm.phone, or at null when vm or vm.phone is
                    // null.
                    updateLiveDataRegistration(0, vmPhoneGet);


                    // The phone string stays null when vm, the LiveData or its value is missing,
                    // and that null still goes to setTextContent.
                    if (vmPhoneGet != null) {
                        // read vm.phone.getValue()
                        stringValueOfVmPhone = vmPhoneGet.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.otp
                        vmOtpGet = vm.otp;
                    }
                    updateLiveDataRegistration(1, vmOtpGet);


                    if (vmOtpGet != null) {
                        // read vm.otp.getValue()
                        stringValueOfVmOtp = vmOtpGet.getValue();
                    }
            }
        }
        // Hints, labels and inverse listeners are set only on a full invalidation, once per
        // invalidateAll call.
        if ((dirtyFlags & 0x8L) != 0) {
            WGTResourceBindAdapter.setIWCommonInputTextHint(this.etOtp, "tip_email_otp");
            WGTResourceBindAdapter.setValueChangeListener(this.etOtp, etOtpvalueChanged);
            WGTResourceBindAdapter.setIWCommonInputTextHint(this.etPhone, "tip_mobile_format");
            WGTResourceBindAdapter.setValueChangeListener(this.etPhone, etPhonevalueChanged);
            I18nBindAdapter.setI18Text(this.mboundView1, "lb_sign_in_mobile_number");
            I18nBindAdapter.setI18Text(this.mboundView3, "lb_verification_code");
        }
        if ((dirtyFlags & 0xeL) != 0) {

            WGTResourceBindAdapter.setTextContent(this.etOtp, stringValueOfVmOtp);
        }
        // Runs for 0x1, 0x4 or 0x8: a phone change, a new model or a full invalidation.
        if ((dirtyFlags & 0xdL) != 0) {

            WGTResourceBindAdapter.setTextContent(this.etPhone, stringValueOfVmPhone);
        }
    }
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

                    // Stores the OTP edit only when vm and vm.otp are non-null; otherwise it is
                    // dropped. setValue must be called on the main thread.
                    vmOtp.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etPhonevalueChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.phone.value
            //         is vm.phone.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = WGTResourceBindAdapter.getValue(etPhone);
            // vm != null
            boolean vmPhoneJavaLangObjectNull = false;
            // vm
            ChangeViewModel vm = mVm;
            // vm.phone
            MutableLiveData<String> vmPhone = null;
            // vm.phone != null
            boolean vmPhoneJavaLangObjectNull1 = false;



            vmPhoneJavaLangObjectNull = (vm) != (null);
            if (vmPhoneJavaLangObjectNull) {


                vmPhoneJavaLangObjectNull1 = ((vm.phone)) != (null);
                if (vmPhoneJavaLangObjectNull1) {


                    vmPhone = vm.phone;

                    // Same two null checks as the OTP listener before writing the phone text into
                    // vm.phone.
                    vmPhone.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.phone
        flag 1 (0x2L): vm.otp
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
