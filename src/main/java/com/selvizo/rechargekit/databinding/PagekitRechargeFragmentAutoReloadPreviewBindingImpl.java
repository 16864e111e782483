/*
 * Finds the eight id-bearing views of the auto-reload preview layout, fills the base binding's
 * fields, and accepts one variable, vm, of type RechargeAutoReloadVM. Setting vm through
 * setVariable or setVm stores it, marks dirty flag 0x1, notifies observers of the vm property and
 * requests a rebind. executeBindings then takes the flags and clears them, because the layout
 * binds no expressions. invalidateAll, hasPendingBindings, setVm and executeBindings share
 * mDirtyFlags under the instance lock.
 */
package com.selvizo.rechargekit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvizo.basemodule.widgets.RichTextView;
import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.rechargekit.BR;
import com.selvizo.rechargekit.R;
import com.selvizo.rechargekit.RechargeAutoReloadVM;
import com.selvizo.widgetbase.IWButton;
import com.selvizo.widgetbase.IWThemeBackgroudView;

public class PagekitRechargeFragmentAutoReloadPreviewBindingImpl extends PagekitRechargeFragmentAutoReloadPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root. Every other view is found by its id, with no expression bound.
        sViewsWithIds.put(R.id.btnAutoModify, 1);
        sViewsWithIds.put(R.id.btnAutoUnsubscribe, 2);
        sViewsWithIds.put(R.id.csBalanceFallBelow, 3);
        sViewsWithIds.put(R.id.csReloadAmount, 4);
        sViewsWithIds.put(R.id.ll_next_layout, 5);
        sViewsWithIds.put(R.id.tvNumber, 6);
        sViewsWithIds.put(R.id.tvTopUpMethod, 7);
        sViewsWithIds.put(R.id.viewBg, 8);
    }
    // views
    @NonNull
    private final View mboundView0;

    public PagekitRechargeFragmentAutoReloadPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: the root takes slot 0 and the eight ids map to slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PagekitRechargeFragmentAutoReloadPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (IWButton) bindings[1]
            , (Button) bindings[2]
            , (CurrencySymbolView) bindings[3]
            , (CurrencySymbolView) bindings[4]
            , (LinearLayout) bindings[5]
            , (RichTextView) bindings[6]
            , (TextView) bindings[7]
            , (IWThemeBackgroudView) bindings[8]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag the mapping keeps for invalidate-all; this leaves the vm bit
                // clear.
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
        // Any id other than BR.vm gets false, so the caller learns that the variable does not
        // belong to this layout.
        if (BR.vm == variableId) {
            setVm((RechargeAutoReloadVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null Vm is stored as well and still sets the flag, sends the notification and requests the
     * rebind.
     */
    public void setVm(@Nullable RechargeAutoReloadVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The OR keeps flags that are already pending, such as the 0x2 set by the
            // constructor's invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that vm changed before the rebind is requested.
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
