/*
 * Implements the offer detail popup binding by mapping the inflated tree into fourteen slots and
 * passing them to the parent constructor. Slot 0 is the root, slots 1 and 2 hold popupTitle and
 * btnNext without an id entry, and slots 3 to 13 come from the static id table. One dirty bit
 * controls a single binding step. That step hands the title and button to
 * I18nBindAdapter.setI18Text with fixed keys. Nothing else is bound, and no variables or
 * observable fields are tracked.
 */
package com.selvizo.addonkit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvizo.addonkit.R;

public class AddonOfferDetailPopupLayoutBindingImpl extends AddonOfferDetailPopupLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 3 because slots 0 to 2 are taken by the root, popupTitle and
        // btnNext. The private constructor casts by these numbers.
        sViewsWithIds.put(R.id.popup_main_layout, 3);
        sViewsWithIds.put(R.id.popup_content_layout, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.iv_icon, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tvStockType, 8);
        sViewsWithIds.put(R.id.llMoney, 9);
        sViewsWithIds.put(R.id.text_money, 10);
        sViewsWithIds.put(R.id.tv_unit_type, 11);
        sViewsWithIds.put(R.id.text_crossed_money, 12);
        sViewsWithIds.put(R.id.tv_desc, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AddonOfferDetailPopupLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs 14 entries: the root, two untabled views and eleven id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AddonOfferDetailPopupLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: btnNext is cast from slot 2 and textMoney from slot 10, so moving an id in the
        // table above means editing the matching cast here.
        super(bindingComponent, root, 0
            , (com.selvizo.widgetbase.IWButton) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            );
        // Clears tags on the button, the root and the title once they are held in fields.
        this.btnNext.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.popupTitle.setTag(null);
        // Attaches this binding to the root, then sets the dirty bit so the first pass applies
        // both texts.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; every invalidation reuses it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value held before
            // invalidateAll first runs.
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
        // No observable fields exist, so this binding never becomes dirty through a field change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock keeps a concurrent invalidateAll from
            // being lost while the views are updated.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags equal 0x1, so both texts are set. A second pass
        // without invalidateAll reads 0 and leaves the views alone.
        if ((dirtyFlags & 0x1L) != 0) {
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.btnNext, "btn_ok");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.popupTitle, "lb_details");
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
