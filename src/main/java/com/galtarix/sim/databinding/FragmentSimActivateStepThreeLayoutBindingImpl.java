/*
 * Keeps the OTP input of the third activation step in step with vm.otp in both directions and sets
 * the screen's fixed localized texts. Three dirty bits drive executeBindings: bit 0 for a new otp
 * value, bit 1 for a replaced vm, and bit 2 for the constant texts and listener wiring. Every
 * change source sets its bit under the instance lock and requests a rebind. Each pass copies and
 * clears the flags, rereads vm.otp whenever any bit is set, and redoes the constant work only for
 * bit 2.
 */
package com.galtarix.sim.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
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
import com.selvizo.widgetbusiness.otpinput.CertOTPInput;
import com.galtarix.sim.BR;
import com.galtarix.sim.R;

public class FragmentSimActivateStepThreeLayoutBindingImpl extends FragmentSimActivateStepThreeLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four views are found by id in slots 7 to 10; slots 0 to 6 are tagged views.
        sViewsWithIds.put(R.id.ll_sim_scan_title_layout, 7);
        sViewsWithIds.put(R.id.tv_step_count, 8);
        sViewsWithIds.put(R.id.step_progress, 9);
        sViewsWithIds.put(R.id.iv_tips_right, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers

    private InverseBindingListener etOtpvalueChanged = new InverseBindingListener() {
        // Writes etOtp's current text into vm.otp when both the vm and its otp LiveData exist;
        // otherwise the edit is not stored.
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




                    // setValue must run on the main thread. When slot 0 observes this LiveData,
                    // the change returns as bit 0 and the text is set back into etOtp.
                    vmOtp.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    @android.annotation.SuppressLint("UnusedDeclaration")
    private  long mDirtyFlags = -1L;
    /* flag bit values
            bit 0 = vm.otp.getValue()
            bit 1 = vm
            bit 2 = constant bindings
    */

    private FragmentSimActivateStepThreeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: only vm.otp is observed, in slot 0. View slots follow the abstract
        // constructor's order; for example, etOtp is slot 4 and btnActivate is slot 6.
        super(bindingComponent, root, 1
            , (IWButton) bindings[6]
            , (CertOTPInput) bindings[4]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[7]
            , (SeekBar) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        // Resets the tags mapBindings used to find bound views; the id-mapped views in slots 7 to
        // 10 are not touched.
        this.btnActivate.setTag(null);
        this.etOtp.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOtpTips.setTag(null);
        this.tvTipVerifyYourIdentity.setTag(null);
        this.tvVerificationCode.setTag(null);
        this.tvVerifyYourIdentity.setTag(null);
        setRootTag(root);
        // Replaces the initial -1L with 0x4. The first pass then runs the constant block and,
        // since 0x4 is inside 0x7, also reads vm.otp.
        invalidateAll();
    }

    public FragmentSimActivateStepThreeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 array slots, indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so earlier pending bits are dropped. No work is
                // skipped, because mask 0x7 already includes bit 2.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable other than vm is refused with false.
        if (BR.vm == variableId) {
            setVm((com.selvizo.sim.SimViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.selvizo.sim.SimViewModel Vm) {
        // mVm is set outside the lock. Bit 1 (0x2) makes the next pass reread vm.otp and move the
        // slot 0 registration to the new vm's LiveData.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmOtp((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOtp(androidx.lifecycle.MutableLiveData<java.lang.String> Vm, int fieldId) {
        // Only a change reported with fieldId BR._all marks bit 0; other ids return false and
        // leave the flags untouched.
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
        // Taking and clearing the flags together means a change during this pass sets new bits and
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm.otp
        androidx.lifecycle.MutableLiveData<java.lang.String> vmOtp = null;
        // vm
        com.selvizo.sim.SimViewModel vm = mVm;
        // vm.otp.getValue()
        java.lang.String vmOtpGetValue = null;


        // 0x7 covers bits 0 to 2, so any dirty state rereads vm.otp. For example, after only
        // setVm, dirtyFlags is 0x2: 0x2 & 0x7 is nonzero, so otp is read, while 0x2 & 0x4 is zero,
        // so the constant texts are not reapplied.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.otp
                    vmOtp = vm.otp;
                }
            // A null vmOtp, from a null vm or a null otp field, clears slot 0 so no earlier
            // LiveData stays observed.
            updateLiveDataRegistration(0, vmOtp);

                if (vmOtp != null) {
                    // read vm.otp.getValue()
                    vmOtpGetValue = vmOtp.getValue();
                }
        }
        // Constant block: runs only with bit 2, which is set by invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            I18nBindAdapter.setI18Text(this.btnActivate, (java.lang.String) "btn_activate");
            com.selvizo.widgetbase.bindadapter.WGTResourceBindAdapter.setIWCommonInputTextHint(this.etOtp, (java.lang.String) "lb_change_contact_otp_tips");
            // The inverse listener is attached here, so etOtp edits reach vm.otp only after this
            // first pass.
            com.selvizo.widgetbase.bindadapter.WGTResourceBindAdapter.setValueChangeListener(this.etOtp, (androidx.databinding.InverseBindingListener) etOtpvalueChanged);
            I18nBindAdapter.setI18Text(this.tvOtpTips, (java.lang.String) "tip_receive_otp_live_chat");
            I18nBindAdapter.setI18Text(this.tvTipVerifyYourIdentity, (java.lang.String) "tip_verify_your_identity");
            I18nBindAdapter.setI18Text(this.tvVerificationCode, (java.lang.String) "lb_verification_code");
            I18nBindAdapter.setI18Text(this.tvVerifyYourIdentity, (java.lang.String) "lb_verification_code");
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // When vm or vm.otp is null, null is passed as the text content.
            com.selvizo.widgetbase.bindadapter.WGTResourceBindAdapter.setTextContent(this.etOtp, (java.lang.String) vmOtpGetValue);
        }
    }
}
