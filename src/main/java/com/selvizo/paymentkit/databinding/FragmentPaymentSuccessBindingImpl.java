/*
 * Builds the payment result binding from an inflated root. mapBindings walks the tree once into an
 * array indexed by sViewsWithIds, and slots 1 to 12 are cast and handed to the base class fields.
 * A single dirty flag under synchronized(this) says whether a rebind is pending: invalidateAll
 * sets it and executeBindings clears it. No variables or expressions are bound, so rebinding
 * changes no views.
 */
package com.selvizo.paymentkit.databinding;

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

import com.selvizo.paymentkit.R;

public class FragmentPaymentSuccessBindingImpl extends FragmentPaymentSuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so there are no child bindings to create or keep in step.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root. Every other view is found by its id, with no expression bound.
        sViewsWithIds.put(R.id.btnType1, 1);
        sViewsWithIds.put(R.id.btnType2, 2);
        sViewsWithIds.put(R.id.btnType3, 3);
        sViewsWithIds.put(R.id.btnType4, 4);
        sViewsWithIds.put(R.id.btnType5, 5);
        sViewsWithIds.put(R.id.ll_notShowOrder, 6);
        sViewsWithIds.put(R.id.llResultInfo, 7);
        sViewsWithIds.put(R.id.ll_showOrder, 8);
        sViewsWithIds.put(R.id.rvList, 9);
        sViewsWithIds.put(R.id.success_img, 10);
        sViewsWithIds.put(R.id.tvErrorMsg, 11);
        sViewsWithIds.put(R.id.tvResultState, 12);
    }
    // views
    @NonNull
    private final View mboundView0;

    public FragmentPaymentSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots = 1 for the root + the 12 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast relies on the view with that id having the matching type; otherwise
        // construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (Button) bindings[3]
            , (Button) bindings[4]
            , (Button) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (RecyclerView) bindings[9]
            , (ImageView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            );
        this.mboundView0 = (View) bindings[0];
        // Removes the layout tag that getDataBinder matched, once mapping is done.
        this.mboundView0.setTag(null);
        // Links this binding to root so the binding can be recovered from the view.
        setRootTag(root);
        // Replaces the all-ones value left by the field initializer with flag 0 and requests the
        // first rebind.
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
            // Stays non-zero from invalidateAll until executeBindings resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Keeps nothing and returns true for any variable id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable is watched, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock keeps a concurrent
            // invalidateAll from being lost: it is either seen now or stays pending.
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
