/*
 * Binds the payment result layout's views to the typed fields of
 * WgtpageFragmentPaymentResultBinding without evaluating any expressions. The constructor walks
 * the root view once through mapBindings and casts each found view into the slot the base
 * constructor expects. It then marks the binding dirty. executeBindings later only clears that
 * dirty state, because there are no variables or observed fields to push into views.
 */
package com.selvizo.mybillv2kit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.mybillv2kit.R;
import com.selvizo.widgetbusiness.viewreceipt.IWViewReceiptView;

public class WgtpageFragmentPaymentResultBindingImpl extends WgtpageFragmentPaymentResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The index given to each id here must match the bindings[k] read in the private
        // constructor; the eight ids fill slots 1 to 8.
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root. Every other view is found by its id, with no expression bound.
        sViewsWithIds.put(R.id.btnBackHome, 1);
        sViewsWithIds.put(R.id.btnViewBill, 2);
        sViewsWithIds.put(R.id.iWViewReceiptView, 3);
        sViewsWithIds.put(R.id.llResultInfo, 4);
        sViewsWithIds.put(R.id.rvList, 5);
        sViewsWithIds.put(R.id.success_img, 6);
        sViewsWithIds.put(R.id.tvErrorMsg, 7);
        sViewsWithIds.put(R.id.tvResultState, 8);
    }
    // views
    @NonNull
    private final View mboundView0;

    public WgtpageFragmentPaymentResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 is one root slot plus the highest index, 8, in sViewsWithIds; adding a
        // view means raising this number along with the map and the cast list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private WgtpageFragmentPaymentResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException during construction if the view under that id is not
        // of the expected type, for example if btnBackHome were not a Button.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (IWViewReceiptView) bindings[3]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer set every bit of mDirtyFlags; this call narrows it to 0x1 and
        // requests a rebind, so hasPendingBindings stays true until executeBindings runs.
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
            // No variable is stored, yet any id reports true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was given zero local fields, so nothing is observed and no change
        // reaching here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the same lock as invalidateAll makes hasPendingBindings
            // report false afterwards; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
