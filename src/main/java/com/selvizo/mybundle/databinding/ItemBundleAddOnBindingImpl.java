/*
 * Concrete binding for the add-on layout. mapBindings collects the layout's views into a four-slot
 * array, and the slots are passed to the superclass by position. A one-time binding sets the
 * heading text from a translation key. The binding has no variables and no observed fields, and
 * one dirty bit records whether that heading binding still has to run.
 */
package com.selvizo.mybundle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvizo.mybundle.R;
import com.selvizo.service.i18.I18nBindAdapter;

public class ItemBundleAddOnBindingImpl extends ItemBundleAddOnBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvList, 2);
        sViewsWithIds.put(R.id.viewSpace, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemBundleAddOnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, covering slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBundleAddOnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here must match sViewsWithIds and the layout tags: slot 2 is the list, slot 1
        // the heading and slot 3 the spacer.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags on expression-bound views are used only to find them during mapping, so they are
        // cleared afterwards and left free for other code.
        this.mboundView0.setTag(null);
        this.tvDeviceAgreementInformation.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings, so the heading text is set on the
        // first rebind after construction.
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
        // No variables exist, yet every variable id is reported as accepted, and the value is
        // discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can make the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the same lock that invalidateAll uses, so an
            // invalidation that arrives during execution is kept for the next pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Runs only while flag 0 is set; it is set at construction and by later invalidateAll
            // calls.
            I18nBindAdapter.setI18Text(this.tvDeviceAgreementInformation, "lb_device_agreement_information");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
