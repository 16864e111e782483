/*
 * Attaches the email and OTP inputs of the contact email layout to a ChangeViewModel. The views
 * come from the id table, and the first binding pass installs a change listener on each input. No
 * LiveData is observed and no model value is ever written into the inputs, so setVm only stores
 * the model and requests a pass.
 */
package com.selvizo.minekit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvizo.minekit.BR;
import com.selvizo.minekit.R;
import com.selvizo.minekit.viewmodel.ChangeViewModel;
import com.selvizo.widgetbusiness.otpinput.OTPInput;
import com.selvizo.widgetbusiness.useracountinput.UserAccountInput;

public class MinekitFragmentChangeContactEmailBindingImpl extends MinekitFragmentChangeContactEmailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These are slots of the bindings array that mapBindings fills; the constructor casts them
        // to the typed fields.
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root. Every other view is found by its id.
        sViewsWithIds.put(R.id.etEmail, 1);
        sViewsWithIds.put(R.id.et_otp, 2);
    }
    // views
    @NonNull
    private final View mboundView0;

    public MinekitFragmentChangeContactEmailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MinekitFragmentChangeContactEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (UserAccountInput) bindings[1]
            , (OTPInput) bindings[2]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial mask with just the listener bit, so each full
                // invalidation reinstalls both listeners.
                mDirtyFlags = 0x2L;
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
            // Any other variable id returns false, meaning the layout does not declare it.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ChangeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // executeBindings acts only on 0x2, so this bit alone changes no view. The listeners
            // still reach a new model because they read mVm when they fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the mask under the lock keeps any bit set during the pass for
            // the next one.
            mDirtyFlags = 0;
        }
        // The inputs write back into vm.email and vm.otp, as the page's observers expect.
        if ((dirtyFlags & 0x2L) != 0) {
            com.selvizo.widgetbase.bindadapter.WGTResourceBindAdapter.setValueChangeListener(this.etEmail, () -> {
                // If there is no model or no LiveData, the typed value is dropped.
                if (mVm != null && mVm.email != null) {
                    mVm.email.setValue(com.selvizo.widgetbase.bindadapter.WGTResourceBindAdapter.getValue(etEmail));
                }
            });
            com.selvizo.widgetbase.bindadapter.WGTResourceBindAdapter.setValueChangeListener(this.etOtp, () -> {
                if (mVm != null && mVm.otp != null) {
                    mVm.otp.setValue(com.selvizo.widgetbase.bindadapter.WGTResourceBindAdapter.getValue(etOtp));
                }
            });
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
