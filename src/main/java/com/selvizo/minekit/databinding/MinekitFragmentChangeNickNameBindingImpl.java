/*
 * Keeps the nickname input and vm.name in step through a three-bit dirty mask. setVm, a vm.name
 * change and invalidateAll each set a bit and request a rebind. executeBindings then clears the
 * mask, re-observes the current vm.name and writes its value into the input. Only on the pass
 * after invalidateAll does it install the inverse listener that copies edits back.
 */
package com.selvizo.minekit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.selvizo.minekit.BR;
import com.selvizo.minekit.R;
import com.selvizo.minekit.viewmodel.ChangeViewModel;
import com.selvizo.widgetbase.IWEditText;
import com.selvizo.widgetbase.bindadapter.WGTResourceBindAdapter;

/** Binds the nickname layout: the name input is two-way bound to vm.name; the limit text is found by its id. */
public class MinekitFragmentChangeNickNameBindingImpl extends MinekitFragmentChangeNickNameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The limit text takes slot 2 of the bindings array; the name input is in slot 1 and the
        // root in slot 0.
        sViewsWithIds.put(R.id.limit, 2);
    }
    // views
    @NonNull
    private final View mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etNamevalueChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.name.getValue()
            String etNameValue = WGTResourceBindAdapter.getValue(etName);
            // mVm is read when the text changes, so edits follow a model swapped in by setVm; with
            // no model or no name LiveData, the edit is dropped.
            ChangeViewModel vm = mVm;
            if (vm != null) {
                MutableLiveData<String> vmName = vm.name;
                if (vmName != null) {
                    vmName.setValue(etNameValue);
                }
            }
        }
    };

    public MinekitFragmentChangeNickNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MinekitFragmentChangeNickNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0 is vm.name.
        super(bindingComponent, root, 1
            , (IWEditText) bindings[1]
            , (TextView) bindings[2]
            );
        this.etName.setTag(null);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the listener bit is set, but since 0x4 lies inside 0x7, the first pass also
                // reads vm.name and writes it into the input.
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
            // 0x2 lies inside 0x7, so a new model makes the next pass move the observer to the new
            // vm.name and copy its value into the input.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the index used with updateLiveDataRegistration below; returning true
                // schedules a rebind.
                return onChangeVmName((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmName(MutableLiveData<String> VmName, int fieldId) {
        // Only whole-value changes (BR._all) mark vm.name dirty; other field ids return false and
        // trigger nothing.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmNameValue = null;
        ChangeViewModel vm = mVm;
        MutableLiveData<String> vmName = null;

        // 0x7 covers every bit, so any pending change re-reads vm.name. For example, a name change
        // sets 0x1, which passes this test but not the 0x4 listener test.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.name
                    vmName = vm.name;
                }
                // Moves slot 0's observer to the current vm.name, or leaves the slot unobserved
                // when there is no model.
                updateLiveDataRegistration(0, vmName);


                if (vmName != null) {
                    // read vm.name.getValue()
                    vmNameValue = vmName.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is set once per invalidateAll rather than on every pass.
            WGTResourceBindAdapter.setValueChangeListener(this.etName, etNamevalueChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // When vm or vm.name is null, vmNameValue stays null, and null is written into the
            // input.
            WGTResourceBindAdapter.setTextContent(this.etName, vmNameValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.name
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
