/*
 * Binds the change-contact-number layout to a ChangeViewModel in both directions: the phone and
 * OTP inputs show the current values of vm.phone and vm.otp, and user edits are written back into
 * those LiveData by the two inverse listeners. Pending work is kept as a 4-bit mask in
 * mDirtyFlags. setVm, LiveData callbacks routed through onFieldChange, and invalidateAll each set
 * bits and request a rebind. executeBindings then takes and clears the mask under the lock and
 * updates only the views whose bits are set. Fixed hints, labels and the value listeners are
 * applied only when the full-refresh bit is set, and the constructor sets that bit through
 * invalidateAll.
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
import com.selvizo.settingskit.viewmodel.ChangeViewModel;
import com.selvizo.widgetbase.bindadapter.WGTResourceBindAdapter;

public class SettingskitFragmentChangePwdBindingImpl extends SettingskitFragmentChangePwdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null: nothing is included, and every view in the layout is located
        // through its binding tag rather than by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    // Inverse Binding Event Handlers
    private InverseBindingListener etOtpvalueChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.otp.getValue()
            String etOtpValue = WGTResourceBindAdapter.getValue(etOtp);
            // mVm is read when the edit happens, not when the listener was built, so edits go to
            // whichever view model is bound at that moment; with no vm, or a null otp LiveData,
            // the typed value is dropped.
            ChangeViewModel vm = mVm;
            // vm != null
            if (vm != null) {
                // vm.otp.setValue(((java.lang.String) etOtpValue))
                MutableLiveData<String> vmOtp = vm.otp;
                if (vmOtp != null) {
                    vmOtp.setValue((((java.lang.String) etOtpValue)));
                }
            }
        }
    };
    /**
     * Same pattern as the OTP listener, pushing the phone input's value into vm.phone, and
     * dropping it when vm or vm.phone is null.
     */
    private InverseBindingListener etPhonevalueChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.phone.getValue()
            String vmPhonegetValue = WGTResourceBindAdapter.getValue(etPhone);
            ChangeViewModel vm = mVm;
            // vm != null
            if (vm != null) {
                // vm.phone.setValue(((java.lang.String) vmPhonegetValue))
                MutableLiveData<String> vmPhone = vm.phone;
                if (vmPhone != null) {
                    vmPhone.setValue((((java.lang.String) vmPhonegetValue)));
                }
            }
        }
    };
    // Dirty notifiers
    private long mDirtyFlags = -1L;

    public SettingskitFragmentChangePwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array (indices 0 to 4) from the tagged views, and the private
        // constructor picks the typed views out of it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SettingskitFragmentChangePwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 2 is the count of observed local fields: id 0 is vm.phone and id 1 is vm.otp,
        // matching updateLiveDataRegistration and onFieldChange. Slot 4 is the OTP input and slot
        // 2 the phone input.
        super(bindingComponent, root, 2
            , (com.selvizo.widgetbusiness.otpinput.OTPInput) bindings[4]
            , (com.selvizo.widgetbusiness.contactnumber.ContactNumberInputView) bindings[2]
            );
        // views
        this.etOtp.setTag(null);
        // Clears the tags that mapBindings used to find each view, once the views are held in
        // fields.
        this.etPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to apply every static value and read both LiveData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Only bit 3 is needed because both read masks contain
                // it: 0x8 & 0xd = 0x8 and 0x8 & 0xe = 0x8, so a full refresh also rereads phone
                // and otp.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1L, counts as pending; this layout has no child
            // bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is known here; any other id returns false so the caller can tell it
        // was not applied.
        if (BR.vm == variableId) {
            setVm((com.selvizo.settingskit.viewmodel.ChangeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selvizo.settingskit.viewmodel.ChangeViewModel Vm) {
        // The field is stored before bit 0x4 is raised, so the rebind reads the new model. 0x4
        // lies in both 0xd and 0xe, so both values are reread and both LiveData observations move
        // to the new model's fields.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 for vm.phone, 1 for
        // vm.otp; unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmOtp((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPhone(androidx.lifecycle.MutableLiveData<java.lang.String> VmPhone, int fieldId) {
        // A LiveData change arrives as BR._all; returning true tells the base class to schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOtp(androidx.lifecycle.MutableLiveData<java.lang.String> VmOtp, int fieldId) {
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
            // Snapshot and clear under one lock, so a change landing during the update sets fresh
            // bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmOtpValue = null;
        java.lang.String vmPhoneValue = null;
        com.selvizo.settingskit.viewmodel.ChangeViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmOtp = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPhone = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is phone, vm or full refresh. For example, when only otp changed (0x2), 0x2 &
            // 0xd = 0, so the phone input is left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.phone
                        vmPhone = vm.phone;
                    }
                    // Called even when vmPhone is null, so the previous observation is dropped
                    // when the model or its field goes away; the input then receives null text.
                    updateLiveDataRegistration(0, vmPhone);


                    if (vmPhone != null) {
                        // read vm.phone.getValue()
                        vmPhoneValue = vmPhone.getValue();
                    }
            }
            // 0xe is otp, vm or full refresh; a phone-only change (0x1) gives 0x1 & 0xe = 0 and
            // skips this block.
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

            // Fixed resource key strings and the listeners are applied once per full refresh, not
            // on every value change.
            WGTResourceBindAdapter.setIWCommonInputTextHint(this.etOtp, "tip_email_otp");
            WGTResourceBindAdapter.setValueChangeListener(this.etOtp, etOtpvalueChanged);
            WGTResourceBindAdapter.setIWCommonInputTextHint(this.etPhone, "lb_change_contact_number_tips");
            WGTResourceBindAdapter.setValueChangeListener(this.etPhone, etPhonevalueChanged);
            I18nBindAdapter.setI18Text(this.mboundView1, "lb_contact_number");
            I18nBindAdapter.setI18Text(this.mboundView3, "lb_verification_code");
        }
        // Runs for the same bits that reread otp, so vmOtpValue is always freshly read here, or
        // null when there is no model or field.
        if ((dirtyFlags & 0xeL) != 0) {

            WGTResourceBindAdapter.setTextContent(this.etOtp, vmOtpValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            WGTResourceBindAdapter.setTextContent(this.etPhone, vmPhoneValue);
        }
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): vm.phone
        flag 1 (0x2L): vm.otp
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
