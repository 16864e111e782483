/*
 * Fills the pay-for-other binding's fields from a 14-slot view array and localizes the pay button
 * text. Slots 0 and 1 come from tagged views and slots 2–13 from the ids in sViewsWithIds. The
 * constructor hands the views to the base class, clears tags and calls invalidateAll. The single
 * dirty bit, 0x1, makes executeBindings set the button text once; after that, rebinds do nothing
 * until invalidateAll is called again.
 */
package com.selvizo.mybillv2kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvizo.mybillv2kit.R;

public class WgtpageFragmentPayForOtherBindingImpl extends WgtpageFragmentPayForOtherBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot map; slots start at 2 because the root takes slot 0 and the pay button takes slot
     * 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvTip, 2);
        sViewsWithIds.put(R.id.etAccountNumber, 3);
        sViewsWithIds.put(R.id.tvHowToDo, 4);
        sViewsWithIds.put(R.id.tvAccountTips, 5);
        sViewsWithIds.put(R.id.tvAsterisk, 6);
        sViewsWithIds.put(R.id.tvUnit, 7);
        sViewsWithIds.put(R.id.etAmount, 8);
        sViewsWithIds.put(R.id.rvErrorAmountList, 9);
        sViewsWithIds.put(R.id.etEmail, 10);
        sViewsWithIds.put(R.id.llPayForAnyoneHistory, 11);
        sViewsWithIds.put(R.id.tvPayForAnyoneHistory, 12);
        sViewsWithIds.put(R.id.llBottom, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public WgtpageFragmentPayForOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 1 is cast to IWButton for btnPayNow. Each cast must agree with the view type in the
     * layout, or construction throws ClassCastException.
     */
    private WgtpageFragmentPayForOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selvizo.widgetbase.IWButton) bindings[1]
            , (com.selvizo.widgetbusiness.useracountinput.UserAccountInput) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (com.selvizo.widgetbusiness.useracountinput.UserAccountInput) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (com.selvizo.widgetbase.tipview.TipView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Only slots 0 and 1 were found by tag, so only those two views have their tag cleared.
        this.btnPayNow.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets a later lookup on this root find this binding.
        setRootTag(root);
        // Leaves 0x1 pending so the first executeBindings sets the button text.
        invalidateAll();
    }

    /**
     * Uses the same flag protocol as the other bindings: one bit, set under the lock, followed by
     * a requested rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true only between invalidateAll and the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are stored; true is returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No fields are observed, so this always reports that no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and clears the flags in one locked step, then applies outside the lock.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                // "btn_pay" is a key resolved by I18nBindAdapter, not the displayed text.
                com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.btnPayNow, "btn_pay");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
