/*
 * Binds the newer payment view layout by finding nineteen views through their ids and handing them
 * to the base class fields. A static table maps each id to a slot from 1 to 19, and mapBindings
 * fills a twenty-slot array with the root at slot 0. The private constructor then casts each slot
 * to its declared widget type in order. After that the binding only tracks a dirty-flag word under
 * synchronized(this): invalidateAll sets it, hasPendingBindings reads it and executeBindings
 * clears it, as no view is bound to an expression.
 */
package com.selvizo.dxp.widgetbusiness.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.dxp.widgetbusiness.R;
import com.selvizo.widgetbase.IWCheckBox;

public class DxpWgtbaseLayoutPaymentViewNewBindingImpl extends DxpWgtbaseLayoutPaymentViewNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids mix snake_case and camelCase, but each slot lines up with one field:
        // R.id.ll_amount_layout is slot 9, so bindings[9] becomes llAmountLayout.
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root. Every other view is found by its id, with no expression bound.
        sViewsWithIds.put(R.id.amount_money, 1);
        sViewsWithIds.put(R.id.amount_money2, 2);
        sViewsWithIds.put(R.id.amount_name, 3);
        sViewsWithIds.put(R.id.amount_name2, 4);
        sViewsWithIds.put(R.id.balance_check_box, 5);
        sViewsWithIds.put(R.id.balance_name, 6);
        sViewsWithIds.put(R.id.csvBalance, 7);
        sViewsWithIds.put(R.id.iw_check_box, 8);
        sViewsWithIds.put(R.id.ll_amount_layout, 9);
        sViewsWithIds.put(R.id.ll_amount_layout2, 10);
        sViewsWithIds.put(R.id.llInsufficientBalance, 11);
        sViewsWithIds.put(R.id.ll_main_layout, 12);
        sViewsWithIds.put(R.id.online_payment_layout, 13);
        sViewsWithIds.put(R.id.rlBalance, 14);
        sViewsWithIds.put(R.id.tv_click, 15);
        sViewsWithIds.put(R.id.tvPaymentMethodName, 16);
        sViewsWithIds.put(R.id.tvPaymentTips, 17);
        sViewsWithIds.put(R.id.tvTip1, 18);
        // This is the highest slot, 19, which sets the array size used below.
        sViewsWithIds.put(R.id.viewDivider, 19);
    }
    // views
    @NonNull
    private final View mboundView0;

    public DxpWgtbaseLayoutPaymentViewNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root at 0 plus one for each of the nineteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DxpWgtbaseLayoutPaymentViewNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that id; a mismatch throws ClassCastException
        // here, during construction.
        super(bindingComponent, root, 0
            , (CurrencySymbolView) bindings[1]
            , (CurrencySymbolView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (IWCheckBox) bindings[5]
            , (TextView) bindings[6]
            , (CurrencySymbolView) bindings[7]
            , (IWCheckBox) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[13]
            , (RelativeLayout) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (View) bindings[19]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the flag word moves from all ones to 0x1 only after every field is in
        // place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Reports success for every id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is ever registered, since the local field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot, then zero, both under the lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
