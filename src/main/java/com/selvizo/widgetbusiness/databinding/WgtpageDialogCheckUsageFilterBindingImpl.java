/*
 * Binds the usage filter dialog layout. mapBindings places ten id'd views, among them a Button,
 * two date EditTexts and two RadioButtons, and hands them to the base class. One variable can be
 * set: a CdrsVm under BR.vm. Two dirty bits track work: 0x1 marks a new vm and 0x2 a full
 * invalidation. setVm and invalidateAll set these bits and request a rebind, and executeBindings
 * takes and clears them.
 */
package com.selvizo.widgetbusiness.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvizo.vm.cdrs.vm.CdrsVm;
import com.selvizo.widgetbusiness.BR;
import com.selvizo.widgetbusiness.R;

public class WgtpageDialogCheckUsageFilterBindingImpl extends WgtpageDialogCheckUsageFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root. Every other view is found by its id, with no expression bound.
        sViewsWithIds.put(R.id.btnFilter, 1);
        sViewsWithIds.put(R.id.etEndDate, 2);
        sViewsWithIds.put(R.id.etStartDate, 3);
        sViewsWithIds.put(R.id.ivClose, 4);
        sViewsWithIds.put(R.id.rbToday, 5);
        sViewsWithIds.put(R.id.rbWeek, 6);
        sViewsWithIds.put(R.id.tvDateRange, 7);
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.vTo, 9);
        sViewsWithIds.put(R.id.view, 10);
    }
    // views
    @NonNull
    private final View mboundView0;

    public WgtpageDialogCheckUsageFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root in slot 0 plus ten ids, each cast below to the type the base
        // constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private WgtpageDialogCheckUsageFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (ImageView) bindings[4]
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (View) bindings[9]
            , (View) bindings[10]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of OR-ing it in, so a pending vm bit is replaced: setVm then
                // invalidateAll leaves 0x2, not 0x3.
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
        // Only BR.vm is accepted; any other id returns false, telling the caller this layout has
        // no such variable.
        if (BR.vm == variableId) {
            setVm((CdrsVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable CdrsVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // ORs in 0x1 so an earlier 0x2 survives: invalidateAll then setVm gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners on this binding that vm changed, before the rebind is
        // requested.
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
            mDirtyFlags = 0;
        }
        // The layout binds no expression, so a changed variable only clears its flag.
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
