/*
 * Keeps an OTP activation screen in step with a SimViewModel in both directions. Three LiveData
 * string fields (otp, idNumber, idType) are pushed into their input widgets, and each widget's
 * edits are written back through an InverseBindingListener. Every change source sets a bit in
 * mDirtyFlags under the instance lock; executeBindings then takes and clears the flags in one step
 * and redoes only the work whose mask matches. Bit 0 is otp, bit 1 idNumber, bit 2 idType, bit 3
 * the vm itself, and bit 4 the fixed hints, label texts and listener wiring.
 */
package com.galtarix.sim.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.selvizo.service.i18.I18nBindAdapter;
import com.selvizo.sim.SimViewModel;
import com.selvizo.widgetbase.IWButton;
import com.selvizo.widgetbase.bindadapter.WGTResourceBindAdapter;
import com.selvizo.widgetbusiness.commoninputviewwitharrow.CommonInputViewWithArrow;
import com.selvizo.widgetbusiness.otpinput.CertOTPInput;
import com.selvizo.widgetbusiness.useracountinput.UserAccountInput;
import com.galtarix.sim.BR;
import com.galtarix.sim.R;

public class FragmentSimActivateOtpLayoutBindingImpl extends FragmentSimActivateOtpLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no binding expression are found by id. Their slots 8 to 13 sit after
        // the tagged views in slots 0 to 7 of the 14-entry array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_sim_scan_title_layout, 8);
        sViewsWithIds.put(R.id.tv_step_count, 9);
        sViewsWithIds.put(R.id.step_progress, 10);
        sViewsWithIds.put(R.id.tv_verify_your_identity, 11);
        sViewsWithIds.put(R.id.tv_tip_verify_your_identity, 12);
        sViewsWithIds.put(R.id.btn_activate, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    // Inverse Binding Event Handlers

    private InverseBindingListener etIdNumbervalueChanged = new InverseBindingListener() {
        // Runs when etIdNumber reports an edit. It reads the widget's current text and stores it
        // in vm.idNumber; if either the vm or its idNumber LiveData is null, the edit is not
        // stored anywhere.
        @Override
        public void onChange() {
            // Inverse of WGTResourceBindAdapter.getValue(adapter)
            //         is vm.idNumber.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = WGTResourceBindAdapter.getValue(etIdNumber);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.idNumber
            MutableLiveData<String> vmIdNumber = null;
            // vm
            SimViewModel vm = mVm;
            // vm.idNumber != null
            boolean vmIdNumberJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmIdNumber = vm.idNumber;

                vmIdNumberJavaLangObjectNull = (vmIdNumber) != (null);
                if (vmIdNumberJavaLangObjectNull) {




                    // setValue on MutableLiveData must run on the main thread. When slot 1 is
                    // observing this LiveData, the new value comes back through onFieldChange as
                    // bit 1, and the text is set into etIdNumber again on the next pass.
                    vmIdNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as for the id number, here from etOtp into vm.otp, with slot 0 and bit 0
     * carrying the change back.
     */
    private InverseBindingListener etOtpvalueChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of WGTResourceBindAdapter.getValue(adapter)
            //         is vm.otp.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = WGTResourceBindAdapter.getValue(etOtp);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.otp
            MutableLiveData<String> vmOtp = null;
            // vm
            SimViewModel vm = mVm;
            // vm.otp != null
            boolean vmOtpJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmOtp = vm.otp;

                vmOtpJavaLangObjectNull = (vmOtp) != (null);
                if (vmOtpJavaLangObjectNull) {




                    vmOtp.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for the id type widget into vm.idType, with slot 2 and bit 2 carrying the
     * change back.
     */
    private InverseBindingListener idTypevalueChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of WGTResourceBindAdapter.getValue(adapter)
            //         is vm.idType.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = WGTResourceBindAdapter.getValue(idType);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.idType
            MutableLiveData<String> vmIdType = null;
            // vm
            SimViewModel vm = mVm;
            // vm.idType != null
            boolean vmIdTypeJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmIdType = vm.idType;

                vmIdTypeJavaLangObjectNull = (vmIdType) != (null);
                if (vmIdTypeJavaLangObjectNull) {




                    vmIdType.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    @android.annotation.SuppressLint("UnusedDeclaration")
    private  long mDirtyFlags = -1L;
    /* flag bit values
            bit 0 = vm.otp.getValue()
            bit 1 = vm.idNumber.getValue()
            bit 2 = vm.idType.getValue()
            bit 3 = vm
            bit 4 = constant bindings
    */

    private FragmentSimActivateOtpLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching LiveData slots 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange. Each view is picked out of the array by
        // its slot index, so these indices must match the ones mapBindings filled.
        super(bindingComponent, root, 3
            , (IWButton) bindings[13]
            , (UserAccountInput) bindings[4]
            , (CertOTPInput) bindings[6]
            , (CommonInputViewWithArrow) bindings[2]
            , (LinearLayout) bindings[8]
            , (SeekBar) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            );
        // Tags on bound views were only needed for mapBindings to find them, so they are reset to
        // null here; the views found by id in slots 8 to 13 are left alone.
        this.etIdNumber.setTag(null);
        this.etOtp.setTag(null);
        this.idType.setTag(null);
        // mboundView0, 1 and 3 are tagged views with no public field: the root layout and the two
        // label texts set in the constant block.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvOtpTips.setTag(null);
        this.tvVerificationCode.setTag(null);
        setRootTag(root);
        // Replaces the -1L from the field initializer with the constant bit 0x10 alone, and
        // schedules the first executeBindings, which also registers the LiveData observers.
        invalidateAll();
    }

    public FragmentSimActivateOtpLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array: slots 0 to 13 cover the eight tagged views and the
        // six id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced by 0x10. Nothing
                // is skipped, because bit 4 is inside all three LiveData masks (0x19, 0x1a, 0x1c)
                // as well as the constant block.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the constant one, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable belongs to this layout; any other id leaves the binding unchanged
        // and returns false.
        if (BR.vm == variableId) {
            setVm((com.selvizo.sim.SimViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.selvizo.sim.SimViewModel Vm) {
        // The field is written before the lock is taken. Bit 3 (0x8) then makes the next pass
        // reread and re-register all three LiveData fields from the new vm.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged reports the new vm to observers of this binding, and requestRebind
        // schedules executeBindings.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for otp, 1 for idNumber,
        // 2 for idType. The return value says whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmOtp((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIdNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmIdType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOtp(androidx.lifecycle.MutableLiveData<java.lang.String> Vm, int fieldId) {
        // Only a change reported with fieldId BR._all sets bit 0; any other id returns false and
        // leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIdNumber(androidx.lifecycle.MutableLiveData<java.lang.String> Vm, int fieldId) {
        // Same rule as for otp, marking bit 1 (0x2).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIdType(androidx.lifecycle.MutableLiveData<java.lang.String> Vm, int fieldId) {
        // Same rule as for otp, marking bit 2 (0x4).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm.otp
        androidx.lifecycle.MutableLiveData<java.lang.String> vmOtp = null;
        // vm.idNumber
        androidx.lifecycle.MutableLiveData<java.lang.String> vmIdNumber = null;
        // vm.idType
        androidx.lifecycle.MutableLiveData<java.lang.String> vmIdType = null;
        // vm.idType.getValue()
        java.lang.String vmIdTypeGetValue = null;
        // vm
        com.selvizo.sim.SimViewModel vm = mVm;
        // vm.otp.getValue()
        java.lang.String vmOtpGetValue = null;
        // vm.idNumber.getValue()
        java.lang.String vmIdNumberGetValue = null;


        // 0x1f covers bits 0 to 4, so any dirty state enters the read phase.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is bits 0, 3 and 4, so the otp value is reread when it changed, when the vm was
            // replaced, or on a full invalidate. For example, when only vm.otp changed, dirtyFlags
            // is 0x1: 0x1 & 0x19 is nonzero here, while 0x1a and 0x1c give zero, so idNumber and
            // idType are not read.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.otp
                        vmOtp = vm.otp;
                    }
                    // Registering even a null vmOtp keeps slot 0 in step with the current vm; a
                    // null argument drops any observer left on an earlier vm's LiveData.
                    updateLiveDataRegistration(0, vmOtp);

                    if (vmOtp != null) {
                        // read vm.otp.getValue()
                        vmOtpGetValue = vmOtp.getValue();
                    }
            }

            // 0x1a is bits 1, 3 and 4.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.idNumber
                        vmIdNumber = vm.idNumber;
                    }
                    updateLiveDataRegistration(1, vmIdNumber);

                    if (vmIdNumber != null) {
                        // read vm.idNumber.getValue()
                        vmIdNumberGetValue = vmIdNumber.getValue();
                    }
            }

            // 0x1c is bits 2, 3 and 4.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.idType
                        vmIdType = vm.idType;
                    }
                    updateLiveDataRegistration(2, vmIdType);

                    if (vmIdType != null) {
                        // read vm.idType.getValue()
                        vmIdTypeGetValue = vmIdType.getValue();
                    }
            }
        }
        // Bit 4 alone, so the hints, label texts and three inverse listeners are applied after
        // invalidateAll and not on ordinary value changes.
        if ((dirtyFlags & 0x10L) != 0) {

            com.selvizo.widgetbase.bindadapter.WGTResourceBindAdapter.setIWCommonInputTextHint(this.etIdNumber, (java.lang.String) "tip_enter_id_number");
            // The listener is attached in this block, so edits reach the vm only after this first
            // pass has run.
            com.selvizo.widgetbase.bindadapter.WGTResourceBindAdapter.setValueChangeListener(this.etIdNumber, (androidx.databinding.InverseBindingListener) etIdNumbervalueChanged);
            com.selvizo.widgetbase.bindadapter.WGTResourceBindAdapter.setIWCommonInputTextHint(this.etOtp, (java.lang.String) "lb_change_contact_otp_tips");
            com.selvizo.widgetbase.bindadapter.WGTResourceBindAdapter.setValueChangeListener(this.etOtp, (androidx.databinding.InverseBindingListener) etOtpvalueChanged);
            com.selvizo.widgetbase.bindadapter.WGTResourceBindAdapter.setIWCommonInputTextHint(this.idType, (java.lang.String) "tip_select_id_type");
            com.selvizo.widgetbase.bindadapter.WGTResourceBindAdapter.setValueChangeListener(this.idType, (androidx.databinding.InverseBindingListener) idTypevalueChanged);
            I18nBindAdapter.setI18Text(this.mboundView1, (java.lang.String) "lb_id_type");
            I18nBindAdapter.setI18Text(this.mboundView3, (java.lang.String) "lb_id_number");
            I18nBindAdapter.setI18Text(this.tvOtpTips, (java.lang.String) "tip_receive_otp_live_chat");
            I18nBindAdapter.setI18Text(this.tvVerificationCode, (java.lang.String) "lb_verification_code");
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // When vm or vm.idNumber is null, vmIdNumberGetValue stays null and null is what
            // setTextContent receives.
            com.selvizo.widgetbase.bindadapter.WGTResourceBindAdapter.setTextContent(this.etIdNumber, (java.lang.String) vmIdNumberGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Same pattern for otp: null reaches etOtp if vm or vm.otp is null.
            com.selvizo.widgetbase.bindadapter.WGTResourceBindAdapter.setTextContent(this.etOtp, (java.lang.String) vmOtpGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Same pattern for the id type widget.
            com.selvizo.widgetbase.bindadapter.WGTResourceBindAdapter.setTextContent(this.idType, (java.lang.String) vmIdTypeGetValue);
        }
    }
}
