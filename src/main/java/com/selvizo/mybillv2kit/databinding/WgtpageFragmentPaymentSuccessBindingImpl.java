/*
 * Fills the eleven view fields of WgtpageFragmentPaymentSuccessBinding from the inflated payment
 * success layout. The public constructor has mapBindings walk the root once into a twelve-slot
 * array. The private constructor casts each slot, records the binding on the root and marks it
 * dirty. No variables or observed fields exist, so every later rebind only resets the dirty flags.
 */
package com.selvizo.mybillv2kit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.mybillv2kit.R;
import com.selvizo.widgetbase.IWNumberRichTextView;
import com.selvizo.widgetbusiness.viewreceipt.IWViewReceiptView;

public class WgtpageFragmentPaymentSuccessBindingImpl extends WgtpageFragmentPaymentSuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 1 to 11 are the array positions the private constructor reads back; ids with
        // underscores, such as ll_order_number, feed fields named in camel case.
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root. Every other view is found by its id, with no expression bound.
        sViewsWithIds.put(R.id.accountNumber, 1);
        sViewsWithIds.put(R.id.btnContinue, 2);
        sViewsWithIds.put(R.id.btnGoHome, 3);
        sViewsWithIds.put(R.id.iWViewReceiptView, 4);
        sViewsWithIds.put(R.id.ll_order_number, 5);
        sViewsWithIds.put(R.id.ll_payment_date, 6);
        sViewsWithIds.put(R.id.paymentAmount, 7);
        sViewsWithIds.put(R.id.paymentDate, 8);
        sViewsWithIds.put(R.id.transactionId, 9);
        sViewsWithIds.put(R.id.tvServiceNumberTitle, 10);
        sViewsWithIds.put(R.id.tvSuccess, 11);
    }
    // views
    @NonNull
    private final View mboundView0;

    public WgtpageFragmentPaymentSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots hold the root plus the eleven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private WgtpageFragmentPaymentSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Position k in the argument list reads bindings[k]; the leading zero tells the base class
        // there are no observable fields to watch.
        super(bindingComponent, root, 0
            , (IWNumberRichTextView) bindings[1]
            , (Button) bindings[2]
            , (Button) bindings[3]
            , (IWViewReceiptView) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (CurrencySymbolView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            );
        this.mboundView0 = (View) bindings[0];
        // Clears the root's own tag before setRootTag records this binding on the root view, so
        // the binding can later be fetched from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that the dirty flag and the first requested rebind come only after every
        // view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding defines, so any nonzero value means a
                // rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same monitor that invalidateAll and executeBindings use, so a concurrent
        // reset is seen whole.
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
            // Accepts any id and value, discards both, and returns true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resets the flags to 0; with nothing bound, this is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
