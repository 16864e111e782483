/*
 * Binds a payment-method list item that has a balance row. The constructor gathers the item's
 * views into a ten-slot array, passes them to the abstract parent, and schedules a first pass.
 * executeBindings then sets three texts from localisation keys and tints one of them. That work is
 * guarded by one dirty bit, which invalidateAll sets and executeBindings clears under the instance
 * lock. No variables or observable fields feed this layout.
 */
package com.selvizo.familyplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvizo.familyplan.R;

public class FamilyplanItemMethodListBindingImpl extends FamilyplanItemMethodListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 4 to 9. Slots 0 to 3 hold the root and the three text views,
        // which are found by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlBalance, 4);
        sViewsWithIds.put(R.id.csvBalance, 5);
        sViewsWithIds.put(R.id.llInsufficientBalance, 6);
        sViewsWithIds.put(R.id.text_current_balance, 7);
        sViewsWithIds.put(R.id.switchButtonCheckBalance, 8);
        sViewsWithIds.put(R.id.viewDivider, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FamilyplanItemMethodListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 10 is the array length: slot 0 is the root, 1 to 3 are the tagged views,
        // and 4 to 9 are the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FamilyplanItemMethodListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order. Each slot index must match the view's
        // entry in sViewsWithIds, or the wrong view is stored or the cast throws.
        super(bindingComponent, root, 0
            , (com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.selvizo.widgetbase.switchbutton.IWSwitchButton) bindings[8]
            , (com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvClick.setTag(null);
        this.tvPaymentMethodName.setTag(null);
        this.tvTip1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts as all ones, so calling this from the constructor narrows it to
                // bit 0x1 before the first pass.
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
        // The layout declares no variables, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means an invalidateAll that arrives during the
            // pass sets the bit again, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvClick, "lb_click_here_to_recharge_now");
            com.selvizo.widgetbase.bindadapter.WGTResourceBindAdapter.setIWTextColor(this.tvClick, "ref-global-color-primary", null);
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvPaymentMethodName, "lb_balance");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvTip1, "tip_insufficient_balance");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
