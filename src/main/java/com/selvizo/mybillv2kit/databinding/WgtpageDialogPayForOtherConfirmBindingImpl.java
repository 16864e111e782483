/*
 * Concrete binding for the pay-for-other confirmation dialog. A static table maps twenty-one view
 * ids to slots. mapBindings walks the tree once and fills a twenty-two-slot array, with slot 0
 * holding the root. The private constructor passes those slots to the base class and then records
 * the binding on the root. The layout declares no variables or observable fields, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear a single dirty
 * bit.
 */
package com.selvizo.mybillv2kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvizo.mybillv2kit.R;

public class WgtpageDialogPayForOtherConfirmBindingImpl extends WgtpageDialogPayForOtherConfirmBinding {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 belongs to the root view, which needs no id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.popup_content_layout, 1);
        sViewsWithIds.put(R.id.rl_top, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.ib_close, 4);
        sViewsWithIds.put(R.id.llCenter, 5);
        sViewsWithIds.put(R.id.ll_order_number, 6);
        sViewsWithIds.put(R.id.accountNumberTitle, 7);
        sViewsWithIds.put(R.id.accountNumberValue, 8);
        sViewsWithIds.put(R.id.ll_payment_date, 9);
        sViewsWithIds.put(R.id.accountHolderTitle, 10);
        sViewsWithIds.put(R.id.accountHolderValue, 11);
        sViewsWithIds.put(R.id.ll_account_number, 12);
        sViewsWithIds.put(R.id.amountTitle, 13);
        sViewsWithIds.put(R.id.amountValue, 14);
        sViewsWithIds.put(R.id.ll_payment_amount, 15);
        sViewsWithIds.put(R.id.addressValueTitle, 16);
        sViewsWithIds.put(R.id.addressValue, 17);
        sViewsWithIds.put(R.id.llBottom, 18);
        sViewsWithIds.put(R.id.btn_cancel, 19);
        sViewsWithIds.put(R.id.viewSpace, 20);
        sViewsWithIds.put(R.id.btn_confirm, 21);
    }

    public WgtpageDialogPayForOtherConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the twenty-one id slots plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private WgtpageDialogPayForOtherConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example,
        // accountHolderTitle comes from slot 10, and popupMainLayout is slot 0, the root.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.selvizo.widgetbase.IWSecondaryButton) bindings[19]
            , (com.selvizo.widgetbase.IWButton) bindings[21]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[20]
            );
        // Clears the tag the root carried from the layout, so setRootTag can store this binding
        // there for later lookup from the view.
        this.popupMainLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever used, so one pending pass is all that can be queued.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked because the flags may be written from another thread through invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored, and the call reports true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a pass only clears the pending bit and
        // hasPendingBindings then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
