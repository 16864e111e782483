/*
 * Builds the subscriber binding by resolving fifteen ID'd views plus the root from the inflated
 * tree and tracking a pending rebind with one flag. mapBindings fills a sixteen-slot array from
 * the static ID-to-slot table. The private constructor casts each slot and passes them to the
 * abstract parent. Unlike the other bindings here, the root is exposed as a field
 * (llPurchaseOfferLayout) instead of a private view. No variables are bound, so only invalidateAll
 * and executeBindings touch the flag.
 */
package com.selvizo.familyplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvizo.familyplan.R;

public class ItemFamilyPlanSubscriberBindingImpl extends ItemFamilyPlanSubscriberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 15 come from this table; slot 0 is reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_left, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_number, 3);
        sViewsWithIds.put(R.id.tv_tag, 4);
        sViewsWithIds.put(R.id.llSubsCardLayout, 5);
        sViewsWithIds.put(R.id.rel_authority_management, 6);
        sViewsWithIds.put(R.id.tv_authority_management, 7);
        sViewsWithIds.put(R.id.tv_allow_buy_passes, 8);
        sViewsWithIds.put(R.id.allow_buy_switch, 9);
        sViewsWithIds.put(R.id.vSwitchBtn, 10);
        sViewsWithIds.put(R.id.rel_buy_passes, 11);
        sViewsWithIds.put(R.id.tv_buy_passes, 12);
        sViewsWithIds.put(R.id.tv_buy_passes_for_this_member, 13);
        sViewsWithIds.put(R.id.iv_arrow, 14);
        sViewsWithIds.put(R.id.line, 15);
    }

    public ItemFamilyPlanSubscriberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 16 is the root plus the fifteen mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemFamilyPlanSubscriberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.allow_buy_switch maps to slot 9, so bindings[9] is cast to IWSwitchButton
        // and becomes allowBuySwitch. Slot 0, the root, is passed as llPurchaseOfferLayout and
        // must therefore be a LinearLayout.
        super(bindingComponent, root, 0
            , (com.selvizo.widgetbase.switchbutton.IWSwitchButton) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[10]
            );
        // llPurchaseOfferLayout is the root, so clearing its tag clears the root's binding marker
        // before setRootTag stores this binding on it.
        this.llPurchaseOfferLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit and schedules executeBindings through requestRebind.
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
        // Returns true for any variableId without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, executing bindings only resets the flag to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
