/*
 * Generated data binding for the bind-ID-number screen that keeps three LiveData strings of
 * ChangeViewModel (idNumber, otp, idType) in two-way sync with their widgets. onFieldChange, setVm
 * and invalidateAll each set dirty bits, and executeBindings clears them under the lock and
 * refreshes only the affected widgets. User edits flow back through the three
 * InverseBindingListener fields, which write the widget value into the matching LiveData. Static
 * i18n text, hints and listener hookup run only on passes carrying the static-bindings flag.
 */
package com.selvizo.minekit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.selvizo.minekit.BR;
import com.selvizo.minekit.viewmodel.ChangeViewModel;
import com.selvizo.widgetbase.bindadapter.WGTResourceBindAdapter;

public class MinekitFragmentBindIdNumberBindingImpl extends MinekitFragmentBindIdNumberBinding {

    /**
     * Null because this layout has no included layouts and no views captured only by id; every
     * view is found through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    private final TextView tvTitle;
    @NonNull
    private final TextView tvIdTypeLabel;
    @NonNull
    private final TextView tvIdNumberLabel;
    @NonNull
    private final TextView tvOtpLabel;
    /**
     * Runs when the ID number widget reports an edit; copies its value into vm.idNumber, and
     * silently drops the edit while no view model or no idNumber LiveData is set.
     */
    private InverseBindingListener etIdNumbervalueChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of WGTResourceBindAdapter.getValue(vm.idNumber)
            //         is vm.idNumber.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = WGTResourceBindAdapter.getValue(etIdNumber);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            ChangeViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                // vm.idNumber != null
                boolean vmIdNumberJavaLangObjectNull = false;
                // vm.idNumber
                androidx.lifecycle.MutableLiveData<java.lang.String> vmIdNumber = vm.idNumber;

                vmIdNumberJavaLangObjectNull = (vmIdNumber) != (null);
                if (vmIdNumberJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread; with an active lifecycle
                    // owner the binding's own observer then sets flag 0x1, and the value is
                    // written back to the widget on the next rebind.
                    vmIdNumber.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same write-back for the OTP widget into vm.otp, with the same null guards.
     */
    private InverseBindingListener etOtpvalueChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of WGTResourceBindAdapter.getValue(vm.otp)
            //         is vm.otp.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = WGTResourceBindAdapter.getValue(etOtp);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            ChangeViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                // vm.otp != null
                boolean vmOtpJavaLangObjectNull = false;
                // vm.otp
                androidx.lifecycle.MutableLiveData<java.lang.String> vmOtp = vm.otp;

                vmOtpJavaLangObjectNull = (vmOtp) != (null);
                if (vmOtpJavaLangObjectNull) {




                    vmOtp.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same write-back for the ID type picker into vm.idType.
     */
    private InverseBindingListener idTypevalueChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of WGTResourceBindAdapter.getValue(vm.idType)
            //         is vm.idType.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = WGTResourceBindAdapter.getValue(idType);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            ChangeViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                // vm.idType != null
                boolean vmIdTypeJavaLangObjectNull = false;
                // vm.idType
                androidx.lifecycle.MutableLiveData<java.lang.String> vmIdType = vm.idType;

                vmIdTypeJavaLangObjectNull = (vmIdType) != (null);
                if (vmIdTypeJavaLangObjectNull) {




                    vmIdType.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public MinekitFragmentBindIdNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree by binding tags into a 9-slot array; the slots used
        // below are root 0, title 1, ID type label 2, ID type picker 3, ID number label 4, ID
        // number input 5, OTP label 6, OTP input 7, button 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MinekitFragmentBindIdNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields, one per LiveData slot 0 to 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.selvizo.widgetbase.IWButton) bindings[8]
            , (com.selvizo.widgetbusiness.useracountinput.UserAccountInput) bindings[5]
            , (com.selvizo.widgetbusiness.otpinput.CertOTPInput) bindings[7]
            , (com.selvizo.widgetbusiness.commoninputviewwitharrow.CommonInputViewWithArrow) bindings[3]
            );
        // Clears the binding tags that mapBindings relied on, now that each view has been
        // captured.
        this.bind.setTag(null);
        this.etIdNumber.setTag(null);
        this.etOtp.setTag(null);
        this.idType.setTag(null);
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvIdTypeLabel = (android.widget.TextView) bindings[2];
        this.tvIdTypeLabel.setTag(null);
        this.tvIdNumberLabel = (android.widget.TextView) bindings[4];
        this.tvIdNumberLabel.setTag(null);
        this.tvOtpLabel = (android.widget.TextView) bindings[6];
        this.tvOtpLabel.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can find it from the view.
        setRootTag(root);
        // Queues the first pass with only the static flag, which is part of all three per-field
        // masks, so every widget is filled once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone passes every bit test in
                // executeBindings, since each mask includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a LiveData, the view model or the static pass, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is known here; any other id returns false so the caller knows it
        // was not applied, and a value that is not a ChangeViewModel fails the cast.
        if (BR.vm == variableId) {
            setVm((com.selvizo.minekit.viewmodel.ChangeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.selvizo.minekit.viewmodel.ChangeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is part of the masks 0x19, 0x1a and 0x1c, so a new view model makes all three
            // LiveData be re-read and re-registered.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of the vm property; requestRebind then schedules executeBindings
        // rather than running it now.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration (0 idNumber, 1 otp, 2
        // idType); unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIdNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmOtp((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmIdType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIdNumber(androidx.lifecycle.MutableLiveData<java.lang.String> VmIdNumber, int fieldId) {
        // LiveData changes arrive with BR._all; only then is bit 0x1 set and true returned, which
        // makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOtp(androidx.lifecycle.MutableLiveData<java.lang.String> VmOtp, int fieldId) {
        // Same rule for the OTP LiveData, setting bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIdType(androidx.lifecycle.MutableLiveData<java.lang.String> VmIdType, int fieldId) {
        // Same rule for the ID type LiveData, setting bit 0x4.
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
        // Snapshot and clear under the lock, so a change arriving during this pass sets a fresh
        // bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmOtpGetValue = null;
        java.lang.String vmIdNumberGetValue = null;
        java.lang.String vmIdTypeGetValue = null;
        com.selvizo.minekit.viewmodel.ChangeViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmIdNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmOtp = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmIdType = null;

        // 0x1f is the union of all five flags, so any pending bit enters the reading stage.
        if ((dirtyFlags & 0x1fL) != 0) {


            // For example, a change to vm.otp alone gives dirtyFlags 0x2: 0x2 & 0x19 and 0x2 &
            // 0x1c are both 0 and only 0x2 & 0x1a is non-zero, so only the OTP value is read and
            // pushed.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.idNumber
                        vmIdNumber = vm.idNumber;
                    }
                    // Moves observation slot 0 to the current idNumber LiveData, or drops it when
                    // null, so a replaced view model's LiveData stops triggering rebinds; LiveData
                    // is observed only once a lifecycle owner is set on the binding.
                    updateLiveDataRegistration(0, vmIdNumber);

                    if (vmIdNumber != null) {
                        // read vm.idNumber.getValue()
                        vmIdNumberGetValue = vmIdNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.otp
                        vmOtp = vm.otp;
                    }
                    // Slot 1 tracks vm.otp the same way.
                    updateLiveDataRegistration(1, vmOtp);

                    if (vmOtp != null) {
                        // read vm.otp.getValue()
                        vmOtpGetValue = vmOtp.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.idType
                        vmIdType = vm.idType;
                    }
                    // Slot 2 tracks vm.idType the same way.
                    updateLiveDataRegistration(2, vmIdType);

                    if (vmIdType != null) {
                        // read vm.idType.getValue()
                        vmIdTypeGetValue = vmIdType.getValue();
                    }
            }
        }
        // Text keys, hints and the three write-back listeners are set only under this flag, so
        // they are set on the first pass or after invalidateAll but not on model changes.
        if ((dirtyFlags & 0x10L) != 0) {

                com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.bind, "btn_bind");
                com.selvizo.widgetbase.bindadapter.WGTResourceBindAdapter.setIWCommonInputTextHint(this.etIdNumber, "tip_enter_id_number");
                com.selvizo.widgetbase.bindadapter.WGTResourceBindAdapter.setValueChangeListener(this.etIdNumber, etIdNumbervalueChanged);
                com.selvizo.widgetbase.bindadapter.WGTResourceBindAdapter.setIWCommonInputTextHint(this.etOtp, "lb_change_contact_otp_tips");
                com.selvizo.widgetbase.bindadapter.WGTResourceBindAdapter.setValueChangeListener(this.etOtp, etOtpvalueChanged);
                com.selvizo.widgetbase.bindadapter.WGTResourceBindAdapter.setIWCommonInputTextHint(this.idType, "tip_select_id_type");
                com.selvizo.widgetbase.bindadapter.WGTResourceBindAdapter.setValueChangeListener(this.idType, idTypevalueChanged);
                com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvTitle, "tip_bind_id_number");
                com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvIdTypeLabel, "lb_id_type");
                com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvIdNumberLabel, "lb_id_number");
                com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvOtpLabel, "lb_verification_code");
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Null is passed on when no view model, no LiveData or no value is set.
            com.selvizo.widgetbase.bindadapter.WGTResourceBindAdapter.setTextContent(this.etIdNumber, vmIdNumberGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.selvizo.widgetbase.bindadapter.WGTResourceBindAdapter.setTextContent(this.etOtp, vmOtpGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.selvizo.widgetbase.bindadapter.WGTResourceBindAdapter.setTextContent(this.idType, vmIdTypeGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.idNumber
        flag 1 (0x2L): vm.otp
        flag 2 (0x4L): vm.idType
        flag 3 (0x8L): vm
        flag 4 (0x10L): static bindings
    flag mapping end*/
}
