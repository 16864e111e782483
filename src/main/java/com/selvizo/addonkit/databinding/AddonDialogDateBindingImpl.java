/*
 * Implements the date dialog binding by mapping the inflated tree into a twelve-slot view array
 * and passing the slots to the parent constructor. A static table assigns slots 4 to 11 to views
 * with ids, slot 0 holds the root, and slots 1 to 3 hold the title, the save label and the confirm
 * button without an id entry. A single dirty bit drives rebinding. The constructor sets the bit
 * and requests a rebind, and executeBindings clears it, applying three fixed localized texts only
 * when the bit was set. No variables or observable fields are tracked.
 */
package com.selvizo.addonkit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvizo.addonkit.R;

public class AddonDialogDateBindingImpl extends AddonDialogDateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indexes cast in the private constructor, so a change to
        // one side needs the same change on the other.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cancel, 4);
        sViewsWithIds.put(R.id.timepicker, 5);
        sViewsWithIds.put(R.id.month, 6);
        sViewsWithIds.put(R.id.day, 7);
        sViewsWithIds.put(R.id.year, 8);
        sViewsWithIds.put(R.id.hour, 9);
        sViewsWithIds.put(R.id.min, 10);
        sViewsWithIds.put(R.id.second, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AddonDialogDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 12 entries indexed by the slot numbers
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AddonDialogDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array order differs from the parameter order. For example, day comes from slot 7,
        // hour from slot 9 and tvConfirm from slot 3.
        super(bindingComponent, root, 0
            , (com.contrarywind.view.WheelView) bindings[7]
            , (com.contrarywind.view.WheelView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (com.contrarywind.view.WheelView) bindings[10]
            , (com.selvizo.addonkit.widgets.EnglishMonthWheelView) bindings[6]
            , (com.contrarywind.view.WheelView) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (com.selvizo.widgetbase.IWButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.contrarywind.view.WheelView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags on the root and on the three text-bearing views once they have been
        // collected into the array.
        this.mboundView0.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvConfirmSave.setTag(null);
        this.tvPickerTitle.setTag(null);
        // Attaches this binding to the root, then marks it dirty so that the first executeBindings
        // pass applies the texts.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field holds before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so nothing is stored and every id yields true.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock. An invalidateAll that arrives while the
            // views below are updated then sets a fresh bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags equal 0x1, so 0x1 & 0x1 is non-zero and all
        // three texts are set. A later pass with no new invalidateAll reads 0 and skips them.
        if ((dirtyFlags & 0x1L) != 0) {
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvConfirm, "btn_tt_save");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvConfirmSave, "btn_tt_save");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvPickerTitle, "lb_date_birth");
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
