/*
 * Builds the item_family_plan binding by resolving views from the inflated tree and tracks with
 * one dirty flag whether a rebind is pending. The public constructor runs mapBindings over the
 * root with a static table from view IDs to slot indexes. The private constructor then casts each
 * slot to its view type and passes them to the abstract parent. No variables are bound, so the
 * flag only moves between set by invalidateAll and cleared by executeBindings.
 */
package com.selvizo.familyplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvizo.familyplan.R;

public class ItemFamilyPlanBindingImpl extends ItemFamilyPlanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each ID maps to a slot in the bindings array. Slot 0 is kept for the root, so these
        // indexes run from 1 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top_bg, 1);
        sViewsWithIds.put(R.id.tv_offer_name, 2);
        sViewsWithIds.put(R.id.tv_type, 3);
        sViewsWithIds.put(R.id.cart_offer_price, 4);
        sViewsWithIds.put(R.id.tv_unit_type, 5);
        sViewsWithIds.put(R.id.iv_add_member, 6);
        sViewsWithIds.put(R.id.rv_subscriber_list, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemFamilyPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 is the root in slot 0 plus the seven ID-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemFamilyPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.cart_offer_price maps to slot 4, so bindings[4] is cast to
        // CurrencySymbolView and becomes cartOfferPrice. Any index changed in the table above must
        // be matched here.
        super(bindingComponent, root, 0
            , (com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag drops the marker the layout carried for binding, and setRootTag then
        // stores this binding on the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only dirty state this binding uses. requestRebind schedules
                // executeBindings, which clears it.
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
            // Returns true for any variableId without storing the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so running bindings only clears the flag, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
