/*
 * Implements the input-view binding by collecting the layout's views into a ten-slot array and
 * handing them to the parent constructor. Slot 0 is the root, and each of slots 1 to 9 comes from
 * the static id table. No text, variable or observable field is bound, so executeBindings does
 * nothing but clear the dirty flags. The flag field starts at all ones, invalidateAll resets it to
 * 0x1, and each binding pass clears it to zero.
 */
package com.selvizo.addonkit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvizo.addonkit.R;

public class AddonLayoutDefaultInputViewTextviewBindingImpl extends AddonLayoutDefaultInputViewTextviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 through 9 map one to one onto these ids. The private constructor casts by these
        // numbers, so both places must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_input_content, 1);
        sViewsWithIds.put(R.id.tv_top_title, 2);
        sViewsWithIds.put(R.id.tvAsterisk, 3);
        sViewsWithIds.put(R.id.relContent, 4);
        sViewsWithIds.put(R.id.rl_input, 5);
        sViewsWithIds.put(R.id.etContent, 6);
        sViewsWithIds.put(R.id.iv_tips_icon, 7);
        sViewsWithIds.put(R.id.ll_error, 8);
        sViewsWithIds.put(R.id.tvError, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AddonLayoutDefaultInputViewTextviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array length of 10 covers root slot 0 plus the nine id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AddonLayoutDefaultInputViewTextviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: etContent comes from slot 6 and tvTopTitle from slot 2, following the table
        // above, not the parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared, because every other view is reached through the id
        // table.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0 and requests a rebind. With no bound expressions, the resulting
        // pass changes no view.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and every id yields true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing ever marks this binding dirty through a
        // field change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings return false after the pass. No view is
            // touched.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
