/*
 * Keeps the contact number inputs and the view model's LiveData in step through a four-bit dirty
 * mask. setVm, a LiveData change and invalidateAll each set a bit and request a rebind.
 * executeBindings then clears the mask, re-registers observers on whichever LiveData it reads, and
 * pushes their values into the inputs. In the other direction, the two inverse listeners copy user
 * edits into the LiveData; they are installed only on a pass that follows invalidateAll.
 */
package com.selvizo.minekit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.selvizo.minekit.BR;
import com.selvizo.minekit.viewmodel.ChangeViewModel;
import com.selvizo.widgetbase.bindadapter.WGTResourceBindAdapter;
import com.selvizo.widgetbusiness.contactnumber.ContactNumberInputView;
import com.selvizo.widgetbusiness.otpinput.OTPInput;

/**
 * Binds the contact number layout: the phone input and the OTP input are each two-way bound to
 * vm.phone and vm.otp, and the phone input gets its hint.
 */
public class MinekitFragmentChangeContactNumberBindingImpl extends MinekitFragmentChangeContactNumberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view here is looked up by id, so the id table is left empty.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final View mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etOtpvalueChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.otp.getValue()
            String etOtpValue = WGTResourceBindAdapter.getValue(etOtp);
            // mVm is read at change time, so edits go to whichever model is current; with no model
            // or no otp LiveData, the typed value is dropped.
            ChangeViewModel vm = mVm;
            if (vm != null) {
                MutableLiveData<String> vmOtp = vm.otp;
                if (vmOtp != null) {
                    vmOtp.setValue(etOtpValue);
                }
            }
        }
    };
    private InverseBindingListener etPhonevalueChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.phone.getValue()
            String etPhoneValue = WGTResourceBindAdapter.getValue(etPhone);
            ChangeViewModel vm = mVm;
            if (vm != null) {
                MutableLiveData<String> vmPhone = vm.phone;
                if (vmPhone != null) {
                    vmPhone.setValue(etPhoneValue);
                }
            }
        }
    };

    public MinekitFragmentChangeContactNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MinekitFragmentChangeContactNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: slot 0 is vm.phone, slot 1 is vm.otp.
        super(bindingComponent, root, 2
            , (OTPInput) bindings[2]
            , (ContactNumberInputView) bindings[1]
            );
        this.etOtp.setTag(null);
        this.etPhone.setTag(null);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the listener bit is set, but 0x8 lies inside both 0xd and 0xe, so this pass
                // also reads both LiveData values.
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
            setVm((ChangeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ChangeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // A new model dirties both halves: 0x4 lies in 0xd and 0xe, so the pass re-reads
            // vm.phone and vm.otp and moves both observers to the new model's LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers match the indices given to updateLiveDataRegistration; returning true
        // makes the framework schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPhone((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeVmOtp((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPhone(MutableLiveData<String> VmPhone, int fieldId) {
        // Only a whole-value change of the LiveData (BR._all) marks the phone bit; any other field
        // id is ignored.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmOtpValue = null;
        String vmPhoneValue = null;
        ChangeViewModel vm = mVm;
        MutableLiveData<String> vmOtp = null;
        MutableLiveData<String> vmPhone = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers vm.phone, vm and the listener bit. For example, a change to vm.otp alone
            // sets 0x2, which misses 0xd, so the phone is neither re-read nor written back into
            // its input.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.phone
                        vmPhone = vm.phone;
                    }
                    // Re-registers slot 0 on the current phone LiveData, dropping the observer on
                    // any earlier one; a null leaves slot 0 unobserved.
                    updateLiveDataRegistration(0, vmPhone);


                    if (vmPhone != null) {
                        // read vm.phone.getValue()
                        vmPhoneValue = vmPhone.getValue();
                    }
            }
            // 0xe covers vm.otp, vm and the listener bit, making it the OTP counterpart of the
            // phone test above.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.otp
                        vmOtp = vm.otp;
                    }
                    updateLiveDataRegistration(1, vmOtp);


                    if (vmOtp != null) {
                        // read vm.otp.getValue()
                        vmOtpValue = vmOtp.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // These listeners are installed only on the listener pass, so they are set once per
            // invalidateAll rather than on every value change.
            WGTResourceBindAdapter.setValueChangeListener(this.etOtp, etOtpvalueChanged);
            WGTResourceBindAdapter.setIWCommonInputTextHint(this.etPhone, "lb_change_contact_number_tips");
            WGTResourceBindAdapter.setValueChangeListener(this.etPhone, etPhonevalueChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // If the model or its LiveData is null, vmOtpValue stays null, and that null is still
            // written into the input.
            WGTResourceBindAdapter.setTextContent(this.etOtp, vmOtpValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            WGTResourceBindAdapter.setTextContent(this.etPhone, vmPhoneValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.phone
        flag 1 (0x2L): vm.otp
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
