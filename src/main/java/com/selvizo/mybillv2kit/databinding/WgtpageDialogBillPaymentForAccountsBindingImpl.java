/*
 * Concrete binding for the accounts dialog. mapBindings walks the inflated tree once and fills an
 * 11-slot array, and the private constructor casts each slot into the parent's typed fields. No
 * view depends on an expression, so setVariable, onFieldChange and executeBindings change no
 * views. The only state is mDirtyFlags, which is read and written inside blocks synchronized on
 * this instance.
 */
package com.selvizo.mybillv2kit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvizo.basemodule.widgets.MaxHeightRecyclerView;
import com.selvizo.mybillv2kit.R;
import com.selvizo.widgetbusiness.bottomoperateview.BottomOperateView;

public class WgtpageDialogBillPaymentForAccountsBindingImpl extends WgtpageDialogBillPaymentForAccountsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id to a slot in the bindings array. Slots 1 to 10 are used and slot 0 is left
        // for the layout root, which is why 11 slots are requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.popup_content_layout, 1);
        sViewsWithIds.put(R.id.rl_top, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.ib_close, 4);
        sViewsWithIds.put(R.id.llCenter, 5);
        sViewsWithIds.put(R.id.rvList, 6);
        sViewsWithIds.put(R.id.llBottom, 7);
        sViewsWithIds.put(R.id.llErrorTip, 8);
        sViewsWithIds.put(R.id.tv_input_error_tip, 9);
        sViewsWithIds.put(R.id.bottom_operate_view, 10);
    }

    public WgtpageDialogBillPaymentForAccountsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private WgtpageDialogBillPaymentForAccountsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, and slot 0, the root, becomes popupMainLayout. Each cast must
        // match the view type in the layout, or construction fails.
        super(bindingComponent, root, 0
            , (BottomOperateView) bindings[10]
            , (ImageButton) bindings[4]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[2]
            , (MaxHeightRecyclerView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            );
        // Clears the tag that mapBindings read from the root. setRootTag then stores this binding
        // on the root view so it can be found from that view later.
        this.popupMainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit used here. Any nonzero value makes hasPendingBindings
                // report true until executeBindings runs.
                mDirtyFlags = 0x1L;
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
            // Reports every variable id as set and stores nothing, because no view in this layout
            // reads a variable.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields nothing is observed, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since there are no expressions to apply to
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
